/*
 * Picks one of the fixed seat grid layouts by styleId and registers that layout's seat views with
 * BaseSeatAdapter. The three overrides all switch on the same styleId. When a style is added or
 * changed, its layout resource, its spacing value and the seat ids it registers must be kept in
 * step.
 */
package app.seat

import android.content.Context
import com.velrelin.lite.R

/**
 * For each style N that initViews handles, it passes the ids seat_1 through seat_N in ascending
 * order. A styleId with no branch, such as 0 or 14, passes none.
 */
class SeatStyleLayout @JvmOverloads constructor(
    context: Context,
    private val styleId: Int,
    private val count: Int
) : BaseSeatAdapter(context) {
    /**
     * Style 1 has no branch of its own. Like any unlisted value, such as 0 or 21, it falls to the
     * else branch and gets view_chat_room_seat_style_1.
     */
    override fun getLayoutId(): Int {
        return when (styleId) {
            2 -> R.layout.view_chat_room_seat_style_2
            3 -> R.layout.view_chat_room_seat_style_3
            4 -> R.layout.view_chat_room_seat_style_4
            5 -> R.layout.view_chat_room_seat_style_5
            6 -> R.layout.view_chat_room_seat_style_6
            7 -> R.layout.view_chat_room_seat_style_7
            8 -> R.layout.view_chat_room_seat_style_8
            9 -> R.layout.view_chat_room_seat_style_9
            10 -> R.layout.view_chat_room_seat_style_10
            11 -> R.layout.view_chat_room_seat_style_11
            12 -> R.layout.view_chat_room_seat_style_12
            13 -> R.layout.view_chat_room_seat_style_13
            15 -> R.layout.view_chat_room_seat_style_15
            16 -> R.layout.view_chat_room_seat_style_16
            17 -> R.layout.view_chat_room_seat_style_17
            18 -> R.layout.view_chat_room_seat_style_18
            20 -> R.layout.view_chat_room_seat_style_20
            else -> R.layout.view_chat_room_seat_style_1
        }
    }

    /**
     * Values are grouped by layout family. Example: styleId 17 misses the first two branches and
     * matches in 16..18, giving 1.0306f. styleId 14 matches none and gets 0f.
     */
    override fun getSpacing(): Float {
        return when (styleId) {
            in 1..10 -> 0.589f
            // Kotlin when tests branches top to bottom and takes the first match. A value listed
            // here and also inside an earlier range would get the earlier range's spacing.
            11, 12, 13, 15 -> 0.8028f
            in 16..18, 20 -> 1.0306f
            else -> 0f
        }
    }


    /**
     * The number of calls in a branch sets how many seats the style has. Ids run from seat_1
     * upward, so seat_1 is always registered first.
     */
    override fun initViews() {
        when (styleId) {
            // Style 1 registers a single seat, seat_1, inside the default
            // view_chat_room_seat_style_1 layout.
            1 -> {
                addChildViewById(R.id.seat_1)
            }
            // Style 2 registers seat_1 and seat_2 and uses spacing 0.589f, the value shared by
            // styles 1 to 10.
            2 -> {
                addChildViewById(R.id.seat_1)
                addChildViewById(R.id.seat_2)
            }

            // Three seats, matching view_chat_room_seat_style_3; spacing is 0.589f.
            3 -> {
                addChildViewById(R.id.seat_1)
                addChildViewById(R.id.seat_2)
                addChildViewById(R.id.seat_3)

            }

            // Four seats, seat_1 to seat_4, for view_chat_room_seat_style_4.
            4 -> {
                addChildViewById(R.id.seat_1)
                addChildViewById(R.id.seat_2)
                addChildViewById(R.id.seat_3)
                addChildViewById(R.id.seat_4)
            }

            // Five seats for view_chat_room_seat_style_5; still in the 0.589f spacing group.
            5 -> {
                addChildViewById(R.id.seat_1)
                addChildViewById(R.id.seat_2)
                addChildViewById(R.id.seat_3)
                addChildViewById(R.id.seat_4)
                addChildViewById(R.id.seat_5)
            }

            // Six seats, seat_1 to seat_6, for view_chat_room_seat_style_6.
            6 -> {
                addChildViewById(R.id.seat_1)
                addChildViewById(R.id.seat_2)
                addChildViewById(R.id.seat_3)
                addChildViewById(R.id.seat_4)
                addChildViewById(R.id.seat_5)
                addChildViewById(R.id.seat_6)
            }

            // Seven seats for view_chat_room_seat_style_7, with spacing 0.589f.
            7 -> {
                addChildViewById(R.id.seat_1)
                addChildViewById(R.id.seat_2)
                addChildViewById(R.id.seat_3)
                addChildViewById(R.id.seat_4)
                addChildViewById(R.id.seat_5)
                addChildViewById(R.id.seat_6)
                addChildViewById(R.id.seat_7)
            }

            // Eight seats, seat_1 to seat_8, for view_chat_room_seat_style_8.
            8 -> {
                addChildViewById(R.id.seat_1)
                addChildViewById(R.id.seat_2)
                addChildViewById(R.id.seat_3)
                addChildViewById(R.id.seat_4)
                addChildViewById(R.id.seat_5)
                addChildViewById(R.id.seat_6)
                addChildViewById(R.id.seat_7)
                addChildViewById(R.id.seat_8)
            }

            // Nine seats for view_chat_room_seat_style_9, with spacing 0.589f.
            9 -> {
                addChildViewById(R.id.seat_1)
                addChildViewById(R.id.seat_2)
                addChildViewById(R.id.seat_3)
                addChildViewById(R.id.seat_4)
                addChildViewById(R.id.seat_5)
                addChildViewById(R.id.seat_6)
                addChildViewById(R.id.seat_7)
                addChildViewById(R.id.seat_8)
                addChildViewById(R.id.seat_9)
            }

            // Ten seats, the last style in the 1..10 range that gets spacing 0.589f.
            10 -> {
                addChildViewById(R.id.seat_1)
                addChildViewById(R.id.seat_2)
                addChildViewById(R.id.seat_3)
                addChildViewById(R.id.seat_4)
                addChildViewById(R.id.seat_5)
                addChildViewById(R.id.seat_6)
                addChildViewById(R.id.seat_7)
                addChildViewById(R.id.seat_8)
                addChildViewById(R.id.seat_9)
                addChildViewById(R.id.seat_10)
            }

            // Eleven seats; style 11 starts the 0.8028f spacing group shared with 12, 13 and 15.
            11 -> {
                addChildViewById(R.id.seat_1)
                addChildViewById(R.id.seat_2)
                addChildViewById(R.id.seat_3)
                addChildViewById(R.id.seat_4)
                addChildViewById(R.id.seat_5)
                addChildViewById(R.id.seat_6)
                addChildViewById(R.id.seat_7)
                addChildViewById(R.id.seat_8)
                addChildViewById(R.id.seat_9)
                addChildViewById(R.id.seat_10)
                addChildViewById(R.id.seat_11)
            }

            // Twelve seats, seat_1 to seat_12, for view_chat_room_seat_style_12, with spacing
            // 0.8028f.
            12 -> {
                addChildViewById(R.id.seat_1)
                addChildViewById(R.id.seat_2)
                addChildViewById(R.id.seat_3)
                addChildViewById(R.id.seat_4)
                addChildViewById(R.id.seat_5)
                addChildViewById(R.id.seat_6)
                addChildViewById(R.id.seat_7)
                addChildViewById(R.id.seat_8)
                addChildViewById(R.id.seat_9)
                addChildViewById(R.id.seat_10)
                addChildViewById(R.id.seat_11)
                addChildViewById(R.id.seat_12)
            }

            // Thirteen seats for view_chat_room_seat_style_13, with spacing 0.8028f.
            13 -> {
                addChildViewById(R.id.seat_1)
                addChildViewById(R.id.seat_2)
                addChildViewById(R.id.seat_3)
                addChildViewById(R.id.seat_4)
                addChildViewById(R.id.seat_5)
                addChildViewById(R.id.seat_6)
                addChildViewById(R.id.seat_7)
                addChildViewById(R.id.seat_8)
                addChildViewById(R.id.seat_9)
                addChildViewById(R.id.seat_10)
                addChildViewById(R.id.seat_11)
                addChildViewById(R.id.seat_12)
                addChildViewById(R.id.seat_13)
            }
            // Fifteen seats, seat_1 to seat_15. Style 15 uses view_chat_room_seat_style_15 and
            // spacing 0.8028f. There is no style 14 branch, so the ids simply continue past
            // seat_13.
            15 -> {
                addChildViewById(R.id.seat_1)
                addChildViewById(R.id.seat_2)
                addChildViewById(R.id.seat_3)
                addChildViewById(R.id.seat_4)
                addChildViewById(R.id.seat_5)
                addChildViewById(R.id.seat_6)
                addChildViewById(R.id.seat_7)
                addChildViewById(R.id.seat_8)
                addChildViewById(R.id.seat_9)
                addChildViewById(R.id.seat_10)
                addChildViewById(R.id.seat_11)
                addChildViewById(R.id.seat_12)
                addChildViewById(R.id.seat_13)
                addChildViewById(R.id.seat_14)
                addChildViewById(R.id.seat_15)
            }
            // Sixteen seats; style 16 opens the 1.0306f spacing group that also holds 17, 18 and
            // 20.
            16 -> {
                addChildViewById(R.id.seat_1)
                addChildViewById(R.id.seat_2)
                addChildViewById(R.id.seat_3)
                addChildViewById(R.id.seat_4)
                addChildViewById(R.id.seat_5)
                addChildViewById(R.id.seat_6)
                addChildViewById(R.id.seat_7)
                addChildViewById(R.id.seat_8)
                addChildViewById(R.id.seat_9)
                addChildViewById(R.id.seat_10)
                addChildViewById(R.id.seat_11)
                addChildViewById(R.id.seat_12)
                addChildViewById(R.id.seat_13)
                addChildViewById(R.id.seat_14)
                addChildViewById(R.id.seat_15)
                addChildViewById(R.id.seat_16)
            }
            // Seventeen seats for view_chat_room_seat_style_17, with spacing 1.0306f.
            17 -> {
                addChildViewById(R.id.seat_1)
                addChildViewById(R.id.seat_2)
                addChildViewById(R.id.seat_3)
                addChildViewById(R.id.seat_4)
                addChildViewById(R.id.seat_5)
                addChildViewById(R.id.seat_6)
                addChildViewById(R.id.seat_7)
                addChildViewById(R.id.seat_8)
                addChildViewById(R.id.seat_9)
                addChildViewById(R.id.seat_10)
                addChildViewById(R.id.seat_11)
                addChildViewById(R.id.seat_12)
                addChildViewById(R.id.seat_13)
                addChildViewById(R.id.seat_14)
                addChildViewById(R.id.seat_15)
                addChildViewById(R.id.seat_16)
                addChildViewById(R.id.seat_17)
            }
            // Eighteen seats, seat_1 to seat_18, for view_chat_room_seat_style_18, with spacing
            // 1.0306f.
            18 -> {
                addChildViewById(R.id.seat_1)
                addChildViewById(R.id.seat_2)
                addChildViewById(R.id.seat_3)
                addChildViewById(R.id.seat_4)
                addChildViewById(R.id.seat_5)
                addChildViewById(R.id.seat_6)
                addChildViewById(R.id.seat_7)
                addChildViewById(R.id.seat_8)
                addChildViewById(R.id.seat_9)
                addChildViewById(R.id.seat_10)
                addChildViewById(R.id.seat_11)
                addChildViewById(R.id.seat_12)
                addChildViewById(R.id.seat_13)
                addChildViewById(R.id.seat_14)
                addChildViewById(R.id.seat_15)
                addChildViewById(R.id.seat_16)
                addChildViewById(R.id.seat_17)
                addChildViewById(R.id.seat_18)
            }
            19 -> {
                addChildViewById(R.id.seat_1)
                addChildViewById(R.id.seat_2)
                addChildViewById(R.id.seat_3)
                addChildViewById(R.id.seat_4)
                addChildViewById(R.id.seat_5)
                addChildViewById(R.id.seat_6)
                addChildViewById(R.id.seat_7)
                addChildViewById(R.id.seat_8)
                addChildViewById(R.id.seat_9)
                addChildViewById(R.id.seat_10)
                addChildViewById(R.id.seat_11)
                addChildViewById(R.id.seat_12)
                addChildViewById(R.id.seat_13)
                addChildViewById(R.id.seat_14)
                addChildViewById(R.id.seat_15)
                addChildViewById(R.id.seat_16)
                addChildViewById(R.id.seat_17)
                addChildViewById(R.id.seat_18)
                addChildViewById(R.id.seat_19)
            }
            // Twenty seats, the largest set, for view_chat_room_seat_style_20. It is matched in
            // getSpacing by the separate 20 item next to in 16..18, giving 1.0306f.
            20 -> {
                addChildViewById(R.id.seat_1)
                addChildViewById(R.id.seat_2)
                addChildViewById(R.id.seat_3)
                addChildViewById(R.id.seat_4)
                addChildViewById(R.id.seat_5)
                addChildViewById(R.id.seat_6)
                addChildViewById(R.id.seat_7)
                addChildViewById(R.id.seat_8)
                addChildViewById(R.id.seat_9)
                addChildViewById(R.id.seat_10)
                addChildViewById(R.id.seat_11)
                addChildViewById(R.id.seat_12)
                addChildViewById(R.id.seat_13)
                addChildViewById(R.id.seat_14)
                addChildViewById(R.id.seat_15)
                addChildViewById(R.id.seat_16)
                addChildViewById(R.id.seat_17)
                addChildViewById(R.id.seat_18)
                addChildViewById(R.id.seat_19)
                addChildViewById(R.id.seat_20)
            }

        }
    }
}
