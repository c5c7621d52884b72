/*
 * Handles clicks in the hard math game for four answer buttons plus a coin-paid action, chosen by
 * index. Indexes 0 to 3 read the text of choice buttons 1 to 4 and submit it with
 * checkAnswer(text, false); when that returns false, showContinueDialog gets the 1-based button
 * number. Any other index spends 3 coins and calls checkAnswer("", true), or shows a toast when
 * the balance is below 3.
 */
package app.games.hardmath;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.bellaren.matematika.R;
import com.bellaren.matematika.ui.fragments.games.hardmath.HardMathGameFragment;

import app.preferences.UserPreferences;
import app.utils.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class HardMathAnswerClickListener implements View.OnClickListener {
    /**
     * One listener instance per button; the index is fixed at construction and decides which
     * branch every click takes.
     */
    public final int index;
    public final HardMathGameFragment fragment;

    public HardMathAnswerClickListener(HardMathGameFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        HardMathGameFragment fragment = this.fragment;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String answerText = fragment.getBinding().choice1Button.getText().toString();
                // Because of the && short-circuit, an empty button label skips checkAnswer
                // entirely, so a blank button does nothing when tapped.
                if (answerText.length() > 0 && !fragment.checkAnswer(answerText, false)) {
                    // The dialog argument is one higher than the index: index 0 passes 1, index 3
                    // passes 4.
                    fragment.showContinueDialog(1);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String answerText2 = fragment.getBinding().choice2Button.getText().toString();
                if (answerText2.length() > 0 && !fragment.checkAnswer(answerText2, false)) {
                    fragment.showContinueDialog(2);
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String answerText3 = fragment.getBinding().choice3Button.getText().toString();
                if (answerText3.length() > 0 && !fragment.checkAnswer(answerText3, false)) {
                    fragment.showContinueDialog(3);
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String answerText4 = fragment.getBinding().choice4Button.getText().toString();
                if (answerText4.length() > 0 && !fragment.checkAnswer(answerText4, false)) {
                    fragment.showContinueDialog(4);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The check is inclusive: a balance of 3 pays and drops to 0, while a balance of 2
                // goes to the toast branch with no coins taken.
                if (fragment.getAppPrefs().getCoins() >= 3) {
                    UserPreferences appPrefs = fragment.getAppPrefs();
                    // The coins are deducted before checkAnswer runs, so the balance is already
                    // lowered whatever checkAnswer does.
                    appPrefs.setCoins(appPrefs.getCoins() - 3);
                    fragment.checkAnswer("", true);
                    return;
                }
                Context context = fragment.getContext();
                // When the fragment has no context, no message is shown and the click has no
                // visible effect; no coins were spent on this path.
                if (context != null) {
                    UiHelpers.showToast(context, null, R.string.not_enough_coins, Toast.LENGTH_SHORT);
                    return;
                }
                return;
        }
    }
}
