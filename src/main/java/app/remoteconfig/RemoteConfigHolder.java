/*
 * Keeps one FirebaseRemoteConfig reference, set once in the constructor and never replaced
 * afterward because the field is final.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Holds a FirebaseRemoteConfig instance.
 */
public final class RemoteConfigHolder {

   public final FirebaseRemoteConfig remoteConfig;

   public RemoteConfigHolder(FirebaseRemoteConfig remoteConfig) {
      this.remoteConfig = remoteConfig;
   }
}
