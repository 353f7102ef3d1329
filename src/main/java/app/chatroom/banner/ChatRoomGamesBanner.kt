/*
 * Shows game and treasure broadcasts. bindContent first runs bindGameText, which fills sender
 * fields on the message and picks a prefix, game icon and gift icon from data.type. bindContent
 * then binds the avatar, name and a rank-colored ID chip from those filled values.
 * getBroadcastText builds an effect path from rank, capped at 4, with a mirrored variant for
 * right-to-left layouts.
 */
package app.chatroom.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.banner.BaseBannerHolder
import app.util2.AppUtils
import app.util2.DensityUtils
import app.util2.DrawableUtils
import app.util2.ImageUrlUtils
import app.util2.ResourceUtils
import app.util2.SpanUtils
import app.util2.StringFormatter
import app.util2.loadUserAvatarRequest
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemBroadcastBannerChatRoomGamesBinding
import view.ext.disableFallbackLineSpacing

class ChatRoomGamesBanner(context: Context) : BaseBannerHolder<ItemBroadcastBannerChatRoomGamesBinding>(
    context
) {
    override fun bindContent(data: GiftBroadcastMessage) = with(binding) {
        nickname.disableFallbackLineSpacing()

        // This call must stay first, because it fills or replaces senderAvatar, senderName and
        // sender_no, which the next lines read.
        tvContent.bindGameText(data)

        requestManager.loadUserAvatarRequest(data.senderAvatar).into(userAvatar)
        nickname.text = data.senderName

        if (!TextUtils.isEmpty(data.sender_no)) {
            userNo.text = StringFormatter.format("ID:%s", data.sender_no)
            userNo.background = rankBackground(data.rank)
            userNo.visibility = View.VISIBLE
        } else {
            userNo.visibility = View.GONE
        }
    }

    override fun getBroadcastText(data: GiftBroadcastMessage): String {
        val suffix = if (AppUtils.isRtl) "_mirror" else ""
        // Ranks above 4 share the level-4 file: rank 7 in right-to-left gives
        // "svga_source/game_broadcast_l4_mirror.svga". Values of 4 or less are used as they are,
        // so rank 2 gives "_l2".
        return "svga_source/game_broadcast_l${if (data.rank <= 4) data.rank else 4}${suffix}.svga"
    }

    /**
     * Ranks 0 and 1 share the first color, and any rank above 3 or below 0 takes the last.
     */
    private fun rankBackground(rank: Int): Drawable {
        return DrawableUtils.roundRect(
            DensityUtils.dp(8f),
            when (rank) {
                1, 0 -> "#00a63f"
                2 -> "#005ee5"
                3 -> "#6c00c8"
                else -> "#ff7200"
            }
        )
    }

    private fun TextView.bindGameText(data: GiftBroadcastMessage) {
        val s = SpannableStringBuilder()

        // Empty sender fields fall back to nickname, avatar and user_no. For type -2, the treasure
        // values then overwrite them.
        if (TextUtils.isEmpty(data.senderName) && !TextUtils.isEmpty(data.nickname)) {
            data.senderName = data.nickname
        }
        if (TextUtils.isEmpty(data.senderAvatar) && !TextUtils.isEmpty(data.avatar)) {
            data.senderAvatar = data.avatar
        }
        if (TextUtils.isEmpty(data.sender_no) && !TextUtils.isEmpty(data.user_no)) {
            data.sender_no = data.user_no
        }

        // Each branch appends its prefix text and yields a game icon resource, where 0 means no
        // game icon.
        val gameIconRes = when (data.type) {
            -2 -> {
                s.append("Send ")
                s.append(
                    SpanUtils.colorText(
                        "treasure ",
                        ResourceUtils.getColor3(R.color.broadcast_banner_target_text_color)
                    )
                )
                // The sender fields are taken from treasure even when it is null, which leaves
                // them null, and the gift count then falls back to 0.
                data.senderAvatar = data.treasure?.senderAvatar
                data.senderName = data.treasure?.senderName
                data.sender_no = data.treasure?.senderNo
                // Setting giftRes here makes the gift icon below use this local drawable instead
                // of loading gift_url.
                data.giftRes = R.drawable.icon_float_treasure
                data.gift_number = data.treasure?.broadcastBannerNum ?: 0
                0
            }
            10 -> {
                s.append("Win ")
                R.drawable.icon_broadcast_banner_game_pk
            }
            29 -> {
                s.append("Gift ")
                R.drawable.icon_broadcast_banner_game_prize
            }
            13 -> {
                s.append("Win gift ")
                R.drawable.broadcast_mora
            }
            14 -> {
                s.append("Start ")
                R.drawable.icon_broadcast_banner_game_wheel
            }
            else -> 0
        }
        // Types other than -2 keep whatever giftRes the message already carries, and 0 means
        // gift_url is loaded instead.
        if (data.giftRes != 0) {
            binding.giftIcon.setImageDrawable(ResourceUtils.getDrawable3(data.giftRes))
        } else {
            requestManager.load(ImageUrlUtils.resizeWidthUrl(data.gift_url, 100))
                .placeholder(R.drawable.icon_gift_placeholder)
                .into(binding.giftIcon)
        }


        if (gameIconRes != 0) {
            binding.gameIcon.visibility = View.VISIBLE
            binding.gameIcon.setImageDrawable(ResourceUtils.getDrawable3(gameIconRes))
        } else {
            binding.gameIcon.visibility = View.GONE
        }
        // The count is appended only when positive: type 10 with gift_number 3 reads "Win x3".
        // Unknown types get no prefix, only the count.
        if (data.gift_number > 0) {
            s.append(
                SpanUtils.colorText(
                    "x" + data.gift_number,
                    ResourceUtils.getColor3(R.color.broadcast_banner_target_text_color)
                )
            )
        }
        text = s
    }

}
