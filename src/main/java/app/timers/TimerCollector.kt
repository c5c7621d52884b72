/*
 * Reacts to each battle effect according to its NetworkResult subtype. On success it opens the
 * result screen by destination id and passes the view model's challenge id under challenge_id.
 */
package app.timers

import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.bellaren.matematika.R
import com.bellaren.matematika.network.model.NetworkResult
import com.bellaren.matematika.ui.fragments.games.challenge.battle.ChallengeBattleScreen
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the battle's effects: while the score is sent the loader shows; once it is saved the
 * result screen opens; a failure is shown as a toast.
 */
class TimerCollector(private val screen: ChallengeBattleScreen) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // The when has no else branch, so any value that is not Loading, Success or Error is
        // ignored.
        when (value) {
            is NetworkResult.Loading<*> -> screen.showLoading()
            is NetworkResult.Success<*> -> screen.findNavController().navigate(
                R.id.challengeResultScreen,
                bundleOf("challenge_id" to screen.viewModel.challengeId)
            )
            is NetworkResult.Error<*> -> Toast.makeText(screen.requireContext(), value.message, Toast.LENGTH_SHORT).show()
        }
    }
}
