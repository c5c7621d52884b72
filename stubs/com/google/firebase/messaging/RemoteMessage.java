// Stand-in for the Firebase SDK class com.google.firebase.messaging.RemoteMessage, written for this
// project. No message ever arrives from Firebase Cloud Messaging here; a test (or the
// FirebaseMessagingService stand-in, from an intent's extras) builds one with RemoteMessage(Bundle)
// using the FCM extras layout: "gcm.notification.title" / "gcm.notification.body" for the
// notification part, and every other string extra (except "google.*", "gcm.*", "from",
// "message_type", "collapse_key") as a data entry.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle != null ? new Bundle(bundle) : new Bundle();
    }

    public Map<String, String> getData() {
        if (data == null) {
            Map<String, String> entries = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type")
                        && !key.equals("collapse_key")) {
                    entries.put(key, (String) value);
                }
            }
            data = Collections.unmodifiableMap(entries);
        }
        return data;
    }

    /** Null for a data-only message, as in the real SDK. */
    public Notification getNotification() {
        // Only the gcm.notification.* keys are read; the SDK reads the gcm.n.* keys and falls back
        // to these.
        String title = bundle.getString("gcm.notification.title");
        String body = bundle.getString("gcm.notification.body");
        // The SDK gives a Notification only when gcm.n.e (or gcm.notification.e) is "1"; here a
        // title or body alone is enough.
        if (title == null && body == null && !"1".equals(bundle.getString("gcm.n.e"))) {
            return null;
        }
        return new Notification(title, body);
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
