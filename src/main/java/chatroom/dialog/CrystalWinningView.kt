/*
 * Shows a centred reward dialog that plays a one-shot SVGA animation decoded from the
 * medal_active.svga asset and fills in the prize image and price through showReward or
 * showBetterLuckText. showReward stores the reward bean, and dismissWithAnimation reads it back.
 * Closing the dialog, including through the confirm button, first posts a chat-room system message
 * about the win when the reward belongs to the current room.
 */
package chatroom.dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.RequestManager
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.common.base.BaseApplication
import com.velrelin.lite.R
import com.velrelin.lite.bean.RoomCountDownReward
import com.velrelin.lite.databinding.ViewCrystalWinningBinding
import app.overlay.BaseBindingDialog
import com.opensource.svgaplayer.SVGADrawable
import app.util2.ImageUrlUtils
import app.util2.ResourceUtils
import app.users.UserCache
import app.chatroom3.ChatRoomManager
import app.chatroom4.ChatMessageBuilder2
import app.util2.StringFormatter
import image.ImageLoader

class CrystalWinningView(context: Context) : BaseBindingDialog<ViewCrystalWinningBinding>(context) {
    private val glideManager: RequestManager = ImageLoader.with(context)
    /**
     * Set by showReward and read by showWinMessage. It stays null when only showBetterLuckText was
     * used, so no win message is sent in that case.
     */
    private var rewardBean: RoomCountDownReward? = null

    init {
        initSvgaView()
    }

    private fun initSvgaView() {
        // The SVGA view is added in code and fills viewGroup, since -1 is MATCH_PARENT for both
        // sides. Decoding is asynchronous, and the animation starts in SvgaLoadCallback.
        val svgaImageView = SVGAImageView(BaseApplication.getInstance())
        svgaImageView.layoutParams = ViewGroup.LayoutParams(-1, -1)
        binding.viewGroup.addView(svgaImageView)
        val sVGAParser = SVGAParser(BaseApplication.getInstance())
        sVGAParser.decodeFromAssets("medal_active.svga", SvgaLoadCallback(svgaImageView))
    }


    override fun setupWindow() {
        config.textColor = ResourceUtils.getColor3(R.color.transparent)
        config.animated = true
        config.animGravity = Gravity.CENTER
        gravity = Gravity.CENTER

    }

    override fun initViews() {
        binding.btnConfirm.setOnClickListener { onConfirmClick(it) }
    }

    fun showBetterLuckText() {
        // Only the text changes here; the visibility of textPrice and its start drawable are left
        // as they were.
        binding.textPrice.setText(R.string.better_luck_next_time)
    }

    fun showReward(bean: RoomCountDownReward) {
        rewardBean = bean
        // An empty or null prop URL falls back to a bundled default image. Otherwise the URL is
        // resized to width 250 before Glide loads it.
        if (TextUtils.isEmpty(bean.reward_prop_url)) {
            binding.imageCrystal.setImageResource(R.drawable.winning_gold_default)
        } else {
            glideManager
                .load(ImageUrlUtils.resizeWidthUrl(bean.reward_prop_url, 250))
                .into(binding.imageCrystal)
        }
        binding.textTips.setText(R.string.congratulations)
        // A price of exactly "0" hides the price row, so "0" gives GONE and "120" gives VISIBLE.
        // The text and the gold icon are set in both cases.
        binding.textPrice.visibility =
            if (!TextUtils.equals(bean.reward_price, "0")) View.VISIBLE else View.GONE
        binding.textPrice.setText(bean.reward_price.toString())
        val drawable =
            context.resources.getDrawable(R.drawable.ic_gold_23dp)
        binding.textPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }

    private class SvgaLoadCallback(private val view: SVGAImageView) : SVGAParser.ParseCompletion {

        override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
            val svgaDrawable =
                SVGADrawable(svgaVideoEntity)
            view.setImageDrawable(svgaDrawable)
            // loops = 1 plays the decoded animation once. A decode failure goes to the empty
            // onError, so no animation is shown.
            view.loops = 1
            view.startAnimation()
        }


        override fun onError() {}
    }

    private fun onConfirmClick(v: View) {
        dismissWithAnimation()
    }

    private fun showWinMessage() {
        val rewardBean = rewardBean
        // A message is posted only when a reward was shown, its room_id matches ChatRoomManager's
        // current roomId, and its type is 1. For example, room_id 123 while in room "123" with
        // type 1 sends the message.
        if (rewardBean != null && TextUtils.equals(ChatRoomManager.getInstance().roomId, rewardBean.room_id.toString()) && rewardBean.type == 1) {
            val content = StringFormatter.format(R.string.chat_room_crystal_system_message, UserCache.getUserName(), rewardBean.reward_price)
            ChatRoomManager.getInstance().sendMessage(ChatMessageBuilder2.buildMessage(content))
        }
    }

    override fun dismissWithAnimation() {
        // This runs before the base dismissal, so the win message is sent while rewardBean is
        // still available.
        showWinMessage()
        super.dismissWithAnimation()
    }


}
