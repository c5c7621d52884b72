package app.ui.dialogs;

/**
 * Marks the fragment component as the one ComplaintsDialog is injected from.
 */
public interface FeedbackDialogComponent {
}
