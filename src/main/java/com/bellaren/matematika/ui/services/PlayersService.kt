/*
 * A started service that returns null from onBind, so clients cannot bind to it, and logs each
 * lifecycle callback under one debug tag; start requests are handled by the base Service.
 */
package com.bellaren.matematika.ui.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import timber.log.Timber

class PlayersService : Service() {

    override fun onCreate() {
        super.onCreate()
        // Timber.tag applies only to the next log call, so it is set again before each Timber.e.
        Timber.tag("PLAYER_SERVICE_DEBUG")
        Timber.e("")
    }

    override fun onBind(intent: Intent?): IBinder? {
        Timber.tag("PLAYER_SERVICE_DEBUG")
        Timber.e("")
        return null
    }

    override fun onDestroy() {
        Timber.tag("PLAYER_SERVICE_DEBUG")
        Timber.e("")
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.tag("PLAYER_SERVICE_DEBUG")
        Thread.currentThread().name
        Timber.e("")
        return super.onStartCommand(intent, flags, startId)
    }

}
