/*
 * A shared, stateless callback that takes an Animator and returns Unit without doing anything. The
 * private constructor makes INSTANCE the only instance, so every use shares the same object.
 */
package achievementview;

import android.animation.Animator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Nothing to do when the achievement reveal is cancelled: clearAnimation already hides the view.
 */
public final class AnimatorAction implements Function1<Animator, Unit> {
    public static final AnimatorAction INSTANCE = new AnimatorAction();

    private AnimatorAction() {
    }

    @Override
    public Unit invoke(Animator animator) {
        return Unit.INSTANCE;
    }
}
