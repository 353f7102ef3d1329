/*
 * Ties a board position and type to its view and optional bet, looking up the icon from the type
 * on every read.
 */
package com.velrelin.lite.bean.game.foodie

import com.velrelin.lite.view.game.foodie.FoodieItemView

import app.foodie.GoldFormatter

class FoodieItem(var position:Int,var type:Int,var view:FoodieItemView,var betBean:FoodieBetBean? = null) {
    val icon get() = GoldFormatter.imageUrlForType(type)
}
