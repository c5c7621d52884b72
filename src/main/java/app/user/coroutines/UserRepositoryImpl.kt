/*
 * Every player write gets its key from Session, which reads the stored Firebase user key from
 * preferences, and returns early when none is stored. Reads are handed to job objects that receive
 * this repository. The flow-returning methods wrap those jobs in callbackFlow so each job feeds
 * results to the producer. checkOnlineStatus turns a failure in toggle into false.
 */
package app.user.coroutines

import app.dao.PlayerDao
import app.preferences.UserPreferences
import com.bellaren.matematika.models.User
import com.bellaren.matematika.models.UserRating
import com.bellaren.matematika.network.model.NetworkResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DatabaseReference
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await

/**
 * The user repository: players' ratings under players/, account links under users/, and the
 * Firebase account. The jobs in this package do the reads and writes.
 */
class UserRepositoryImpl(
    @JvmField val database: DatabaseReference,
    val playerDao: PlayerDao,
    val marker: Any,
    @JvmField val userPreferences: UserPreferences,
    @JvmField val auth: FirebaseAuth
) : UserRepository {

    /**
     * An alias for userPreferences. Both names return the same object.
     */
    val preferences: UserPreferences get() = userPreferences

    /** The signed-in player's key under players/. */
    val session = Session()

    /** The Firebase account. */
    val user = CurrentUser()

    inner class Session {
        // Reads the stored key on each call, so a key saved after construction is seen.
        fun userId(): String? = userPreferences.getFirebaseUserKey()
    }

    inner class CurrentUser {
        fun currentUser(): FirebaseUser? = auth.currentUser
    }

    /** Marks the player as seen now before its record is changed. */
    fun prepareUser() {
        val id = session.userId() ?: return
        // Not awaited: the write is queued and this returns at once. The value is the device clock
        // in milliseconds.
        database.child("players").child(id).child("lastSeenTime").setValue(System.currentTimeMillis())
    }

    /** Sets the player's online flag. */
    suspend fun toggle(isOnline: Boolean) {
        val id = session.userId() ?: return
        // await suspends until the database finishes the write and rethrows any failure, which
        // checkOnlineStatus catches.
        database.child("players").child(id).child("online").setValue(isOnline).await()
    }

    /** Loads the players list (the last 150 keys), dropping the user's own record. */
    suspend fun loadUsers(isRefresh: Boolean): Flow<NetworkResult<List<UserRating>>> =
        callbackFlow { LoadPlayersJob(this@UserRepositoryImpl)(this) }

    override suspend fun getUserRating(userKey: String): UserRating? =
        LoadUserRatingJob(this, userKey)()

    override fun getUsersBy(field: String): Flow<NetworkResult<List<UserRating>>> =
        callbackFlow { LoadOrderedPlayersJob(this@UserRepositoryImpl, field)(this) }

    override suspend fun searchUsers(query: String): List<User> =
        SearchUsersByNameJob(this, query)()

    /**
     * With no stored key, toggle returns early and this still reports true. Any Exception from the
     * write gives false.
     */
    override suspend fun checkOnlineStatus(isOnline: Boolean): Boolean =
        try {
            toggle(isOnline)
            true
        } catch (e: Exception) {
            false
        }
}
