/*
 * Test helpers shared by the screen tests. MainScreen marks the player as returning (not first
 * time, language English) before it builds MainActivity, so the start skips the language screen.
 * navController and fragment read through the NavHostFragment on every access. idle advances the
 * main looper, and tests call it after each click or navigation. network sets what the
 * connectivity service reports for the active network.
 */
package com.bellaren.matematika

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.bellaren.matematika.ui.activities.MainActivity
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowLooper

/** The main screen as a returning player sees it, for tests that go on from Home. */
class MainScreen {
    /**
     * rotate never changes this field; it finds the recreated activity through the lifecycle
     * registry instead.
     */
    val activity: MainActivity

    init {
        // commit rather than apply, so both values are stored before MainActivity reads them
        // during setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
            .edit().putBoolean("first_time", false).putString("app_language", "en").commit()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the work MainActivity posted during setup, so Home is shown when the constructor
        // returns.
        idle()
    }

    /**
     * Looked up on each read, so it follows the host fragment the activity currently holds.
     */
    val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** The fragment on screen now. */
    val fragment: Fragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * Advances the main looper clock by millis (100 by default) and runs everything due by then.
     */
    fun idle(millis: Long = 100) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)

    /** Recreates the activity as a rotation does; returns the fragment on screen in the new one. */
    fun rotate(): Fragment {
        activity.recreate()
        idle()
        // single() fails unless exactly one MainActivity is resumed, which after recreate is the
        // new instance.
        val resumed = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single() as MainActivity
        return (resumed.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
    }
}

/** Tells the app whether the device has internet, as the connectivity service reports it. */
fun network(online: Boolean) {
    val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    // Without the internet capability, the same call leaves the active network reported as
    // offline.
    if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
}
