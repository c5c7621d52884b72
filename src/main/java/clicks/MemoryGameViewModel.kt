package clicks

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job

/**
 * State of the memory game. time counts the milliseconds left (two minutes to start); the
 * countdown job reads it as countdown and the tick handler reads the job as timerJob. openedCards
 * holds the cards open this turn (flippedCards to resetGame), matchedCards the paired ones.
 */
class MemoryGameViewModel : ViewModel() {
    var timerEnabled = false
    var job: Job? = null
    val time = MutableLiveData(120 * 1000)
    var elapsed = 0
    val matchedCards = mutableListOf<Int>()
    val openedCards = mutableListOf<Int>()
    var openCount = 0
    var score = 0
    var gameStarted = false
    var firstIndex = -1
    var secondIndex = -1
    var inputEnabled = true

    val countdown: MutableLiveData<Int> get() = time
    val flippedCards: MutableList<Int> get() = openedCards
    var timerJob: Job?
        get() = job
        set(value) {
            job = value
        }
}
