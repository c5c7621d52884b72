package app.forgotpassword;

/**
 * Marks the activity component as the one ForgotPasswordActivity is injected from.
 */
public interface ForgotPasswordComponent {
}
