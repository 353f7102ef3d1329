package com.velrelin.lite.view.game.foodie

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.foodie.ItemState

/**
 * One food option on the Foodie wheel. A picked item (bet placed this round) is drawn selected.
 */
class FoodieItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    fun setState(state: ItemState) {
        isSelected = state == ItemState.PICKED
    }
}
