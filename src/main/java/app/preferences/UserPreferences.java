/*
 * Keeps the player's profile and progress in one private SharedPreferences file: coins, energies,
 * XP, name, age, avatar, language, reminder time, and the ad and sign-in keys. Each setter writes
 * one key, most with apply(). apply() updates the in-memory values at once and writes to disk in
 * the background, so a getter called right after already sees the new value. Getters read the same
 * keys and use a fixed default when a key is absent.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import timber.log.Timber;

import java.util.Objects;

import com.bellaren.matematika.data.ProfileImage;

public final class UserPreferences {

    /**
     * This field is public and is the same instance that getPreferences returns, so code outside
     * this class can read and write any key directly.
     */
    public final SharedPreferences prefs;
    public UserPreferences(Context context) {
        // Uses the application context, so this object does not keep the caller's context alive.
        this.prefs = context.getApplicationContext().getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
    }

    // ── Setters ──

    public void setCoins(int count) {
        // Each key must be read back with the same type it is written with, or the getter throws
        // ClassCastException.
        prefs.edit().putInt("user_coins", count).apply();
    }

    public void setEnergies(int count) {
        // Clamps to 0..50. For example, 73 is stored as 50 and -4 as 0. 50 is also the getter's
        // default.
        int clamped = (count >= 0 && count < 51) ? count : (count > 50 ? 50 : 0);
        prefs.edit().putInt("user_energies", clamped).apply();
    }

    public void setXp(int xp) {
        prefs.edit().putInt("user_xp", xp).apply();
    }

    public void setUserName(String value) {
        prefs.edit().putString("user_name", value).apply();
    }

    public void setFirebaseUserKey(String value) {
        // Timber.tag applies only to the very next log call on this thread, so it must stay
        // directly before Timber.d.
        Timber.tag("USER_KEY_DEBUG");
        Timber.d("");
        // commit() writes synchronously, unlike apply() in the other setters, so the key is on
        // disk before this returns.
        prefs.edit().putString("firebase_user_key", value).commit();
    }

    public void setAdSeen(int value) {
        prefs.edit().putInt("ad_seen", value).apply();
    }

    public void setUserAge(int age) {
        prefs.edit().putInt("user_age", age).apply();
    }

    public void setProfileImage(ProfileImage image) {
        // Only the image's id is stored, and getProfileImage hands back that int, not a
        // ProfileImage.
        prefs.edit().putInt("profile_image", image.getImageId()).apply();
    }

    public void setAppLanguage(String language) {
        prefs.edit().putString("app_language", language).apply();
    }

    // ── Getters ──

    public SharedPreferences getPreferences() {
        return prefs;
    }

    public String getUserName() {
        // Falls back to "User" when unset. requireNonNull only narrows the nullable return type.
        String userName = prefs.getString("user_name", "User");
        Objects.requireNonNull(userName);
        return userName;
    }

    public int getCoins() {
        return prefs.getInt("user_coins", 0);
    }

    public int getXp() {
        return prefs.getInt("user_xp", 0);
    }

    public int getEnergies() {
        return prefs.getInt("user_energies", 50);
    }

    public int getDailyStreak() {
        return prefs.getInt("user_daily_streak", 0);
    }

    public String getReminderTime() {
        String time = prefs.getString("reminder_time", "20:00");
        Objects.requireNonNull(time);
        return time;
    }

    public int getLevel() {
        // An unset level reads as 1, while coins, XP and streak read as 0.
        return prefs.getInt("level", 1);
    }

    public int getProfileImage() {
        return prefs.getInt("profile_image", 0);
    }

    public long getMultiplicationRecord() {
        // Keep this key spelled exactly as it is. Renaming it would orphan values that are already
        // stored.
        return prefs.getLong("mutliplication_record", 0L);
    }

    public boolean getShowAds() {
        // Defaults to true, so ads count as enabled until false is written under show_ads.
        return prefs.getBoolean("show_ads", true);
    }

    public String getFirebaseUserKey() {
        // Returns null until a key has been set.
        return prefs.getString("firebase_user_key", null);
    }

    public int getAdSeen() {
        return prefs.getInt("ad_seen", 0);
    }

    /**
     * Like getFirebaseUserKey, this returns null while the key is absent.
     */
    public String getFirebaseAuthId() {
        return prefs.getString("firebase_auth_id", null);
    }
}
