/*
 * Fills a gold-activity broadcast banner from a GiftBroadcastMessage, showing a fixed win string,
 * the message avatar, a resized gift image, the sender name and an optional ID chip. bindContent
 * first writes nickname, avatar and user_no into any empty sender fields on the message object
 * itself, so the name and ID read further down see those values. getBroadcastText picks an SVGA
 * asset path from the clamped rank, and a click navigates with code 2 and the room id.
 */
package app.chatroom.banner

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemBroadcastActivityGoldBinding
import app.banner.BaseBannerHolder
import app.util2.AppUtils
import app.util2.DensityUtils
import app.util2.DrawableUtils
import app.util2.StringFormatter
import app.util2.avatar
import app.util2.ImageUrlUtils.resizeWidthUrl
import view.ext.disableFallbackLineSpacing
import app.users.JumpUtils

class ActivityGoldBanner2(context: Context) : BaseBannerHolder<ItemBroadcastActivityGoldBinding>(context) {

  override fun bindContent(data: GiftBroadcastMessage) {
    binding.nickname.disableFallbackLineSpacing()
    binding.gameIcon.visibility = View.GONE
    val content = AppUtils.getStringRes(R.string.win_pk)
    binding.tvContent.text = content
    //赠送的头像
    requestManager.avatar(data.getAvatar()).into(binding.userAvatar)
    //礼物头像
    requestManager.load(resizeWidthUrl(data.getGift_url(),100)).into(binding.giftIcon)
    // TextUtils.isEmpty treats null and "" alike, so a sender field is replaced only when it is
    // null or empty and the fallback source has text.
    if (TextUtils.isEmpty(data.getSenderName()) && !TextUtils.isEmpty(data.getNickname())) {
      data.setSender_name(data.getNickname())
    }
    if (TextUtils.isEmpty(data.getSenderAvatar()) && !TextUtils.isEmpty(data.getAvatar())) {
      data.setSenderAvatar(data.getAvatar())
    }
    if (TextUtils.isEmpty(data.sender_no) && !TextUtils.isEmpty(data.user_no)) {
      data.sender_no = data.user_no
    }
    binding.nickname.text =data.getSenderName()

    // 用户No
    if (!TextUtils.isEmpty(data.sender_no)) {
      binding.userNo.visibility = View.VISIBLE
      binding.userNo.text = StringFormatter.format("ID:%s", data.sender_no)
      binding.userNo.background = getGrayBackground()
    } else {
      binding.userNo.visibility = View.GONE
    }
  }

  override fun getBroadcastText(data: GiftBroadcastMessage): String {
    // Rank is clamped into 1..3, so 0 or a negative becomes 1, 5 becomes 3, and 2 stays 2.
    val rankIsEmpty = data.getRank() <= 0
    val rankIsMax = data.getRank() > 3
    var rank = data.getRank()

    if (rankIsEmpty){
      rank = 1
    }

    if (rankIsMax) {
      rank = 3
    }

    val defaultUrl = "svga_source/chat_room_pk_mode_broadcast_level_$rank.svga"
    // In RTL layouts the path gains an _ar suffix, so level_2.svga becomes level_2_ar.svga.
    return if (AppUtils.isRtl) defaultUrl.replace(".svga", "_ar.svga") else defaultUrl
  }

  override fun handleClick(data: GiftBroadcastMessage) {
    JumpUtils.navigateTo(2,data.getRoom_id())
  }

  private fun getGrayBackground(): GradientDrawable? {
    // The 8dp corner radius is converted to pixels for the current density before the rounded
    // drawable is built from the fixed color string.
    return DrawableUtils.createRoundDrawable(DensityUtils.dp2px(8f).toFloat(), "#33000000")
  }
  override fun onRecycle() {
  }
}
