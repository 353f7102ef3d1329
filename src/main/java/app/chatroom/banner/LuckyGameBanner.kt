/*
 * Binds a lucky-game win banner with the game icon from gameIconUrl, a fixed gold icon, the text
 * "Win x<compact golds>", and the sender avatar, name and an ID chip colored by rank. Empty sender
 * fields are first filled from avatar, nickname and user_no on the message itself. openRoom is
 * overridden to enter the room through ChatRoomEnterUtil.enterRoomChecked, which receives the
 * message's text room, password, game id and game type. getBroadcastText picks one of three assets
 * by rank.
 */
package app.chatroom.banner

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemBroadcastBannerLuckyGameBinding
import app.banner.BaseBannerHolder
import app.util2.DensityUtils
import app.util2.DrawableUtils
import app.util2.ResourceUtils
import app.util2.SpanUtils
import app.util2.StringFormatter
import app.util2.avatar
import view.ext.disableFallbackLineSpacing
import app.config.NumberFormatter
import app.chatroom4.ChatRoomEnterUtil

class LuckyGameBanner(context: Context) : BaseBannerHolder<ItemBroadcastBannerLuckyGameBinding>(context) {

  override fun bindContent(data: GiftBroadcastMessage) {
    binding.nickname.disableFallbackLineSpacing()
    if (!TextUtils.isEmpty(data.getAvatar()) && TextUtils.isEmpty(data.getSenderAvatar())) {
      data.setSenderAvatar(data.getAvatar())
    }

    if (!TextUtils.isEmpty(data.getNickname()) && TextUtils.isEmpty(data.getSenderName())) {
      data.setSender_name(data.getNickname())
    }

    if (TextUtils.isEmpty(data.sender_no) && !TextUtils.isEmpty(data.user_no)) {
      data.sender_no = data.user_no
    }

    // The game-icon placeholder fills the slot until the image from gameIconUrl loads.
    requestManager.load(data.gameIconUrl).placeholder(R.drawable.chat_room_icon_game).into(binding.gameIcon)
    binding.giftIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_broadcast_banner_golds))
    // Unlike the gift-pack text, the amount here gets an "x" prefix in front of the compacted
    // golds value.
    val content= SpannableStringBuilder().append("Win ").append(SpanUtils.colorText("x${NumberFormatter.formatCompactStringTwo(data.getGolds().toString())}",ResourceUtils.getColor(R.color.broadcast_banner_target_text_color)))

    binding.tvContent.text = content

    requestManager.avatar(data.getSenderAvatar()).into(binding.userAvatar)
    binding.nickname.text =data.getSenderName()


    // 用户No
    if (!TextUtils.isEmpty(data.sender_no)) {
      binding.userNo.visibility = View.VISIBLE
      binding.userNo.text = StringFormatter.format("ID:%s", data.sender_no)
      binding.userNo.background = getRankBackground(data.getRank())
    } else {
      binding.userNo.visibility = View.GONE
    }
  }

  override fun openRoom(data: GiftBroadcastMessage) {
    // Room id, text room, password and the game fields are passed straight from the message,
    // together with the literal true.
    ChatRoomEnterUtil.enterRoomChecked(
      context,
      data.getRoom_id(),
      data.getText_room(),
      data.getPassword(),
      true,
      data.getGameId(),
      data.getGameType()
    )
  }

  override fun getBroadcastText(data: GiftBroadcastMessage): String {
    return when (data.getRank()) {
      // Rank 0 shares the l1 asset with rank 1, and 3 and above, as well as negatives, use l3.
      0, 1 -> "svga_source/lucky_game_broadcast_l1.svga"
      2 -> "svga_source/lucky_game_broadcast_l2.svga"
      else -> "svga_source/lucky_game_broadcast_l3.svga"
    }
  }

  private fun getRankBackground(rank: Int): GradientDrawable? {
    // The chip color follows the same rank grouping as the asset: 0 or 1, then 2, then everything
    // else.
    return DrawableUtils.createRoundDrawable(DensityUtils.dp2px(8f).toFloat(), when (rank) {
        0, 1 -> "#00451a"
        2 -> "#00337d"
        else -> "#4e0091"
      })
  }
}
