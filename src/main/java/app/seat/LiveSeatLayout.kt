/*
 * Builds the live-room seat row: initViews binds the inflated root, then creates seatCount
 * SeatViewLive children, records each in views and adds it to seatContainer at wrap-content size.
 */
package app.seat

import android.content.Context
import android.view.ViewGroup
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ViewChatRoomSeatStyleLiveBinding
import com.velrelin.lite.view.room.widget.seat.SeatViewLive

class LiveSeatLayout @JvmOverloads constructor(
    private val seatCount: Int,
    context: Context
) : BaseSeatAdapter(context) {

    private var binding: ViewChatRoomSeatStyleLiveBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.view_chat_room_seat_style_live
    }


    override fun getSpacing(): Float {
        return 0f
    }

    override fun initViews() {
        rootView?.also {
            val binding = ViewChatRoomSeatStyleLiveBinding.bind(it)
            // With seatCount 0 no seats are added; if rootView is null nothing runs and binding
            // stays null.
            repeat(seatCount) {
                val seatView = SeatViewLive(context)
                views.add(seatView)
                binding.seatContainer.addView(seatView, ViewGroup.LayoutParams(-2, -2))
            }
            this.binding = binding
        }
    }
}
