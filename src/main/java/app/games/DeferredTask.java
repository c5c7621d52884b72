/*
 * A Runnable that builds the argument Bundle for the game-over screen and navigates there from
 * either the hard math game (kind 0) or the true/false game (kind 1). The record flag and both
 * answers are read from Kotlin Ref holders only when run() executes, so any change made to their
 * element values after construction is what reaches the bundle. The score comes from the
 * fragment's view model at that same moment.
 */
package app.games;

import android.os.Bundle;

import com.bellaren.matematika.R;
import com.bellaren.matematika.ui.fragments.games.hardmath.HardMathGameFragment;
import com.bellaren.matematika.ui.fragments.games.truefalse.TrueFalseGameFragment;

import kotlin.jvm.internal.Ref;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;


/**
 * The four Object fields change meaning with kind. Their names fit kinds 0 and 1; any other kind
 * throws.
 * Arguments of the wrong type fail with ClassCastException when run() executes, not at
 * construction.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object owner;
    /**
     * Holds a Ref.BooleanRef; its element is copied to "is_new_record".
     */
    public final Object newRecordFlag;
    /**
     * A Ref.ObjectRef whose element must be a String or null, or the cast in run() throws.
     */
    public final Object userAnswer;
    public final Object correctAnswer;

    public DeferredTask(Object owner, Object newRecordFlag, Object userAnswer, Object correctAnswer, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.newRecordFlag = newRecordFlag;
        this.userAnswer = userAnswer;
        this.correctAnswer = correctAnswer;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object correctAnswer = this.correctAnswer;
        Object userAnswer = this.userAnswer;
        Object newRecordFlag = this.newRecordFlag;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                HardMathGameFragment fragment = (HardMathGameFragment) owner;
                Ref.BooleanRef isNewRecord = (Ref.BooleanRef) newRecordFlag;
                Ref.ObjectRef userAnswerState = (Ref.ObjectRef) userAnswer;
                Ref.ObjectRef correctAnswerState = (Ref.ObjectRef) correctAnswer;
                // Each check throws if its argument is null, before any bundle is built or any
                // navigation starts.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(isNewRecord, "$isNewRecord");
                Intrinsics.checkNotNullParameter(userAnswerState, "$userAnswer");
                Intrinsics.checkNotNullParameter(correctAnswerState, "$correctAnswer");
                // The 0 is only the initial capacity; the five puts below grow the Bundle as
                // needed.
                Bundle gameOverArgs = new Bundle(0);
                gameOverArgs.putBoolean("is_new_record", isNewRecord.element);
                // The hard math game always allows coin earning here, while kind 1 copies
                // canEarnCoins from its view model.
                gameOverArgs.putBoolean("canUserEarnCoins", true);
                gameOverArgs.putString("user_answer", (String) userAnswerState.element);
                gameOverArgs.putString("correct_answer", (String) correctAnswerState.element);
                // The score is stored as decimal text, e.g. 42 becomes "42", not as an int.
                gameOverArgs.putString("user_score", String.valueOf(fragment.getViewModel().score));
                NavController navController = fragment.navController;
                // When the fragment's navController field is null, the task ends without
                // navigating and the built bundle is discarded.
                if (navController != null) {
                    navController.navigate(R.id.action_hardMathGameFragment_to_gameOverActivity, gameOverArgs, null);
                    return;
                }
                return;
            }
            case 1: {
                TrueFalseGameFragment fragment = (TrueFalseGameFragment) owner;
                Ref.BooleanRef isNewRecord = (Ref.BooleanRef) newRecordFlag;
                Ref.ObjectRef userAnswerState = (Ref.ObjectRef) userAnswer;
                Ref.ObjectRef correctAnswerState = (Ref.ObjectRef) correctAnswer;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(isNewRecord, "$isNewRecord");
                // The label differs from kind 0, but it names the same userAnswer field, which
                // fills "user_answer".
                Intrinsics.checkNotNullParameter(userAnswerState, "$incorrectAnswer");
                Intrinsics.checkNotNullParameter(correctAnswerState, "$correctAnswer");
                Bundle gameOverArgs = new Bundle(0);
                gameOverArgs.putBoolean("is_new_record", isNewRecord.element);
                gameOverArgs.putBoolean("canUserEarnCoins", fragment.getViewModel().canEarnCoins);
                gameOverArgs.putString("user_answer", (String) userAnswerState.element);
                gameOverArgs.putString("correct_answer", (String) correctAnswerState.element);
                gameOverArgs.putString("user_score", String.valueOf(fragment.getViewModel().getScore()));
                // Unlike kind 0, the controller is looked up from the fragment each time;
                // NavHostFragment.findNavController throws IllegalStateException if the fragment
                // has no NavController.
                NavController controller = NavHostFragment.findNavController(fragment);
                controller.navigate(R.id.action_trueFalseGameFragment_to_gameOverActivity, gameOverArgs, null);
                return;
            }
            default:
                // The app posts only kinds 0 and 1.
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
