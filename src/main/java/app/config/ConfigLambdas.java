/*
 * Holds one shared Kotlin function object for remote config setup, reachable from Java as a static
 * field without creating a new lambda each time.
 */
package app.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfigLambdas {
    /** The settings block given to remoteConfigSettings; it keeps the default settings. */
    public static final Function1<FirebaseRemoteConfigSettings.Builder, Unit> remoteConfigSettings =
            builder -> Unit.INSTANCE;
}
