package clicks

import com.bumptech.glide.f_2

suspend fun MemoryGameViewModel.MemoryCountdownJob() {
        while (true) {
            // Returns once countdown is below zero, and a null value throws here.
            if (countdown.value!! < 0) return
            countdown.postValue(countdown.value!! - 25)
            f_2.k(25)
        }
}

/**
 * The countdown as the block viewModelScope.launch runs.
 */
fun MemoryCountdownJob(viewModel: MemoryGameViewModel): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { viewModel.MemoryCountdownJob() }
