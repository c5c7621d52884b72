/*
 * Packs the time limit, the number range, the signs array and the training flag for the navigation
 * action that leads to the true/false game. getArguments turns the fields into a new Bundle each
 * time it is called. getActionId supplies the action id, and the value methods treat two instances
 * with the same field contents as equal.
 */
package app.gametypes;

import android.os.Bundle;

import com.bellaren.matematika.R;

import java.util.Arrays;

import androidx.navigation.NavDirections;


public final class ActionGameTypesToTrueFalse implements NavDirections {
    public final int time;
    public final int minNumber;
    public final int maxNumber;
    /**
     * The array is stored by reference. If the caller edits it after construction, the Bundle, the
     * equality result and the hash all change.
     */
    public final int[] signs;
    public final boolean isTraining;

    public ActionGameTypesToTrueFalse(int time, int minNumber, int maxNumber, int[] signs, boolean isTraining) {
        this.time = time;
        this.minNumber = minNumber;
        this.maxNumber = maxNumber;
        this.signs = signs;
        this.isTraining = isTraining;
    }

    @Override // app.navigation.NavDirections
    public final Bundle getArguments() {
        // A new Bundle is built on every call, so callers can change the one they get back without
        // affecting this object. The keys are the snake_case forms of the field names.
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
        return R.id.action_gameTypesFragment_to_trueFalseGameFragment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionGameTypesToTrueFalse)) {
            return false;
        }
        ActionGameTypesToTrueFalse actionGameTypesToTrueFalse = (ActionGameTypesToTrueFalse) obj;
        // The checks stop at the first difference. The signs arrays are compared by content, so
        // {1} equals another array holding {1}, and null equals only null.
        if (this.time != actionGameTypesToTrueFalse.time || this.minNumber != actionGameTypesToTrueFalse.minNumber || this.maxNumber != actionGameTypesToTrueFalse.maxNumber || !Arrays.equals(this.signs, actionGameTypesToTrueFalse.signs)) {
            return false;
        }
        boolean otherTraining = actionGameTypesToTrueFalse.isTraining;
        boolean training = this.isTraining;
        // The two booleans are compared as 0 or 1, which gives the same result as comparing them
        // directly.
        return (training ? 1 : 0) == (otherTraining ? 1 : 0);
    }

    public final int hashCode() {
        // With time 30, min 0 and max 20 this gives ((30*31+0)*31+20)*31. The signs hash, or 0
        // when signs is null, is then added to that value.
        int result = ((((this.time * 31) + this.minNumber) * 31) + this.maxNumber) * 31;
        int[] iArr = this.signs;
        int iHashCode = result + (iArr == null ? 0 : Arrays.hashCode(iArr));
        // The true and false constants are the ones Boolean.hashCode uses. Equal training flags
        // therefore add equal amounts to the hash.
        return (iHashCode * 31) + (this.isTraining ? 1231 : 1237);
    }

    public final String toString() {
        String strArrayToString = Arrays.toString(this.signs);
        StringBuilder sb = new StringBuilder("ActionGameTypesFragmentToTrueFalseGameFragment(time=");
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
