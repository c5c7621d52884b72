/*
 * One-shot suspend lookups sit beside getUsersBy, which returns a flow of NetworkResult states
 * rather than a single value.
 */
package app.user.coroutines

import com.bellaren.matematika.models.User
import com.bellaren.matematika.models.UserRating
import com.bellaren.matematika.network.model.NetworkResult
import kotlinx.coroutines.flow.Flow

/** What the screens and workers ask of the user repository. */
interface UserRepository {
    suspend fun getUserRating(userKey: String): UserRating?

    fun getUsersBy(field: String): Flow<NetworkResult<List<UserRating>>>

    suspend fun searchUsers(query: String): List<User>

    suspend fun checkOnlineStatus(isOnline: Boolean): Boolean
}
