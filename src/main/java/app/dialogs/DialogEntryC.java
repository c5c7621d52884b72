package app.dialogs;

/**
 * An entry point the fragment component serves.
 */
public interface DialogEntryC {
}
