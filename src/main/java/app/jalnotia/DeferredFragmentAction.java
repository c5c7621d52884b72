package app.jalnotia;

import android.os.Handler;

import com.bellaren.matematika.ui.fragments.games.hardmath.HardMathGameFragment;
import com.bellaren.matematika.ui.fragments.games.multtable.MultiplicationGameFragment;

import gd.k_2;

import vc.o_2;

import fd.a_2;

import vd.m0_2;

/**
 * A deferred call chosen by kind. The constructor takes position before kind and owner, unlike the
 * field order.
 */
public final class DeferredFragmentAction extends k_2 implements a_2 {
    public final int kind;
    public final Object owner;
    public final int position;

    public DeferredFragmentAction(int position, int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        o_2 unit = o_2.a;
        int position = this.position;
        Object owner = this.owner;
        // Both switches test the same kind. So kind 0 always calls highlightAnswer(position) on a
        // HardMathGameFragment, and kind 1 always calls showAnswerFeedback(position, false) on a
        // MultiplicationGameFragment. Both return vc.o_2.a.
        switch (this.kind) {
            case 0:
                switch (this.kind) {
                    case 0:
                        HardMathGameFragment hardMathFragment = (HardMathGameFragment) owner;
                        Handler handler = HardMathGameFragment.mainHandler;
                        hardMathFragment.highlightAnswer(position);
                        return unit;
                    default:
                        MultiplicationGameFragment multiplicationFragment = (MultiplicationGameFragment) owner;
                        Handler handler2 = MultiplicationGameFragment.mainHandler;
                        multiplicationFragment.showAnswerFeedback(position, false);
                        return unit;
                }
            case 1:
                switch (this.kind) {
                    case 0:
                        HardMathGameFragment hardMathFragment = (HardMathGameFragment) owner;
                        Handler handler = HardMathGameFragment.mainHandler;
                        hardMathFragment.highlightAnswer(position);
                        return unit;
                    default:
                        MultiplicationGameFragment multiplicationFragment = (MultiplicationGameFragment) owner;
                        Handler handler2 = MultiplicationGameFragment.mainHandler;
                        multiplicationFragment.showAnswerFeedback(position, false);
                        return unit;
                }
            // Any other kind requires owner to be a vd.c_2. It returns the element at position
            // from owner's Q(), cast to m0_2.
            default:
                Object obj = ((vd.c_2) owner).Q().get(position);
                h5.f_2.s(obj, "descriptor.valueParameters[i]");
                return (m0_2) obj;
        }
    }
}
