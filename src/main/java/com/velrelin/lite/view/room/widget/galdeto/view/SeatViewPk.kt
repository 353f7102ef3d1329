/*
 * Renders one seat of a PK chat room: avatar or placeholder icon, a name styled by VIP level,
 * headwear, charm score, mic lock and ban badges, an MVP crown, a speaking ripple and emoji
 * animations. bind() sorts the incoming member into a RoomSlotState, stores the member, may start
 * the MVP crown animation, then calls updateSeatView, which redraws the seat for that state. Skin
 * drawables are chosen once in init from styled attributes. Emoji playback is gated by
 * emojiShowing, and a queued operationMessage is sent through ChatRoomManager when the emoji
 * animation finishes. setVolume toggles the ripple for occupied seats.
 */
package com.velrelin.lite.view.room.widget.galdeto.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.chatroom3.ChatRoomManager
import app.config.NumberFormatter
import app.galdeto.GaldeToManager
import app.seat.SeatCallback
import app.util2.DensityUtils
import app.users.LevelHelper
import app.util2.AppUtils
import app.util2.ImageUrlUtils
import app.util2.ResourceUtils
import app.util2.SpanUtils
import app.util2.loadUserAvatarRequest
import chatroom.dialog.RoomSlotState
import com.opensource.svgaplayer.SVGAParser
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomSeatOperationMessage
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ViewChatRoomSeatPkBinding
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale
import com.opensource.svgaplayer.SVGACallback
import image.ImageLoader
import image.ImageRequestManager
import svga.SeatPkEmojiCallback
import svga.SenderAvatarCallback

class SeatViewPk @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), SeatCallback {
    /**
     * Inflated with attachToParent true, so the seat layout becomes a child of this LinearLayout.
     */
    var viewBinding = ViewChatRoomSeatPkBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Last member passed to bind. updateSeatView, updateHeadwear, the MVP animation callback,
     * showEmoji and setVolume all read it.
     */
    var member: ChatRoomMember? = null
        private set
    /**
     * While true, showEmoji drops new requests. It is cleared by the emoji animation's finish
     * callback and by the failure paths in showEmoji.
     */
    var emojiShowing: Boolean = false
    /**
     * Set only when a local-asset emoji starts. Its chatRoomMessage is sent after that animation
     * finishes, and then the field is cleared.
     */
    private var operationMessage: ChatRoomSeatOperationMessage? = null
    /**
     * A null bind leaves this unchanged, so the seat keeps its previous state.
     */
    private var seatState: RoomSlotState = RoomSlotState.Empty
    private val glideRequests: ImageRequestManager = ImageLoader.with(context)
    private val svgaLoader: SVGAParser = SVGAParser.shareParser()
    /**
     * Shown as the name text while the seat is Empty or Close.
     */
    private var seatIndex: Int = 0

    /**
     * Default red skin drawables. They are replaced by the styled attributes in init whenever
     * attrs is given.
     */
    private var micNormalRes: Int = R.drawable.ic_room_pk_mic_nor_red
    private var micBanRes: Int = R.drawable.ic_room_pk_mic_ban_red
    private var micLockRes: Int = R.drawable.ic_room_pk_mic_lock_red
    private var valueBgRes: Int = R.drawable.ic_room_pk_mic_value_bg_red
    private var mvpTagRes: Int = R.drawable.ic_pk_mvp_tag
    private var closeMicRes: Int = R.drawable.ic_room_pk_close_mic_red
    /**
     * In bind this reverses which compareScore results produce the gold crown.
     */
    private var mvpCrownEnabled: Boolean = true

