package app.animation

import android.view.View

/** A view that an [AnimationUpdater] of any other kind fades. */
class FadeTarget(val view: View)
