/*
 * Describes the navigation from the training screen to the fast math game, carrying the round
 * time, the number range, the enabled-sign flags and a training flag. The navigation library reads
 * getActionId for the route and getArguments for the Bundle, and the destination must read the
 * values back under the same keys. equals, hashCode and toString cover all five fields.
 */
package app.games.training;

import android.os.Bundle;

import com.bellaren.matematika.R;

import java.util.Arrays;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;


public final class FastMathGameAction implements NavDirections {

    public final int time;
    public final int minNumber;
    public final int maxNumber;
    /**
     * Four 0/1 flags in the order plus, minus, divide, multiply, as TrainingClickListener fills
     * them.
     */
    public final int[] signs;
    public final boolean isTraining;

    public FastMathGameAction(int time, int minNumber, int maxNumber, int[] signs) {
        this.time = time;
        this.minNumber = minNumber;
        this.maxNumber = maxNumber;
        this.signs = signs;
        // Not a constructor argument: every instance built here marks a training run.
        this.isTraining = true;
    }

    @Override
    public Bundle getArguments() {
        return toBundle();
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // A new Bundle is built on each call, with the keys time, min_number, max_number, signs
        // and is_training.
        bundle.putInt("time", this.time);
        bundle.putInt("min_number", this.minNumber);
        bundle.putInt("max_number", this.maxNumber);
        bundle.putIntArray("signs", this.signs);
        bundle.putBoolean("is_training", this.isTraining);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_trainingFragment_to_fastMathGameFragment;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FastMathGameAction that = (FastMathGameAction) object;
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
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = 31 * result + (isTraining ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        return "ActionTrainingFragmentToFastMathGameFragment(time=" + time +
               ", minNumber=" + minNumber +
               ", maxNumber=" + maxNumber +
               ", signs=" + Arrays.toString(signs) +
               ", isTraining=" + isTraining +
               ")";
    }
}
