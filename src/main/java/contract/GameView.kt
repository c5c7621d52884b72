/*
 * Screen side of the 2048 game: the presenter needs a context to open its preferences, then pushes
 * the board, both scores and the state of the board, buttons and dialogs through these calls.
 */
package contract

import android.content.Context

/**
 * What the 2048 presenter asks of its screen.
 */
interface GameView {
    fun requireContext(): Context
    fun setBestScore(score: Long)
    fun setCurrentScore(score: Long)
    fun setBoardEnabled(enabled: Boolean)
    fun setRestartEnabled(enabled: Boolean)
    fun setUndoEnabled(enabled: Boolean)
    fun setGameOverVisible(visible: Boolean)
    fun setWinDialogVisible(visible: Boolean)
    fun setRestartDialogVisible(visible: Boolean)
    fun loadInterstitialAd()
    fun showInterstitialThen(action: () -> Unit)
    fun renderMatrix(matrix: Array<Array<Int>>)
}
