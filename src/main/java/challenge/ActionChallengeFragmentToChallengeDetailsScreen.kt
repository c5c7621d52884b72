/*
 * Defines the navigation action from the challenge screen to the challenge details screen. It
 * carries the chosen challenge data and the opponent id to the destination as a Bundle.
 */
package challenge

import android.os.Bundle
import android.os.Parcelable

import com.bellaren.matematika.R
import com.bellaren.matematika.models.ChallengeData

import java.io.Serializable

import androidx.navigation.NavDirections

data class ActionChallengeFragmentToChallengeDetailsScreen(
    val challengeData: ChallengeData,
    val opponentId: String
) : NavDirections {
    override val actionId: Int = R.id.action_challengeFragment_to_challengeDetailsScreen

    /**
     * A new Bundle is built on every read. The challenge data is stored under "challenge_data" as
     * Parcelable if its class implements Parcelable, otherwise as Serializable; if neither
     * applies, reading this property throws UnsupportedOperationException.
     */
    override val arguments: Bundle
        get() = Bundle().also {
        if (Parcelable::class.java.isAssignableFrom(ChallengeData::class.java)) {
            it.putParcelable("challenge_data", challengeData as Parcelable)
        } else
        if (Serializable::class.java.isAssignableFrom(ChallengeData::class.java)) {
            it.putSerializable("challenge_data", challengeData as Serializable)
        } else {
            throw UnsupportedOperationException(ChallengeData::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // The opponent id goes under "opponent_id" whichever branch stored the data.
        it.putString("opponent_id", opponentId)
    }
}
