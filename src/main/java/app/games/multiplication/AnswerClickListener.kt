/*
 * Handles taps on the multiplication game's answer and hint buttons, with each listener's index
 * fixed when it is created.
 */
package app.games.multiplication

import android.view.View
import android.widget.Toast
import com.bellaren.matematika.R
import com.bellaren.matematika.ui.fragments.games.multtable.MultiplicationGameFragment

/**
 * Answer buttons 0 to 3 check their text; a wrong answer opens the continue dialog with the
 * button's number (1 to 4). Index 4 is the hint: for 2 coins the question counts as correct.
 */
class AnswerClickListener(
    private val fragment: MultiplicationGameFragment,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Taps that arrive after the view binding is gone do nothing.
        val binding = fragment.binding ?: return
        if (index == 4) {
            val prefs = fragment.appPrefs
            // With 3 coins the hint costs 2 and leaves 1; with 1 coin only a toast shows and the
            // question stays.
            if (prefs.coins >= 2) {
                prefs.coins = prefs.coins - 2
                fragment.checkAnswer("", true)
            } else {
                fragment.context?.let {
                    Toast.makeText(it, R.string.not_enough_coins, Toast.LENGTH_SHORT).show()
                }
            }
            return
        }
        val button = when (index) {
            0 -> binding.choice1Button
            1 -> binding.choice2Button
            2 -> binding.choice3Button
            else -> binding.choice4Button
        }
        // A correct answer is handled inside checkAnswer, and only a wrong one opens the dialog;
        // index 2 reports button 3.
        if (!fragment.checkAnswer(button.text.toString(), false)) {
            fragment.showContinueDialog(index + 1)
        }
    }
}
