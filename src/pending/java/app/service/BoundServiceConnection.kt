package app.service

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import binder.LocalBinder

class BoundServiceConnection : ServiceConnection {
    var binder: LocalBinder? = null

    override fun onServiceDisconnected(name: ComponentName?) {
        val binder = binder ?: return
        // Runs only when the connection drops unexpectedly; unbinding does not trigger this
        // callback.
        binder.release(true)
        this.binder = null
    }

    override fun onServiceConnected(
        name: ComponentName?,
        service: IBinder?,
    ) {
        // A binder of any other type leaves binder unchanged.
        val localBinder: LocalBinder = service as? LocalBinder ?: return
        binder = localBinder
    }

}
