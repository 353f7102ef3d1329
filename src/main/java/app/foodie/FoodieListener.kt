package app.foodie

import app.handler.EventHandler
import com.velrelin.lite.bean.game.foodie.FoodieCreateBean
import com.velrelin.lite.bean.game.foodie.FoodieHotMessage

/**
 * Receives the foodie game's room pushes; HandlerRegistry keeps it as its seventh handler.
 */
interface FoodieListener : EventHandler {
    fun onFoodieCreated(data: FoodieCreateBean?)

    fun onFoodieCleared()

    fun onHotMessage(data: FoodieHotMessage?)
}
