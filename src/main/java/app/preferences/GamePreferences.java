/*
 * Stores game settings in a private SharedPreferences file named "game_prefs". The file is opened
 * from the application context rather than from the caller's context. Getters fall back to
 * defaults, and setters write with apply, except setSaveGame, which goes through PrefsHelper.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import app.prefs.PrefsHelper;

import java.util.Objects;

public final class GamePreferences {
    public final SharedPreferences prefs;
    public GamePreferences(Context context) {
        // Separate file from "my_prefs", so keys here never collide with UserPreferences.
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("game_prefs", Context.MODE_PRIVATE);
        this.prefs = sharedPreferences;
    }

    public String getImageIds() {
        SharedPreferences prefs = this.prefs;
        Objects.requireNonNull(prefs);
        String str = prefs.getString("image_ids", "");
        // Returns empty text both when the key is absent and when a null was stored, so callers
        // never receive null.
        return str == null ? "" : str;
    }

    public long getGame2048Record() {
        SharedPreferences prefs = this.prefs;
        Objects.requireNonNull(prefs);
        // Returns 0 until a record has been saved.
        return prefs.getLong("game_2048_record", 0L);
    }

    public void setSaveGame(boolean saveGame) {
        PrefsHelper.putBoolean(this.prefs, "SAVE_GAME", saveGame);
    }

    public void setGame2048Record(long record) {
        SharedPreferences prefs = this.prefs;
        Objects.requireNonNull(prefs);
        // apply updates the in-memory map at once and writes to disk in the background, so a
        // getGame2048Record call right after this one already sees the new value.
        prefs.edit().putLong("game_2048_record", record).apply();
    }
}
