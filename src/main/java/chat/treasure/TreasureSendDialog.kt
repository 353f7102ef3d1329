/*
 * Shows a treasure that has not been opened yet and starts the claim flow. bindTreasure fills the
 * views and uses countdownStatus to choose between a clickable, looping button animation and a
 * static, unclickable unopened image. An outside owner drives the countdown through
 * updateCountDown, resetCountDown and enableConfirm. A confirm click checks the seat rule for mic
 * treasures, then branches on receive to call the presenter or the listener. The presenter's
 * replies (beforehandReceive, openTreasure, toDetail) are forwarded to the TreasureDialogListener
 * given to setListener.
 */
package chat.treasure

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.chatroom3.ChatRoomManager
import app.overlay.BaseDialog
import com.opensource.svgaplayer.SVGADrawable
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.StringFormatter
import app.util2.loadImage
import chatroom.dialog.TakeMicDialog
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.lorvofen.liaoba.bean.chatRoom.TreasureReceiveInfo
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.chatRoom.TreasureLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.TreasurePresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.TreasureContract
import com.velrelin.lite.R
import image.ImageLoader
import toast.ToastUtils

/**
 * 宝箱红包未开弹窗
 */
class TreasureSendDialog(context: Context) : BaseDialog<TreasureLogic, TreasurePresenterImp>(context),
    TreasureContract.View, View.OnClickListener {
    private var openCountView: TextView? = null
    private var userNameView: TextView? = null
    private var confirmButton: SVGAImageView? = null
    private var avatarView: ImageView? = null
    private var countDownView: TextView? = null
    private var userGoldView: TextView? = null
    /**
     * Bound by bindTreasure. Countdown updates and clicks only act while it is set.
     */
    private var treasure: TreasureBean? = null
    /**
     * When it is unset, every forward below is dropped by the safe calls.
     */
    private var listener: TreasureDialogListener? = null
    /**
     * Created lazily by getProgressDialog and reused on later clicks.
     */
    private var progressDialog: TakeMicDialog? = null

    /**
     * Implemented by the dialog's owner, which receives the outcome of claim attempts.
     */
    interface TreasureDialogListener {
        fun onOpenTreasure(redId: String, gold: Int)

        fun onBeforehandReceive(redId: String, count: Int, limit: Int)

        fun toDetail(redId: String)
    }

    override fun initViews() {
        val view = LayoutInflater.from(context).inflate(R.layout.view_treasure_dialog, contentContainer)
        confirmButton = view.findViewById(R.id.btn_confirm)
        userGoldView = view.findViewById(R.id.user_gold)
        countDownView = view.findViewById(R.id.tv_count_down)
        userNameView = view.findViewById(R.id.user_name)
        avatarView = view.findViewById(R.id.treasure_avatar)
        openCountView = view.findViewById(R.id.open_count)

        confirmButton?.setOnClickListener(this)
        avatarView?.setOnClickListener(this)
    }

    override fun initListeners() {
        config.animGravity = Gravity.CENTER
        gravity = Gravity.CENTER
    }

    override fun initData() {
    }

    override fun createTreasure() {

    }

    override fun getCredit(credit: Double) {

    }

    override fun getTreasureReceiveList(type: Int, data: TreasureReceiveInfo) {


    }

    /**
     * Restores the ready state by decoding the looping button animation again, and clears the
     * countdown text.
     */
    fun resetCountDown() {
        showTreasureState(true)
        countDownView?.text = ""
    }

    /**
     * Only re-enables clicks. The button image is left as it is.
     */
    fun enableConfirm() {
        confirmButton?.isClickable = true
    }

    fun updateCountDown(redId: String, second: String) {
        // A tick for another redId, or one that arrives while hidden, is ignored, so a shared
        // countdown cannot overwrite this dialog.
        if (isVisible() && redId == treasure?.redId) {
            countDownView?.text = second
            // Switches to the unopened image only while the button is animating. A null
            // button skips the switch.
            if (confirmButton?.isAnimating == true) {
                showTreasureState(false)
            }
        }
    }

    private fun showTreasureState(ready: Boolean) {
        if (ready) {
            // The decode is asynchronous, so onComplete checks visibility again before touching
            // the button.
            SVGAParser.shareParser().decodeFromAssets("ic_room_treasure_open_btn.svga", object : SVGAParser.ParseCompletion {
                override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                    if (!isVisible()) return
                    confirmButton?.setImageDrawable(SVGADrawable(svgaVideoEntity))
                    confirmButton?.loops = -1
                    confirmButton?.startAnimation()
                }

                // On failure the button keeps whatever image it already had.
                override fun onError() {

                }
            })
        } else {
            // The animation is stopped and cleared before the static unopened image replaces it.
            confirmButton?.stopAnimation(true)
            confirmButton?.setImageResource(R.drawable.ic_treasure_un_open)
        }
    }

    fun setListener(listener: TreasureDialogListener) {
        this.listener = listener
    }

    private fun getProgressDialog(): TakeMicDialog {
        if (progressDialog == null) {
            progressDialog = TakeMicDialog(context)
        }
        return progressDialog as TakeMicDialog
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.treasure_avatar -> {
                treasure?.let {
                    ChatRoomManager.getInstance().getRoleView()?.onUserMenu2(
                        ChatRoomUser(
                            it.creator,
                            it.senderName,
                            it.senderAvatar
                        )
                    )
                }
            }

            R.id.btn_confirm -> {
                treasure?.let {
                    // Mic treasures (target 3) need the current user on a seat. Otherwise
                    // TakeMicDialog is shown and return@let skips all claim handling.
                    if (it.target == 3) {
                        if (!ChatRoomManager.getInstance()
                                .isOnSeat(AppUtils.getUserIdText())
                        ) {
                            getProgressDialog().show()
                            return@let
                        }
                    }
                    // receive 0 asks the presenter for a pre-receive, 1 opens details, and 2 asks
                    // the presenter to open directly. Any other value does nothing.
                    when (it.receive) {
                        0 -> {
                            // Room id and level come from ChatRoomManager and the bean at click
                            // time.
                            presenter?.beforehandReceive(
                                it.creator,
                                it.senderName,
                                it.type,
                                it.redId,
                                ChatRoomManager.getInstance().getRoomId(),
                                it.level
                            )
                        }

                        1 -> {
                            listener?.toDetail(it.redId)
                        }

                        2 -> {
                            presenter?.openTreasure(
                                it.creator,
                                it.senderName,
                                it.type,
                                it.redId,
                                ChatRoomManager.getInstance().getRoomId()
                            )
                        }
                    }
                }
            }
        }
    }


    fun bindTreasure(treasure: TreasureBean) {
        treasure.let {
            super.show()
            this.treasure = it
            avatarView?.apply {
                ImageLoader.with(this).loadImage(it.senderAvatar).into(this)
            }
            userGoldView?.text = it.totalGold.toString()
            userNameView?.text = StringFormatter.format(R.string.treasure_from, it.senderName)
            openCountView?.text = StringFormatter.format(
                when (it.target) {
                    1 -> R.string.treasure_open_quantity_all
                    2 -> R.string.treasure_open_quantity_fan
                    3 -> R.string.treasure_open_quantity_mic
                    else -> R.string.treasure_open_quantity
                }, it.totalReceive, it.number
            )
            // countdownStatus 2 gives an unclickable static image. Any other value, such as 0 or
            // 1, gives a clickable animated button.
            val ready = it.countdownStatus != 2
            confirmButton?.isClickable = ready
            showTreasureState(ready)
        }
    }

    override fun openTreasure(redId: String) {
        treasure?.apply {
            // Clears beforehandReceiveTime on the bound bean before reporting its localGold. redId
            // comes from the presenter, not from the bean.
            beforehandReceiveTime = 0L
            listener?.onOpenTreasure(redId, this.localGold)
        }
    }

    override fun showErrorWithStatus(msg: String) {
        ToastUtils.showToast(context, msg)
    }

    override fun toDetail(redId: String) {
        listener?.toDetail(redId)
    }

    override fun beforehandReceive(status: Int, redId: String, type: Int, level: Int) {
        // Status 2 locks the button and passes type and level as the listener's count and limit.
        // Any other status is treated as opened, and type is passed as the gold amount.
        if (status == 2) {
            confirmButton?.isClickable = false
            listener?.onBeforehandReceive(redId, type, level)
        } else {
            listener?.onOpenTreasure(redId, type)
        }
    }

    override fun getContractView(): BaseView<*> {
        return this
    }

    override fun toFollowUser(userId: String, nickName: String) {
        // Following yourself is rejected with a toast, and no request is sent.
        if (userId == AppUtils.getUserIdText()) {
            ToastUtils.showToastRes(BaseApplication.appContext, R.string.server_error_code586)
            return
        }
        // The confirm callback ignores isChecked and sends the follow request for userId.
        ChatDialogs.showConfirmTips(
            context,
            AppUtils.getStringRes(R.string.sure),
            StringFormatter.format(R.string.follow_user_format, nickName), true
        ) { isChecked: String? ->
            presenter?.toFollowUser(
                userId
            )
        }
    }
}
