package settings;

/**
 * Marks the fragment component as the one SettingsFragment is injected from.
 */
public interface SettingsFragmentInjector {
}
