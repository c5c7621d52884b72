/*
 * Builds the navigation from the multiplication table screen to the multiplication game. The only
 * way in is the companion factory. It wraps the level in a private data class whose arguments put
 * it under the key level each time they are read.
 */
package com.bellaren.matematika.ui.fragments.games.multtable

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bellaren.matematika.R

class MultiplicationTableFragmentDirections private constructor() {

    private data class ActionMultiplicationTableFragmentToMultiplicationGame(val level: Int) : NavDirections {
        override val actionId: Int = R.id.action_multiplicationTableGameFragment_to_multiplicationGameFragment

        override val arguments: Bundle
            get() = Bundle().apply { putInt("level", level) }
    }

    companion object {
        fun actionMultiplicationTableFragmentToMultiplicationGame(level: Int): NavDirections =
            ActionMultiplicationTableFragmentToMultiplicationGame(level)
    }
}
