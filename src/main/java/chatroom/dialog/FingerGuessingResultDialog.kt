/*
 * Shows the result of a finger-guessing round between the given user and guessing.other_user in
 * two mirrored slots: suffix 1 for the user and suffix 2 for the other user. initViews inflates
 * the layout into contentContainer and caches every slot view. showResult then shows the dialog
 * and fills avatars, names, gift thumbnails, the win icon and each side's hand image by comparing
 * user.id with result.winner and result.loser. getFingerDrawable turns the round's win_result
 * string plus a win flag into one of three hand drawables. Every cached view is null-checked, so a
 * view that was not found is skipped.
 */
package chatroom.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.RequestManager
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.velrelin.lite.R
import app.overlay.BaseDialog
import app.util2.AppUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter
import app.util2.loadUserAvatarRequest
import image.ImageLoader

/**
 * Describe: 猜拳结果弹窗
 */
class FingerGuessingResultDialog(context: Context) : BaseDialog<BaseModel, BasePresenter<*, *>>(context) {
    /**
     * Glide request manager tied to the dialog's context, used for both avatars and gift
     * thumbnails.
     */
    private val glideManager: RequestManager = ImageLoader.with(context)
    private var avatar1View: ImageView? = null
    private var giftImg1View: ImageView? = null
    private var winIcon1View: ImageView? = null
    private var result1View: ImageView? = null
    private var name1View: TextView? = null
    private var avatar2View: ImageView? = null
    private var giftImg2View: ImageView? = null
    private var winIcon2View: ImageView? = null
    private var result2View: ImageView? = null
    private var name2View: TextView? = null
    private var shareView: View? = null
    private var confirmView: View? = null

    /**
     * Returns null, so no contract view is handed to the base dialog.
     */
    override fun getContractView(): BaseView<*>? {
        return null
    }

