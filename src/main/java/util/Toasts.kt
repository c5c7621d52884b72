package util

import android.content.Context
import android.widget.Toast

import app.utils.UiHelpers

/** Shows [message], or else the string [msgRes], as a toast of [length]. */
fun Context.showToast(message: String? = null, msgRes: Int? = null, length: Int = Toast.LENGTH_SHORT) =
    UiHelpers.showToast(this, message, msgRes, length)
