/*
 * Fills a broadcast banner for an accepted proposal with both partners' avatars and names. A tap
 * opens the sender's couple house.
 */
package app.chatroom.banner

import android.content.Context
import android.view.View
import app.banner.BaseBannerHolder
import app.util2.avatar
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.velrelin.lite.databinding.ItemBroadcastBannerCoupleBinding
import com.velrelin.lite.view.user.activity.CoupleHouseActivity

/**
 * 接受求婚广播条幅组件: the new couple's avatars and names in the couple banner layout.
 */
class CoupleAcceptBanner(context: Context) : BaseBannerHolder<ItemBroadcastBannerCoupleBinding>(context) {

  override fun bindContent(data: GiftBroadcastMessage) {
    // The same layout also holds the older proposal content, which is hidden so only the new
    // couple row shows.
    binding.proposalContent.visibility = View.GONE
    binding.newProposalContent.visibility = View.VISIBLE
    requestManager.avatar(data.getSenderAvatar()).into(binding.newProposalAvatar1)
    requestManager.avatar(data.getAcceptCpAvatar()).into(binding.newProposalAvatar2)
    binding.name1.text = data.getSenderName()
    binding.name2.text = data.accept_cp_nickname
  }

  /**
   * Returns a fixed animation asset path rather than text, and it is the same for every message.
   */
  override fun getBroadcastText(data: GiftBroadcastMessage): String = "svga_source/proposal_broadcast_l0.svga"

  override fun handleClick(data: GiftBroadcastMessage) {
    CoupleHouseActivity.start(context, data.getSenderId())
  }
}
