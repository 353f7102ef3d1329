/*
 * Increments pendingCount, then calls runRequestIMToken to request the IM token again.
 */
package com.velrelin.lite.view.home.main

internal fun MainViewModel.IMCloudTokenRetryAction() {
    pendingCount++
    runRequestIMToken()
}
