/*
 * Sets the multiplication game's mode from args.level, waits one second and then shows a question;
 * GameStartDelayCoroutine wraps this as a coroutine block.
 */
package app.games.multiplication

import com.bellaren.matematika.ui.fragments.games.multtable.MultiplicationGameFragment
import kotlinx.coroutines.delay

internal suspend fun MultiplicationGameFragment.startGameDelay() {
    currentLevel = args.level
    // Level -1 turns level mode off and allows saving records; any other level does the reverse.
    viewModel.isLevelMode = if (currentLevel != -1) true else false
    canSaveRecord = if (currentLevel == -1) true else false
    delay(1000L)
    showQuestion(currentLevel)
}

/**
 * The start delay as the block launchWhenStarted runs.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun GameStartDelayCoroutine(
    fragment: MultiplicationGameFragment,
    continuation: kotlin.coroutines.Continuation<*>?
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { fragment.startGameDelay() }
