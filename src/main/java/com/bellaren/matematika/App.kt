/*
 * Runs at process start: it creates the notification channel, starts the remote config fetch and
 * OneSignal, asks for notification permission in the background, stores today's date in
 * preferences and schedules two WorkManager jobs. WorkManager builds its workers through the
 * injected Hilt factory that workManagerConfiguration returns, so the workers scheduled here can
 * receive injected dependencies. The date is written before the checker job is enqueued.
 */
package com.bellaren.matematika

import android.os.Build
import androidx.work.BackoffPolicy
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.bellaren.matematika.workers.EnergyEarnerWork
import com.bellaren.matematika.workers.OnlineOfflineCheckerWork
import com.onesignal.OneSignal
import com.onesignal.debug.LogLevel
import app.di.HiltApp
import app.preferences.UserPreferences
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.remoteconfig.RemoteConfigHolder
import app.remoteconfig.SwitchCallback
import com.google.android.gms.tasks.OnCompleteListener
import androidx.hilt.work.HiltWorkerFactory
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import timber.log.Timber

class App : HiltApp(), Configuration.Provider {
    @Inject lateinit var remoteConfigFetcher: RemoteConfigHolder

    @Inject lateinit var workerFactory: HiltWorkerFactory

    /**
     * WorkManager reads this when it initializes itself on demand, and the getter uses
     * workerFactory, so injection into this class must be done before WorkManager is first used.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    override fun onCreate() {
        super.onCreate()
        // The channel that the daily reminder and push messages post on (R.string.channel_id).
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder(getString(R.string.channel_id), NotificationManagerCompat.IMPORTANCE_HIGH)
                .setName(getString(R.string.app_name)).build()
        )

        // fetchAndActivate yields a Task<Boolean>, so the callback is cast to a listener of that
        // type; the fetch completes asynchronously and onCreate does not wait for it.
        remoteConfigFetcher.remoteConfig.fetchAndActivate().addOnCompleteListener(SwitchCallback(0) as OnCompleteListener<Boolean>)
        //Ones Signal//
        OneSignal.Debug.logLevel = LogLevel.VERBOSE
        OneSignal.initWithContext(this, "YOUR_ONESIGNAL_APP_ID")
        // This scope is not tied to any lifecycle, so the permission request runs detached and
        // onCreate goes on without waiting for it.
        CoroutineScope(Dispatchers.IO).launch {
            NotificationPermissionRequest()()
        }



        Timber.d("")

        // Today's date, the last login that the online/offline check reads.
        UserPreferences(this).prefs.edit().putString("last_login_date", SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date())).apply()
        val workManager = WorkManager.getInstance(applicationContext)
        // Only a connected network is required; the other flags are off, the two -1 values are
        // passed as given, and no content URI triggers are set.
        val constraints =
            Constraints(
                NetworkType.CONNECTED, false, false, false, false, -1, -1, if (Build.VERSION.SDK_INT >= 24) mutableSetOf<Constraints.ContentUriTrigger>().toSet() else emptySet(),
            )

        // When the worker asks for a retry, the next attempt waits one hour, and linear backoff
        // multiplies that by the attempt count.
        val checkerWorkRequest = OneTimeWorkRequest.Builder(OnlineOfflineCheckerWork::class.java)
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 1, TimeUnit.HOURS)
            .build()
        // REPLACE cancels any pending request under this name, so each process start leaves one
        // fresh checker run queued.
        workManager.enqueueUniqueWork("online_offline_user_checker_work", ExistingWorkPolicy.REPLACE, checkerWorkRequest)
        // One energy an hour, up to 50; KEEP leaves a schedule that is already running as it is.
        val energyWorkRequest = PeriodicWorkRequest.Builder(EnergyEarnerWork::class.java, 1, TimeUnit.HOURS).build()
        workManager.enqueueUniquePeriodicWork("energy_earner_work", ExistingPeriodicWorkPolicy.KEEP, energyWorkRequest)

    }
}
