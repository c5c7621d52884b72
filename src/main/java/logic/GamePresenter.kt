/*
 * 2048 logic in three layers: GameState holds the 4 x 4 cells, the score and a one-step undo copy;
 * GameSettings adds the win test and the stored best score; GamePresenter restores or resets the
 * game and pushes it to a GameView. Each presenter action changes GameState first and then calls
 * show, which renders a fresh copy of the cells. Undo is single-level: saveState overwrites the
 * one saved copy, and load, undo and restart all disable the undo button afterwards.
 */
package logic

import app.preferences.GamePreferences
import app.preferences.UserPreferences
import contract.GameView

/**
 * 2048 board of 4 x 4 cells (0 = empty). The move itself runs in the swipe handler, which slides
 * cells, adds to score and then asks for a new tile; this class keeps the board, the undo copy and
 * the best score (game_2048_record).
 */
class GameState(val preferences: GamePreferences) {
    var cells: Array<Array<Int>> = Array(SIZE) { Array(SIZE) { 0 } }
    /**
     * Starts equal to the empty board, so an undo before any saveState gives empty cells and a
     * zero score.
     */
    var previousCells: Array<Array<Int>> = copy(cells)
    var score = 0L
    var previousScore = 0L

    val matrix: Array<Array<Int>> get() = cells

    /** Keeps the board and score for one undo. */
    fun saveState() {
        previousCells = copy(cells)
        previousScore = score
    }

    fun undo() {
        cells = copy(previousCells)
        score = previousScore
    }

    /** A 2 (or one time in ten a 4) on a random empty cell. */
    fun addRandomTile() {
        val empty = ArrayList<Pair<Int, Int>>()
        for (row in 0 until SIZE) for (column in 0 until SIZE) if (cells[row][column] == 0) empty.add(row to column)
        // A full board gets no tile, so callers need no emptiness check first.
        if (empty.isEmpty()) return
        val (row, column) = empty.random()
        cells[row][column] = if ((1..10).random() == 10) 4 else 2
    }

    /** No empty cell and no two equal neighbours. */
    fun isGameOver(): Boolean {
        for (row in 0 until SIZE) for (column in 0 until SIZE) {
            val value = cells[row][column]
            if (value == 0) return false
            // Testing only the lower and right neighbour of each cell still covers every adjacent
            // pair once; the bounds skip the last row and column.
            if (row + 1 < SIZE && cells[row + 1][column] == value) return false
            if (column + 1 < SIZE && cells[row][column + 1] == value) return false
        }
        return true
    }

    fun reset() {
        cells = Array(SIZE) { Array(SIZE) { 0 } }
        previousCells = copy(cells)
        score = 0
        previousScore = 0
        addRandomTile()
        addRandomTile()
    }

    companion object {
        const val SIZE = 4
        /**
         * Each row is copied with copyOf, so the result shares no row array with the source.
         */
        fun copy(cells: Array<Array<Int>>) = Array(cells.size) { cells[it].copyOf() }
    }
}

/**
 * The game: its state, the win test and the best score.
 */
class GameSettings(preferences: GamePreferences) {
    val gameState = GameState(preferences)

    /**
     * True while any cell holds 2048 or more, so it stays true after the first 2048 tile as long
     * as that tile is on the board.
     */
    fun isWon(): Boolean = gameState.cells.any { row -> row.any { it >= 2048 } }

    /** The stored record, raised to the current score when that is higher. */
    fun bestScore(): Long {
        // Reading the best score also writes a new record, and show calls this on every render.
        val record = gameState.preferences.game2048Record
        if (gameState.score > record) {
            gameState.preferences.setGame2048Record(gameState.score)
            return gameState.score
        }
        return record
    }

    /**
     * A copy, so a view that edits the array it renders leaves the game cells untouched.
     */
    fun matrix(): Array<Array<Int>> = GameState.copy(gameState.cells)
}

class GamePresenter(gameView: GameView, private val appPrefs: UserPreferences) {
    var view: GameView? = gameView
    val appSettings = GameSettings(GamePreferences(gameView.requireContext()))
    var previousScore = 0L
    var oldMatrix: Array<Array<Int>> = appSettings.matrix()
    var matrix: Array<Array<Int>> = appSettings.matrix()

    /**
     * Restores the board saved on pause (game_2048_matrix, game_2048_current_score) when
     * SAVE_GAME is set, else starts a new game, and shows it.
     */
    fun onViewReady() {
        val state = appSettings.gameState
        val prefs = state.preferences.prefs
        val saved = prefs.getString("game_2048_matrix", null)
        // Non-numeric pieces are dropped rather than failing; "2#0#4" gives [2, 0, 4], which fails
        // the length test below and leads to a new game.
        val cells = saved?.split("#")?.mapNotNull { it.toIntOrNull() }
        // Only exactly 16 numbers restore the board; a short or damaged entry falls back to reset.
        if (prefs.getBoolean("SAVE_GAME", false) && cells != null && cells.size == GameState.SIZE * GameState.SIZE) {
            state.cells = Array(GameState.SIZE) { row -> Array(GameState.SIZE) { column -> cells[row * GameState.SIZE + column] } }
            state.score = prefs.getLong("game_2048_current_score", 0L)
            // Makes the restored board the undo copy, so an undo right after loading stays on it.
            state.saveState()
        } else {
            state.reset()
        }
        show()
        view?.setUndoEnabled(false)
    }

    fun undo() {
        appSettings.gameState.undo()
        show()
        view?.setUndoEnabled(false)
    }

    fun restart() {
        appSettings.gameState.reset()
        show()
        view?.setUndoEnabled(false)
    }

    private fun show() {
        val state = appSettings.gameState
        matrix = appSettings.matrix()
        view?.renderMatrix(matrix)
        view?.setCurrentScore(state.score)
        view?.setBestScore(appSettings.bestScore())
        view?.setWinDialogVisible(false)
        view?.setRestartDialogVisible(false)
        view?.setGameOverVisible(state.isGameOver())
        // A finished board stops taking swipes, while the restart button stays enabled so a new
        // game can begin.
        view?.setBoardEnabled(!state.isGameOver())
        view?.setRestartEnabled(true)
    }
}
