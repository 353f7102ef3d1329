/*
 * Shows a game invitation either as a tappable banner chosen by gameType or, for any other type,
 * as an update_version text. Every branch sets the visibility of both views because holders are
 * recycled. A row that showed a banner and is reused for an unknown type must hide the image and
 * show the text, and the reverse.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util2.ResourceUtils
import com.lorvofen.liaoba.tencentIM.custom.message.GameInviteMessage
import com.lorvofen.liaoba.view.games.sheep.GameSheepMatchActivity
import com.velrelin.lite.R
import com.velrelin.lite.view.room.activity.WebViewActivity
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import image.ImageLoader

class GameInviteMessageHolder(item: View) : MessageContentHolder(item) {
    private val imageView: ImageView = item.findViewById(R.id.image)
    private  val content: TextView = item.findViewById(R.id.content)

    override fun layoutVariableViews(message: TUIMessageBean, position: Int) {
        if (message !is GameInviteMessage) {
            return
        }
        // 0 loads a remote banner and opens gameUrl in a web view. 1 and 2 use bundled banners and
        // both start the same matching screen with the whole message.
        when (message.gameType) {
            0 -> {
                imageView.visibility = View.VISIBLE
                content.visibility = View.GONE
                ImageLoader.with(imageView.context)
                        .load(message.gameImageUrl)
                        .into(imageView)
                imageView.setOnClickListener {
                    // A null or empty URL makes the tap a no-op.
                    if (!message.gameUrl.isNullOrEmpty()) {
                        WebViewActivity.launcher.start(imageView.context, message.gameUrl)
                    }
                }
            }
            1 -> {
                imageView.visibility = View.VISIBLE
                content.visibility = View.GONE
                imageView.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.game_sheep_invite_banner))
                imageView.setOnClickListener {
                    // Needs a non-empty gameId; otherwise the tap does nothing.
                    if (!message.gameId.isNullOrEmpty()) {
                        GameSheepMatchActivity.startFromInvite(it.context, message)
                    }
                }
            }
            2 -> {
                imageView.visibility = View.VISIBLE
                content.visibility = View.GONE
                imageView.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.game_invite_banner_snake))
                imageView.setOnClickListener {
                    if (!message.gameId.isNullOrEmpty()) {
                        GameSheepMatchActivity.startFromInvite(it.context, message)
                    }
                }
            }
            else -> {
                // No listener is set in this branch, but the image is hidden, so a listener left
                // from an earlier bind cannot be tapped.
                imageView.visibility = View.GONE
                content.visibility = View.VISIBLE
                // Any other value, say 3, shows only the update_version string.
                content.setText(R.string.update_version)
            }
        }
    }

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_game_invite_message
    }
}
