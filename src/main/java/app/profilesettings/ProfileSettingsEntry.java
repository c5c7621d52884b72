package app.profilesettings;

/**
 * An entry point the fragment component serves.
 */
public interface ProfileSettingsEntry {
}
