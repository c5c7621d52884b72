package app.forgotpassword;

/**
 * An entry point the activity component serves.
 */
public interface ForgotPasswordEntry {
}
