package com.bellaren.matematika.ui.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import logging.AdsHolder
import logging.AdsReporter

class PlayersService : Service() {

    override fun onCreate() {
        super.onCreate()
        AdsHolder.d("PLAYER_SERVICE_DEBUG")
        AdsReporter.recordException()
    }

    override fun onBind(intent: Intent?): IBinder? {
        AdsHolder.d("PLAYER_SERVICE_DEBUG")
        AdsReporter.recordException()
        // Returning null means clients cannot bind; the service is usable only through start
        // requests.
        return null
    }

    override fun onDestroy() {
        AdsHolder.d("PLAYER_SERVICE_DEBUG")
        AdsReporter.recordException()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        AdsHolder.d("PLAYER_SERVICE_DEBUG")
        Thread.currentThread().name
        AdsReporter.recordException()
        // Uses the platform's default start mode instead of choosing a restart policy here.
        return super.onStartCommand(intent, flags, startId)
    }

}
