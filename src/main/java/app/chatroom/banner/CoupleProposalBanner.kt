/*
 * Binds a proposal banner in one of two layouts chosen by is_new. When is_new equals 1, the
 * new-couple group is shown with avatars and names; otherwise the regular group is shown with
 * avatars and a ring image taken from getPropShow. getBroadcastText follows the same split, using
 * the l0 asset for new couples and a cp_level-based asset otherwise. Each branch sets one group
 * VISIBLE and the other GONE, so a reused view shows only one of them.
 */
package app.chatroom.banner

import android.content.Context
import android.view.View
import app.banner.BaseBannerHolder
import app.util2.avatar
import app.util2.ImageUrlUtils.resizeWidthUrl
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemBroadcastBannerCoupleBinding
import com.velrelin.lite.view.user.activity.CoupleHouseActivity

/**
 * 结婚广播条幅组件
 */
class CoupleProposalBanner(context: Context) : BaseBannerHolder<ItemBroadcastBannerCoupleBinding>(context) {

  override fun bindContent(data: GiftBroadcastMessage) {
    // 根据是否是新婚夫妻显示不同的UI
    if (data.is_new == 1) {
      // 新婚夫妻UI
      binding.proposalContent.visibility = View.GONE
      binding.newProposalContent.visibility = View.VISIBLE

      // 设置新婚夫妻头像
      requestManager.avatar(data.getSenderAvatar())
        .into(binding.newProposalAvatar1)

      requestManager.avatar(data.getAcceptCpAvatar())
        .into(binding.newProposalAvatar2)

      // 设置姓名
      binding.name1.text = data.getSenderName()
      binding.name2.text = data.accept_cp_nickname
    } else {
      // 普通结婚UI
      binding.proposalContent.visibility = View.VISIBLE
      binding.newProposalContent.visibility = View.GONE

      // 设置头像
      requestManager.avatar(data.getSenderAvatar())
        .into(binding.proposalAvatar1)

      requestManager.avatar(data.getAcceptCpAvatar())
        .into(binding.proposalAvatar2)

      // 加载戒指图片
      requestManager.load(resizeWidthUrl(data.getPropShow(), 100))
        .placeholder(R.color.transparent)
        .into(binding.proposalRing)
    }
  }

  override fun getBroadcastText(data: GiftBroadcastMessage): String {
    // 根据是否是新婚夫妻和CP等级返回不同的动画资源路径
    return if (data.is_new == 1) {
      "svga_source/proposal_broadcast_l0.svga"
    } else {
      // Levels 0 and 1 share l1, and 2 to 4 map to their own asset. Anything else, including
      // negatives and levels above 4, uses l5; for example, cp_level 7 gives
      // proposal_broadcast_l5.svga.
      when (data.cp_level) {
        0, 1 -> "svga_source/proposal_broadcast_l1.svga"
        2 -> "svga_source/proposal_broadcast_l2.svga"
        3 -> "svga_source/proposal_broadcast_l3.svga"
        4 -> "svga_source/proposal_broadcast_l4.svga"
        else -> "svga_source/proposal_broadcast_l5.svga"
      }
    }
  }

  override fun handleClick(data: GiftBroadcastMessage) {
    // 点击跳转到情侣小屋页
    CoupleHouseActivity.start(context, data.getSenderId())
  }
}
