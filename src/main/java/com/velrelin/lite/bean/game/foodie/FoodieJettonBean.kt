/*
 * A chip option at an index, with a gold value and a selection flag.
 */
package com.velrelin.lite.bean.game.foodie

data class FoodieJettonBean(var index: Int, var gold: Long = 0, var isSelect: Boolean = false)
