/*
 * Does what the upgrade prompt's skip button does. It reads the prompt's private _configModelStore
 * by reflection and records in its model that the user rejected the Google Play services update.
 */
package com.onesignal.notifications.internal.registration.impl;

import android.content.DialogInterface;

import com.onesignal.core.internal.config.ConfigModelStore;

import java.lang.reflect.Field;

/** OneSignal GooglePlayServicesUpgradePrompt's "skip" dialog-button lambda. */
public final class GooglePlayServicesUpgradePromptSkip {
    private GooglePlayServicesUpgradePromptSkip() {
    }

    /** Records that the user declined the Google Play services update (the prompt's private config store is read reflectively). */
    public static void onClick(GooglePlayServicesUpgradePrompt prompt, DialogInterface dialog, int which) {
        try {
            Field field = GooglePlayServicesUpgradePrompt.class.getDeclaredField("_configModelStore");
            field.setAccessible(true);
            ((ConfigModelStore) field.get(prompt)).getModel().setUserRejectedGMSUpdate(true);
        } catch (ReflectiveOperationException e) {
            // A missing field or denied access becomes an IllegalStateException, so a changed
            // prompt class fails at once.
            throw new IllegalStateException(e);
        }
    }
}
