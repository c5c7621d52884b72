// Stand-in for the Firebase SDK class com.google.firebase.messaging.FirebaseMessagingService,
// written for this project. There is no Firebase Cloud Messaging connection, so no token is ever
// issued and no message arrives by itself. A message can be delivered by starting the service with
// an intent of action "com.google.firebase.MESSAGING_EVENT" (its extras become a RemoteMessage),
// or by calling onMessageReceived(new RemoteMessage(bundle)) directly.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    private static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            // Called on the main thread, inside onStartCommand; the SDK calls onMessageReceived on
            // a background thread.
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
