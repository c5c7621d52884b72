package app.settings.listeners;

/**
 * An entry point the fragment component serves.
 */
public interface SettingsListenerEntry {
}
