/*
 * Drives the media on one chat room seat: a headwear frame, shown as a static image or an SVGA,
 * and a one-shot emoji animation. setMember must be called first, because playSeatEmoji and
 * loadHearwear both return early without a member. SVGA files are decoded asynchronously by the
 * shared SVGAParser. The nested callbacks hold the loader weakly, so a loader that has been
 * collected simply drops the result. The loading flag and pendingMessage are shared between
 * playSeatEmoji and the callbacks: a play sets loading, finishing or failing clears it, and a
 * local emoji's message is sent only after its animation ends.
 */
package app.seat

import android.text.TextUtils
import android.webkit.URLUtil
import android.widget.ImageView
import app.chatroom3.ChatRoomManager
import app.color.ColorParser
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGACallback
import app.util2.GlideManagerProvider
import app.util2.ImageUrlUtils
import app.util2.addDynamicText
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomSeatOperationMessage
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji
import com.velrelin.lite.R
import java.lang.ref.WeakReference
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale

/**
 * Every view is optional and is reached through safe calls, so a loader built without some views
 * skips just the work for those views.
 */
class SeatLoader(
    private val avatarView: ImageView? = null,
    private val svgaView: SVGAImageView? = null,
    private val emojiView: SVGAImageView? = null
) {

    /**
     * Attached to emojiView in init. onFinished clears loading so the next playSeatEmoji is
     * accepted, then sends the stored message's chatRoomMessage, if present, through
     * ChatRoomManager.
     */
    class SeatAnimationCallback(seatLoader: SeatLoader) : SVGACallback {
        private val seatRef = WeakReference(seatLoader)

        override fun onStep(frame: Int, percentage: Double) {
        }

        override fun onFinished() {
            val loader = seatRef.get() ?: return
            loader.loading = false
            loader.pendingMessage?.let { message ->
                message.chatRoomMessage?.let {
                    ChatRoomManager.getInstance().sendMessage(it)
                    loader.pendingMessage = null
                }
            }
        }

        override fun onRepeat() {
        }
    }

    /**
     * Receives the decoded emoji for playSeatEmoji. The two-argument form is used for asset
     * emojis, whose dynamic entity is built from emoji_type and num_result.
     */
    class EmojiLoadCallback : SVGAParser.ParseCompletion {
        private val seatRef: WeakReference<SeatLoader>
        private var dynamicEntity: SVGADynamicEntity? = null

        constructor(seatLoader: SeatLoader) {
            seatRef = WeakReference(seatLoader)
        }

        constructor(seatLoader: SeatLoader, dynamicEntity: SVGADynamicEntity) {
            seatRef = WeakReference(seatLoader)
            this.dynamicEntity = dynamicEntity
        }

        override fun onComplete(videoItem: SVGAVideoEntity) {
            seatRef.get()?.let { loader ->
                loader.emojiView?.also {
                    // A null entity means the remote emoji_svga path, which is drawn without
                    // dynamic content.
                    val drawable = if (dynamicEntity == null) {
                        SVGADrawable(videoItem)
                    } else {
                        SVGADrawable(videoItem, dynamicEntity!!)
                    }
                    it.setImageDrawable(drawable)
                    it.startAnimation()
                }
            }
        }

        /**
         * A failed decode never reaches onFinished, so loading is reset here; otherwise every
         * later emoji would be refused.
         */
        override fun onError() {
            seatRef.get()?.loading = false
        }
    }

    class CpAvatarCallback(
        seatLoader: SeatLoader,
        private val cpAvatar: String,
        private val dynamicText: String,
        private val customizedColor: String
    ) : SVGAParser.ParseCompletion {

        private val seatRef = WeakReference(seatLoader)

        override fun onComplete(videoItem: SVGAVideoEntity) {
            seatRef.get()?.let { loader ->
                loader.svgaView?.also {
                    val dynamicEntity = SVGADynamicEntity()
                    // An empty or non-network cpAvatar, such as the "" that loadHearwear passes
                    // below CP level 3, leaves the sender_avatar slot without an image.
                    if (!TextUtils.isEmpty(cpAvatar) && URLUtil.isNetworkUrl(cpAvatar)) {
                        dynamicEntity.setDynamicImage(cpAvatar, "sender_avatar")
                    }
                    val color = ColorParser.parseColor(customizedColor)
                    val textEntity =
                        it.addDynamicText(dynamicEntity, dynamicText, color)
                    val drawable = SVGADrawable(videoItem, textEntity)
                    it.setImageDrawable(drawable)
                    it.startAnimation()
                }
            }
        }

        override fun onError() {
        }
    }

    /**
     * True from the start of an emoji play until it finishes or fails; playSeatEmoji drops new
     * requests while it is set.
     */
    private var loading = false
    private var member: ChatRoomMember? = null
    /**
     * Set only on the asset path, so a message whose emoji came from emoji_svga is not sent again
     * on finish.
     */
    private var pendingMessage: ChatRoomSeatOperationMessage? = null

    init {
        // A single loop with clearsAfterStop makes each emoji play once and then disappear.
        emojiView?.run {
            loops = 1
            clearsAfterStop = true
            setCallback(SeatAnimationCallback(this@SeatLoader))
        }
    }

    fun setMember(member: ChatRoomMember?) {
        this.member = member
    }

    /**
     * Plays only for the seat's own user: both ids must be non-empty and equal, e.g.
     * member.user_id "42" and userId "42". A non-empty emoji_svga wins over emoji_type, and an
     * emoji_type above 0 selects a bundled asset.
     */
    fun playSeatEmoji(message: ChatRoomSeatOperationMessage?, userId: String?) {
        if (loading || message == null) {
            return
        }
        val member = this.member ?: return
        if (TextUtils.isEmpty(member.user_id) || TextUtils.isEmpty(userId)) {
            return
        }
        if (userId != member.user_id) {
            return
        }
        loading = true
        // Drops any message left over from an earlier play before a new one may be stored.
        pendingMessage = null
        try {
            if (!TextUtils.isEmpty(message.emoji_svga)) {
                val parser = SVGAParser.shareParser()
                // URL throws for a malformed string; the catch below then resets loading.
                val url = URL(message.emoji_svga)
                parser.decodeFromURL(url, EmojiLoadCallback(this))
            } else if (message.emoji_type > 0) {
                val emojiPath =
                    DynamicEmoji.getLocalSvga(message.emoji_type)
                if (!TextUtils.isEmpty(emojiPath)) {
                    val parser = SVGAParser.shareParser()
                    val dynamicEntity: SVGADynamicEntity =
                        DynamicEmoji.getLocalEmojiSvgaDynamic(
                            message.emoji_type,
                            message.num_result
                        )
                    parser.decodeFromAssets(emojiPath, EmojiLoadCallback(this, dynamicEntity))
                    pendingMessage = message
                } else {
                    // With no asset for this emoji_type no animation will finish, so loading is
                    // released at once.
                    loading = false
                }
            } else {
                loading = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            loading = false
        }
    }

    /**
     * Leaves emojiView alone; stopAnimations, by contrast, stops both SVGA views but keeps the
     * avatar image.
     */
    fun clear() {
        avatarView?.setImageDrawable(null)
        svgaView?.stopAnimation(true)
    }

    fun stopAnimations() {
        svgaView?.stopAnimation(true)
        emojiView?.stopAnimation(true)
    }

    /**
     * An empty URL clears avatarView. A URL ending in .svga in any letter case, e.g. Frame.SVGA,
     * is decoded into svgaView; anything else is loaded into avatarView through Glide.
     */
    fun loadHearwear() {
        val member = member ?: return
        val url = member.hearwearSvga ?: ""
        if (TextUtils.isEmpty(url)) {
            avatarView?.setImageDrawable(null)
        } else {
            if (url.lowercase(Locale.getDefault()).endsWith(".svga")) {
                svgaView?.loops = 0
                svgaView?.clearsAfterStop = true

                    try {

                        // From CP level 3 the partner's avatar is drawn into the frame
                        var cpAvatar = ""
                        if (member.cpLevel >= 3) {
                            if (!TextUtils.isEmpty(member.cpId) &&
                                !TextUtils.isEmpty(member.cpAvatar)
                            ) {
                                cpAvatar = ImageUrlUtils.thumbnailUrl(member.cpAvatar)
                            }
                        }

                        val parser = SVGAParser.shareParser()
                        // Built from the original string, not the lowercased copy used for the
                        // suffix test.
                        val videoItem = URL(member.hearwearSvga)
                        parser.decodeFromURL(

                            videoItem,
                            CpAvatarCallback(
                                this,
                                cpAvatar,
                                member.dynimac_text,
                                member.customized_color
                            )
                        )
                    }catch (e:MalformedURLException){
                        e.printStackTrace()
                    }
            } else {
                avatarView?.also {
                    GlideManagerProvider.getInstance().loadImage(it.context, url, it, R.color.transparent)
                }
            }
        }
    }
}
