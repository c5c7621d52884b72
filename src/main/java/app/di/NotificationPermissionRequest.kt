package app.di

import com.onesignal.OneSignal

class NotificationPermissionRequest {
    suspend operator fun invoke() {
            // false means no fallback to the system settings screen if permission was denied.
            OneSignal.Notifications.requestPermission(false)
    }
}
