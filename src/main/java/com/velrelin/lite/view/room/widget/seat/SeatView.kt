/*
 * Renders one seat as avatar, name, charm count, badges and animation layers, all sized from the
 * screen width at construction. The host drives it through the SeatCallback methods: bind derives
 * the slot state from a member and calls refreshSeat, which redraws every part for that state,
 * while refreshInfo, updateStatus, showLevel, setCoupleHeart and playEffect patch single parts
 * afterwards. Construction must finish first, because refreshSeat does nothing until the image
 * loader set in initFromAttributes exists. The stored member, slot state, seat number and theme
 * URL are shared by these paths, so later calls draw on whatever bind and setSeatThemeAsset last
 * stored.
 */
package com.velrelin.lite.view.room.widget.seat

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bumptech.glide.RequestManager
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomSeatOperationMessage
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ViewChatRoomSeatBinding
import app.config.NumberFormatter
import app.seat.SeatCallback
import app.seat.SeatLoader
import app.users.LevelHelper
import app.util2.AppUtils
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util2.SpanUtils
import app.util2.buildUserAvatarRequest
import chatroom.dialog.RoomSlotState
import com.velrelin.lite.R.styleable as StyleableRes
import image.ImageLoader
import app.util.IdUtils
import java.util.Locale

/**
 * One chat room seat. Its state is derived from the member in bind. Its position comes
 * from an "x,y" dp attribute, scaled from a 360dp-wide layout and centred on the sound-wave area
 * in onLayout.
 */
