package com.velrelin.libs.base.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * Root of the app's activities.
 */
abstract class BasicActivity : AppCompatActivity()
