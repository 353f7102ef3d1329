package app.room

import android.widget.ImageView
import androidx.core.view.isVisible
import com.velrelin.lite.R

/** Shows a room's type badge: hidden for type 0 (none); otherwise the icon of the type. */
fun ImageView.showRoomType(roomType: Int) {
    isVisible = roomType > 0
    if (roomType > 0) setImageResource(when (roomType) {
        1 -> R.drawable.ic_room_type_1
        2 -> R.drawable.ic_room_type_2
        3 -> R.drawable.ic_room_type_3
        else -> R.drawable.ic_room_type_other
    })
}
