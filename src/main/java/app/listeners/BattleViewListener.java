/*
 * Click listener that restarts the battle game through the fragment's resetGame; it stores an
 * index, but both branches do the same thing.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import com.bellaren.matematika.ui.fragments.games.battle.BattleGameFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BattleViewListener implements View.OnClickListener{

    public final int index;
    public final BattleGameFragment fragment;
    /**
     * Any int is accepted for index, since every value leads to the same resetGame call.
     */
    public BattleViewListener(BattleGameFragment fragment, int index){
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        BattleGameFragment battleGameFragment = this.fragment;
        // Case 0 and the default branch are identical, so both buttons behave the same way.
        switch (index) {
            case 0:
                 Handler handler6 = BattleGameFragment.handler;
                Intrinsics.checkNotNullParameter(battleGameFragment, "this$0");
                battleGameFragment.resetGame();
                break;
            default:
                 Handler handler = BattleGameFragment.handler;
                Intrinsics.checkNotNullParameter(battleGameFragment, "this$0");
                battleGameFragment.resetGame();
                break;
        }
    }
}
