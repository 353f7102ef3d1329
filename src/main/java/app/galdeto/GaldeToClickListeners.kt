package app.galdeto

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.chatroom3.ChatRoomManager
import app.chatroom4.ChatRoomEnterUtil
import app.users.showDialog
import com.velrelin.lite.view.room.widget.galdeto.PkInfo
import galdeto.viewmodel.PKViewModel
import room.pk.PkSupportDialog
import view.ext.getLastClickTime
import view.ext.setLastClickTime

// The click listeners of the room PK views. Each one ignores a click that follows the last handled
// click on its view within intervalMillis.

private fun View.throttled(intervalMillis: Long, action: () -> Unit) {
    val now = System.currentTimeMillis()
    if (now - getLastClickTime(this) > intervalMillis) {
        action()
        setLastClickTime(this, now)
    }
}

/** The opposing room's header: goes to that room. */
internal class PkRoomChatClickListener(private val view: View, private val intervalMillis: Long) : View.OnClickListener {
    override fun onClick(v: View) = view.throttled(intervalMillis) {
        ChatRoomEnterUtil.enterRoom(v.context, GaldeToManager.instance.blueRoom?.roomId?.toString())
    }
}

/** The PK treasure: the popup of its points. */
internal class PkRankPopupClickListener(
    private val view: View, private val intervalMillis: Long, private val controller: GaldeToController
) : View.OnClickListener {
    override fun onClick(v: View) = view.throttled(intervalMillis) { controller.showTreasurePopup(v) }
}

/** The current room's supporters. */
internal class PkInvitePanelClickListener(
    private val view: View, private val intervalMillis: Long, private val info: PkInfo, private val controller: GaldeToController
) : View.OnClickListener {
    override fun onClick(v: View) = view.throttled(intervalMillis) {
        (v.context as? FragmentActivity)?.let { PkSupportDialog(true, info).showDialog(it.supportFragmentManager) }
    }
}

/** The opposing room's supporters. */
internal class PkSettingsPanelClickListener(
    private val view: View, private val intervalMillis: Long, private val info: PkInfo, private val controller: GaldeToController
) : View.OnClickListener {
    override fun onClick(v: View) = view.throttled(intervalMillis) {
        (v.context as? FragmentActivity)?.let { PkSupportDialog(false, info).showDialog(it.supportFragmentManager) }
    }
}

/** Mutes or unmutes the opposing room's voice in this PK. */
internal class PkMuteClickListener(
    private val view: View, private val intervalMillis: Long, private val controller: GaldeToController, private val info: PkInfo
) : View.OnClickListener {
    override fun onClick(v: View) = view.throttled(intervalMillis) {
        val activity = v.context as? FragmentActivity ?: return@throttled
        val mute = !v.isSelected
        val roomId = ChatRoomManager.getInstance().chatRoom?.roomId ?: 0
        ViewModelProvider(activity)["GaldeToController", PKViewModel::class.java].muteOtherRoom(roomId, info.pkId, mute)
        controller.setMuteOtherRoom(mute)
    }
}

/** The matching float: opens the PK flow. */
internal class PkLeaveClickListener(
    private val view: View, private val intervalMillis: Long, private val controller: GaldeToController
) : View.OnClickListener {
    override fun onClick(v: View) = view.throttled(intervalMillis) { controller.onPkClick() }
}

/** A current-room seat of the PK view. */
internal class SeatUnmuteClickListener(
    private val view: View, private val intervalMillis: Long, private val controller: GaldeToController, private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) = view.throttled(intervalMillis) { controller.showSeatMemberDialog(index, true) }
}

/** An opposing-room seat of the PK view. */
internal class SeatMuteClickListener(
    private val view: View, private val intervalMillis: Long, private val controller: GaldeToController, private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) = view.throttled(intervalMillis) { controller.showSeatMemberDialog(index, false) }
}
