/*
 * Wraps a constant false result as a zero-argument Kotlin function, so code expecting a Function0
 * can take it directly.
 */
package app.ads.interstitial;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Shared instance whose invoke() returns Boolean.FALSE on every call.
 */
public final class AlwaysFalseSupplier extends Lambda implements Function0 {
    /**
     * Built with arity 0, matching Function0.
     */
    public static final AlwaysFalseSupplier instance = new AlwaysFalseSupplier(0);

    public AlwaysFalseSupplier(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
