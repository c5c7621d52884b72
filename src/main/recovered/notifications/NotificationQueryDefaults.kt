/*
 * Adds two suspend extensions with default arguments to NotificationDataSource; each casts the
 * receiver to NotificationRepository and passes every argument on unchanged, so a receiver of any
 * other type fails the cast.
 */
package notifications

import com.onesignal.notifications.internal.data.impl.NotificationRepository
import notifications.NotificationDataSource

suspend fun NotificationDataSource.listNotificationsForOutstanding(notGroupIds: List<Int>? = null) =
    (this as NotificationRepository).listNotificationsForOutstanding(notGroupIds)
suspend fun NotificationDataSource.markAsConsumed(androidId: Int, dismissed: Boolean, notGroupSummary: String? = null, swallowException: Boolean = true) =
    (this as NotificationRepository).markAsConsumed(androidId, dismissed, notGroupSummary, swallowException)
