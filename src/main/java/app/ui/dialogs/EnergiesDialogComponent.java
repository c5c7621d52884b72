package app.ui.dialogs;

/**
 * Marks the fragment component as the one EnergiesDialog is injected from.
 */
public interface EnergiesDialogComponent {
}
