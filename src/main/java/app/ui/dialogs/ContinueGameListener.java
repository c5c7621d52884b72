/*
 * Four callbacks, one per button, each taking no arguments and returning nothing.
 */
package app.ui.dialogs;

/**
 * What the continue-game dialog's buttons do; ContinueGameClickListener invokes one for each
 * button.
 */
public interface ContinueGameListener {
    void onFinishGame();

    void onUseCoins();

    void onAddCoins();

    void onWatchVideo();
}
