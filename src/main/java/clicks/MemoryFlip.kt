package clicks

import android.widget.ImageView
import com.bellaren.matematika.ui.fragments.games.memory.MemoryGameFragment

/**
 * Flips a card from one face to the other: flipCard shows from, and after the first half of the
 * flip the card turns to to.
 */
fun MemoryGameFragment.flipCard(imageView: ImageView, from: Int, to: Int) {
    flipCard(imageView, from, to)
}
