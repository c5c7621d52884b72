/*
 * Navigation action whose arguments carry the message resource id under the key messageRes; each
 * read of arguments builds a new Bundle.
 */
package multtable

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bellaren.matematika.R

/** From the multiplication table to the result screen, with the message to show there. */
data class ActionMultiplicationTableToResult(val messageRes: Int) : NavDirections {
    override val actionId: Int = R.id.action_multiplicationTableGameFragment_to_gameOverActivity

    override val arguments: Bundle
        get() = Bundle().apply { putInt("messageRes", messageRes) }
}
