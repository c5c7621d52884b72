package com.bellaren.matematika

import com.onesignal.OneSignal

/** Asks the player, through OneSignal, for leave to show notifications. */
class NotificationPermissionRequest {
    suspend operator fun invoke() {
        // false means no fallback to the system settings screen if permission was denied.
        OneSignal.Notifications.requestPermission(false)
    }
}
