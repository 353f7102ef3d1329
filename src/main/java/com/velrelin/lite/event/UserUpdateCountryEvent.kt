/*
 * Wraps an optional CountryBean, which is null when constructed without one.
 */
package com.velrelin.lite.event

import androidx.annotation.Keep
import com.lorvofen.liaoba.bean.CountryBean

@Keep
data class UserUpdateCountryEvent constructor(val country: CountryBean?=null)
