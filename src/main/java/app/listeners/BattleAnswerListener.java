/*
 * Handles taps on the battle game's eight answer buttons, with one listener per button and a fixed
 * index. A tap reads the label of the button chosen by the index and passes it to the fragment's
 * checkAnswer, along with a flag for the player who answered (true for the first, false for the
 * second) and the button itself. A tap counts only while neither player's correct flag is set and
 * the tapping player's pressed flag is still false. The accepting branch sets that pressed flag
 * before checking, so each player gets one press, and this listener never clears those flags.
 */
package app.listeners;

import app.training.binding.ResultViews;

import android.os.Handler;
import android.view.View;

import com.bellaren.matematika.ui.fragments.games.battle.BattleGameFragment;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

// Answer buttons of the battle game: indexes 0-3 belong to the first player, the rest to the second
public final class BattleAnswerListener implements View.OnClickListener{

    /**
     * Index selects both the button whose text is read and the player. 0-3 belong to the first
     * player and 4-6 to the second; every other value, 7 included, takes the default branch, which
     * reads levelText for the second player.
     */
    public final int index;
    public final BattleGameFragment fragment;
    public final ResultViews binding;
    public BattleAnswerListener(BattleGameFragment fragment, ResultViews binding, int index){
        this.index = index;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        ResultViews binding = this.binding;
        BattleGameFragment battleGameFragment = this.fragment;
        switch (index) {
            case 0:
                Handler handler7 = BattleGameFragment.handler;
                // Fails at once with an exception naming the parameter if the fragment or the
                // binding is null, before any flag is read.
                Intrinsics.checkNotNullParameter(battleGameFragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // If either correct flag is set, all eight buttons ignore taps. user1Pressed
                // blocks only the first player's later taps. Example: the first player taps a
                // button and checkAnswer leaves both correct flags false; further taps on buttons
                // 0-3 are ignored, while buttons 4-7 still respond.
                if (!battleGameFragment.user1Correct && !battleGameFragment.user2Correct && !battleGameFragment.user1Pressed) {
                    // Setting the flag before calling checkAnswer means a second tap that arrives
                    // while the check is running is already blocked.
                    battleGameFragment.user1Pressed = true;
                    MaterialButton primaryButton = binding.primaryButton;
                    String obj = primaryButton.getText().toString();
                    // true marks the first player as the one answering; the tapped button is
                    // passed along with its text.
                    battleGameFragment.checkAnswer(obj, true, primaryButton);
                }
                break;
            case 1:
                Handler handler4 = BattleGameFragment.handler;
                Intrinsics.checkNotNullParameter(battleGameFragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                if (!battleGameFragment.user1Correct && !battleGameFragment.user2Correct && !battleGameFragment.user1Pressed) {
                    battleGameFragment.user1Pressed = true;
                    MaterialButton secondaryButton = binding.secondaryButton;
                    String obj2 = secondaryButton.getText().toString();
                    battleGameFragment.checkAnswer(obj2, true, secondaryButton);
                }
                break;
            case 2:
                Handler handler12 = BattleGameFragment.handler;
                Intrinsics.checkNotNullParameter(battleGameFragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                if (!battleGameFragment.user1Correct && !battleGameFragment.user2Correct && !battleGameFragment.user1Pressed) {
                    battleGameFragment.user1Pressed = true;
                    MaterialButton materialButton = (MaterialButton) binding.confettiView;
                    String obj3 = materialButton.getText().toString();
                    battleGameFragment.checkAnswer(obj3, true, materialButton);
                }
                break;
            case 3:
                Handler handler32 = BattleGameFragment.handler;
                Intrinsics.checkNotNullParameter(battleGameFragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                if (!battleGameFragment.user1Correct && !battleGameFragment.user2Correct && !battleGameFragment.user1Pressed) {
                    battleGameFragment.user1Pressed = true;
                    MaterialButton materialButton2 = (MaterialButton) binding.fifthDivider;
                    String obj4 = materialButton2.getText().toString();
                    battleGameFragment.checkAnswer(obj4, true, materialButton2);
                }
                break;
            case 4:
                Handler handler23 = BattleGameFragment.handler;
                Intrinsics.checkNotNullParameter(battleGameFragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // The second player's branches test user2Pressed in place of user1Pressed and pass
                // false as the player flag; otherwise the guard and order match the first player's
                // branches.
                if (!battleGameFragment.user1Correct && !battleGameFragment.user2Correct && !battleGameFragment.user2Pressed) {
                    battleGameFragment.user2Pressed = true;
                    MaterialButton materialButton3 = (MaterialButton) binding.footerView;
                    String obj5 = materialButton3.getText().toString();
                    battleGameFragment.checkAnswer(obj5, false, materialButton3);
                }
                break;
            case 5:
                Handler handler14 = BattleGameFragment.handler;
                Intrinsics.checkNotNullParameter(battleGameFragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                if (!battleGameFragment.user1Correct && !battleGameFragment.user2Correct && !battleGameFragment.user2Pressed) {
                    battleGameFragment.user2Pressed = true;
                    MaterialButton materialButton4 = (MaterialButton) binding.scoreText;
                    String obj6 = materialButton4.getText().toString();
                    battleGameFragment.checkAnswer(obj6, false, materialButton4);
                }
                break;
            case 6:
                Handler handler35 = BattleGameFragment.handler;
                Intrinsics.checkNotNullParameter(battleGameFragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                if (!battleGameFragment.user1Correct && !battleGameFragment.user2Correct && !battleGameFragment.user2Pressed) {
                    battleGameFragment.user2Pressed = true;
                    MaterialButton materialButton5 = (MaterialButton) binding.rankText;
                    String obj7 = materialButton5.getText().toString();
                    battleGameFragment.checkAnswer(obj7, false, materialButton5);
                }
                break;
            // Catches index 7 and any other value outside 0-6, so even an out-of-range index
            // answers for the second player.
            default:
                Handler handler1 = BattleGameFragment.handler;
                Intrinsics.checkNotNullParameter(battleGameFragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                if (!battleGameFragment.user1Correct && !battleGameFragment.user2Correct && !battleGameFragment.user2Pressed) {
                    battleGameFragment.user2Pressed = true;
                    MaterialButton materialButton6 = (MaterialButton) binding.levelText;
                    String obj8 = materialButton6.getText().toString();
                    battleGameFragment.checkAnswer(obj8, false, materialButton6);
                }
                break;
        }
    }

}
