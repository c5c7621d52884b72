// Stand-in for the Firebase SDK class com.google.firebase.auth.FirebaseAuth, written for this
// project. Instead of the Firebase Authentication service it keeps e-mail/password accounts in
// memory, for the life of the process only (nothing is stored or sent anywhere). Like the real
// service it refuses a second sign-up with the same address, a sign-in with an unknown address or
// a wrong password, a reset mail to an unknown address, a badly formed address and a password
// shorter than 6 characters: the returned Task then fails with a com.google.firebase.FirebaseException
// (the real base class, from play-services-basement) whose message says why; the app reads only
// the message, so the real FirebaseAuth*Exception subclasses are not reproduced.
// Creating an account signs it in, as the real service does. A reset "mail" is only logged.
package com.google.firebase.auth;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseAuth {
    private static final String TAG = "FirebaseAuth";
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final String UID_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Accounts by lower-cased e-mail address. */
    private final Map<String, Account> accounts = new HashMap<>();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        requireNonEmpty(email, "email");
        requireNonEmpty(password, "password");
        String address = email.trim().toLowerCase(Locale.ROOT);
        synchronized (this) {
            if (!EMAIL.matcher(address).matches()) {
                return Tasks.forException(new FirebaseException("The email address is badly formatted."));
            }
            if (accounts.containsKey(address)) {
                return Tasks.forException(
                        new FirebaseException("The email address is already in use by another account."));
            }
            if (password.length() < 6) {
                return Tasks.forException(
                        new FirebaseException("The password is too weak: it must have at least 6 characters."));
            }
            FirebaseUser user = new FirebaseUser(newUid(), address);
            accounts.put(address, new Account(user, password));
            currentUser = user;
            // The task is already complete when it is returned, while the real one completes after
            // a round trip to the service.
            return Tasks.forResult(new SignedIn(user));
        }
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        requireNonEmpty(email, "email");
        requireNonEmpty(password, "password");
        String address = email.trim().toLowerCase(Locale.ROOT);
        synchronized (this) {
            if (!EMAIL.matcher(address).matches()) {
                return Tasks.forException(new FirebaseException("The email address is badly formatted."));
            }
            Account account = accounts.get(address);
            if (account == null) {
                return Tasks.forException(
                        new FirebaseException("There is no user with this email address. It may have been deleted."));
            }
            if (!account.password.equals(password)) {
                return Tasks.forException(
                        new FirebaseException("The password is invalid or the user does not have a password."));
            }
            currentUser = account.user;
            return Tasks.forResult(new SignedIn(account.user));
        }
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        requireNonEmpty(email, "email");
        String address = email.trim().toLowerCase(Locale.ROOT);
        synchronized (this) {
            if (!EMAIL.matcher(address).matches()) {
                return Tasks.forException(new FirebaseException("The email address is badly formatted."));
            }
            if (!accounts.containsKey(address)) {
                return Tasks.forException(
                        new FirebaseException("There is no user with this email address. It may have been deleted."));
            }
        }
        Log.i(TAG, "Stand-in: no mail service here; a password reset mail for " + address
                + " would be sent now.");
        return Tasks.forResult(null);
    }

    /**
     * Signs in the account the Google id token stands for, creating it on first use (in memory,
     * keyed by the token). A missing token fails the task, as the real service refuses it.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential == null || credential.idToken == null || credential.idToken.isEmpty()) {
            return Tasks.forException(new FirebaseException("The supplied auth credential is malformed or has expired."));
        }
        // In this stub the account is keyed by the token itself, so a fresh token for the same
        // Google account makes a new user, while the real service finds the user by the Google
        // account.
        String key = "google:" + credential.idToken;
        synchronized (this) {
            Account account = accounts.get(key);
            if (account == null) {
                // In this stub the user gets no e-mail address, while the real service gives it
                // the Google account's address.
                account = new Account(new FirebaseUser(newUid(), null), null);
                accounts.put(key, account);
            }
            currentUser = account.user;
            return Tasks.forResult(new SignedIn(account.user));
        }
    }

    /** Like the real SDK, an empty or null argument is a programming error, thrown at once. */
    private static void requireNonEmpty(String value, String name) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null (" + name + ")");
        }
    }

    private static String newUid() {
        StringBuilder uid = new StringBuilder(28);
        for (int i = 0; i < 28; i++) {
            uid.append(UID_CHARS.charAt(RANDOM.nextInt(UID_CHARS.length())));
        }
        return uid.toString();
    }

    private static final class Account {
        final FirebaseUser user;
        final String password;

        Account(FirebaseUser user, String password) {
            this.user = user;
            this.password = password;
        }
    }

    private static final class SignedIn implements AuthResult {
        final FirebaseUser user;

        SignedIn(FirebaseUser user) {
            this.user = user;
        }
    }
}
