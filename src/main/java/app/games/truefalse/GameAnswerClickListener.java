/*
 * Handles clicks in the true/false game, with the branch chosen by mode. Mode 0 answers "true" and
 * mode 1 answers "false". Each stores the choice in the view model's answerSelected and passes the
 * current question's answer to fragment.checkAnswer, opening the continue dialog when that returns
 * false. Any other mode is a paid hint: it spends 2 coins from UserPreferences and calls
 * checkAnswer with -1, or shows a not-enough-coins toast.
 */
package app.games.truefalse;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.bellaren.matematika.R;
import com.bellaren.matematika.models.Question;
import com.bellaren.matematika.ui.fragments.games.truefalse.TrueFalseGameFragment;

import app.preferences.UserPreferences;
import app.utils.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class GameAnswerClickListener implements View.OnClickListener {
    public final int mode;
    public final TrueFalseGameFragment fragment;

    public GameAnswerClickListener(TrueFalseGameFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The flag is set even when no question is loaded.
                this.fragment.getViewModel().answerSelected = true;
                // With no current question the click only records answerSelected and does nothing
                // else.
                if (this.fragment.getViewModel().currentQuestion != null) {
                    Question question = this.fragment.getViewModel().currentQuestion;
                    Intrinsics.checkNotNull(question);
                    // Only a false result from checkAnswer opens the continue dialog; a true
                    // result ends the click.
                    if (!this.fragment.checkAnswer(question.getAnswer(), true, false)) {
                        this.fragment.showContinueDialog();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.getViewModel().answerSelected = false;
                if (this.fragment.getViewModel().currentQuestion != null) {
                    Question question2 = this.fragment.getViewModel().currentQuestion;
                    Intrinsics.checkNotNull(question2);
                    // Same flow as mode 0, but with false passed as the chosen value.
                    if (!this.fragment.checkAnswer(question2.getAnswer(), false, false)) {
                        this.fragment.showContinueDialog();
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The threshold equals the cost, so this path never drives the balance below zero;
                // with 3 coins the balance becomes 1, and with 1 coin the toast is shown instead.
                if (this.fragment.getAppPrefs().getCoins() >= 2) {
                    UserPreferences prefs = this.fragment.getAppPrefs();
                    prefs.setCoins(prefs.getCoins() - 2);
                    // Unlike the answer buttons, the result here is ignored, so no continue dialog
                    // is opened.
                    this.fragment.checkAnswer(-1, true, true);
                    return;
                }
                Context context = this.fragment.getContext();
                // getContext() is null when the fragment is detached, and then the toast is
                // skipped.
                if (context != null) {
                    UiHelpers.showToast(context, null, R.string.not_enough_coins, Toast.LENGTH_SHORT);
                    return;
                }
                return;
        }
    }
}
