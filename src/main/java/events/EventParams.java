/*
 * Packs alternating strings into a Bundle, each even index a key and the next its value; an
 * unpaired trailing key is dropped.
 */
package events;

import android.os.Bundle;

public final class EventParams {
    /** Builds analytics event parameters from alternating keys and values. */
    public static Bundle of(String... keysAndValues) {
        Bundle params = new Bundle();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            params.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return params;
    }
}
