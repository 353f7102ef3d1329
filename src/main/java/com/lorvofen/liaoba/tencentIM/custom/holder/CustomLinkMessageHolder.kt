/*
 * Renders a CustomLinkMessage as text with an optional highlighted "go" label and an optional
 * image. The views are nullable fields found in init. The text part, including the click listener
 * that opens the link in WebViewActivity, is only set when the text view exists, and the image
 * part only when the image view exists.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util2.AppUtils
import app.util2.GlideManagerProvider
import app.util2.ResourceUtils
import com.lorvofen.liaoba.tencentIM.custom.message.CustomLinkMessage
import com.velrelin.lite.R
import com.velrelin.lite.view.room.activity.WebViewActivity
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder

class CustomLinkMessageHolder(itemView: View) : MessageContentHolder(itemView) {
    var imageView: ImageView? = null
    var tvContext: TextView? = null
    var customView: View? = null

    override fun getVariableLayout(): Int {
        return R.layout.sc_im_item_custom_message_custom_link
    }

    init {
        tvContext = itemView.findViewById(R.id.tv_content)
        imageView = itemView.findViewById(R.id.image)
        customView = itemView.findViewById(R.id.custom_content_view)
    }

    override fun layoutVariableViews(bean: TUIMessageBean?, position: Int) {
        if (null != bean && bean is CustomLinkMessage) {
            if (tvContext != null) {
                val content = bean.content
                val stringBuilder = SpannableStringBuilder(content)
                val link = bean.link
                // A null or empty link adds no label, so the label appears exactly when a tap can
                // open something.
                if (link != null && link.isNotEmpty()) {
                    // The action_go string is coloured with text_theme over its whole length and
                    // joined to the content with one space.
                    val span3 = SpannableString(AppUtils.getStringRes(R.string.action_go))
                    span3.setSpan(
                        ForegroundColorSpan(ResourceUtils.getColor3(R.color.text_theme)),
                        0,
                        span3.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    stringBuilder.append(" ").append(span3)
                }
                tvContext?.text = stringBuilder
                customView?.setOnClickListener {
                    // The link is checked again at tap time; with no link the tap does nothing.
                    if (!bean.link.isNullOrEmpty()) {
                        WebViewActivity.startWithTitle(
                            itemView.context,
                            bean.link,
                            ""
                        )
                    }
                }
            }

            if (imageView != null) {
                // Visibility is set both ways because a reused holder may still carry the previous
                // message's state; a null or empty imgUrl hides the image, otherwise it loads with
                // image_preload_color as the placeholder.
                if (bean.imgUrl.isNullOrEmpty()) {
                    imageView?.visibility = View.GONE
                } else {
                    imageView?.visibility = View.VISIBLE
                    GlideManagerProvider.instance.get()
                        .load(imageView?.context, bean.imgUrl, imageView, R.color.image_preload_color)
                }
            }
        }
    }
}
