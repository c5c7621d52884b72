package app.ads.interstitial;

import gd.k_2;

import fd.a_2;

/**
 * Shared instance whose invoke() returns Boolean.FALSE on every call.
 */
public final class AlwaysFalseSupplier extends k_2 implements a_2 {
    public static final AlwaysFalseSupplier instance = new AlwaysFalseSupplier(0);

    public AlwaysFalseSupplier(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
