package app.network

import android.content.Context
import network.NetworkUtils

/** True when the active network can reach the internet. */
fun Context.isOnline(): Boolean = NetworkUtils.isOnline(this)
