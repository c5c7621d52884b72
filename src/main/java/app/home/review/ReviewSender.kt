/*
 * Sends a user's review from the review view model, handing it to a background worker when direct
 * sending fails.
 */
package app.home.review

import android.content.Context
import com.bellaren.matematika.ui.fragments.home.ReviewViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun ReviewViewModel.sendReview(reviewText: String, context: Context) {
    try {
        // The send runs on the IO dispatcher, and the result comes back to the caller's context.
        val result = withContext(Dispatchers.IO) {
            repository.sendReviewToTelegram(reviewText)
        }

        // A false result and any exception both fall back to scheduling the review worker.
        if (!result) ReviewViewModel.enqueueReviewWorker(context)

    } catch (ex: Exception) {
        Timber.d(ex.toString())

        ReviewViewModel.enqueueReviewWorker(context)
    }
}
