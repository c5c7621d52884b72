/*
 * Carries the navigation from the training screen to the true/false game, with the round time,
 * number range, sign flags and a training flag. It matches FastMathGameAction field for field and
 * differs only in its action id and toString label, so both destinations receive arguments under
 * the same Bundle keys. Equality and hashing compare all five fields by value.
 */
package app.games.training;

import android.os.Bundle;

import com.bellaren.matematika.R;

import java.util.Arrays;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;


public final class TrueFalseGameAction implements NavDirections {

    public final int time;
    public final int minNumber;
    public final int maxNumber;
    /**
     * Index 0 is plus, 1 minus, 2 divide and 3 multiply; 1 means enabled and 0 disabled.
     */
    public final int[] signs;
    public final boolean isTraining;

    public TrueFalseGameAction(int time, int minNumber, int maxNumber, int[] signs) {
        this.time = time;
        this.minNumber = minNumber;
        this.maxNumber = maxNumber;
        this.signs = signs;
        // Fixed to true, so every argument Bundle built here marks a training session.
        this.isTraining = true;
    }

    @Override
    public Bundle getArguments() {
        return toBundle();
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("time", this.time);
        bundle.putInt("min_number", this.minNumber);
        bundle.putInt("max_number", this.maxNumber);
        bundle.putIntArray("signs", this.signs);
        bundle.putBoolean("is_training", this.isTraining);
        return bundle;
    }

    @Override
    public int getActionId() {
        // This id is the only route difference from FastMathGameAction; the navigation graph
        // resolves it to the true/false game screen.
        return R.id.action_trainingFragment_to_trueFalseGameFragment;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TrueFalseGameAction that = (TrueFalseGameAction) object;
        return time == that.time &&
               minNumber == that.minNumber &&
               maxNumber == that.maxNumber &&
               Intrinsics.areEqual(signs, that.signs) &&
               isTraining == that.isTraining;
    }

    @Override
    public int hashCode() {
        int result = time;
        result = 31 * result + minNumber;
        result = 31 * result + maxNumber;
        result = 31 * result + Arrays.hashCode(signs);
        result = 31 * result + (isTraining ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        return "ActionTrainingFragmentToTrueFalseGameFragment(time=" + time +
               ", minNumber=" + minNumber +
               ", maxNumber=" + maxNumber +
               ", signs=" + Arrays.toString(signs) +
               ", isTraining=" + isTraining +
               ")";
    }
}
