/*
 * Keeps the multiplication round's state in a ViewModel so it outlives the screen's view.
 */
package app.games.multiplication

import androidx.lifecycle.ViewModel

/**
 * State of the multiplication game. usedMultipliers holds the second factors asked so far, which
 * the question generator avoids; in level mode the round can finish once ten have been asked.
 * Random mode (level -1) plays randomLevel and moves on to a level not in usedLevels.
 */
class GameControlState : ViewModel() {
    /** Set as each round starts (startGameDelay), so a new round starts with no factor used. */
    var isLevelMode = false
        set(value) {
            field = value
            usedMultipliers.clear()
        }
    /**
     * Only level mode can finish; random mode never reports it.
     */
    val canFinish: Boolean get() = isLevelMode
    val usedMultipliers = mutableListOf<Int>()
    val usedLevels = mutableSetOf<Int>()
    /**
     * Random mode starts at a level from 1 to 30, chosen once for each view model.
     */
    var randomLevel = (1..30).random()
    var continueIndex = -1
    var isContinuing = false

    fun usedQuestions(): List<Int> = usedMultipliers
}
