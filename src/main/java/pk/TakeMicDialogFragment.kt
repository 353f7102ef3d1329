/*
 * Dialog that lets the user take a mic seat in the current chat room. Cancel dismisses without
 * reporting a result. Submit picks the first seat with status 0, checks noble level and room role,
 * makes sure local audio is on (requesting RECORD_AUDIO if needed) and then asks the API to lock
 * that seat. Outcomes reach the callback given to setOnResult: false on most refusal paths and
 * true once the seat request succeeds. ChatRoomManager.isSpeakerMuted serves as a shared in-flight
 * flag, so only one seat request runs at a time.
 */
package pk

import android.Manifest
import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import api.ApiChatRoomImpl
import app.chatroom3.ChatRoomManager
import app.chatroom3.RoomRole
import app.network.flowRequest
import app.network.logErrors
import app.users.LevelHelper
import com.velrelin.libs.base.ui.BaseDialogFragment
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ViewChatRoomTakeMicBinding
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import permission.PermissionRequester
import toast.ToastUtils
import view.ext.getLastClickTime
import view.ext.setLastClickTime

class TakeMicDialogFragment : BaseDialogFragment<ViewChatRoomTakeMicBinding, BaseViewModel>() {

    private var onResult: ((Boolean) -> Unit)? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.cancel.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Clicks within 800 ms of the last accepted click are dropped, and the timestamp is
            // updated only when a click is accepted.
            if (currentTimeMillis - getLastClickTime(it) > 800) {
                // Clearing the callback first means a cancelled dialog never reports back to its
                // caller.
                onResult = null
                dismissAllowingStateLoss()
                setLastClickTime(it, currentTimeMillis)
            }
        }
        binding.submit.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - getLastClickTime(it) > 800) {
                tryTakeSeat()
                setLastClickTime(it, currentTimeMillis)
            }
        }
    }

    private fun tryTakeSeat() {
        val roomManager = ChatRoomManager.getInstance()
        val seatMemberList = ChatRoomManager.getInstance().seatMembers
        //没有空麦位 或者麦本身不存在
        val seatIndex = seatMemberList.indexOfFirst { it.status == 0 }
        val seatMember = seatMemberList.getOrNull(seatIndex)
        if (seatIndex == -1 || seatMember == null) {
            ToastUtils.show(context, R.string.auto_up_seat_tips)
            onResult?.invoke(false)
            return
        }
        // Noble level 4 or higher always passes. Below that, the user needs a role above tourist,
        // or the room's seat_auth must be 1. For example, a level-2 tourist in a room with
        // seat_auth 0 is refused.
        if (LevelHelper.getNobleLevel() < 4
            && (roomManager == null || roomManager.userRoleLevel <= RoomRole.TOURIST.level && roomManager.chatRoom?.seat_auth != 1)
        ) {
            onResult?.invoke(false)
            ToastUtils.show(context, R.string.chat_room_hint_auth_seat)
            return
        }
        if (ChatRoomManager.getInstance().isLocalAudioEnabled) {
            // Seat positions sent to the API are 1-based, so seat index 0 becomes position 1.
            upSeat(seatIndex + 1)
            return
        }
        if (context is Activity) {
            // On grant, audio is enabled, but upSeat runs only if an RTC engine exists. On denial,
            // only a toast is shown and the callback is not invoked.
            PermissionRequester(context as Activity, null).request({ granted ->
                if (granted) {
                    ChatRoomManager.getInstance().isLocalAudioEnabled = true
                    ChatRoomManager.getInstance()?.rtcManager?.engine?.let { engine ->
                        engine.enableLocalAudio(true)
                        upSeat(seatIndex + 1)
                    }
                } else {
                    ToastUtils.show(context, R.string.permission_apply_hint)
                }
            }, Manifest.permission.RECORD_AUDIO)
        } else {
            onResult?.invoke(false)
            ToastUtils.show(context, R.string.permission_apply_hint)
        }
    }

    private fun upSeat(position: Int) {
        // The flag is set before the request and cleared on error, on success and on completion,
        // so it is released even if collection is cancelled.
        if (ChatRoomManager.isSpeakerMuted)
            return
        ChatRoomManager.isSpeakerMuted = true
        val roomId = ChatRoomManager.getInstance().roomId
        ApiChatRoomImpl.lockSeat(roomId, position)
            .flowRequest(onError = {
                ChatRoomManager.isSpeakerMuted = false
            }).onEach {
                ChatRoomManager.isSpeakerMuted = false
                // Reports success before dismissing, so the caller hears the result while the
                // dialog is still attached.
                onResult?.invoke(true)
                dismissAllowingStateLoss()
            }.onCompletion {
                ChatRoomManager.isSpeakerMuted = false
            }.logErrors(viewModel.viewModelScope)
    }

    /**
     * Set this before the user can click; a null callback makes every outcome silent.
     */
    fun setOnResult(onResult: ((Boolean) -> Unit)?) {
        this.onResult = onResult
    }

    companion object
}
