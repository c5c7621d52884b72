/*
 * Checks how the player record under players/<key> in the realtime database follows the local
 * preferences. The first test starts with no key: the first start must create a key and push name,
 * XP and picture; a later start must keep that key; and a game-over with score 60 must upload 100
 * XP. The second test seeds a key and a stored record with more points, then starts MainActivity
 * as after a log-in. It expects the stored name, XP and coins to replace the local ones. Database
 * calls answer asynchronously, so every wait polls with short sleeps and looper idles.
 */
package com.bellaren.matematika.ui.activities

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.bellaren.matematika.MainScreen
import com.bellaren.matematika.R
import com.bellaren.matematika.data.ProfileImageEnum
import com.bellaren.matematika.models.UserRating
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The player's record at players/<key>: made on the first start, kept on the next, updated after a game. */
@RunWith(RobolectricTestRunner::class)
class MainViewModelPlayerRecordTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
    /**
     * This is the same database node the app writes to, so the tests can read and remove what it
     * wrote.
     */
    private val players = FirebaseDatabase.getInstance("https://sample-rtdb.example/").reference.child("players")

    @After
    fun removeRecord() {
        // Deletes the record for whatever key is stored after each test, and does nothing when no
        // key exists.
        prefs.getString("firebase_user_key", null)?.let { players.child(it).removeValue() }
    }

    /**
     * Polls up to 50 times, 20 ms apart (about one second), idling the screen's looper so the
     * database callback can complete. Returns null when nothing is stored at that key.
     */
    private fun record(screen: MainScreen, key: String): UserRating? {
        val task = players.child(key).get()
        for (i in 0 until 50) {
            if (task.isComplete) break
            Thread.sleep(20); screen.idle()
        }
        return task.result.getValue(UserRating::class.java)
    }

    @Test
    fun firstStartPushesTheRecordNextStartKeepsItAGameUploadsIt() {
        // Removing the key makes this a first start; the other values are what the pushed record
        // should carry.
        prefs.edit().remove("firebase_user_key").putString("user_name", "Rex").putInt("user_xp", 40)
            .putInt("user_coins", 0).putInt("ad_seen", 0).putInt("profile_image", ProfileImageEnum.KING.code).commit()
        val first = MainScreen()
        // Waits up to about one second for the app to create and store a key.
        for (i in 0 until 50) {
            if (prefs.getString("firebase_user_key", null) != null) break
            Thread.sleep(20); first.idle()
        }
        val key = prefs.getString("firebase_user_key", null)
        assertNotNull(key)
        val pushed = record(first, key!!)!!
        assertEquals("Rex", pushed.userName)
        assertEquals(40, pushed.points)
        assertEquals(ProfileImageEnum.KING.code, pushed.imageCode)

        // Creating an account signs a user in, so the second start runs with a signed-in user.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("rex.record@example.com", "secret1")
        val next = MainScreen()
        Thread.sleep(100); next.idle()
        // The second start must reuse the stored key rather than make a new one.
        assertEquals(key, prefs.getString("firebase_user_key", null))
        val nav = next.navController
        nav.navigate(R.id.action_homeFragment_to_gameTypesFragment)
        nav.navigate(R.id.action_gameTypesFragment_to_trueFalseGameFragment)
        // Jumps straight to game over with the score "60" passed as a string, so XP should go from
        // 40 to 100.
        nav.navigate(R.id.action_trueFalseGameFragment_to_gameOverActivity, bundleOf(
            "is_new_record" to false, "canUserEarnCoins" to true,
            "user_answer" to "3 + 4 = 8", "correct_answer" to "3 + 4 = 7", "user_score" to "60"))
        // Twenty rounds of 20 ms give the game-over screen time to save and upload.
        for (i in 0 until 20) { Thread.sleep(20); next.idle() }
        assertEquals(100, prefs.getInt("user_xp", 0))
        val uploaded = record(next, key)!!
        assertEquals(100, uploaded.points)
        assertEquals("Rex", uploaded.userName)
        // Coins were seeded at 0; the upload is expected to carry a total of 12.
        assertEquals(12, uploaded.coins)
    }

    @Test
    fun aSignInBringsBackTheStoredRecordWithMorePoints() {
        // The local values are 10 XP and 5 coins, and the flags make this a returning player.
        prefs.edit().putString("firebase_user_key", "rec-restore").putInt("user_xp", 10).putInt("user_coins", 5)
            .putBoolean("first_time", false).putString("app_language", "en").commit()
        // The stored record holds 250 points and 70 coins.
        players.child("rec-restore").setValue(UserRating(userName = "Ria", points = 250, coins = 70))
        // The is_from_log_in extra marks this MainActivity start as following a log-in.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("is_from_log_in", true)
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // Waits, up to 50 rounds, until the stored name appears locally.
        for (i in 0 until 50) {
            if (prefs.getString("user_name", null) == "Ria") break
            Thread.sleep(20); ShadowLooper.idleMainLooper()
        }
        // The stored 250 and 70 have replaced the local 10 and 5.
        assertEquals(250, prefs.getInt("user_xp", 0))
        assertEquals(70, prefs.getInt("user_coins", 0))
        assertEquals("Ria", prefs.getString("user_name", null))
    }
}
