package app.util2

import android.content.Context
import android.media.MediaScannerConnection
import java.io.File

object MediaUtils {

    /** Dates the saved file at [path] to [time] (epoch ms) and adds it to the gallery. */
    fun record(context: Context, path: String?, time: Long) {
        if (path.isNullOrEmpty()) return
        File(path).setLastModified(time)
        MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
    }
}
