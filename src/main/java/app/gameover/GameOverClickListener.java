package app.gameover;

import android.view.View;

import com.bellaren.matematika.R;
import com.bellaren.matematika.ui.fragments.games.GameOverFragment;

import app.truefalse.f_2;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

/**
 * Click handler shared by the game-over screen's buttons. The action code passed at construction
 * picks the destination.
 */
public final class GameOverClickListener implements View.OnClickListener {
    // 0: open game types, 1: go back, otherwise: open user ratings
    public final int action;
    public final GameOverFragment fragment;

    public GameOverClickListener(GameOverFragment gameOverFragment, int action) {
        this.action = action;
        this.fragment = gameOverFragment;
    }

    @Override
    public final void onClick(View view) {
        GameOverFragment gameOverFragment = this.fragment;
        switch (this.action) {
            case 0: {
                int defaultValue = GameOverFragment.DEFAULT_VALUE;
                f_2.u(gameOverFragment, "this$0");
                f_2.f0(gameOverFragment,
                        new ActionOnlyNavDirections(R.id.action_gameOverActivity_to_gameTypesFragment),
                        com.bumptech.glide.c_2.s(gameOverFragment));
                return;
            }
            case 1: {
                int defaultValue = GameOverFragment.DEFAULT_VALUE;
                f_2.u(gameOverFragment, "this$0");
                // A null nav controller makes this click do nothing; otherwise the back stack is
                // popped.
                NavController navController = f_2.O(gameOverFragment);
                if (navController != null) {
                    navController.popBackStack();
                }
                return;
            }
            // Any code other than 0 or 1 lands here, so an unknown action still opens user
            // ratings.
            default: {
                int defaultValue = GameOverFragment.DEFAULT_VALUE;
                f_2.u(gameOverFragment, "this$0");
                f_2.f0(gameOverFragment,
                        new ActionOnlyNavDirections(R.id.action_gameOverActivity_to_userRatingsFragment),
                        com.bumptech.glide.c_2.s(gameOverFragment));
                return;
            }
        }
    }
}
