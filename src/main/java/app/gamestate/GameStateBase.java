/*
 * Base view model that chooses the start time of each countdown.
 */
package app.gamestate;

import androidx.lifecycle.ViewModel;

/**
 * Per-question timer state of a game screen. The countdown writes the time it still has into
 * millisLeft; while the screen is resumed every new timer starts with the full duration, and a
 * timer restarted from onResume (resumed still false) continues with the time that was left.
 */
public abstract class GameStateBase extends ViewModel {
    public boolean resumed;
    public long millisLeft = -1;
    public boolean canEarnCoins = true;

    public abstract long timerDurationMillis();

    public final long totalTimeLimit() {
        return timerDurationMillis();
    }

    public final long timeLeftMillis() {
        // With a 10000 ms duration and 4200 ms left, a restart from onResume gets 4200. A new
        // timer while resumed, or one before any tick (-1), gets 10000.
        return resumed || millisLeft < 0 ? timerDurationMillis() : millisLeft;
    }
}
