/*
 * Holds one top tab: a jump index, an optional fragment class with its arguments bundle, and an
 * editable label.
 */
package com.velrelin.lite.view.home.party

import android.os.Bundle
import androidx.annotation.Keep
import androidx.fragment.app.Fragment

@Keep
data class PartyTopTabCard(
    val jumpIndex:Int = 0,
    val clazz: Class<out Fragment>? = null,
    val bundle: Bundle? = null,
    var tabTxt:String = ""
)
