/*
 * Builds an asynchronous Handler for a Looper and wraps one for the main looper as a coroutine
 * dispatcher, falling back to an ordinary Handler when the async form can't be reached.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

@Volatile
private var choreographer: Choreographer? = null

/**
 * Any failure while building the handler leaves this null rather than failing initialization.
 */
private val MAIN_THREAD_HANDLER: HandlerDispatcher? = runCatching {
    createHandler(Looper.getMainLooper()).asCoroutineDispatcher()
}.getOrNull()

internal fun createHandler(looper: Looper): Handler = if (Build.VERSION.SDK_INT >= 28) {
    // Handler.createAsync exists from API 28 on.
    Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
} else {
    val constructor = try {
        // Below 28, the (Looper, Callback, boolean) constructor is tried; if it is absent, a
        // synchronous Handler is returned.
        Handler::class.java.getDeclaredConstructor(
            Looper::class.java,
            Handler.Callback::class.java,
            Boolean::class.javaPrimitiveType
        )
    } catch (e: NoSuchMethodException) {
        return Handler(looper)
    }
    // The null callback leaves messages to handleMessage, and true makes the handler asynchronous.
    @Suppress("DEPRECATION") constructor.newInstance(looper, null, true) as Handler
}
