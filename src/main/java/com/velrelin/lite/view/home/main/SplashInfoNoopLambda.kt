/*
 * Suspend function on Unit whose body does nothing, so every call returns at once.
 */
package com.velrelin.lite.view.home.main

internal class SplashInfoNoopLambda : suspend (Unit) -> Unit {
    // 什么也不做
    override suspend fun invoke(value: Unit) {}

}
