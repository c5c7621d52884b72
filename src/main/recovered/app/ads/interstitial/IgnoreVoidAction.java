package app.ads.interstitial;

import gd.k_2;

import fd.b_2;

/**
 * Shared instance whose invoke() ignores its argument and returns vc.o_2.a.
 */
public final class IgnoreVoidAction extends k_2 implements b_2 {
    public static final IgnoreVoidAction instance = new IgnoreVoidAction(1);

    public IgnoreVoidAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        return vc.o_2.a;
    }
}
