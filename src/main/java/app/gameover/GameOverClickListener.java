/*
 * Routes a click on the game-over screen to one of three navigation outcomes, picked by the action
 * code given at construction. Codes 0 and the default case go to the game types or user ratings
 * destination through UiHelpers.navigateSafe, passing the fragment's lifecycle scope. Code 1 pops
 * the back stack. The clicked view itself is never read.
 */
package app.gameover;

import android.view.View;

import com.bellaren.matematika.R;
import com.bellaren.matematika.ui.fragments.games.GameOverFragment;


import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.lifecycle.LifecycleOwnerKt;
import app.utils.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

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
        // Any code other than 0 or 1, including negative values, falls to the ratings branch.
        switch (this.action) {
            case 0: {
                int defaultValue = GameOverFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(gameOverFragment, "this$0");
                // This path passes the fragment's own lifecycle scope, while the back-press path
                // in GameOverResultHandler passes the view lifecycle owner's scope.
                UiHelpers.navigateSafe(gameOverFragment,
                        new ActionOnlyNavDirections(R.id.action_gameOverActivity_to_gameTypesFragment),
                        LifecycleOwnerKt.getLifecycleScope(gameOverFragment));
                return;
            }
            case 1: {
                int defaultValue = GameOverFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(gameOverFragment, "this$0");
                // When no controller is found the click does nothing instead of throwing.
                NavController navController = UiHelpers.findNavControllerOrNull(gameOverFragment);
                if (navController != null) {
                    navController.popBackStack();
                }
                return;
            }
            default: {
                int defaultValue = GameOverFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(gameOverFragment, "this$0");
                UiHelpers.navigateSafe(gameOverFragment,
                        new ActionOnlyNavDirections(R.id.action_gameOverActivity_to_userRatingsFragment),
                        LifecycleOwnerKt.getLifecycleScope(gameOverFragment));
                return;
            }
        }
    }
}
