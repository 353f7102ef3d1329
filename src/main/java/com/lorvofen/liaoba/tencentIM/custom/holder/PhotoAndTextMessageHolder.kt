/*
 * Renders a message as either a blurred photo (type 1), a video-call record line (type 2), or a
 * default tip (any other type). Each branch sets the visibility of all three views, because the
 * holder's views are reused across messages. Type 2 picks the icon side from whether the message
 * is self-sent, and picks the text from the call status code. A tap on any type is forwarded to
 * the shared item click listener together with the position and message.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util2.AppUtils
import app.util2.DateFormatter
import app.util2.DensityUtils
import app.util2.ImageUrlUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter
import com.bumptech.glide.request.RequestOptions
import com.lorvofen.liaoba.tencentIM.custom.message.PhotoAndTextMessage
import com.velrelin.lite.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import jp.wasabeef.glide.transformations.BlurTransformation
import image.ImageLoader

//图片/视频通话
class PhotoAndTextMessageHolder(item: View) : MessageContentHolder(item) {

    private val photo: ImageView = item.findViewById(R.id.photo)
    private val photoView: TextView = item.findViewById(R.id.photo_view)
    private val text: TextView = item.findViewById(R.id.text)

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        if (msg is PhotoAndTextMessage) {
            when (msg.type) {
                1 -> {
                    // The three colours form a diagonal gradient, which stands in while the photo
                    // loads or if it fails to load.
                    val colors = intArrayOf(
                        Color.parseColor("#90F0FE"),
                        Color.parseColor("#B7AFFE"),
                        Color.parseColor("#FFA0E5")
                    )
                    val drawable = GradientDrawable(GradientDrawable.Orientation.BR_TL, colors)
                    // Clearing the background and padding lets the photo fill the frame edge to
                    // edge. The other branches do not restore them.
                    msgContentFrame.background = null
                    msgContentFrame.setPadding(0, 0, 0, 0)
                    photo.visibility = View.VISIBLE
                    photoView.visibility = View.VISIBLE
                    text.visibility = View.GONE
                    // The image is requested at a width of 200 and blurred with radius 100, so
                    // only a blurred preview is ever shown here.
                    ImageLoader.with(photo.context)
                        .load(ImageUrlUtils.resizeWidthUrl(msg.photo, 200))
                        .apply(RequestOptions.bitmapTransform(BlurTransformation(100)))
                        .error(drawable)
                        .placeholder(drawable)
                        .into(photo)
                }
                2 -> {
                    photo.visibility = View.GONE
                    photoView.visibility = View.GONE
                    text.visibility = View.VISIBLE
                    // The 8dp gap is converted to pixels, so the space between the icon and the
                    // text is the same on any screen density.
                    text.compoundDrawablePadding = DensityUtils.dpToPx(8F)
                    // Self-sent calls put the icon at the end of the text; received calls put it
                    // at the start, using a different icon.
                    if (msg.isSelf) {
                        text.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ResourceUtils.getDrawable3(R.drawable.icon_message_video_call_2),
                            null
                        )
                    } else {
                        text.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ResourceUtils.getDrawable3(R.drawable.icon_message_video_call_1),
                            null,
                            null,
                            null
                        )
                    }
                    // Status 2 shows the formatted call duration. Status 3 shows a rejected text
                    // that differs for self-sent and received calls. Any other status, including
                    // unknown codes, shows the cancelled text.
                    text.text =
                        when (msg.statusCode) {
                            //接通
                            2 -> {
                                val time = DateFormatter.formatDuration(msg.time)
                                StringFormatter.format(R.string.video_call_status_end, time)
                            }
                            3 -> {
                                if (msg.isSelf) {
                                    AppUtils.getStringRes(R.string.video_call_status_rejected_2)
                                } else {
                                    AppUtils.getStringRes(R.string.video_call_status_rejected_1)
                                }
                            }
                            //未接通
                            else -> {
                                AppUtils.getStringRes(R.string.video_call_status_cancel)
                            }
                        }

                }
                else -> {
                    // All three views are reset here, so a view recycled from type 1 or type 2
                    // does not show a stale photo or icon.
                    photo.visibility = View.GONE
                    photoView.visibility = View.GONE
                    text.visibility = View.VISIBLE
                    text.text = AppUtils.getStringRes(R.string.gift_send_message_tips_default)
                }
            }

            // Unlike the other holders, nothing is handled here directly; the tap is passed on as
            // a message click.
            msgContentFrame.setOnClickListener {
                onItemClickListener?.onMessageClick(it, position, msg)
            }
        }
    }

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_photo_text_message
    }
}
