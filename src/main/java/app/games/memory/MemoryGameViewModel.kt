/*
 * Keeps the memory game's state in a ViewModel so it outlives the screen's view.
 */
package app.games.memory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job

/**
 * State of the memory game. time counts the milliseconds left (two minutes to start); openedCards
 * holds the cards open this turn, matchedCards the paired ones.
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
    /**
     * Both indices start at -1, before any card is picked.
     */
    var firstIndex = -1
    var secondIndex = -1
    var inputEnabled = true
}
