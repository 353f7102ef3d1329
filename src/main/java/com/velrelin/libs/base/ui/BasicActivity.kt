package com.velrelin.libs.base.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat

/**
 * Root of the app's activities. A dark screen (isDark) gets light status bar icons, any other
 * screen dark ones.
 */
abstract class BasicActivity : AppCompatActivity() {

    open fun isDark(): Boolean = false

    /** A full-screen screen draws behind the system bars. */
    open val isFullScreen: Boolean get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = !isDark()
        if (isFullScreen) WindowCompat.setDecorFitsSystemWindows(window, false)
    }
}
