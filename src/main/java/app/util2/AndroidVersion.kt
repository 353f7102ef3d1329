package app.util2

import android.os.Build

object AndroidVersion {

    /** Whether the device runs API [level] or newer. */
    fun isAtLeast(level: Int): Boolean = Build.VERSION.SDK_INT >= level
}
