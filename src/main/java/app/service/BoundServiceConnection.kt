/*
 * Tracks the ForegroundServiceBinder of a bound service. It stores the binder on connect when the
 * IBinder is of that type. On disconnect it tells the binder setForeground(false) and clears it.
 */
package app.service

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import kc.ForegroundServiceBinder

class BoundServiceConnection : ServiceConnection {
    var binder: ForegroundServiceBinder? = null

    override fun onServiceDisconnected(name: ComponentName?) {
        val binder = binder ?: return
        binder.setForeground(false)
        this.binder = null
    }

    override fun onServiceConnected(
        name: ComponentName?,
        service: IBinder?,
    ) {
        // Any other binder type is ignored and the previous value is kept.
        val localBinder: ForegroundServiceBinder = service as? ForegroundServiceBinder ?: return
        binder = localBinder
    }

}
