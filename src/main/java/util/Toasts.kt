package util

import android.content.Context
import android.widget.Toast

/** Shows [message], or else the string [msgRes], as a toast of [length]. */
fun Context.showToast(message: String? = null, msgRes: Int? = null, length: Int = Toast.LENGTH_SHORT) =
    h5.f_2.v0(this, message, msgRes, length, 0)
