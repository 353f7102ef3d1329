package com.velrelin.lite.view.home.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Waits before retrying the IM token request on the main thread.
internal suspend fun MainViewModel.IMCloudTokenRequestAction() {
    // Suspends 5000 ms without blocking a thread, then switches to Main.
    delay(5000L)
    withContext(Dispatchers.Main) {
        IMCloudTokenRetryAction()
    }
}
