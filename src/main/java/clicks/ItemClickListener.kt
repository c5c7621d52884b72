/*
 * Handles item taps in one of two modes chosen by listenerType. With 0 it runs the memory game,
 * and with any other value it treats the tap as a language choice in settings. In memory mode, a
 * tap opens a card not yet played and stores it in the fragment's first or second slot. Once two
 * cards are open their tags are compared: a match scores 4 and clears the turn at once, and a
 * mismatch costs 1 and starts a delayed job that flips both cards back. Turn state is kept in the
 * fragment's viewModel and image fields, and inputEnabled blocks taps while a delayed job runs.
 */
package clicks

import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.games.memory.MemoryHideCardViewsJob
import app.games.memory.MemoryMismatchHideJob
import com.bellaren.matematika.R
import com.bellaren.matematika.ui.fragments.games.memory.MemoryGameFragment
import com.bellaren.matematika.ui.fragments.settings.SettingsFragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.card.MaterialCardView
import androidx.navigation.fragment.NavHostFragment

/**
 * Each branch casts fragment without a check, so it must be a MemoryGameFragment for type 0 and a
 * SettingsFragment otherwise.
 */
class ItemClickListener(private val fragment: Fragment, private val listenerType: Int) :
    AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {

        when (listenerType) {
            0 -> {
                val fragment = fragment as MemoryGameFragment

                var firstCardImage: ImageView?
                var secondCardImage: ImageView?


                val inputEnabled = fragment.viewModel.inputEnabled
                if (inputEnabled) {
                    // Taps on matched cards, or on a card already open this turn, change nothing,
                    // but the score text below is still rewritten.
                    if (!fragment.viewModel.matchedCards.contains(position) && !fragment.viewModel.openedCards.contains(position)) {
                        // openCount counts the cards opened this turn; when it reaches 2, the pair
                        // is compared.
                        fragment.viewModel.openCount++
                        val image = view.findViewById<ImageView>(R.id.card_image)
                        val card = view.findViewById<MaterialCardView>(R.id.card)
                        fragment.flipCard(
                            imageView = image,
                            from = R.drawable.memory,
                            to = fragment.cards[position].toInt()
                        )
                        fragment.viewModel.openedCards.add(position)
                        firstCardImage = fragment.firstCardImage
                        secondCardImage = fragment.secondCardImage
                        // firstCardImage holds the turn's first open card and secondCardImage
                        // the second, until the pair is resolved.
                        if (firstCardImage == null) {
                            fragment.firstCardImage = image
                            fragment.firstCard = card
                            // The tag stores the card's value, and that value is read back when
                            // the pair is compared.
                            image.setTag(fragment.cards[position])
                            fragment.viewModel.firstIndex = position
                        } else if (secondCardImage == null) {
                            fragment.secondCardImage = image
                            fragment.secondCard = card
                            image.setTag(fragment.cards[position])
                            fragment.viewModel.secondIndex = position
                        }

                        // Example: tapping positions 3 and then 7 brings openCount to 2, and the
                        // two tags decide whether the pair matches.
                        if (fragment.viewModel.openCount == 2) {
                            firstCardImage = fragment.firstCardImage!!

                            val firstTag = firstCardImage.getTag() as Int
                            secondCardImage = fragment.secondCardImage!!
                            val secondTag = secondCardImage.getTag() as Int

                            if (firstTag == secondTag) {
                                // On a match, both indices join matchedCards and the turn state is
                                // cleared at once, so the coroutine only has to hide the views.
                                fragment.viewModel.matchedCards.add(fragment.viewModel.firstIndex)
                                fragment.viewModel.matchedCards.add(fragment.viewModel.secondIndex)
                                fragment.viewModel.score += 4
                                fragment.viewModel.openCount = 0
                                fragment.viewModel.openedCards.clear()
                                fragment.firstCardImage = null
                                fragment.secondCardImage = null

                                // Hide matched card views only.
                                fragment.lifecycleScope.launchWhenStarted {
                                    fragment.MemoryHideCardViewsJob()
                                }

                            } else {
                                // On a mismatch, openCount, openedCards and the image slots stay
                                // set here; the delayed job clears them.
                                fragment.viewModel.score--

                                // Flip mismatched cards back after a short delay.
                                fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                                    fragment.MemoryMismatchHideJob()
                                }
                            }
                        }
                    }


                    fragment.binding!!.scoreText.setText(fragment.viewModel.score.toString())

                    // All 16 positions matched means the board is done; with 8 matches and 3
                    // misses the score is 8 × 4 − 3 = 29.
                    if (fragment.viewModel.matchedCards.size == 16) { // 16 card
                        // The stored record is overwritten only when the current score is higher,
                        // and it reads as 0 if it was never saved.
                        val record = fragment.appPrefs.prefs.getLong("memory_record", 0)
                        if (record < fragment.viewModel.score) {
                            fragment.appPrefs.prefs.edit()
                                .putLong("memory_record", fragment.viewModel.score.toLong()).apply()
                        }

                        fragment.showRestartDialog(fragment.getString(R.string.amazing))

                    }
                }
            }

            else -> {
                val fragment = fragment as SettingsFragment
                    // Any position past 3 falls back to ru, the same code as position 2.
                    val langCode = when (position) {
                        0 -> "uz"
                        1 -> "en"
                        2 -> "ru"
                        3 -> "de"
                        else -> "ru"
                    }

                    fragment.appPrefs.setAppLanguage(langCode)
                    // The new language is saved before the activity is recreated, and then the
                    // settings screen is popped off the back stack.
                    fragment.activity?.recreate()
                NavHostFragment.findNavController(fragment).popBackStack()
            }
        }
    }
}
