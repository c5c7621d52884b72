/*
 * Only asks for a new layout pass; items are not rebound or re-diffed.
 */
package app.utils

import androidx.recyclerview.widget.RecyclerView

/** Lays the list out again after its adapter was set. */
fun RecyclerView.refreshLayout() {
    requestLayout()
}
