/*
 * Turns gold amounts and result types into display strings and image URLs for the foodie result
 * screen. Both number formatters floor to a whole number and use the ",###" pattern, and large
 * gold amounts switch to compact notation.
 */
package app.foodie

import app.config.NumberFormatter
import java.math.BigDecimal
import java.math.RoundingMode

object GoldFormatter {
    
    fun formatDecimal(value: Double): String {
        // FLOOR rounds toward negative infinity, so 1234.9 becomes 1234 and -1.5 becomes -2.
        val bigDecimal = BigDecimal(value).setScale(0, RoundingMode.FLOOR)
        return NumberFormatter.format(bigDecimal.toDouble(), ",###")
    }
    
    fun formatGold(value: Long): String {
        // The threshold is inclusive: 999,999 takes the grouped path, while 1,000,000 goes to
        // compact formatting. Negative amounts always take the grouped path.
        return if (value >= 1000000) {
            NumberFormatter.formatCompactNumber(value.toDouble())
        } else {
            val bigDecimal = BigDecimal(value).setScale(0, RoundingMode.FLOOR)
            NumberFormatter.format(bigDecimal.toDouble(), ",###")
        }
    }
    
    fun imageUrlForType(type: Int): String {
        // Any type not listed, including 0 and 1, gets the final fallback URL.
        return when (type) {
            100 -> "https://images.example/lite/app_resource/games/foodie/shucailan.png"
            200 -> "https://images.example/lite/app_resource/games/foodie/roulanzi.png"
            2 -> "https://images.example/lite/app_resource/games/foodie/luobo.png"
            3 -> "https://images.example/lite/app_resource/games/foodie/yumi.png"
            4 -> "https://images.example/lite/app_resource/games/foodie/baocai.png"
            5 -> "https://images.example/lite/app_resource/games/foodie/longxia.png"
            6 -> "https://images.example/lite/app_resource/games/foodie/niupai.png"
            7 -> "https://images.example/lite/app_resource/games/foodie/yu.png"
            8 -> "https://images.example/lite/app_resource/games/foodie/kaoji.png"
            else -> "https://images.example/lite/app_resource/games/foodie/fanqie.png"
        }
    }
}
