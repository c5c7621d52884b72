/*
 * A WorkManager job that sends the saved review text through ReviewRepository and clears the saved
 * text once the send succeeds.
 */
package com.bellaren.matematika.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.preferences.UserPreferences
import app.review.ReviewRepository
import timber.log.Timber

class SendUserReviewWorker(
    appContext: Context,
    params: WorkerParameters,
    val telegramRepository: ReviewRepository,
    val appPrefs: UserPreferences
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        try {
            val response = (telegramRepository.sendReviewToTelegram(
                appPrefs.prefs.getString("review_user_text", null).orEmpty()
            ))
            Timber.tag("FEEDBACK_DEBUG")
            Timber.e("")
            // A false response schedules a retry with the text kept; an exception ends the job as
            // a failure and also keeps the text.
            return if (response) {
                // Clearing the text stops a later run from sending the same review again.
                appPrefs.prefs.edit().putString("review_user_text", "").apply()
                Result.success()
            } else
                Result.retry()
        } catch (e: Exception) {
            Timber.tag("FEEDBACK_DEBUG")
            e.toString()
            Timber.e("")
            return Result.failure()
        }
    }
}
