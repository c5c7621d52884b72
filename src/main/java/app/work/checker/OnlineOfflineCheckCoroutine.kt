package app.work.checker

import androidx.work.ListenableWorker.Result
import com.bellaren.matematika.workers.OnlineOfflineCheckerWork
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

suspend fun OnlineOfflineCheckerWork.checkOnlineOffline() =
    try {
        // A missing last_login_date throws here, and the outer catch turns that into failure().
        val lastLoginDate: String = appPrefs.prefs.getString("last_login_date", null)!!

        // Parse the stored last login date
        val lastLoginTime: Date? = try {
            // The pattern has no time part, so the parsed date is midnight in the default time
            // zone.
            SimpleDateFormat(
                "dd-MM-yyyy",
                Locale.getDefault()
            ).parse(
                lastLoginDate
            )
        } catch (e: Throwable) {
            // An unparseable date gives null, which makes the 12-hour check below false.
            null
        }

        // Check if last login time is less than 12 hours ago
        val isLastLoginTimeLessThan12Hours =
            appPrefs.prefs.getString("last_login_date", null) != null && lastLoginTime != null && try {
                ((Date().time - lastLoginTime.time) / (1000 * 60 * 60) < 12) == true
            } catch (e: Throwable) {
                false
            }

        val result = firebaseRepository.checkOnlineStatus(isLastLoginTimeLessThan12Hours)
        if (result) {
            Timber.d("")
            Result.success()
        } else {
            Timber.d("")
            Result.retry()
        }
    } catch (e: Exception) {
        e.toString()
        Timber.d("")
        Result.failure()
    }
