// Stand-in for the Firebase SDK class
// com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings, written for this project. The
// Remote Config stand-in has no server to fetch from, so the settings carry nothing: the Builder
// only builds an instance for setConfigSettingsAsync (the app sets no Builder property).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    /**
     * Lacks the SDK builder's setters, such as setMinimumFetchIntervalInSeconds.
     */
    public static class Builder {
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