    init {
        attrs?.let {
            // Attributes are read by raw index into the SeatViewPk styleable. Each index falls
            // back to the matching red default.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.SeatViewPk)
            typedArray.getDrawable(2)
            micNormalRes = typedArray.getResourceId(2, R.drawable.ic_room_pk_mic_nor_red)
            micBanRes = typedArray.getResourceId(0, R.drawable.ic_room_pk_mic_ban_red)
            micLockRes = typedArray.getResourceId(1, R.drawable.ic_room_pk_mic_lock_red)
            valueBgRes = typedArray.getResourceId(6, R.drawable.ic_room_pk_mic_value_bg_red)
            mvpTagRes = typedArray.getResourceId(4, R.drawable.ic_pk_mvp_tag)
            closeMicRes = typedArray.getResourceId(3, R.drawable.ic_room_pk_close_mic_red)
            mvpCrownEnabled = typedArray.getBoolean(5, true)
            typedArray.recycle()
        }
        // Applies the chosen skin once. micNormalRes and micLockRes are used later, per state, by
        // updateSeatView.
        viewBinding.seatLockMic.setImageDrawable(ResourceUtils.getDrawable(closeMicRes))
        viewBinding.seatMemberBan.setImageDrawable(ResourceUtils.getDrawable(micBanRes))
        viewBinding.imagePkTag.setImageDrawable(ResourceUtils.getDrawable(mvpTagRes))
        viewBinding.layoutGaldeToValue.background =  ResourceUtils.getDrawable(valueBgRes)
        viewBinding.emojiSvga.setCallback(object : SVGACallback {
            override fun onFinished() {
                emojiShowing = false
                // The message is sent only after the emoji has played, then nulled so it goes out
                // exactly once.
                operationMessage?.let {
                    it.chatRoomMessage?.let { msg ->
                        ChatRoomManager.getInstance().sendMessage(msg)
                    }
                }
                operationMessage = null
            }

            override fun onRepeat() {

            }

            override fun onStep(frame: Int, percentage: Double) {

            }
        })
        // Posting waits for layout, so the avatar has a measured width. Run directly in init, the
        // width would read 0.
        viewBinding.seatMemberAvatar.post {
            updateSpreadRadius()
        }
    }
    private fun updateSpreadRadius() {
        // The ripple starts at the avatar's edge. For example, a 60 px avatar gives a radius of
        // 30. It can grow to a fixed 26 dp converted to pixels.
        val radius = viewBinding.seatMemberAvatar.width.toFloat() / 2
        viewBinding.spreadView.radius = radius
        viewBinding.spreadView.maxRadius = DensityUtils.dp2px(13 * 2).toFloat()
    }

    /**
     * Redraws the seat for seatState. When sameMember is true, the headwear is not reloaded, so an
     * animation already playing for that user keeps running. The ban badge is hidden first and
     * shown again only in the Ban branch.
     */
    private fun updateSeatView(sameMember: Boolean) {
        viewBinding.seatMemberBan.isVisible = false
        when (seatState) {
            RoomSlotState.Empty -> {
                // An empty seat shows micNormalRes as its avatar, clears the medal and headwear,
                // shows the seat index in a dimmed name, and hides the score and MVP tag.
                glideRequests.load(micNormalRes).into(viewBinding.seatMemberAvatar)
                viewBinding.vipMedal.setImageDrawable(null)
                viewBinding.headwearSvga.stopAnimation(true)
                viewBinding.headwearSvga.setImageDrawable(null)
                viewBinding.seatMemberName.setTextColor(
                    ResourceUtils.getColor(R.color.white_alpha_50)
                )
                viewBinding.seatMemberName.setNameStyle(0)
                viewBinding.seatMemberName.text = seatIndex.toString()
                viewBinding.layoutGaldeToValue.isVisible = false
                updateMvpTag(false, false)
            }

            RoomSlotState.Fill -> {
                member?.let {
                    glideRequests.loadUserAvatarRequest(it.avatar).into(viewBinding.seatMemberAvatar)
                    if (!sameMember) {
                        updateHeadwear()
                    }
                    // Rank-hint members are passed to LevelHelper as level 0. For other members
                    // the VIP level counts only if it has not expired according to vipTime.
                    val level = if (it.isRankHint) 0 else LevelHelper.getLevelIfNotExpired(it.vipLevel, it.vipTime)
                    viewBinding.seatMemberName.setTextColor(LevelHelper.getVipColor(level, R.color.white))
                    viewBinding.seatMemberName.applyVipLevel(level, it.isRankHint)
                    viewBinding.seatMemberName.text = it.name
                    viewBinding.spreadView.setColor(
                        LevelHelper.getNameColors(level, R.color.white)
                    )
                    // The ripple takes the level's colours but stays hidden until setVolume shows
                    // it.
                    viewBinding.spreadView.hide()
                    viewBinding.vipMedal.setImageDrawable(
                        LevelHelper.getMedalDrawable(
                            level,
                            it.vipTime
                        )
                    )
                    viewBinding.layoutGaldeToValue.isVisible = true
                    // Scores below 1000 are shown as plain digits, so 999 shows "999". Scores of
                    // 1000 or more go through NumberFormatter using the default locale.
                    val score = if (it.pkCharmValue < 1000)
                        it.pkCharmValue.toString()
                    else (NumberFormatter.formatContributionLocale(
                        it.pkCharmValue.toDouble(), Locale.getDefault()
                    ))
                    viewBinding.textPkValue.text = score
                }
            }

            // Drawn like Fill, except the ripple is not recoloured. The ban badge appears only
            // when this seat holds the local user.
            RoomSlotState.Ban -> {
                member?.let {
                    if (it.user_id == AppUtils.getUserIdText()) {
                        viewBinding.seatMemberBan.isVisible = true
                    }
                    glideRequests.loadUserAvatarRequest(it.avatar).into(viewBinding.seatMemberAvatar)
                    if (!sameMember) {
                        updateHeadwear()
                    }
                    val level = if (it.isRankHint) 0 else LevelHelper.getLevelIfNotExpired(it.vipLevel, it.vipTime)
                    viewBinding.seatMemberName.setTextColor(LevelHelper.getVipColor(level, R.color.white))
                    viewBinding.seatMemberName.applyVipLevel(level, it.isRankHint)
                    viewBinding.seatMemberName.text = it.name
                    viewBinding.vipMedal.setImageDrawable(
                        LevelHelper.getMedalDrawable(
                            level,
                            it.vipTime
                        )
                    )
                    viewBinding.layoutGaldeToValue.isVisible = true
                    val score = if (it.pkCharmValue < 1000)
                        it.pkCharmValue.toString()
                    else NumberFormatter.formatContributionLocale(it.pkCharmValue.toDouble(), Locale.getDefault())
                    viewBinding.textPkValue.text = score
                }
            }

            RoomSlotState.Close -> {
                // A closed seat shows micLockRes as its avatar and is cleared the same way as an
                // empty seat.
                glideRequests.load(micLockRes).into(viewBinding.seatMemberAvatar)
                viewBinding.seatMemberName.setTextColor(
                    ResourceUtils.getColor(R.color.white_alpha_50)
                )
                viewBinding.seatMemberName.setNameStyle(0)
                viewBinding.seatMemberName.text = seatIndex.toString()
                viewBinding.vipMedal.setImageDrawable(null)
                viewBinding.headwearSvga.stopAnimation(true)
                viewBinding.headwearSvga.setImageDrawable(null)
                viewBinding.layoutGaldeToValue.isVisible = false
                updateMvpTag(false, false)
            }

            else -> {}
        }
        // Runs for any stored member, whatever the state. The lock icon shows when
        // seat_voice_status is 1, and a user-type badge is applied to the name.
        member?.let {
            viewBinding.seatLockMic.isVisible = it.seat_voice_status == 1
            SpanUtils.applyUserType(
                viewBinding.seatMemberName,
                it.user_type_res,
                0
            )
        }
    }

