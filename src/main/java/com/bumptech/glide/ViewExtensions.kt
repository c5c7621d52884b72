package com.bumptech.glide

import android.view.View
import android.widget.ImageView

/** The Kotlin form of the image helper [d_2.M] that the adapters import. */
fun ImageView.M(imageRes: Int) = d_2.M(this, imageRes)

/** The Kotlin form of the hide helper [d_2.H] that the adapters import. */
fun View.H() = d_2.H(this)
