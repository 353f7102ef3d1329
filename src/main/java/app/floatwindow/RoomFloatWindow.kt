package app.floatwindow

import com.velrelin.libs.utils.ActivityManager
import commonui.CommonUiEventHost

/** The room's floating window over other screens; the current screen's common controller shows and hides it. */
object RoomFloatWindow {
    fun dismiss() {
        (ActivityManager.getInstance().currentActivity() as? CommonUiEventHost)?.commonController?.cancelFloat()
    }
}
