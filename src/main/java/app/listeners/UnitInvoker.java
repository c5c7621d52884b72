/*
 * A no-argument Kotlin function that does nothing and returns Unit; its shared INSTANCE can be
 * passed wherever a Function0<Unit> callback is required.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitInvoker extends Lambda<Unit> implements Function0<Unit> {
    public static final app.listeners.UnitInvoker INSTANCE = new app.listeners.UnitInvoker(0);

    public UnitInvoker(int arity) {
        super(arity);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
