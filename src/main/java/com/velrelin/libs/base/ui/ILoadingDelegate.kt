package com.velrelin.libs.base.ui

/**
 * A screen that can show a loading overlay with a tip and hide it again.
 */
interface ILoadingDelegate {
    fun onLoading(tips: String = "")

    fun onLoadingDismiss()
}
