/*
 * Adapter for a list that mixes section headers with PK match rows. The negative item types are
 * headers that share one subtitle layout and differ only in their text. Types 1 and 2 share the
 * match-row layout and differ only in whether the right-hand avatar plays the waiting animation.
 * Each row's sword animation is parsed and started in convert, parsed again when the row is
 * attached to the window, and cleared when it is detached.
 */
package com.velrelin.lite.view.room.widget.pk2

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.util2.ResourceUtils
import app.util2.StringFormatter
import app.util2.loadUserAvatar
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.velrelin.lite.R
import com.velrelin.lite.bean.PKSquareItem
import com.velrelin.lite.rvadapter.BaseLoadMoreMultipleItemAdapter
import de.hdodenhof.circleimageview.CircleImageView

class PkSquareAdapter : BaseLoadMoreMultipleItemAdapter<PKSquareItem, BaseViewHolder>() {

    companion object {
        /**
         * Header types are negative and row types positive; these four values are the only ones
         * given a layout in init, and convert switches on them.
         */
        private const val ITEM_TYPE_FOR_SUB_TITLE_START = -1
        private const val ITEM_TYPE_FOR_SUB_TITLE_END = -2
        private const val ITEM_TYPE_1 = 1
        private const val ITEM_TYPE_2 = 2
    }

    init {
        addItemType(ITEM_TYPE_FOR_SUB_TITLE_START, R.layout.item_pk_square_sub_title)
        addItemType(ITEM_TYPE_FOR_SUB_TITLE_END, R.layout.item_pk_square_sub_title)
        addItemType(ITEM_TYPE_1, R.layout.item_pk_playing)
        addItemType(ITEM_TYPE_2, R.layout.item_pk_playing)
    }

    override fun convert(holder: BaseViewHolder, item: PKSquareItem) {
        when (item.itemType) {
            ITEM_TYPE_FOR_SUB_TITLE_START -> {
                val title = ResourceUtils.getString(context, R.string.waiting) + " " + ResourceUtils.getString(context, R.string.pk)
                holder.getView<AppCompatTextView>(R.id.tv_sub_title).text = title
            }
            ITEM_TYPE_FOR_SUB_TITLE_END -> {
                holder.getView<AppCompatTextView>(R.id.tv_sub_title).text =
                        ResourceUtils.getString(context, R.string.currently_pk)
            }
            ITEM_TYPE_1,
            ITEM_TYPE_2 -> {

                val pkPlayingBg = holder.getView<AppCompatImageView>(R.id.iv_pk_bg)
                pkPlayingBg.drawable.isAutoMirrored = true // mirror in RTL layouts

                val player1Avatar = holder.getView<CircleImageView>(R.id.iv_p1_avatar)
                val player1Name = holder.getView<AppCompatTextView>(R.id.tv_p1_name)
                val player1Id = holder.getView<AppCompatTextView>(R.id.tv_p1_id)
                val player2Avatar = holder.getView<CircleImageView>(R.id.iv_p2_avatar)
                val player2Name = holder.getView<AppCompatTextView>(R.id.tv_p2_name)
                val player2Id = holder.getView<AppCompatTextView>(R.id.tv_p2_id)
                val player2Anim = holder.getView<SVGAImageView>(R.id.svga_p2_anim)
                val pkSwordAnim = holder.getView<SVGAImageView>(R.id.iv_pk_icon)
                val pkInfo = item.pkInfo
                // When pkInfo is null, or its user list is null or empty, nothing in the row is
                // bound, so a reused holder keeps the content of the row it showed before.
                if (pkInfo != null) {
                    val userList = pkInfo.info
                    if (!userList.isNullOrEmpty()) {
                        val user1 = userList[0]
                        // P1 LEFT
                        player1Avatar.loadUserAvatar(user1.avatar)
                        player1Name.text = user1.nickname
                        player1Id.text = StringFormatter.format(R.string.user_id_format, user1.user_no)
                        // Player pk sword (pk_sword_anim)
                        pkSwordAnim.parserSource("svga_source/pk_sword_anim.svga")
                        pkSwordAnim.startAnimation()
                        // P2 RIGHT
                        if (userList.size > 1) {
                            val user2 = userList[1]

                            player2Avatar.loadUserAvatar(user2.avatar)

                            player2Name.text = user2.nickname
                            player2Id.text = StringFormatter.format(R.string.user_id_format, user2.user_no)
                            player2Id.visibility = View.VISIBLE
                            // This is the only difference between the two row types: type 1 plays
                            // the waiting animation over the second avatar, while type 2 stops,
                            // clears and hides it.
                            if (item.itemType == ITEM_TYPE_1) {
                                player2Anim.parserSource("svga_source/pk_waiting_avatar.svga")
                                player2Anim.startAnimation()
                                player2Anim.visibility = View.VISIBLE
                            } else {
                                // Player 2 anim
                                player2Anim.stopAnimation(true)
                                player2Anim.visibility = View.GONE
                            }

                        } else {
                            // With a single player the right slot becomes a placeholder: the
                            // avatar is cleared, the name reads waiting and the id line is
                            // removed. The P2 animation is not touched in this case.
                            player2Id.visibility = View.GONE
                            player2Avatar.setImageResource(0)
                            player2Name.text = ResourceUtils.getString(context, R.string.waiting)
                            player2Id.text = ""
                        }
                    }
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Header rows lack this view, so getViewOrNull returns null and the call is skipped; for
        // match rows the sword source is parsed again after attaching.
        holder.getViewOrNull<SVGAImageView>(R.id.iv_pk_icon)
                ?.parserSource("svga_source/pk_sword_anim.svga")
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Pairs with the parse on attach: the sword animation is cleared while the row is off the
        // window.
        holder.getViewOrNull<SVGAImageView>(R.id.iv_pk_icon)
                ?.clear()
    }
}
