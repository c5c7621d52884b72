package util;

import android.os.Bundle;

public final class EventParams {
    public static Bundle of(String... keysAndValues) {
        return events.EventParams.of(keysAndValues);
    }
}
