package com.velrelin.lite.bean.party

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Wraps a list entry together with its view type for a multi-type adapter.
 */
data class PartyItem<T>(val data: T? = null, override var itemType: Int = 0) : MultiItemEntity
