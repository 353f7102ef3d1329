package app.room

import android.widget.ImageView
import androidx.core.view.isVisible

/** Shows a room's type badge: hidden for type 0 (none); otherwise the image's level selects the type's icon. */
fun ImageView.showRoomType(roomType: Int) {
    isVisible = roomType > 0
    setImageLevel(roomType)
}
