/*
 * A Kotlin one-argument callback that receives the Animator whose reveal has finished. It ignores
 * the Animator, and only kind decides what happens. For kind 7 it shows both text lines, then
 * chains a fade on the view whose end action resets it for reuse. The durations come from
 * view.attributes when the callback runs, so they follow whatever attributes the view holds at
 * that moment.
 */
package achievementview;

import android.animation.Animator;
import android.view.View;

import com.library.achievementview.AchievementView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 7 runs when the achievement's circular reveal ends: the two lines show for holdDuration,
 * then the view fades out over fadeDuration and is ready for the next achievement.
 */
public final class AchievementViewAction implements Function1<Animator, Unit> {
    public final AchievementView view;
    public final int kind;

    public AchievementViewAction(AchievementView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Animator animator) {
        // Any kind other than 7 does nothing and still returns Unit.
        if (kind == 7) {
            view.firstLineTextView.setVisibility(View.VISIBLE);
            view.secondLineTextView.setVisibility(View.VISIBLE);
            // The fade is the view's own ViewPropertyAnimator, which starts by itself. The start
            // delay keeps both lines on screen for holdDuration before alpha begins to fall.
            view.animate()
                    .setStartDelay(view.attributes.holdDuration)
                    .setDuration(view.attributes.fadeDuration)
                    .alpha(0f)
                    .withEndAction(() -> {
                        view.setVisibility(View.INVISIBLE);
                        // Alpha goes back to 1 only after the view is hidden, so the next
                        // achievement starts fully opaque without a visible jump.
                        view.setAlpha(1f);
                        // isAnimating is cleared last, so the view is marked free only once the
                        // reset is done.
                        view.isAnimating = false;
                    });
        }
        return Unit.INSTANCE;
    }
}
