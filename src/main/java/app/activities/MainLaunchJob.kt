/*
 * Runs challenge collection while the activity's lifecycle is at least started.
 */
package app.activities

import androidx.lifecycle.whenStarted
import com.bellaren.matematika.ui.activities.MainActivity

suspend fun mainLaunchJob(activity: MainActivity) {
    activity.whenStarted { mainStateCollectJob(activity) }
}
