package app.profileimage;

/**
 * An entry point the fragment component serves.
 */
public interface ProfileImageEntry {
}