    override fun initViews() {
        // Attaching to contentContainer places the layout inside the base dialog's content area.
        // The lookups below rely on ids from view_chat_room_finger_guessing_result_dialog.
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_chat_room_finger_guessing_result_dialog, contentContainer)
        avatar1View = rootView.findViewById(R.id.avatar1)
        giftImg1View = rootView.findViewById(R.id.gift_img1)
        winIcon1View = rootView.findViewById(R.id.win_icon1)
        result1View = rootView.findViewById(R.id.result1)
        name1View = rootView.findViewById(R.id.name1)
        avatar2View = rootView.findViewById(R.id.avatar2)
        giftImg2View = rootView.findViewById(R.id.gift_img2)
        winIcon2View = rootView.findViewById(R.id.win_icon2)
        result2View = rootView.findViewById(R.id.result2)
        name2View = rootView.findViewById(R.id.name2)
        shareView = rootView.findViewById(R.id.share)
        confirmView = rootView.findViewById(R.id.confirm)
    }

    override fun initListeners() {
        config.animGravity = Gravity.CENTER
        gravity = Gravity.CENTER
        config.cyclic = false
        config.dividerColor = R.style.chat_room_dialog_normal
    }

    override fun initData() {
        // The confirm listener is attached only if the confirm view was found in initViews.
        if (confirmView != null) {
            confirmView!!.setOnClickListener { v: View -> onConfirmClick(v) }
        }
    }

    private fun onConfirmClick(view: View) {
        dismissWithAnimation()
    }

    fun showResult(user: ChatRoomUser?, guessing: ChatRoomMessage.FingerGuessing?) {
        // The dialog is shown first and filled afterwards. With a null user, it opens with only
        // the share listener attached.
        super.show()
        if (user != null) {
            if (avatar1View != null) {
                loadUserAvatarRequest(glideManager, user.avatar).into(avatar1View!!)
            }
            if (name1View != null) {
                name1View!!.text = user.name
            }
            // A null guessing leaves slot 2 unfilled, including the other user's avatar and name.
            if (guessing != null) {
                val result = guessing.result
                if (result != null) {
                    // Winner case: slot 1 gets the gift and the win icon. Slot 1 shows the
                    // win=false hand and slot 2 the win=true hand, both for the same win_result.
                    if (user.id == result.winner) {
                        if (giftImg1View != null) {
                            glideManager
                                .load(guessing.gift_thumb)
                                .placeholder(R.drawable.icon_gift_placeholder)
                                .into(giftImg1View!!)
                        }
                        if (winIcon1View != null) {
                            winIcon1View!!.visibility = View.VISIBLE
                        }
                        if (result1View != null) {
                            result1View!!.setImageDrawable(getFingerDrawable(result.win_result, false))
                        }
                        if (result2View != null) {
                            result2View!!.setImageDrawable(getFingerDrawable(result.win_result, true))
                        }
                        // 分享文案，未使用
                        if (AppUtils.getUserIdText() == user.id) {
                            val userName: String = guessing.other_user?.name ?: ""
                            StringFormatter.format(R.string.chat_room_finger_share_content1, userName)
                        } else {
                            StringFormatter.format(R.string.chat_room_finger_share_content2, user.name)
                        }
                    } else if (user.id == result.loser) {
                        if (giftImg2View != null) {
                            glideManager
                                .load(guessing.gift_thumb)
                                .placeholder(R.drawable.icon_gift_placeholder)
                                .into(giftImg2View!!)
                        }
                        if (winIcon2View != null) {
                            winIcon2View!!.visibility = View.VISIBLE
                        }
                        if (result1View != null) {
                            result1View!!.setImageDrawable(getFingerDrawable(result.win_result, true))
                        }
                        if (result2View != null) {
                            result2View!!.setImageDrawable(getFingerDrawable(result.win_result, false))
                        }
                        val userName: String = guessing.other_user?.name ?: ""
                        StringFormatter.format(R.string.chat_room_finger_share_content2, userName)
                    } else {
                        if (giftImg1View != null) {
                            glideManager
                                .load(guessing.gift_thumb)
                                .placeholder(R.drawable.icon_gift_placeholder)
                                .into(giftImg1View!!)
                        }
                        if (giftImg2View != null) {
                            glideManager
                                .load(guessing.gift_thumb)
                                .placeholder(R.drawable.icon_gift_placeholder)
                                .into(giftImg2View!!)
                        }
                        if (result1View != null) {
                            result1View!!.setImageDrawable(getFingerDrawable(result.win_result, false))
                        }
                        if (result2View != null) {
                            result2View!!.setImageDrawable(getFingerDrawable(result.win_result, false))
                        }
                    }
                }
                // Slot 2 is filled from other_user whatever the outcome, even when result is null.
                if (guessing.other_user != null) {
                    if (avatar2View != null) {
                        loadUserAvatarRequest(glideManager, guessing.other_user.avatar)
                            .into(avatar2View!!)
                    }
                    if (name2View != null) {
                        name2View!!.text = guessing.other_user.name
                    }
                }
            }
        }

        if (shareView != null) {
            // The listener is set again on every showResult call, replacing the earlier one.
            shareView!!.setOnClickListener { v: View -> onShareClick(v) }
        }
    }

    private fun onShareClick(view: View) {
        // 分享
    }

    private fun getFingerDrawable(result: String?, win: Boolean): Drawable? {
        // 0 stands for no drawable. It remains for a null result or any value other than "1", "2"
        // or "3", and null is then returned.
        var id = 0
        if (result != null) {
            // The three values form a cycle: the win=true image for one value is the win=false
            // image for the next. "1" gives a/b, "2" gives c/a and "3" gives b/c. So for
            // win_result "2", the true side shows finger_c and the false side shows finger_a.
            when (result) {
                "1" -> id = if (win) R.drawable.chat_room_finger_a else R.drawable.chat_room_finger_b
                "2" -> id = if (win) R.drawable.chat_room_finger_c else R.drawable.chat_room_finger_a
                "3" -> id = if (win) R.drawable.chat_room_finger_b else R.drawable.chat_room_finger_c
            }
        }
        return if (id != 0) {
            ResourceUtils.getDrawable3(id)
        } else null
    }
}
