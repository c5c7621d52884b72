/*
 * Holds the fast-math screen's five navigation arguments as final fields. fromBundle reads them
 * from the arguments Bundle under the keys time, min_number, max_number, signs and is_training.
 * equals, hashCode and toString each cover all five fields.
 */
package com.bellaren.matematika.ui.fragments.games.fastmath;

import android.os.Bundle;

import java.util.Arrays;


import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

/**
 * The fragment receives these through navArgs, which builds them with fromBundle from its
 * arguments.
 */
public final class FastMathGameFragmentArgs implements NavArgs {
    public final int maxNumber;
    public final int minNumber;
    public final boolean isTraining;
    public final int[] signs;
    public final int time;

    public FastMathGameFragmentArgs(int time, int minNumber, int maxNumber, int[] signs, boolean isTraining) {
        this.time = time;
        this.minNumber = minNumber;
        this.maxNumber = maxNumber;
        this.signs = signs;
        this.isTraining = isTraining;
    }

    /**
     * Missing keys give -1 for the numbers, null signs and false for isTraining. Callers must
     * treat -1 as unset.
     */
    public static final FastMathGameFragmentArgs fromBundle(Bundle bundle) {
        int[] signs;
        // The class loader is set before any read, so parcelled values unpack with this app's
        // classes.
        bundle.setClassLoader(FastMathGameFragmentArgs.class.getClassLoader());
        // containsKey is checked because getInt returns 0 for a missing key. The -1 default keeps
        // a missing value apart from a real 0.
        int time = bundle.containsKey("time") ? bundle.getInt("time") : -1;
        int minNumber = bundle.containsKey("min_number") ? bundle.getInt("min_number") : -1;
        int maxNumber = bundle.containsKey("max_number") ? bundle.getInt("max_number") : -1;
        if (bundle.containsKey("signs")) {
            signs = bundle.getIntArray("signs");
        } else {
            signs = null;
        }
        boolean isTraining = false;
        if (bundle.containsKey("is_training")) {
            isTraining = bundle.getBoolean("is_training");
        }
        return new FastMathGameFragmentArgs(time, minNumber, maxNumber, signs, isTraining);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FastMathGameFragmentArgs)) {
            return false;
        }
        FastMathGameFragmentArgs other = (FastMathGameFragmentArgs) obj;
        if (this.time != other.time || this.minNumber != other.minNumber || this.maxNumber != other.maxNumber || !Intrinsics.areEqual(this.signs, other.signs) || this.isTraining != other.isTraining) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int signsHash;
        // Fields are combined with multiplier 31. 1231 and 1237 are the values Boolean.hashCode
        // uses. For example, time 60, min 1, max 10, null signs and not training give 55451898.
        int hash = ((((this.time * 31) + this.minNumber) * 31) + this.maxNumber) * 31;
        int[] signs = this.signs;
        int trainingHash;
        if (signs == null) {
            signsHash = 0;
        } else {
            signsHash = Arrays.hashCode(signs);
        }
        int combined = (hash + signsHash) * 31;
        if (this.isTraining) {
            trainingHash = 1231;
        } else {
            trainingHash = 1237;
        }
        return combined + trainingHash;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the contents, such as signs=[1, 2], or null when signs is null.
        String signsText = Arrays.toString(this.signs);
        return "FastMathGameFragmentArgs(time=" + this.time + ", minNumber=" + this.minNumber + ", maxNumber=" + this.maxNumber
                + ", signs=" + signsText + ", isTraining=" + this.isTraining + ")";
    }
}
