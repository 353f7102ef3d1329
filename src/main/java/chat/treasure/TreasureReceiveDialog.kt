/*
 * Shows the result of an opened treasure. bindTreasure opens the dialog, fills in the sender's
 * avatar, name, gold and open count, then decodes an SVGA asset in the background and plays it
 * once. ReceiveSvgaCallback fades contentView in as playback nears its end. If decoding fails,
 * onError sets contentView fully opaque instead. A click on the avatar opens the creator's user
 * menu, and the OK button dismisses the dialog. Most contract callbacks are empty;
 * showErrorWithStatus only shows a toast.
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
import com.opensource.svgaplayer.SVGACallback
import app.util2.StringFormatter
import app.util2.loadImage
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.lorvofen.liaoba.bean.chatRoom.TreasureReceiveInfo
import com.lorvofen.liaoba.model.chatRoom.TreasureLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.TreasurePresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.TreasureContract
import com.velrelin.lite.R
import image.ImageLoader
import toast.ToastUtils

/**
 * 宝箱红包开了后弹窗
 */
class TreasureReceiveDialog(context: Context) : BaseDialog<TreasureLogic, TreasurePresenterImp>(context),
    TreasureContract.View, View.OnClickListener {
    private var openCountView: TextView? = null
    private var userNameView: TextView? = null
    private var openOkView: TextView? = null
    private var avatarView: ImageView? = null
    private var userGoldView: TextView? = null
    /**
     * Set by bindTreasure and read in onClick; while it is null, avatar clicks do nothing.
     */
    private var treasure: TreasureBean? = null
    private var openSvgaView: SVGAImageView? = null
    /**
     * Its alpha is changed only by the animation callbacks, so its visibility follows the open
     * animation.
     */
    private var contentView: View? = null

    override fun initViews() {
        // Inflating with contentContainer as the parent attaches the layout and returns that
        // container, so the lookups below search inside it.
        val view = LayoutInflater.from(context).inflate(R.layout.view_treasure_receive_dialog, contentContainer)
        contentView = view.findViewById(R.id.mClContent)
        userGoldView = view.findViewById(R.id.user_gold)
        openOkView = view.findViewById(R.id.open_ok)
        userNameView = view.findViewById(R.id.user_name)
        avatarView = view.findViewById(R.id.treasure_avatar)
        openCountView = view.findViewById(R.id.open_count)
        openSvgaView = view.findViewById(R.id.openSvga)


        // Only these two views route clicks to onClick.
        openOkView?.setOnClickListener(this)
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

    fun bindTreasure(treasure: TreasureBean) {
        treasure.let {
            // The dialog is shown before the views are filled, and fields are then written to
            // views that may already be on screen.
            super.show()
            this.treasure = it
            avatarView?.apply {
                ImageLoader.with(this).loadImage(it.senderAvatar).into(this)
            }
            // Shows gold, whereas the send dialog shows totalGold for the same bean type.
            userGoldView?.text = it.gold.toString()
            userNameView?.text = StringFormatter.format(R.string.treasure_from, it.senderName)
            // target picks the format: 1 all, 2 fans, 3 mic, anything else the generic text. Both
            // branches take totalReceive then number, so totalReceive 3 and number 10 fill the
            // placeholders in that order.
            openCountView?.text = StringFormatter.format(
                when (it.target) {
                    1 -> R.string.treasure_open_quantity_all
                    2 -> R.string.treasure_open_quantity_fan
                    3 -> R.string.treasure_open_quantity_mic
                    else -> R.string.treasure_open_quantity
                }, it.totalReceive, it.number
            )
            // The animation starts only after the text is bound, so the fade reveals filled
            // content.
            startOpenAnimation()
        }
    }

    /*开始播放打开动画*/
    private fun startOpenAnimation() {
        // Parsing is asynchronous. The isShowing check avoids starting playback on a dismissed
        // dialog. loops = 1 plays the animation a single time.
        SVGAParser.shareParser().decodeFromAssets("ic_room_treasure_open.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                // Decoding finishes asynchronously, so a dialog that was closed in the meantime is
                // left untouched.
                if (!isVisible()) return
                openSvgaView?.setCallback(ReceiveSvgaCallback(this@TreasureReceiveDialog))
                openSvgaView?.setImageDrawable(SVGADrawable(svgaVideoEntity))
                openSvgaView?.loops = 1
                openSvgaView?.startAnimation()
            }

            override fun onError() {
                if (!isVisible()) return
                // No step callbacks will arrive on failure, so the content is made fully visible
                // at once.
                contentView?.alpha = 1F
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.treasure_avatar -> {
                treasure?.let {
                    // If getRoleView returns null, the menu is skipped without an error.
                    ChatRoomManager.getInstance().getRoleView()?.onUserMenu2(
                        ChatRoomUser(
                            it.creator,
                            it.senderName,
                            it.senderAvatar
                        )
                    )
                }
            }

            R.id.open_ok -> {
                dismissWithAnimation()
            }
        }
    }

    override fun openTreasure(redId: String) {
    }

    override fun showErrorWithStatus(msg: String) {
        ToastUtils.showToast(context, msg)
    }

    override fun toDetail(redId: String) {
    }

    override fun beforehandReceive(status: Int, redId: String, type: Int, level: Int) {
    }

    override fun getContractView(): BaseView<*> {
        return this
    }

    /**
     * Holds the dialog so it can reach contentView. Only onStep does any work.
     */
    class ReceiveSvgaCallback(private val dialog: TreasureReceiveDialog) : SVGACallback {
        override fun onFinished() {
        }

        override fun onPause() {}

        // Fades the content in during the last part of the open animation
        override fun onStep(frame: Int, percentage: Double) {
            // Frames up to 70% leave alpha unchanged. At 0.85 the alpha becomes 0.85, so the
            // content reaches near full opacity as playback ends.
            if (percentage > 0.7) {
                if (!dialog.isVisible()) return
                dialog.contentView?.alpha = percentage.toFloat()
            }
        }

    }

    override fun toFollowUser(userId: String, nickName: String) {

    }
}
