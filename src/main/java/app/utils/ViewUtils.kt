package app.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun View.gone() {
    visibility = View.GONE
}

/** Lays the list out again after its adapter was set. */
fun RecyclerView.refreshLayout() {
    requestLayout()
}
