/*
 * A WorkManager job that adds one energy to the stored count while it is below MAX_ENERGIES and
 * records when that happened, always reporting success.
 */
package com.bellaren.matematika.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.preferences.UserPreferences
import timber.log.Timber
import app.energy.MAX_ENERGIES

class EnergyEarnerWork(
    appContext: Context,
    params: WorkerParameters,
    val appPrefs: UserPreferences
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        Timber.d("")
        val isBelowCap = appPrefs.energies < MAX_ENERGIES
        // Below the cap, one energy is added and the current time is stored; at the cap nothing is
        // added and 0L is stored instead.
        val currentTime = if (isBelowCap) {
            appPrefs.energies += 1
            System.currentTimeMillis()
        } else 0L
        appPrefs.prefs.edit().putLong(
            "last_date_of_energy_earned",
            currentTime
        )
            .apply()
        return Result.success()
    }
}
