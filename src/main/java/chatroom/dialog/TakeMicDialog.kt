/*
 * Asks the user to take a microphone seat. On submit it picks the first free seat, checks seat
 * permission, makes sure local audio is on, and asks the presenter to move the user to that seat.
 * Outcomes reach the caller through resultListener. It reports false when no seat is free, when
 * the permission check fails, when there is no Activity for the audio permission request, or when
 * the presenter reports an error. It reports true when onUserUpSeat arrives. The dialog closes on
 * every click, so permission results and presenter callbacks arrive after it has dismissed itself.
 */
package chatroom.dialog

import android.Manifest
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.model.chatRoom.ChatRoomLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomTakeMicPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomContract
import com.velrelin.lite.R
import app.overlay.BaseDialog
import app.chatroom3.ChatRoomManager
import app.chatroom3.RoomRole
import app.users.LevelHelper
import app.util2.ResourceUtils
import permission.PermissionRequester
import callback.ResultCallback
import toast.ToastUtils

class TakeMicDialog(context: Context) : BaseDialog<ChatRoomLogic, ChatRoomTakeMicPresenterImp>(context), View.OnClickListener, ChatRoomContract.TakeMicView {
    private var rootView: View? = null
    private var tipsView: TextView? = null
    private var submitButton: AppCompatButton? = null
    private var resultListener: ResultCallback<Boolean>? = null

    init {
        // Set in the constructor so it applies before the base lifecycle runs. Presenter callbacks
        // such as onUserUpSeat can arrive after this dialog has dismissed itself.
        retainPresenter = true
    }

    override fun getContractView(): BaseView<*> {
        return this
    }

    override fun initViews() {
        rootView = LayoutInflater.from(context).inflate(R.layout.view_chat_room_take_mic, contentContainer)
    }

    override fun initListeners() {
        config.textColor = ResourceUtils.getColor2(context, R.color.transparent)
        config.animGravity = Gravity.CENTER
        config.textColor = ResourceUtils.getColor3(R.color.image_dialog_bg)
        gravity = Gravity.CENTER
    }

    override fun initData() {
        if (rootView != null) {
            // The !! calls throw if the layout lacks submit or cancel. The tips and submit views
            // are cached so that setTipsText and setSubmitText can change them later.
            rootView!!.findViewById<AppCompatButton>(R.id.submit)!!.setOnClickListener(this)
            rootView!!.findViewById<AppCompatButton>(R.id.cancel)!!.setOnClickListener(this)
            tipsView = rootView!!.findViewById(R.id.tips)
            submitButton = rootView!!.findViewById(R.id.submit)
        }
    }

    fun setResultListener(listener: ResultCallback<Boolean>) {
        this.resultListener = listener
    }

    fun setSubmitText(resId: Int) {
        // Until initData has cached the button, this call does nothing; setTipsText behaves the
        // same way.
        if (submitButton != null) {
            submitButton!!.setText(resId)
        }
    }

    fun setTipsText(resId: Int) {
        if (tipsView != null) {
            tipsView!!.setText(resId)
        }
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.submit) {
            val list: List<ChatRoomMember> =
                ChatRoomManager.getInstance().getSeatMembers()

            // 是否有空位
            var upSeatPosition = -1
            var seat: ChatRoomMember? = null
            // The first member with status 0 is the free seat. Index i becomes seat number i + 1
            // for upSeat, so a free member at index 2 requests seat 3.
            for (i in list.indices) {
                if (list[i].status == 0) {
                    upSeatPosition = i
                    seat = list[i]
                    break
                }
            }
            if ((upSeatPosition != -1) && (seat != null)) {
                // 贵族等级不足且没有上麦权限时，不允许上麦
                if (LevelHelper.getNobleLevel() < 4 && (ChatRoomManager.getInstance() == null ||
                        ChatRoomManager.getInstance().getUserRoleLevel() <= RoomRole.TOURIST.getLevel() &&
                        (ChatRoomManager.getInstance().getChatRoom() == null ||
                            ChatRoomManager.getInstance().getChatRoom().seat_auth != 1))
                ) {
                    if (resultListener != null) {
                        resultListener!!.onResult(false)
                    }
                    ToastUtils.show(
                        context,
                        R.string.chat_room_hint_auth_seat
                    )
                } else if (ChatRoomManager.getInstance().isLocalAudioEnabled) {
                    if (presenter != null) {
                        presenter!!.upSeat(
                            ChatRoomManager.getInstance().roomId,
                            upSeatPosition + 1
                        )
                    }
                } else {
                    if (context is Activity) {
                        val requester =
                            PermissionRequester(context as Activity, null)
                        // The permission result arrives asynchronously, after dismissWithAnimation
                        // below has already run. The chosen seat index is captured for
                        // onPermissionResult.
                        requester.request({ granted -> onPermissionResult(upSeatPosition, granted) }, Manifest.permission.RECORD_AUDIO)
                    } else {
                        if (resultListener != null) {
                            resultListener!!.onResult(false)
                        }
                        ToastUtils.show(context, R.string.permission_apply_hint)
                    }
                }
            } else {
                if (resultListener != null) {
                    resultListener!!.onResult(false)
                }
                ToastUtils.show(context, R.string.auto_up_seat_tips)
            }
        }
        // This runs for every click, including cancel, whichever submit branch was taken.
        dismissWithAnimation()
    }

    override fun showErrorWithStatus(msg: String?) {
        if (resultListener != null) {
            resultListener!!.onResult(false)
        }
    }

    private fun onPermissionResult(upSeatPosition: Int, result: Boolean) {
        if (result) {
            // The flag is set as soon as permission is granted, before the null checks. upSeat is
            // called only when the manager, RTC manager, engine and presenter all exist.
            ChatRoomManager.getInstance().isLocalAudioEnabled = true
            val manager = ChatRoomManager.getInstance()
            if (manager != null) {
                val rtcManager = manager.rtcManager
                if (rtcManager != null) {
                    val rtcEngine = rtcManager.getRtcEngine()
                    if (rtcEngine != null) {
                        rtcEngine.enableLocalAudio(true)
                        if (presenter != null) {
                            val roomId = ChatRoomManager.getInstance().roomId
                            presenter!!.upSeat(roomId, upSeatPosition + 1)
                        }
                    }
                }
            }
        } else {
            // On denial only a toast is shown; resultListener is not called.
            ToastUtils.show(context, R.string.permission_apply_hint)
        }
    }

    /**
     * 上麦成功返回
     */
    override fun onUserUpSeat(upPosition: Int) {
        // This is the only path that reports true to resultListener.
        if (resultListener != null) {
            resultListener!!.onResult(true)
        }
    }
}
