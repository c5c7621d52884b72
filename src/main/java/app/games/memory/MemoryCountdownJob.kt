/*
 * Counts the view model's time down by 25 every 25 ms until the value falls below zero.
 */
package app.games.memory



import kotlinx.coroutines.delay
suspend fun MemoryGameViewModel.MemoryCountdownJob() {
        while (true) {
            // A value of exactly zero passes this check and posts -25 once before the loop ends.
            if (time.value!! < 0) return
            time.postValue(time.value!! - 25)
            delay(25)
        }
}

/**
 * The countdown as the block viewModelScope.launch runs.
 */
fun MemoryCountdownJob(viewModel: MemoryGameViewModel): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { viewModel.MemoryCountdownJob() }
