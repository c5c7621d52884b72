/*
 * A Kotlin zero-argument function whose invoke only returns Unit. Two shared instances exist, and
 * because the constructor ignores its int, both behave the same.
 */
package app.ui.progressbutton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Empty callback that does nothing.
 */
public final class NoOpCallback extends Lambda implements Function0 {

    public static final NoOpCallback noOpZero = new NoOpCallback(0);
    public static final NoOpCallback noOpOne = new NoOpCallback(1);

    public NoOpCallback(int i) {
        // Arity 0 matches the Function0 interface this class implements.
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
