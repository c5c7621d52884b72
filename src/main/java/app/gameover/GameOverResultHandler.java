/*
 * Runs one of three callbacks for the game-over fragment, chosen by the type code. Each takes one
 * untyped argument that is cast to what its branch expects, so a wrong argument type throws
 * ClassCastException. Type 0 replaces the fragment's ratings with the loaded users and hands them
 * to the adapter if one exists. Type 1 plays a circular-reveal unlock animation on the achievement
 * view and then confetti. Any other type handles a back press by navigating to the game types
 * destination.
 */
package app.gameover;

import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwner;

import achievement.AchievementAttributes;
import achievementview.AchievementViewAction;
import achievementview.AnimatorAction;

import app.achievements.AchievementType;
import app.training.binding.ResultViews;
import app.ui.lists.ItemAdapter;

import com.bellaren.matematika.R;
import com.bellaren.matematika.ui.fragments.games.GameOverFragment;
import com.library.achievementview.AchievementView;


import androidx.navigation.ActionOnlyNavDirections;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import androidx.core.animation.AnimatorKt;
import androidx.lifecycle.LifecycleOwnerKt;
import app.utils.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class GameOverResultHandler extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<Object, Unit> {
    // 0: ratings loaded, 1: achievement unlocked, otherwise: back pressed
    public final int type;
    public final GameOverFragment fragment;

    public GameOverResultHandler(GameOverFragment fragment, int type) {
        // The arity of 1 passed to Lambda matches the single argument of invoke.
        super(1);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        GameOverFragment gameOverFragment = this.fragment;
        switch (this.type) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "users");
                // The fragment keeps its own list instance and refills it in place. If the
                // argument were that same list, clear would empty it first and nothing would be
                // added back.
                gameOverFragment.ratings.clear();
                ArrayList ratings = gameOverFragment.ratings;
                ratings.addAll(list);
                ItemAdapter adapter = gameOverFragment.adapter;
                // With no adapter yet, the users are only stored in ratings.
                if (adapter != null) {
                    adapter.setItems(ratings);
                }
                return unit;
            case 1:
                AchievementType achievement = (AchievementType) obj;
                Intrinsics.checkNotNullParameter(achievement, "achievement");
                ResultViews binding = gameOverFragment.getBinding();
                // This throws if the binding is null, for example once the view is gone.
                Intrinsics.checkNotNull(binding);
                AchievementView achievementView = (AchievementView) binding.achievementView;
                String title = gameOverFragment.getString(achievement.titleRes);
                String subtitle = gameOverFragment.getString(R.string.unlocked);
                // While an animation runs, a new achievement's title is dropped, but confetti
                // still plays below.
                if (!achievementView.isAnimating) {
                    achievementView.isAnimating = true;
                    AchievementAttributes attributes = achievementView.attributes;
                    attributes.firstLineText = title;
                    attributes.secondLineText = subtitle;
                    achievementView.firstLineTextView.setText(title);
                    achievementView.secondLineTextView.setText(achievementView.attributes.secondLineText);
                    achievementView.firstLineTextView.setVisibility(View.GONE);
                    achievementView.secondLineTextView.setVisibility(View.GONE);
                    achievementView.isAnimating = true;
                    View leftLayout = achievementView.leftLayout;
                    // The reveal is centred on leftLayout and grows from radius 0 to 80. A 160×120
                    // layout gives centre (80, 60); an unmeasured layout gives (0, 0).
                    int centerX = leftLayout.getMeasuredWidth() / 2;
                    achievementView.animator = ViewAnimationUtils.createCircularReveal(leftLayout, centerX,
                            achievementView.leftLayout.getMeasuredHeight() / 2, 0.0F, 80.0F);
                    achievementView.setVisibility(View.VISIBLE);
                    if (achievementView.animator != null) {
                        achievementView.animator.setDuration(achievementView.attributes.leftDuration);
                    }
                    if (achievementView.animator != null) {
                        achievementView.animator.start();
                    }
                    if (achievementView.animator != null) {
                        // The end listener is handed to AchievementViewAction with this view, and
                        // the cancel listener to AnimatorAction.INSTANCE, so what follows the
                        // reveal is decided there.
                        AnimatorKt.doOnEnd(achievementView.animator, new AchievementViewAction(achievementView, 7));
                    }
                    if (achievementView.animator != null) {
                        AnimatorKt.doOnCancel(achievementView.animator, AnimatorAction.INSTANCE);
                    }
                }
                gameOverFragment.playConfetti();
                return unit;
            default:
                // The callback is only null-checked here. It is not disabled or removed, so every
                // back press navigates again.
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                ActionOnlyNavDirections navigateAction = new ActionOnlyNavDirections(
                        R.id.action_gameOverActivity_to_gameTypesFragment);
                // getViewLifecycleOwner throws IllegalStateException when the fragment has no
                // view.
                LifecycleOwner viewLifecycleOwner = gameOverFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                UiHelpers.navigateSafe(gameOverFragment, navigateAction,
                        LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner));
                return unit;
        }
    }
}
