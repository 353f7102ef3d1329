/*
 * Binds backpack props of the one type given at construction into a load-more list. Each prop
 * image is drawn one of three ways: a bubble resource, an SVGA animation for headwear that has an
 * svga URL, or the static prop_url image. convert first tags the prop image view with its item.
 * loadSvga's asynchronous callbacks compare that tag by identity, so a result that arrives after
 * the view was rebound is dropped. The used flag switches the in-use label and the card
 * background, and an optional SVIP icon is shown by level.
 */
package com.velrelin.lite.view.home.mine.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.velrelin.lite.R
import com.velrelin.lite.bean.MallType
import com.velrelin.lite.rvadapter.MBaseLoadMoreQuickAdapter
import com.opensource.svgaplayer.SVGADrawable
import app.svip.SvipPrivilegeHelper
import app.users.UserCache
import app.util2.ResourceUtils
import app.util2.addDynamicText
import image.ImageLoader
import app.color.ColorParser
import java.net.URL

class PropInUseAdapter(
    context: Context,
    layoutResId: Int,
    private val propType: Int
) : MBaseLoadMoreQuickAdapter<BackPacket, BaseViewHolder>(layoutResId) {

    private val svgaParser: SVGAParser

    init {
        // Load more is on but not automatic, so reaching the end of the list does not by itself
        // start a load.
        loadMoreModule.isEnableLoadMore = true
        loadMoreModule.isAutoLoadMore = false
        stateManager.setEmptyImage(ResourceUtils.getDrawable3(R.drawable.default_empty))
        stateManager.emptyTextColor = ResourceUtils.getColor3(R.color.white)
        // One shared parser instance does the decoding for every row.
        svgaParser = SVGAParser.shareParser()
    }

    /**
     * 加载 SVGA 动画
     */
    private fun loadSvga(view: SVGAImageView, packet: BackPacket) {
        // 如果没有自定义动态文案，就填入昵称
        if (TextUtils.isEmpty(packet.dynamic_text)) {
            // This writes the nickname into the item itself, so later binds of the same object
            // find the text already set.
            packet.dynamic_text = UserCache.getUserName()
        }
        val SVGAUrl = packet.svga
        // customized_color 转换成颜色值
        val color = ColorParser.parseColor(packet.customized_color)

        // Decoding is asynchronous. The text and colour captured above are applied only once
        // parsing completes, and a failed parse falls back to prop_url. Results for a view that
        // has since been bound to another item are ignored.
        svgaParser.decodeFromURL(URL(SVGAUrl), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                if (view.getTag(R.id.prop_img) !== packet) return
                val mDynamicEntity = view.addDynamicText(SVGADynamicEntity(), packet.dynamic_text, color, 10)
                view.setImageDrawable(SVGADrawable(videoItem, mDynamicEntity))
                view.startAnimation()
            }

            override fun onError() {
                // A view no longer on screen (its screen may be gone) takes no Glide load.
                if (view.getTag(R.id.prop_img) !== packet || !view.isAttachedToWindow) return
                ImageLoader.with(context).load(packet.prop_url).into(view)
            }
        })
    }

    /**
     * 设置SVIP图标显示
     */
    private fun setSvipIcon(svipIcon: ImageView?, sVIPLevel: Int) {
        if (svipIcon == null) return
        // A level of zero or below clears the drawable as well as hiding the view, so a recycled
        // holder shows no earlier icon.
        if (sVIPLevel <= 0) {
            svipIcon.setImageDrawable(null)
            svipIcon.visibility = View.GONE
            return
        }
        svipIcon.visibility = View.VISIBLE
        svipIcon.setImageDrawable(SvipPrivilegeHelper.getBackpackIcon(sVIPLevel))
    }


    override fun convert(helper: BaseViewHolder, item: BackPacket) {
        // Set before any branch, so the SVGA callbacks of an earlier bind see the new item and
        // return without drawing.
        helper.getView<View>(R.id.prop_img).setTag(R.id.prop_img, item)
        if (propType == MallType.BUBBLE && item.vipBubbleRes != 0) {
            val requestBuilder = ImageLoader.with(context).load(item.vipBubbleRes)
            val view = helper.getView<ImageView>(R.id.prop_img)
            requestBuilder.into(view)
        } else if (propType == MallType.PROP_HEADWEAR && !TextUtils.isEmpty(item.svga)) { // 类型3且包含SVGA字段
            val view = helper.getView<View>(R.id.prop_img)
            // If the layout's view is not an SVGAImageView, nothing is loaded here and the view
            // keeps its last image.
            val svgaImageView = if (view is SVGAImageView) view else null
            svgaImageView?.let { loadSvga(it, item) }
        } else {
            val requestBuilder = ImageLoader.with(context).load(item.prop_url)
            val view = helper.getView<ImageView>(R.id.prop_img)
            requestBuilder.into(view)
        }
        // Both branches show finishtime2; only the label visibility and the background differ.
        // INVISIBLE keeps the label's space, so the layout does not shift.
        if (item.isUsed) {
            helper.getView<View>(R.id.tv_in_use).visibility = View.VISIBLE
            helper.getView<View>(R.id.item_view).setBackgroundResource(R.drawable.bg_item_prop_mall_pre)
            helper.setText(R.id.time, item.finishtime2)
        } else {
            helper.getView<View>(R.id.tv_in_use).visibility = View.INVISIBLE
            helper.getView<View>(R.id.item_view)
                .setBackgroundResource(R.drawable.bg_item_prop_mall_nor)
            helper.setText(R.id.time, item.finishtime2)
        }

        // 设置SVIP图标
        val svipIcon = helper.getViewOrNull<ImageView>(R.id.svip_icon)
        if (svipIcon != null) {
            setSvipIcon(svipIcon, item.svipLevel)
        }
    }
}
