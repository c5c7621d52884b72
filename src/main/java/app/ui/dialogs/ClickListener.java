package app.ui.dialogs;

/**
 * Callbacks that ListenerClickListener invokes, one for each action code.
 */
public interface ClickListener {
    void onDismiss();

    void onRetry();

    void onSkip();

    void onStart();
}
