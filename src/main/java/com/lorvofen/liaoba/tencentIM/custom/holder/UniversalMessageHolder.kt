/*
 * Renders a general-purpose message with an optional image and optional text, and makes the bubble
 * respond to the message type. Binding starts an image load whose callback caps the image view at
 * 240 dp wide before showing the bitmap. It then shows or hides the image and the text according
 * to whether their strings are empty. Types that link somewhere get a highlighted go label after
 * the text, and a click on the content frame acts on the jump value.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util2.AppUtils
import app.util2.DensityUtils
import app.util2.ResourceUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lorvofen.liaoba.tencentIM.custom.message.UniversalMessage
import com.lorvofen.liaoba.view.common.activity.PhotoViewActivity
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity
import com.velrelin.lite.R
import com.velrelin.lite.view.room.activity.WebViewActivity
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import image.ImageLoader
import toast.ToastUtils

class UniversalMessageHolder(item: View) : MessageContentHolder(item) {
    private val imageView: ImageView
    private val textView: TextView

    init {
        imageView = item.findViewById(R.id.image)
        textView = item.findViewById(R.id.text)
    }

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_universal_message
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        if (msg !is UniversalMessage) return

        ImageLoader.with(imageView.context).asBitmap().load(msg.showUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // A bitmap that is no wider than the limit, or has zero width, keeps its
                        // own pixel size. Wider bitmaps are scaled down to the limit with the
                        // aspect ratio kept: with a 720 px limit, a 1440×900 bitmap gets 0.5 and
                        // is shown at 720×450.
                        val imageSize = DensityUtils.dpToPx(240)
                        val oldWidth = resource.width
                        val oldHeight = resource.height
                        if (oldWidth == 0 || oldWidth <= imageSize) {
                            resetImageSize(oldWidth, oldHeight)
                        } else {
                            val radio = imageSize.toFloat() / oldWidth
                            val newHeight = (oldHeight * radio).toInt()
                            resetImageSize(imageSize, newHeight)
                        }
                        imageView.setImageBitmap(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        // Visibility is set in both branches, so the image state always matches the current
        // message. A non-empty url also makes the image open the photo view with a shared-element
        // transition from the tapped view.
        if (msg.showUrl.isEmpty()) {
            imageView.visibility = View.GONE
        } else {
            imageView.visibility = View.VISIBLE
            imageView.setOnClickListener {
                PhotoViewActivity.startWithSharedElement(it.context, it, msg.showUrl)
            }
        }
        if (msg.msg.isEmpty()) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            // 可跳转的类型在文本后追加跳转提示
            val spannable = SpannableStringBuilder(msg.msg)
            when (msg.type) {
                2, 3, 4, 6 -> {
                    val placeholder = SpannableString(AppUtils.getStringRes(R.string.action_go))
                    val span = ForegroundColorSpan(ResourceUtils.getColor(R.color.text_theme))
                    // The span covers only the label, so the message text before it keeps its
                    // normal color.
                    placeholder.setSpan(span, 0, placeholder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.append(" ").append(placeholder)
                }
            }

            textView.text = spannable
        }
        msgContentFrame.setOnClickListener {
            // Type 2 opens jumpValue as a web page with an empty title, and type 6 opens group
            // details for jumpValue. Type 1 does nothing, and every other type, 3 and 4 included,
            // shows the default tip toast.
            when (msg.type) {
                2 -> {
                    WebViewActivity
                            .startWithTitle(it.context, msg.jumpValue, "")
                }
                1 -> {
                }
                6 -> {
                    GroupInfoDetailsActivity
                            .launch(it.context, msg.jumpValue)
                }
                else -> {
                    ToastUtils.show(it.context,
                            R.string.gift_send_message_tips_default)
                }
            }
        }
    }

    /**
     * Writes pixel sizes into the image view's layout params and assigns them back so the new size
     * takes effect.
     */
    private fun resetImageSize(width: Int, height: Int) {
        val params = imageView.layoutParams
        params.width = width
        params.height = height
        imageView.layoutParams = params
    }

    private fun resetImageSize(size: Float) {
        val params = imageView.layoutParams
        params.width = DensityUtils.dpToPx(size)
        params.height = DensityUtils.dpToPx(size)
        imageView.layoutParams = params
    }
}
