package checks;

import dagger.hilt.internal.Preconditions;

/**
 * The name the fragment bases use for Hilt's state check.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
