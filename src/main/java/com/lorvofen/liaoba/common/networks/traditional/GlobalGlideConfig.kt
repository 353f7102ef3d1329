package com.lorvofen.liaoba.common.networks.traditional

import com.bumptech.glide.load.engine.DiskCacheStrategy

/** The disk cache strategy that the app's Glide requests share. */
object GlobalGlideConfig {
    @JvmField
    val diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC
}