    /**
     * Headwear is chosen in priority order. A rank hint gets the default user drawable. Otherwise
     * an SVGA URL is used, then a static headwear image, and if neither exists the view is
     * cleared.
     */
    private fun updateHeadwear() {
        member?.let {
            if (it.isRankHint) {
                viewBinding.headwearSvga.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_default_user))
            } else if (!it.hearwearSvga.isNullOrEmpty()) {
                // loops = 0 makes the headwear animation repeat rather than stop after one play.
                viewBinding.headwearSvga.loops = 0
                viewBinding.headwearSvga.clearsAfterStop = true
                try {
                    // The CP partner's avatar is only shown from CP level 3 on
                    val cpç = if (it.getCpLevel() < 3 || it.getCpId().isNullOrEmpty() ||
                        it.getCpAvatar().isNullOrEmpty()
                    ) ""
                    else ImageUrlUtils.thumbnailUrl(it.cpAvatar)
                    // Decoding is asynchronous. The callback receives the headwear view and either
                    // the CP thumbnail URL or an empty string.
                    svgaLoader.decodeFromURL(
                        URL(it.hearwearSvga),
                        SenderAvatarCallback(viewBinding.headwearSvga, cpç)
                    )
                } catch (e: MalformedURLException) {
                    // A malformed URL is only logged, so the headwear view keeps whatever it
                    // already showed.
                    e.printStackTrace()
                }
            } else if (!TextUtils.isEmpty(it.headwear)) {
                glideRequests.load(it.headwear)
                    .placeholder(R.color.transparent)
                    .error(R.color.transparent)
                    .into(viewBinding.headwearSvga)
            } else {
                val headwearView = viewBinding.headwearSvga
                headwearView.stopAnimation(true)
                headwearView.setImageDrawable(null)
            }
        }
    }

    override fun setSeatThemeAsset(assetPath: String?) {
    }

    override fun showLevel(resId: Int) {
    }

    override fun setCoupleHeart(show: Boolean, heartBaseUrl: String) {
    }

    /**
     * A null member only turns off the ripple and the MVP tag, then returns. Otherwise the state
     * is picked in this order: status 2 gives Close, an empty user_id gives Empty, voice_status 1
     * gives Ban, and anything else gives Fill. For example, status 2 with voice_status 1 gives
     * Close.
     */
    override fun bind(newMem: ChatRoomMember?, newIndex: Int) {
        seatIndex = newIndex
        val sameMember: Boolean
        if (newMem == null) {
            setVolume(0)
            updateMvpTag(false, false)
            return
        } else {
            val prevId = member?.user_id
            // This compares against the previous member, so it must run before member is replaced
            // below.
            sameMember = prevId == newMem.user_id
            // True only when the seat had no user id before and now has one.
            val hadMember = prevId.isNullOrEmpty() && !newMem.user_id.isNullOrEmpty()
            seatState = when {
                newMem.status == 2 -> RoomSlotState.Close
                newMem.user_id.isEmpty() -> RoomSlotState.Empty
                newMem.voice_status == 1 -> RoomSlotState.Ban
                else -> RoomSlotState.Fill
            }
            // A muted member's ripple is hidden. The next check also hides it in every state
            // except Fill.
            if (newMem.voice_status == 1) {
                viewBinding.spreadView.hide()
            }
            if (seatState == RoomSlotState.Empty || seatState == RoomSlotState.Close || seatState == RoomSlotState.Ban) {
                viewBinding.spreadView.hide()
            }
            member = newMem
            // The crown animation plays only when an MVP has just taken the seat. Because && binds
            // tighter than ||, the crown is gold when it is enabled and compareScore returns 0 or
            // 1, or when it is disabled and compareScore returns 2.
            if (hadMember && newMem.isMvp) {
                val mvpState = GaldeToManager.instance.compareScore()
                val showCrown = mvpCrownEnabled &&
                        (mvpState == 1 || mvpState == 0) || (!mvpCrownEnabled && mvpState == 2)
                playMvpSvga(showCrown)
            }
        }
        updateSeatView(sameMember)
    }

    override fun refreshInfo(member: ChatRoomMember?) {
    }

    /**
     * hasMedal alone controls whether the tag and crown are visible. show only picks the gold or
     * the silver image.
     */
    fun updateMvpTag(show: Boolean, hasMedal: Boolean) {
        viewBinding.imagePkTag.isVisible = hasMedal
        viewBinding.ivMvp.isVisible = hasMedal
        if (viewBinding.ivMvp.isVisible) {
            viewBinding.ivMvp.setImageResource(
                if (show) R.drawable.ic_room_pk_gold_crown else R.drawable.ic_room_pk_silver_crown
            )
        }
    }

    /**
     * Plays the gold or silver crown asset. When it finishes, the static tag is set from the isMvp
     * of the member stored at that moment, which may differ from the member that triggered it.
     */
    fun playMvpSvga(show: Boolean) {
        val assetName = if (show) "room_pk_gold_crown.svga" else "room_pk_silver_crown.svga"
        viewBinding.mvpSvga.setCallback(object : SVGACallback {
            override fun onFinished() {
                member?.let {
                    updateMvpTag(show, it.isMvp)
                }
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {

            }
        })
        viewBinding.mvpSvga.parserSource(assetName)
    }

    /**
     * emojiShowing is set only when targetUserId matches this seat's member, but decoding goes
     * ahead either way. A remote SVGA never queues operationMessage, so nothing is sent when it
     * finishes.
     */
    override fun showEmoji(message: ChatRoomSeatOperationMessage?, targetUserId: String?) {
        if (emojiShowing || message == null) return
        member?.user_id?.let { id ->
            if (id.isNotEmpty() &&
                !targetUserId.isNullOrEmpty() && targetUserId == member?.user_id
            ) {
                emojiShowing = true
                operationMessage = null
            }
        }
        try {
            // A single loop lets onFinished fire after one play.
            viewBinding.emojiSvga.loops = 1
            if (!message.emoji_svga.isNullOrEmpty()) {
                svgaLoader.decodeFromURL(
                    URL(message.emoji_svga),
                    SeatPkEmojiCallback(this)
                )
            } else if (message.emoji_type > 0) {
                // The local asset is chosen by emoji_type. The dynamic variant also depends on
                // num_result.
                val svgaAsset = DynamicEmoji.getLocalSvga(message.emoji_type)
                if (!TextUtils.isEmpty(svgaAsset)) {
                    svgaLoader.decodeFromAssets(
                        svgaAsset,
                        SeatPkEmojiCallback(
                            this,
                            DynamicEmoji.getLocalEmojiSvgaDynamic(
                                message.emoji_type,
                                message.num_result
                            )
                        )
                    )
                    operationMessage = message
                }
            } else {
                // With no SVGA URL and no positive emoji_type, nothing plays, so the flag is
                // cleared.
                emojiShowing = false
            }
        } catch (e: Exception) {
            // Any failure, such as a malformed emoji URL, is logged and clears the flag so that
            // later emojis are not blocked.
            e.printStackTrace()
            emojiShowing = false
        }
    }

    override fun playEffect(flagEnable: Boolean, effectUrl: String) {

    }

    /**
     * The ripple shows only for a strength above 5 on a seat whose member has a non-empty user_id.
     * A strength of 6 shows it and 5 hides it. A null member also hides it.
     */
    fun setVolume(strengthLevel: Int) {
        if (strengthLevel > 5 && !member?.user_id.isNullOrEmpty()) {
            viewBinding.spreadView.show()
        } else {
            viewBinding.spreadView.hide()
        }
    }

    override fun updateStatus(member: ChatRoomMember?) {
    }
}
