package clicks

import android.view.View
import com.bellaren.matematika.ui.fragments.games.memory.MemoryGameFragment
import com.bumptech.glide.f_2

suspend fun MemoryGameFragment.MemoryHideCardViewsJob() {
        // Taps stay blocked until both matched card views are hidden.
        viewModel.inputEnabled = false
            f_2.k(500)
            firstCard?.visibility = View.GONE
            secondCard?.visibility = View.GONE
            viewModel.inputEnabled = true
}
