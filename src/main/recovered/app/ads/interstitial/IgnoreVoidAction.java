package app.ads.interstitial;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shared instance whose invoke() ignores its argument and returns Unit.INSTANCE.
 */
public final class IgnoreVoidAction extends Lambda implements Function1 {
    public static final IgnoreVoidAction instance = new IgnoreVoidAction(1);

    public IgnoreVoidAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
