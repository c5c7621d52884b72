package app.jalnotia;

import android.os.Bundle;
import android.os.Handler;

import com.bellaren.matematika.R;
import com.bellaren.matematika.ui.fragments.games.hardmath.HardMathGameFragment;
import com.bellaren.matematika.ui.fragments.games.truefalse.TrueFalseGameFragment;

import d7.l_2;

import gd.r_2;
import gd.u_2;

import java.util.logging.Logger;

import m1.l0_2;

import x6.i_2;
import x6.j_2;

/**
 * The four Object fields change meaning with kind. Their names fit kinds 0 and 1. Any other kind
 * reads owner, newRecordFlag, userAnswer and correctAnswer as b7.b_2, j_2, u6.g_2 and i_2.
 * Arguments of the wrong type fail with ClassCastException when run() executes, not at
 * construction.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object newRecordFlag;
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
                r_2 isNewRecord = (r_2) newRecordFlag;
                u_2 userAnswerState = (u_2) userAnswer;
                u_2 correctAnswerState = (u_2) correctAnswer;
                Handler handler = HardMathGameFragment.mainHandler;
                h5.f_2.u(fragment, "this$0");
                h5.f_2.u(isNewRecord, "$isNewRecord");
                h5.f_2.u(userAnswerState, "$userAnswer");
                h5.f_2.u(correctAnswerState, "$correctAnswer");
                // These keys are what the game-over destination receives, so renaming one here
                // needs a matching change where it is read. The score is passed as a String, not a
                // number.
                Bundle gameOverArgs = new Bundle(0);
                gameOverArgs.putBoolean("is_new_record", isNewRecord.r);
                // Hard math always allows earning coins; the true/false kind takes this flag from
                // its view model.
                gameOverArgs.putBoolean("canUserEarnCoins", true);
                gameOverArgs.putString("user_answer", (String) userAnswerState.r);
                gameOverArgs.putString("correct_answer", (String) correctAnswerState.r);
                gameOverArgs.putString("user_score", String.valueOf(fragment.getViewModel().score));
                l0_2 navController = fragment.navController;
                // With no nav controller, navigation is skipped and nothing else happens.
                if (navController != null) {
                    navController.l(R.id.action_hardMathGameFragment_to_gameOverActivity, gameOverArgs, null);
                    return;
                }
                return;
            }
            case 1: {
                TrueFalseGameFragment fragment = (TrueFalseGameFragment) owner;
                r_2 isNewRecord = (r_2) newRecordFlag;
                u_2 userAnswerState = (u_2) userAnswer;
                u_2 correctAnswerState = (u_2) correctAnswer;
                Handler handler = TrueFalseGameFragment.mainHandler;
                h5.f_2.u(fragment, "this$0");
                h5.f_2.u(isNewRecord, "$isNewRecord");
                // For this kind the userAnswer field holds the incorrect answer, hence the
                // different label.
                h5.f_2.u(userAnswerState, "$incorrectAnswer");
                h5.f_2.u(correctAnswerState, "$correctAnswer");
                Bundle gameOverArgs = new Bundle(0);
                gameOverArgs.putBoolean("is_new_record", isNewRecord.r);
                gameOverArgs.putBoolean("canUserEarnCoins", fragment.getViewModel().canEarnCoins);
                gameOverArgs.putString("user_answer", (String) userAnswerState.r);
                gameOverArgs.putString("correct_answer", (String) correctAnswerState.r);
                gameOverArgs.putString("user_score", String.valueOf(fragment.getViewModel().score));
                l0_2 controller = com.bumptech.glide.d_2.t(fragment);
                controller.l(R.id.action_trueFalseGameFragment_to_gameOverActivity, gameOverArgs, null);
                return;
            }
            default: {
                b7.b_2 scheduler = (b7.b_2) owner;
                j_2 event = (j_2) newRecordFlag;
                u6.g_2 step = (u6.g_2) userAnswer;
                i_2 preparedEvent = (i_2) correctAnswer;
                Logger logger = b7.b_2.f;
                scheduler.getClass();
                try {
                    // The backend is looked up by event.a. An unknown name is logged and reported
                    // to step as an IllegalArgumentException, and nothing is scheduled.
                    y6.h_2 transportBackend = scheduler.c.a(event.a);
                    if (transportBackend == null) {
                        String message = String.format("Transport backend '%s' is not registered", event.a);
                        logger.warning(message);
                        step.a(new IllegalArgumentException(message));
                        return;
                    }
                    i_2 decoratedEvent = ((v6.d_2) transportBackend).a(preparedEvent);
                    ((l_2) scheduler.e).l(new b7.a_2(scheduler, event, decoratedEvent, 0));
                    // step.a(null) runs only after the work is handed to scheduler.e. Any
                    // exception on the way is logged as a warning and passed to step.a instead.
                    step.a(null);

                    return;
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    step.a(e);
                    return;
                }
            }
        }
    }
}
