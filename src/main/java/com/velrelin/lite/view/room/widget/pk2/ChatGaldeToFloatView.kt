/*
 * Shows a compact PK strip with both participants' avatars, a status animation over the second
 * slot and a sword animation. bindPkInfo fills the avatars from the participant list, picks the
 * status animation from the PK state, then plays the sword animation. Asset files are decoded each
 * time a bind runs.
 */
package com.velrelin.lite.view.room.widget.pk2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.opensource.svgaplayer.SVGADrawable
import app.util2.loadUserAvatar
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.velrelin.lite.bean.PKStatus
import com.velrelin.lite.bean.PkInfo
import com.velrelin.lite.databinding.ViewChatGaldeToFloatBinding

class ChatGaldeToFloatView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding by lazy {
        ViewChatGaldeToFloatBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        // Reading binding here inflates the layout during construction. The auto-mirror flag lets
        // the background flip in right-to-left layouts.
        binding.ivPkFloatBg.drawable.isAutoMirrored = true
    }

    private fun playSwordAnim() {
        // Decoding is asynchronous, so the sword view only changes once parsing completes. On
        // error nothing is shown.
        SVGAParser(context).decodeFromAssets("svga_source/pk_sword_anim.svga",
            object : SVGAParser.ParseCompletion {
                override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                    binding.svgaPkSword.setImageDrawable(SVGADrawable(svgaVideoEntity))
                    binding.svgaPkSword.startAnimation()
                }

                override fun onError() {

                }
            })
    }

    fun bindPkInfo(pkInfo: PkInfo) {
        pkInfo.info?.let { pkUserList ->
            if (pkUserList.isNotEmpty()) {
                val pkUserInfo1 = pkUserList[0]
                binding.ivP1Avatar.loadUserAvatar(pkUserInfo1.avatar)

                if (pkUserList.size > 1) {
                    val pkUserInfo2 = pkUserList[1]
                    binding.ivP2Avatar.loadUserAvatar(pkUserInfo2.avatar)
                } else {
                    // With a single participant, the second avatar is cleared so no earlier
                    // opponent's image stays.
                    binding.ivP2Avatar.setImageResource(0)
                }
            }
        }

        // 中间的等待动画svga
        if (pkInfo.status == PKStatus.PK_MATCHING) {
            binding.svgaP2Anim.parserSource("svga_source/pk_matching_avatar.svga")
            binding.svgaP2Anim.visibility = VISIBLE
        } else if (pkInfo.status == PKStatus.PK_INVITE_MATCH) {
            binding.svgaP2Anim.parserSource("svga_source/pk_waiting_avatar.svga")
            binding.svgaP2Anim.visibility = VISIBLE
        } else {
            // The animation is stopped with clearing before the view is hidden, so an old frame
            // does not stay behind for a later bind.
            binding.svgaP2Anim.stopAnimation(true)
            binding.svgaP2Anim.visibility = GONE
        }

        // This runs on every bind, so each update replays the sword animation.
        playSwordAnim()

    }
}