class SeatView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    i: Int = 0
) : FrameLayout(context, attributeSet, i), SeatCallback {


    /**
     * Set by bind from its position argument; Empty and Close seats show it in place of a name.
     */
    private var seatNumber: String? = null
    private val emptyTextColor = ResourceUtils.getColor(R.color.white_alpha_70)

    private var binding: ViewChatRoomSeatBinding
    /**
     * Last non-null member given to bind; a null bind leaves it in place, so the block after the
     * state switch in refreshSeat keeps using it.
     */
    var member: ChatRoomMember? = null
    /**
     * Created in initFromAttributes; refreshSeat returns early while it is null.
     */
    private var imageLoader: RequestManager? = null
    /**
     * Owns the headwear, headwear SVGA and emoji SVGA views; it is given each bound member and
     * cleared for Empty and Close seats.
     */
    private var seatEffects: SeatLoader? = null
    private var seatStatus: RoomSlotState = RoomSlotState.Empty
    /**
     * Assigning from outside redraws with update false, so headwear reloads even for the same
     * member; bind writes seatStatus directly to avoid this.
     */
    var status: RoomSlotState
        get() = seatStatus
        set(value) {
            seatStatus = value
            refreshSeat(false)
        }
    /**
     * Theme asset shown instead of the mic icon on Empty seats; null or empty means the default
     * mic icon.
     */
    private var seatTheme: String? = ""
    /**
     * Read once at construction; onLayout mirrors x with it.
     */
    private var isRtl = AppUtils.isRtlLocale()
    private var seatSize = 0 // 头像大小
    private var spreadSize = 0 // 声波动画大小

    private val screenWidth: Int
    /**
     * Pixel centre of the seat after scaling, or 0 when not given; onLayout repositions only when
     * both are non-zero.
     */
    private var posX = 0f // 水平位置
    private var posY = 0f // 垂直位置


    init {
        binding = ViewChatRoomSeatBinding.inflate(LayoutInflater.from(context), this, true)

        // The avatar side is a fixed fraction of the screen width, with + 0.5 rounding: on a
        // 1080px screen, 1080 * 0.1388889 + 0.5 = 150.5, truncated to 150px.
        seatSize = (DensityUtils.screenWidth() * 0.1388889f + 0.5f).toInt()
        screenWidth = DensityUtils.screenWidth()
        // Must come after seatSize is set, since layoutSeatViews inside it derives every other
        // size from seatSize.
        initFromAttributes(context, attributeSet)
    }

    fun setSeatLockRes(res: Int) {
    }

    private fun hideSeatTheme() {
        if (binding.seatTheme.visibility == View.VISIBLE) {
            binding.seatTheme.visibility = View.GONE
        }
    }

    private fun initFromAttributes(context: Context, attributeSet: AttributeSet?) {
        // Positions are written for a 360dp-wide layout: on a 1080px screen at density 3,
        // dp2px(360) is 1080 and the scale is 1.0; on 1440px at density 3 it is 1.333.
        val screenScale = DensityUtils.screenWidth() * 1.0f / DensityUtils.dp2px(360f)
        attributeSet?.let { attrs ->
            val a = context.obtainStyledAttributes(attrs, StyleableRes.SeatView)
            // Index 0 is the first SeatView styleable attribute, read as an "x,y" dp string such
            // as "100,200".
            val position = a.getString(0)
            if (position != null) {
                val positionList = position.split(",")

                if (positionList != null && positionList.isNotEmpty()) {
                    // Example: "100,200" at density 3 and scale 1.0 gives posX 300 and posY 600; a
                    // single value sets only posX, which leaves posY 0 and disables positioning.
                    posX =
                        DensityUtils.dp2px(IdUtils.parseDp(positionList[0])) * screenScale

                    if (positionList.size > 1) {
                        posY =
                            DensityUtils.dp2px(IdUtils.parseDp(positionList[1])) * screenScale
                    }
                }
            }
            a.recycle()
        }

        layoutSeatViews()
        // Mode 0 leaves every margin unchanged.
        applyMargins(0)

        this.imageLoader = ImageLoader.requestManager(this@SeatView)
        seatEffects = SeatLoader(
            binding.headwear, binding.headwearSvga, binding.emojiSvga
        )
    }

    /**
     * update is true when bind received the same user again; it only skips reloading headwear, so
     * a repeat bind does not restart it.
     */
    private fun refreshSeat(update: Boolean) {
        val im = imageLoader ?: return

        // Reset first; only the Ban branch turns it back on.
        binding.seatMemberBan.setVisibility(View.GONE)

        when (status) {
            RoomSlotState.Empty -> {
                // Shows the theme asset or the mic icon, depending on seatTheme.
                updateAvatarDisplay()
                binding.vipMedal.setImageDrawable(null)
                seatEffects?.clear()
                setCoupleHeart(false, "")
                binding.seatMemberName.setTextColor(emptyTextColor)
                binding.seatMemberName.setNameStyle(0)
                binding.seatMemberName.setText(seatNumber)

                binding.userRank.setVisibility(View.GONE)
            }

            RoomSlotState.Fill -> {
                hideSeatTheme()
                // Fill and Ban dereference member, so they depend on bind having stored
                // one.
                im.buildUserAvatarRequest(member!!.avatar).into(binding.seatMemberAvatar)
                if (!update) {
                    seatEffects?.loadHearwear()
                }
                updateMemberInfo()
                // Fill hides the wave here; bind has already hidden it for the other states, and
                // showLevel decides when it returns.
                binding.spreadView.hide()
                if(member!!.userRank > 0){
                    binding.userRank.setVisibility(View.VISIBLE)
                    binding.userRank.setText(member!!.userRank.toString())
                }else{
                    binding.userRank.setVisibility(View.GONE)
                }
                updateStatus(member)
                setCoupleHeart(
                    member!!.isShowCoupleHeart,
                    member!!.cpHeartEffect
                )
            }

            RoomSlotState.Ban -> {
                hideSeatTheme()
                // The ban marker appears only on the signed-in user's own muted seat.
                if (member!!.user_id == AppUtils.getUserIdText()) {
                    binding.seatMemberBan.setVisibility(View.VISIBLE)
                }
                im.buildUserAvatarRequest(member!!.avatar).into(binding.seatMemberAvatar)
                if (!update) {
                    seatEffects?.loadHearwear()
                }
                updateMemberInfo()

                if(member!!.userRank > 0){
                    binding.userRank.setVisibility(View.VISIBLE)
                    binding.userRank.setText(member!!.userRank.toString())
                }else{
                    binding.userRank.setVisibility(View.GONE)
                }

                updateStatus(member)
                setCoupleHeart(
                    member!!.isShowCoupleHeart,
                    member!!.cpHeartEffect
                )
            }

            RoomSlotState.Close -> {
                hideSeatTheme()
                // Close ignores member and theme and shows the lock icon.
                im.load(R.drawable.chat_room_seat_icon_lock)
                    .into(binding.seatMemberAvatar)
                binding.seatMemberName.setTextColor(emptyTextColor)
                binding.seatMemberName.setNameStyle(0)
                binding.seatMemberName.setText(seatNumber)
                binding.vipMedal.setImageDrawable(null)
                seatEffects?.clear()
                binding.userRank.setVisibility(View.GONE)
                setCoupleHeart(false, "")
            }
        }

        // Runs for every state once any member has been stored, including Empty and Close, using
        // the last bound member.
        if (member != null) {
            binding.ivNewUser.visibility =
                if (member?.isNew == true) View.VISIBLE else View.GONE
            // Top members get the alternate icon and colour and a disabled charm frame.
            binding.flSeatCharmCalculation.isEnabled = !member!!.isTop
            binding.seatCharmCalculation.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ResourceUtils.getDrawable(if (member!!.isTop) R.drawable.icon_chat_room_seat_charm_2 else R.drawable.icon_chat_room_seat_charm_1),
                null,
                null,
                null
            )
            binding.seatCharmCalculation.setTextColor(ResourceUtils.getColor(if (member!!.isTop) R.color.chat_room_treasure_text else R.color.white))


            // itemType 0 hides the charm frame; otherwise a member with no user_id leaves it
            // INVISIBLE, which keeps its space in the layout.
            if (member!!.itemType == 0) {
                binding.flSeatCharmCalculation.setVisibility(View.GONE)
            } else {
                binding.flSeatCharmCalculation.setVisibility(if (!TextUtils.isEmpty(member!!.user_id)) View.VISIBLE else View.INVISIBLE)
            }

            binding.charmCalculationTopHead.setImageDrawable(if (member!!.isTop) member!!.charmHeader else null)

            // seat_voice_status 1 shows the mic-lock badge; this is a separate field from the
            // voice_status that bind uses to choose Ban.
            binding.seatLockMic.setVisibility(if (member!!.seat_voice_status == 1) View.VISIBLE else View.GONE)
            SpanUtils.applyUserTypeIcon(binding.seatMemberName, member!!.user_type_res, 0)
        }
    }

    private fun layoutSeatViews() {
        // The content box is derived from the avatar: 150 / 0.6591 + 0.5 = 228.08, so 228px, which
        // also caps the name width.
        val clContentSize = (seatSize / 0.6591f + 0.5f).toInt()
        val clContentLayoutParams = binding.clContent.getLayoutParams()
        clContentLayoutParams.width = clContentSize
        clContentLayoutParams.height = clContentSize
        binding.clContent.setLayoutParams(clContentLayoutParams)

        binding.seatMemberName.setMaxWidth(clContentSize)
        val avatarParams = binding.seatMemberAvatar.layoutParams
        avatarParams.height = seatSize
        avatarParams.width = seatSize
        binding.seatMemberAvatar.layoutParams = avatarParams

        // The wave area is 1.8 times the avatar: 150 * 1.8 + 0.5 = 270.5, so 270px, and the wave
        // animates from radius 75 to 135.
        spreadSize = (seatSize * 1.8f + 0.5f).toInt()
        val flSpreadParams = binding.mFlSpread.layoutParams
        flSpreadParams.height = spreadSize
        flSpreadParams.width = spreadSize
        binding.mFlSpread.layoutParams = flSpreadParams

        // 设置声波动画
        binding.spreadView.radius = seatSize / 2f
        binding.spreadView.maxRadius = spreadSize / 2f

        binding.seatMemberName.setMaxWidth(clContentSize)
    }

    /**
     * Only mode 2 changes anything, and it adds to the current margins, so every mode 2 call moves
     * the rank, medal and mic-lock badges by another 3dp, 3dp and 2dp.
     */
    private fun applyMargins(layoutMode: Int) {
        if (layoutMode == 2) {
            if (binding.userRank.layoutParams is ViewGroup.MarginLayoutParams) {
                val params = binding.userRank.layoutParams as ViewGroup.MarginLayoutParams
                params.marginEnd += DensityUtils.dp2px(3f).toInt()
                binding.userRank.layoutParams = params
            }

            if (binding.vipMedal.layoutParams is ViewGroup.MarginLayoutParams) {
                val params = binding.vipMedal.layoutParams as ViewGroup.MarginLayoutParams
                params.marginStart += DensityUtils.dp2px(3f).toInt()
                params.bottomMargin += DensityUtils.dp2px(3f).toInt()
                binding.vipMedal.layoutParams = params
            }

            if (binding.seatLockMic.layoutParams is ViewGroup.MarginLayoutParams) {
                val params = binding.seatLockMic.layoutParams as ViewGroup.MarginLayoutParams
                params.marginEnd += DensityUtils.dp2px(2f).toInt()
                binding.seatLockMic.layoutParams = params
            }
        }
    }

    private fun updateAvatarDisplay() {
        // Null and empty both fall back to the mic icon.
        if (TextUtils.isEmpty(seatTheme)) {
            imageLoader?.load(R.drawable.chat_room_seat_icon_mic)
                ?.into(binding.seatMemberAvatar)
            hideSeatTheme()
        } else {
            // Parsing only when the theme view is hidden keeps a repeat refresh from restarting a
            // running theme; setSeatThemeAsset hides it on a URL change to force a new parse.
            if (binding.seatTheme.visibility != View.VISIBLE) {
                imageLoader?.load(R.color.transparent)?.into(binding.seatMemberAvatar)
                binding.seatTheme.visibility = View.VISIBLE
                binding.seatTheme.parserSource(seatTheme!!)
            }
        }
    }

    private fun updateMemberInfo() {
        val member = this.member ?: return

        // The level checked against vipTime sets name colour, name style and wave colour, while
        // the medal is looked up from the raw level and time.
        val level = LevelHelper.getLevelIfNotExpired(
            member.vipLevel, member.vipTime
        )
        binding.seatMemberName.setTextColor(
            LevelHelper.getVipColor(
                level, R.color.white
            )
        )
        binding.seatMemberName.setNameStyle(level)
        binding.seatMemberName.text = member.name

        binding.spreadView.setColor(
            LevelHelper.getNameColors(
                level, R.color.white
            )
        )

        binding.vipMedal.setImageDrawable(
            LevelHelper.getMedalDrawable(
                member.vipLevel,
                member.vipTime
            )
        )
    }

    // ---------- SeatCallback 接口实现 ----------

    override fun setSeatThemeAsset(url: String?) {
        // Hiding on a change makes updateAvatarDisplay parse the new URL; the same URL keeps the
        // running theme.
        if (!TextUtils.equals(seatTheme, url)) {
            hideSeatTheme()
        }
        seatTheme = url
        // In other states the URL is only stored and appears when the seat next refreshes as
        // Empty.
        if (status == RoomSlotState.Empty) {
            updateAvatarDisplay()
        }
    }

    /**
     * A null member only updates the seat number and hides the wave; the stored member, state and
     * views stay as they were.
     */
    override fun bind(member: ChatRoomMember?,currentPosition:Int) {
        seatNumber = currentPosition.toString()
        if (member == null) {
            showLevel(0)
            return
        }
        // True only when the old and new member share a non-empty user_id, such as the same user
        // with a new charm value.
        val update = this.member != null && !TextUtils.isEmpty(member.user_id) &&
                TextUtils.equals(this.member!!.user_id, member.user_id)
        this.member = member
        seatEffects?.setMember(member)
        // Priority: status 2 is Close whatever the user; otherwise a user with voice_status 1 is
        // Ban, any other user is Fill, and no user is Empty.
        seatStatus =
            if (member.status == 2) RoomSlotState.Close
            else if (!member.user_id.isNullOrEmpty()) {
                if (member.voice_status == 1) RoomSlotState.Ban else RoomSlotState.Fill
            }
            else RoomSlotState.Empty

        if (this.member != null && this.member!!.voice_status == 1) {
            binding.spreadView.hide()
        }
        // Only Fill keeps the wave as it was before the refresh.
        if (status == RoomSlotState.Empty || status == RoomSlotState.Close || status == RoomSlotState.Ban) {
            binding.spreadView.hide()
        }
        refreshSeat(update)
    }

    override fun refreshInfo(member: ChatRoomMember?) {
        // Unlike bind, this touches neither the stored member nor the state.
        if (member == null) return
        // Same top or normal charm styling as refreshSeat, without the itemType visibility rule;
        // updateStatus then sets the charm text and top head.
        if (member.isTop) {
            binding.flSeatCharmCalculation.isEnabled = false
            binding.seatCharmCalculation.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ResourceUtils.getDrawable(R.drawable.icon_chat_room_seat_charm_2),
                null,
                null,
                null
            )
            binding.seatCharmCalculation.setTextColor(ResourceUtils.getColor(R.color.chat_room_treasure_text))
        } else {
            binding.flSeatCharmCalculation.isEnabled = true
            binding.seatCharmCalculation.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ResourceUtils.getDrawable(R.drawable.icon_chat_room_seat_charm_1),
                null,
                null,
                null
            )
            binding.seatCharmCalculation.setTextColor(ResourceUtils.getColor(R.color.white))
            binding.charmCalculationTopHead.setImageDrawable(null)
        }
        updateStatus(member)
    }

    override fun showEmoji(msg: ChatRoomSeatOperationMessage?, timer: String?) {
        seatEffects?.playSeatEmoji(msg, timer)
    }

    override fun setCoupleHeart(show: Boolean, heartBaseUrl: String) {
        if (show) {
            // An empty URL returns at once and leaves an already visible heart running.
            if (TextUtils.isEmpty(heartBaseUrl)) return
            // Parsing only from GONE keeps a visible heart from restarting on every refresh.
            if (binding.coupleHeartSvga.visibility == GONE) {

                //   load Svga
                binding.coupleHeartSvga.visibility = View.VISIBLE
                binding.coupleHeartSvga.parserSource(heartBaseUrl)
            }
        } else {
            if (binding.coupleHeartSvga.visibility == View.VISIBLE) {
                binding.coupleHeartSvga.stopAnimation(true)
                binding.coupleHeartSvga.visibility = GONE
            }
        }
    }

    override fun showLevel(level: Int) {
        // Level 6 with a stored user shows the wave; level 5, no member or an empty user_id hides
        // it; bind passes 0 for a null member.
        if (level > 5 && member != null && !TextUtils.isEmpty(member!!.user_id)) {
            binding.spreadView.show()
        } else {
            binding.spreadView.hide()
        }
    }

    override fun updateStatus(member: ChatRoomMember?) {
        // Seats without a user keep their previous charm text and top head.
        if (member == null || member.user_id.isNullOrEmpty()) return
        // Locale.ENGLISH makes the digits ignore the device locale.
        val text = NumberFormatter.formatCompactIntLocale(member.charmValue, Locale.ENGLISH)
        binding.seatCharmCalculation.text = text
        if (member.isTop) {
            binding.charmCalculationTopHead.setImageDrawable(member!!.charmHeader)
        } else {
            binding.charmCalculationTopHead.setImageDrawable(null)
        }
    }

    override fun playEffect(start: Boolean, url: String) {
        // start false or an empty URL both stop and hide the emoji layer.
        if (start && !TextUtils.isEmpty(url)) {
            binding.emojiSvga.visibility = View.VISIBLE
            binding.emojiSvga.parserSource(url)
        } else {
            binding.emojiSvga.stopAnimation(true)
            binding.emojiSvga.visibility = View.GONE
        }
    }

    // 提供外部停止动画
    fun stopEffects() {
        seatEffects?.stopAnimations()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Example: posX 300, posY 600 and spreadSize 270 give x = 300 - 135 = 165 and y = 465; in
        // RTL on a 1080px screen x = 1080 - 300 - 135 = 645. spreadSize / 2 is integer division.
        if (posX != 0f && posY != 0f) {
            // 根据语言方向调整 X 坐标
            val adjustedX = if (isRtl) {
                screenWidth - posX - spreadSize / 2
            } else {
                posX - spreadSize / 2
            }
            setX(adjustedX)
            setY(posY - spreadSize / 2)
        }
        Log.d("SeatView", "x=$x, y=$y")
    }
}
