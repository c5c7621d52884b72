/*
 * Holds the five arguments for the navigation action whose id getActionId returns, which leads to
 * the fast math game. The constructor stores them, and getArguments copies them into a fresh
 * Bundle under snake_case keys. equals, hashCode and toString all work over the same five fields,
 * and they compare, hash and print the signs array by its contents.
 */
package app.gametypes;

import android.os.Bundle;

import com.bellaren.matematika.R;

import java.util.Arrays;

import androidx.navigation.NavDirections;


public final class ActionGameTypesToFastMath implements NavDirections {
    public final int time;
    public final int minNumber;
    public final int maxNumber;
    /**
     * The constructor keeps the array reference it is given, so later changes the caller makes to
     * that array show up in getArguments, equals and hashCode.
     */
    public final int[] signs;
    public final boolean isTraining;

    public ActionGameTypesToFastMath(int time, int minNumber, int maxNumber, int[] signs, boolean isTraining) {
        this.time = time;
        this.minNumber = minNumber;
        this.maxNumber = maxNumber;
        this.signs = signs;
        this.isTraining = isTraining;
    }

    @Override // app.navigation.NavDirections
    public final Bundle getArguments() {
        // A reader of this Bundle finds each value only under these exact keys. For example, the
        // minimum is stored under "min_number", not "minNumber".
        Bundle bundle = new Bundle();
        bundle.putInt("time", this.time);
        bundle.putInt("min_number", this.minNumber);
        bundle.putInt("max_number", this.maxNumber);
        bundle.putIntArray("signs", this.signs);
        bundle.putBoolean("is_training", this.isTraining);
        return bundle;
    }

    @Override // app.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_gameTypesFragment_to_fastMathGameFragment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionGameTypesToFastMath)) {
            return false;
        }
        ActionGameTypesToFastMath actionGameTypesToFastMath = (ActionGameTypesToFastMath) obj;
        // Arrays.equals compares the signs element by element, so two separate arrays {0, 2} and
        // {0, 2} count as equal, and two null arrays are equal too.
        if (this.time != actionGameTypesToFastMath.time || this.minNumber != actionGameTypesToFastMath.minNumber || this.maxNumber != actionGameTypesToFastMath.maxNumber || !Arrays.equals(this.signs, actionGameTypesToFastMath.signs)) {
            return false;
        }
        boolean otherTraining = actionGameTypesToFastMath.isTraining;
        boolean training = this.isTraining;
        // Each flag becomes 0 or 1 before the comparison, so the result is true exactly when both
        // isTraining values match.
        return (training ? 1 : 0) == (otherTraining ? 1 : 0);
    }

    public final int hashCode() {
        // The fields are folded with the usual multiplier of 31. For example, time 60, min 1 and
        // max 10 give ((60*31+1)*31+10)*31 before the signs hash is added. Any overflow simply
        // wraps around.
        int result = ((((this.time * 31) + this.minNumber) * 31) + this.maxNumber) * 31;
        int[] iArr = this.signs;
        int iHashCode = result + (iArr == null ? 0 : Arrays.hashCode(iArr));
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Fields that
        // equals treats as equal therefore always hash alike.
        return (iHashCode * 31) + (this.isTraining ? 1231 : 1237);
    }

    public final String toString() {
        // Arrays.toString prints the contents, such as "[0, 2]", or "null" when the array is null.
        String strArrayToString = Arrays.toString(this.signs);
        StringBuilder sb = new StringBuilder("ActionGameTypesFragmentToFastMathGameFragment(time=");
        sb.append(this.time);
        sb.append(", minNumber=");
        sb.append(this.minNumber);
        sb.append(", maxNumber=");
        sb.append(this.maxNumber);
        sb.append(", signs=");
        sb.append(strArrayToString);
        sb.append(", isTraining=");
        sb.append(this.isTraining);
        sb.append(")");
        return sb.toString();
    }
}
