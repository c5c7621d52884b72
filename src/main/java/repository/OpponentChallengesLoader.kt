/*
 * Merges the challenges in which a user is the challenger with those in which they are the
 * opponent, then emits the result once and closes the producer. The challenger side comes from an
 * already finished snapshot task that is passed in. The opponent side is queried here with await.
 * Declined invitations are dropped from the opponent side before the combined list is sorted and
 * sent.
 */
package repository

import com.bellaren.matematika.models.Challenge
import com.bellaren.matematika.models.ChallengeStatus
import com.google.android.gms.tasks.Task
import com.google.firebase.database.DataSnapshot
import com.bellaren.matematika.network.model.NetworkResult
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import util.ChallengeDateComparator

class OpponentChallengesLoader(
    private val repository: ChallengeRepository,
    private val opponentId: String,
    private val task: Task<DataSnapshot>,
    private val producerScope: ProducerScope<NetworkResult<List<Challenge>>>
) {
    suspend fun load(scope: CoroutineScope) {
        // Ambil juga snapshot dari opponentId
        val opponentSnapshot = repository.database.child("challenges")
            .orderByChild("opponentId")
            .equalTo(opponentId)
            .get()
            .await()

        // Reading task.result directly requires the task to have already completed successfully;
        // otherwise Task.getResult throws.
        val snapshot = task.result

        // The merge branch is taken if either side has entries. For example, an empty challenger
        // snapshot plus two opponent entries still produces a two-item list.
        val combinedList = mutableListOf<Challenge>()

        // Cek apakah ada challenges berdasarkan challengerId maupun opponentId
        if ((snapshot.exists() && snapshot.hasChildren()) ||
            (opponentSnapshot.exists() && opponentSnapshot.hasChildren())) {

            // Data dari challengerId
            snapshot.children.forEach { child ->
                val challenge = child.getValue(Challenge::class.java)
                // Entries that map to null are skipped rather than added.
                challenge?.let { combinedList.add(it) }
            }

            // Data dari opponentId, tapi hanya yang opponentStatusnya bukan DECLINED
            opponentSnapshot.children.forEach { child ->
                val challenge = child.getValue(Challenge::class.java)
                // An opponent entry with opponentStatus DECLINED is left out, while every other
                // status is kept.
                if (challenge != null && challenge.opponentStatus != ChallengeStatus.DECLINED) {
                    combinedList.add(challenge)
                }
            }

            // launch hands the send to the given scope, so load returns without waiting for the
            // collector.
            scope.launch {
                // Sorts with ChallengeDateComparator(3), then sends. Closing after the send ends
                // the flow once the list has been delivered.
                producerScope.send(NetworkResult.Success(combinedList.sortedWith(ChallengeDateComparator(3))))
                producerScope.close()
            }
        } else {
            // No matches on either side is reported as Success with an empty list, not as an
            // Error.
            scope.launch {
                producerScope.send(NetworkResult.Success(emptyList()))
                producerScope.close()
            }
        }
    }
}
