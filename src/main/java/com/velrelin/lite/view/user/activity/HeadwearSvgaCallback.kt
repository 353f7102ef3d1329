/*
 * Fills a parsed headwear SVGA with the user's avatar image and nickname text, then plays it in
 * the header's headwear view. Text colour comes from the backpack item's custom colour when one is
 * given, and otherwise from the white resource. A parse error leaves the view as it was.
 */
package com.velrelin.lite.view.user.activity

import android.text.TextUtils
import android.webkit.URLUtil
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.velrelin.lite.R
import com.opensource.svgaplayer.SVGADrawable
import app.util2.ResourceUtils
import app.util2.addDynamicText
import app.color.parseColor
internal class HeadwearSvgaCallback(private val avatar: String?, private val user: User, private val packet: BackPacket, private val activity: UserDetailActivity) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        val dynamicEntity = SVGADynamicEntity()
        // URLUtil.isNetworkUrl accepts only http or https URLs, so a local path or a malformed
        // avatar gets no dynamic image.
        if (avatar.isNullOrEmpty().not() && URLUtil.isNetworkUrl(avatar!!)) {
            dynamicEntity.setDynamicImage(avatar, "sender_avatar")
        }
        val textString = user.nickname.orEmpty()
        val customizedColor = packet.customized_color ?: ""
        // A null colour becomes an empty string first, so both null and empty fall back to white.
        // A non-empty value goes straight to parseColor without further checks.
        val currentTxtColor = if (!TextUtils.isEmpty(customizedColor)) {
            customizedColor.parseColor()
        } else ResourceUtils.getColor3(R.color.white)

        // The nickname text must be attached to the dynamic entity before the drawable is built
        // from it, or the text would not appear in the animation.
        val dynamicItem = activity.binding.header.headwearSvga.addDynamicText(dynamicEntity, textString, currentTxtColor)
        val drawable = SVGADrawable(videoItem, dynamicItem)
        activity.binding.header.headwearSvga.setImageDrawable(drawable)
        activity.binding.header.headwearSvga.startAnimation()
    }

    /**
     * The view keeps its previous drawable, and the failure is not reported.
     */
    override fun onError() {}
}
