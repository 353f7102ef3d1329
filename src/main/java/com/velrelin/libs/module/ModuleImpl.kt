package com.velrelin.libs.module

import android.app.Application

/**
 * A library module the application loads at start, by class name.
 */
interface ModuleImpl {
    fun onLoad(app: Application)

    fun onLoadApplicationId(appId: String)
}
