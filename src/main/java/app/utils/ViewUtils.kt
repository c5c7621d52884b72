package app.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

fun View.gone() {
    visibility = View.GONE
}

/** Lays the list out again after its adapter was set. */
fun RecyclerView.refreshLayout() {
    requestLayout()
}

/**
 * Navigates once the fragment is resumed, and only when the current destination has the action,
 * so a double tap or a late call cannot navigate from the wrong screen.
 */
fun Fragment.safeNavigate(direction: NavDirections, scope: LifecycleCoroutineScope) {
    scope.launchWhenResumed {
        val controller = findNavController()
        if (controller.currentDestination?.getAction(direction.actionId) != null) {
            controller.navigate(direction)
        }
    }
}
