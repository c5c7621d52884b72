package network

import android.content.Context

/** True when the active network can reach the internet. */
val Context.isInternetAvailable: Boolean
    get() = NetworkUtils.isOnline(this)
