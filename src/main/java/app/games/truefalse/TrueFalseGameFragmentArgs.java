/*
 * Value class for the true/false screen's five navigation arguments, built from a Bundle and
 * compared, hashed and printed by content.
 */
package app.games.truefalse;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import java.util.Arrays;

import androidx.navigation.NavArgs;

/**
 * Arguments for the true/false game screen, read from a navigation bundle.
 */
public final class TrueFalseGameFragmentArgs implements NavArgs {
    public final int time;
    public final int minNumber;
    public final int maxNumber;
    /**
     * May be null when the bundle has no signs key; equals, hashCode and toString all accept that.
     */
    public final int[] signs;
    public final boolean isTraining;

    /**
     * Parameters in order are time, minNumber, maxNumber, signs and isTraining; the signs array is
     * stored as given, not copied.
     */
    public TrueFalseGameFragmentArgs(int i, int i2, int i3, int[] iArr, boolean z) {
        this.time = i;
        this.minNumber = i2;
        this.maxNumber = i3;
        this.signs = iArr;
        this.isTraining = z;
    }

    /**
     * Missing keys fall back to -1 for the three ints, null for signs and false for is_training.
     */
    public static final TrueFalseGameFragmentArgs fromBundle(Bundle bundle) {
        int[] iArr = null;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so values unparcel with this app's classes.
        bundle.setClassLoader(TrueFalseGameFragmentArgs.class.getClassLoader());
        // Each int falls back on its own; a bundle holding only a time of 30 gives -1 for
        // minNumber and maxNumber.
        int i = bundle.containsKey("time") ? bundle.getInt("time") : -1;
        int i2 = bundle.containsKey("min_number") ? bundle.getInt("min_number") : -1;
        int i3 = bundle.containsKey("max_number") ? bundle.getInt("max_number") : -1;
        if (bundle.containsKey("signs")) {
            // A present key whose value is not an int array also yields null from getIntArray.
            iArr = bundle.getIntArray("signs");
        }
        return new TrueFalseGameFragmentArgs(i, i2, i3, iArr, bundle.containsKey("is_training") ? bundle.getBoolean("is_training") : false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrueFalseGameFragmentArgs)) {
            return false;
        }
        TrueFalseGameFragmentArgs gameFragmentArgs = (TrueFalseGameFragmentArgs) obj;
        // Fields are compared in declaration order, and the first difference ends the check.
        if (this.time != gameFragmentArgs.time) {
            return false;
        }
        if (this.minNumber != gameFragmentArgs.minNumber) {
            return false;
        }
        if (this.maxNumber != gameFragmentArgs.maxNumber) {
            return false;
        }
        // areEqual treats two null signs as equal.
        return Intrinsics.areEqual(this.signs, gameFragmentArgs.signs) && this.isTraining == gameFragmentArgs.isTraining;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash; null signs add 0 and the flag adds 1231 or 1237. For time
        // 1, min 2, max 3, null signs, false: ((33*31+3)*31)*31 + 1237 = 987223.
        int hashCode = ((((this.time * 31) + this.minNumber) * 31) + this.maxNumber) * 31;
        int[] iArr = this.signs;
        int i = 0;
        if (iArr != null) {
            // Arrays.hashCode depends on the contents: {1, 2} gives (31+1)*31+2 = 994.
            i = Arrays.hashCode(iArr);
        }
        return ((hashCode + i) * 31) + (this.isTraining ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the array contents, or "null" when signs is absent.
        String arrays = Arrays.toString(this.signs);
        // Prints in the shape of a Kotlin data class, for example
        // TrueFalseGameFragmentArgs(time=30, minNumber=1, maxNumber=10, signs=[0, 2],
        // isTraining=true).
        return "TrueFalseGameFragmentArgs(time=" + this.time + ", minNumber=" + this.minNumber + ", maxNumber=" + this.maxNumber + ", signs=" + arrays + ", isTraining=" + this.isTraining + ")";
    }
}
