/*
 * Sends a loading event, then asks the repository to create a challenge from the opponent's data
 * and the player's stored profile, passing each emitted result to a BattleStateCollector. The
 * opponent's name and image code come from the constructor overrides when they are non-null, and
 * otherwise from the view model's saved state.
 */
package app.challenge.confirm

import app.challenge.BattleStateCollector
import com.bellaren.matematika.models.Challenge
import com.bellaren.matematika.models.CreateChallengeParams
import com.bellaren.matematika.network.model.NetworkResult
import com.bellaren.matematika.ui.fragments.games.challenge.confirm.ConfirmChallengeViewModel

internal class ConfirmChallengeSubmitter(
    private val viewModel: ConfirmChallengeViewModel,
    private val opponentNameOverride: String?,
    private val opponentImageCodeOverride: Int?,
) {
    suspend fun submit() {
        // Loading is queued before any value is read, so if a !! below throws, it is the only
        // event this call sends.
        viewModel._events.send(NetworkResult.Loading<Challenge>())
        val opponentId = viewModel.opponentId!!

        val opponentName: String
        val opponentDisplayName = opponentNameOverride
        if (opponentDisplayName != null) {
            opponentName = opponentDisplayName
        } else {
            val boxedOpponentName = viewModel.savedStateHandle.get<String>("opponent_name")
            opponentName = boxedOpponentName!!
        }

        val opponentImageCode: Int
        val opponentImage = opponentImageCodeOverride
        if (opponentImage != null) {
            opponentImageCode = opponentImage
        } else {
            // The value is read as a Number and converted with toInt, so any stored numeric type
            // works; for example, a stored Long 3 gives 3.
            val boxedOpponentImageCode = viewModel.savedStateHandle.get<Number>("opponent_image_code")
            opponentImageCode = boxedOpponentImageCode!!.toInt()
        }

        // collect suspends submit until the repository flow completes.
        viewModel.repository.createChallenge(
            challengeParams = CreateChallengeParams(
                opponentId = opponentId,
                opponentName = opponentName,
                opponentImageCode = opponentImageCode,
                challengerImageCode = viewModel.appPrefs.profileImage,
                challengerName = viewModel.appPrefs.userName,
                level = viewModel.level,
            )
        ).collect(BattleStateCollector(viewModel, 4))
    }
}
