package com.bellaren.matematika.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.work.checker.checkOnlineOffline
import app.user.coroutines.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import app.preferences.UserPreferences

class OnlineOfflineCheckerWork(
    appContext: Context,
    params: WorkerParameters,
    val firebaseRepository: UserRepository,
    val appPrefs: UserPreferences
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        Timber.d("")
        // The check runs on the IO dispatcher, and its Result is returned unchanged, so success,
        // retry or failure is decided by checkOnlineOffline.
        return withContext(Dispatchers.IO) {
            checkOnlineOffline()
        }
    }
}
