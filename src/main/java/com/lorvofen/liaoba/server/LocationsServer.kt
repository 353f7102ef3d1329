package com.lorvofen.liaoba.server

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

/**
 * The service that the nearby page binds while it follows the device's location; the binder hands
 * the running service to the page.
 */
class LocationsServer : Service() {

    inner class LocationBinder : Binder() {
        fun getService(): LocationsServer = this@LocationsServer
    }

    private val binder = LocationBinder()

    override fun onBind(intent: Intent?): IBinder = binder
}
