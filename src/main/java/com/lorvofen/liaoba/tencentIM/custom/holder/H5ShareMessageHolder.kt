/*
 * Renders a shared web page as a banner image with a title line. A tap opens the page's URL in the
 * in-app web view. When the title is empty, the string resource for "details" is shown in its
 * place. When the URL is empty, a tap does nothing.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.liaoba.tencentIM.custom.message.H5ShareMessage
import com.velrelin.lite.R
import com.velrelin.lite.view.room.activity.WebViewActivity
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import image.ImageLoader

class H5ShareMessageHolder(item: View) : MessageContentHolder(item) {

    private val banner = item.findViewById<ImageView>(R.id.activity_banner)
    private val tvContent = item.findViewById<TextView>(R.id.activity_content)

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        if (msg is H5ShareMessage) {
            ImageLoader.with(banner.context)
                .load(msg.banner)
                .placeholder(R.drawable.ic_default_other)
                .error(R.drawable.ic_default_other)
                .into(banner)
            // The check covers both null and empty titles, so neither leaves the content line
            // blank.
            if (TextUtils.isEmpty(msg.title)) {
                tvContent.setText(R.string.details)
            } else {
                tvContent.text = msg.title
            }
            msgContentFrame.setOnClickListener {
                // The URL is checked on each tap, so the listener is always set but only acts when
                // the message carries a URL. The page is opened with an empty title.
                if (!TextUtils.isEmpty(msg.url)) {
                    WebViewActivity.launcher.startWithTitle(
                        it.context,
                        msg.url, ""
                    )
                }
            }
        }
    }

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_h5_activity_share
    }
}
