/*
 * Formats a player's review together with the date and device details into an HTML-tagged text and
 * saves that text in the preferences. It then either sends the text at once or leaves it to a
 * background worker. When the device is online, sendReview runs in the view model's scope.
 * Otherwise enqueueReviewWorker schedules SendUserReviewWorker to run once a network connection
 * exists.
 */
package com.bellaren.matematika.ui.fragments.home

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.bellaren.matematika.workers.SendUserReviewWorker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.network.isOnline
import app.preferences.UserPreferences
import app.review.ReviewRepository
import app.home.review.sendReview
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@HiltViewModel
class ReviewViewModel @Inject constructor(
    val repository: ReviewRepository,
    private val appPrefs: UserPreferences
) : ViewModel() {

    /**
     * type becomes the bold label of the review line, so the same layout serves different kinds of
     * report.
     */
    fun sendReviewReport(
        reviewText: String,
        deviceModel: String,
        androidVersion: Int,
        deviceName: String,
        context: Context,
        type: String
    ) {
        // Day, full month name, year and 24-hour time, in the device's default locale.
        val currentDateAndTime: String =
            SimpleDateFormat(
                "dd MMMM, yyyy HH:mm:ss",
                Locale.getDefault()
            ).format(Date())
        // Main content
        val contentDate = "<b>Date:</b> $currentDateAndTime"
        val contentDevice = "<b>Device Name:</b> $deviceName"
        val contentModel = "<b>Device Model:</b> $deviceModel"
        val contentVersion = "<b>Android version:</b> $androidVersion"
        val contentUserReview = "<b>$type:</b> $reviewText"

        //Combine all pieces of the main body of the text
        val fullReviewText = "\n$contentDate\n\n$contentDevice" +
                "\n\n$contentModel\n\n$contentVersion" +
                "\n\n$contentUserReview\n"

        // Stored whether or not the review is sent now; the worker request carries no input data,
        // so this saved text is what remains after this call.
        appPrefs.prefs.edit().putString("review_user_text", fullReviewText).apply()

        // Checked once at call time; a connection lost after this point is not rechecked here.
        val networkInfo = context.applicationContext.isOnline()

        if (networkInfo) {
            // The send is cancelled if this view model is cleared before it finishes.
            viewModelScope.launch {
                sendReview(fullReviewText, context)
            }
        } else {
            enqueueReviewWorker(context)
        }
    }

    companion object {
        /**
         * Lives in the companion so it can be called without a view model; it uses the application
         * context so WorkManager holds no activity.
         */
        fun enqueueReviewWorker(context: Context) {
            val appContext = context.applicationContext
            val workManager = WorkManager.getInstance(appContext)

            // A one-time request that WorkManager holds back until a connected network is
            // available.
            val workRequest = OneTimeWorkRequestBuilder<SendUserReviewWorker>()

                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()

            // REPLACE under one fixed name means a new enqueue cancels any pending request, so at
            // most one review worker is waiting at a time.
            workManager.enqueueUniqueWork(
                "send_user_review_worker",
                ExistingWorkPolicy.REPLACE,
                workRequest
            )

        }
    }
}
