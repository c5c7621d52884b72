/*
 * A no-argument Kotlin function object that stores an answer position and a game fragment, so a
 * call on that fragment can be made later by whoever holds the function. invoke() casts owner
 * according to kind, calls the chosen method with position, and returns Unit.
 */
package app.games;

import com.bellaren.matematika.ui.fragments.games.hardmath.HardMathGameFragment;
import com.bellaren.matematika.ui.fragments.games.multtable.MultiplicationGameFragment;

import kotlin.Unit;




public final class DeferredFragmentAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object owner;
    /**
     * Passed through unchanged: position 2 with kind 0 results in highlightAnswer(2).
     */
    public final int position;

    public DeferredFragmentAction(int position, int kind, Object owner) {
        // Arity 0 matches Function0, whose invoke() takes no arguments.
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int position = this.position;
        Object owner = this.owner;
        // Both switches test the same kind. So kind 0 always calls highlightAnswer(position) on a
        // HardMathGameFragment, and kind 1 always calls showAnswerFeedback(position, false) on a
        // MultiplicationGameFragment. Both return Unit.
        switch (this.kind) {
            case 0:
                switch (this.kind) {
                    case 0:
                        HardMathGameFragment hardMathFragment = (HardMathGameFragment) owner;
                        hardMathFragment.highlightAnswer(position);
                        return unit;
                    default:
                        MultiplicationGameFragment multiplicationFragment = (MultiplicationGameFragment) owner;
                        multiplicationFragment.showAnswerFeedback(position, false);
                        return unit;
                }
            case 1:
                switch (this.kind) {
                    case 0:
                        HardMathGameFragment hardMathFragment = (HardMathGameFragment) owner;
                        hardMathFragment.highlightAnswer(position);
                        return unit;
                    default:
                        MultiplicationGameFragment multiplicationFragment = (MultiplicationGameFragment) owner;
                        multiplicationFragment.showAnswerFeedback(position, false);
                        return unit;
                }
            // The app posts only kinds 0 and 1.
            default:
                // The message carries the bad value, e.g. kind 5 gives "Unknown kind 5"; owner is
                // never touched in that case.
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
