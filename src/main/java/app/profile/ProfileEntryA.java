package app.profile;

/**
 * An entry point the fragment component serves.
 */
public interface ProfileEntryA {
}
