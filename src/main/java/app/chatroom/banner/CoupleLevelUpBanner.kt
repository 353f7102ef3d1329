/*
 * Binds a couple level-up banner with both partners' avatars and names, the active level icon for
 * cp_level, and "Upgrade to" followed by the level name in the highlight color. The SVGA asset is
 * the same for every message apart from a _mirror suffix in RTL layouts. A click opens
 * CoupleHouseActivity for the sender id.
 */
package app.chatroom.banner

import android.content.Context
import android.text.SpannableStringBuilder
import app.banner.BaseBannerHolder
import app.util2.AppUtils
import app.util2.SpanUtils
import app.util2.ResourceUtils
import app.util2.avatar
import app.users.CpLevelUtils
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemBroadcastBannerCoupleLevelUpBinding
import com.velrelin.lite.view.user.activity.CoupleHouseActivity
import view.ext.disableFallbackLineSpacing

class CoupleLevelUpBanner(context: Context) : BaseBannerHolder<ItemBroadcastBannerCoupleLevelUpBinding>(context) {

  override fun getBroadcastText(data: GiftBroadcastMessage): String {
    val base = "svga_source/couple_broadcast_level_up"
    return if (AppUtils.isRtl) {
      "${base}_mirror.svga"
    } else {
      "${base}.svga"
    }
  }

  override fun bindContent(data: GiftBroadcastMessage) {
    binding.name1.disableFallbackLineSpacing()
    binding.name2.disableFallbackLineSpacing()
    requestManager.avatar(data.getSenderAvatar()).into(binding.avatar1)
    requestManager.avatar(data.getAcceptCpAvatar()).into(binding.avatar2)
    binding.name1.text = data.getSenderName()
    binding.name2.text = data.accept_cp_nickname
    binding.iconLevel.setImageDrawable(CpLevelUtils.getActiveLevelDrawable(data.cp_level))
    // Only the level name is colored; the "Upgrade to " prefix keeps the view's default text
    // color.
    val content= SpannableStringBuilder("Upgrade to ").append(SpanUtils.colorText(getCpLevelName(data.cp_level),ResourceUtils.getColor(R.color.broadcast_banner_target_text_color)))
    binding.tvContent.text = content
  }
  /**
   * Levels 1 to 5 map to their own string resources, while 0, negatives and anything above 5 fall
   * back to the literal "CP". For example, a cp_level of 6 reads "Upgrade to CP".
   */
  private fun getCpLevelName(cpLevel: Int): String {
    return  when (cpLevel) {
      1 -> AppUtils.getStringRes(R.string.love_cp)
      2 -> AppUtils.getStringRes(R.string.sweet_cp)
      3 -> AppUtils.getStringRes(R.string.loyal_cp)
      4 -> AppUtils.getStringRes(R.string.hot_cp)
      5 -> AppUtils.getStringRes(R.string.glory_cp)
      else -> "CP"
    }
  }
  override fun handleClick(data: GiftBroadcastMessage) {
    CoupleHouseActivity.start(context, data.getSenderId())
  }

}
