/*
 * Holds the player profile screen's navigation arguments: a required user key and an optional flag
 * that defaults to false. fromBundle reads both from a Bundle and throws IllegalArgumentException
 * when the key is absent or null. Equality, hashing and toString are built from both values.
 */
package app.profile;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerProfileScreenArgs implements NavArgs {
    public final String userKey;
    public final boolean fromRating;

    public PlayerProfileScreenArgs(String userKey, boolean fromRating) {
        this.userKey = userKey;
        this.fromRating = fromRating;
    }

    public static final PlayerProfileScreenArgs fromBundle(Bundle bundle) {
        boolean fromRating;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any value is read, so the Bundle unparcels its contents
        // with this app's classes.
        bundle.setClassLoader(PlayerProfileScreenArgs.class.getClassLoader());
        // A missing flag counts as false, so callers may omit it.
        if (bundle.containsKey("fromRating")) {
            fromRating = bundle.getBoolean("fromRating");
        } else {
            fromRating = false;
        }
        // Presence and non-null are checked separately, so an absent key and a key mapped to null
        // fail with different messages.
        if (!bundle.containsKey("userKey")) {
            throw new IllegalArgumentException("Required argument \"userKey\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("userKey");
        if (string != null) {
            return new PlayerProfileScreenArgs(string, fromRating);
        }
        throw new IllegalArgumentException("Argument \"userKey\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerProfileScreenArgs)) {
            return false;
        }
        PlayerProfileScreenArgs playerProfileScreenArgs = (PlayerProfileScreenArgs) obj;
        return Intrinsics.areEqual(this.userKey, playerProfileScreenArgs.userKey) && this.fromRating == playerProfileScreenArgs.fromRating;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * key hash plus the constants Boolean.hashCode uses: 1231 for true and 1237
        // for false.
        return (this.userKey.hashCode() * 31) + (this.fromRating ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "PlayerProfileScreenArgs(userKey=" + this.userKey + ", fromRating=" + this.fromRating + ")";
    }
}
