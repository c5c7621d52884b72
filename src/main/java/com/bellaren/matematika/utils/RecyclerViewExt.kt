/*
 * With a null ItemAnimator, adapter notifications redraw items at once.
 */
package com.bellaren.matematika.utils

import androidx.recyclerview.widget.RecyclerView

/** Items change in place, without the default add/remove/change animations. */
fun RecyclerView.disableAnimations() {
    itemAnimator = null
}
