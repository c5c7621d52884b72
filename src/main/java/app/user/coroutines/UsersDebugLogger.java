/*
 * Keeps one shared instance of a function with no arguments that logs an empty debug message under
 * the "USERS_DEBUG" tag through Timber and returns Unit.
 */
package app.user.coroutines;

import timber.log.Timber;

public final class UsersDebugLogger extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final UsersDebugLogger INSTANCE = new UsersDebugLogger(0);

    @Override
    public final Object invoke() {
        // Timber applies a tag set this way only to the next log call on the same thread.
        Timber.tag("USERS_DEBUG");
        Timber.d("");
        return kotlin.Unit.INSTANCE;
    }

    public UsersDebugLogger(int kind) {
        super(kind);
    }
}
