/*
 * Shows a chat-room member's profile card as a full-screen dialog and turns taps on it into member
 * actions, follows, chats and navigation. The caller hands in a ChatRoomUserInfo and a
 * MemberOperationListener before the dialog is shown. initView draws a first pass from that cached
 * state. initData then asks the view model for the full detail, and the userDetail observer fills
 * in the role icon, the tool bar, the full user binding and the headwear and medals, in that
 * order. Clicks are refused until that first detail has arrived, and most clicks forward an
 * OperationType to the listener and then close the dialog.
 */
package app.chatroom.userdetail

import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import app.chatroom3.ChatRoomManager
import app.chatroom3.RoomRole
import view.ext.lastClickTime
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUserDetailBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.velrelin.libs.base.ui.BaseDialogFragment
import com.velrelin.libs.utils.ActivityManager
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ViewChatRoomUserDetail2Binding
import com.velrelin.lite.view.room.activity.ChatRoomActivity
import com.velrelin.lite.view.user.activity.CoupleHouseActivity
import com.velrelin.lite.view.user.activity.SVIPDetailActivity
import com.velrelin.lite.view.user.activity.UserDetailActivity
import app.users.LevelHelper
import app.users.UserCache
import image.ImageLoader
import image.ImageRequestManager
import app.chatroom4.KeyboardUtils
import chatroom.dialog.ChatRoomUserInfo
import chatroom.dialog.MemberOperationListener
import app.config.AppNavigator
import app.chatroom.action.OperationType
import app.util.IdUtils
import app.galdeto.GaldeToManager
import com.opensource.svgaplayer.SVGADrawable
import app.svip.SvipPrivilegeHelper
import app.color.ColorParser
import toast.ToastUtils
import app.util2.AppUtils
import app.util2.DateFormatter
import app.util2.DensityUtils
import app.util2.DrawableLoader
import app.util2.GlideUtils
import app.util2.ImageUrlUtils
import app.util2.ResourceUtils
import app.util2.SpanUtils
import app.util2.StringFormatter
import app.util2.addDynamicText
import app.util2.loadAvatar
import app.util2.loadCircle
import app.util2.loadDefaultDrawable
import app.chatroom.ChatRoomUserViewModel
import java.net.MalformedURLException
import java.net.URL
import java.util.ArrayList
import java.util.Locale

/**
 * Owns no data of its own beyond the member state and listener it is given. Everything fetched
 * goes through ChatRoomUserViewModel's favorite and userDetail LiveData, which this class only
 * observes.
 */
class UserDetailDialog : BaseDialogFragment<ViewChatRoomUserDetail2Binding, ChatRoomUserViewModel>(),
    View.OnClickListener {
    /**
     * Member snapshot supplied through setUserState. It must be set before initView and initData
     * run, because both read it. Null means no user id is requested (0 is sent instead) and no
     * tools are computed.
     */
    private var userState: ChatRoomUserInfo? = null
    /**
     * Receives every moderation and gift action chosen here. It is cleared in dismiss, so an
     * action picked while closing is dropped rather than delivered.
     */
    private var actionListener: MemberOperationListener? = null
    /**
     * Flips to true on the first userDetail emission and is never reset. onClick shows a loading
     * toast instead of acting while it is false.
     */
    private var loaded = false

    /**
     * Full width and height with centred gravity, so the dialog's own layout, not the window,
     * decides where the card sits.
     */
    override fun initConfig(): BaseDialogFragment.DialogConfig {
        return BaseDialogFragment.DialogConfig().apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            dialogGravity = Gravity.CENTER
        }
    }

    fun setUserState(userState: ChatRoomUserInfo) {
        this.userState = userState
    }

    fun setActionListener(actionListener: MemberOperationListener?) {
        this.actionListener = actionListener
    }

    /**
     * The listener is nulled before the base dismiss, so nothing can call back into the owner once
     * closing has started.
     */
    override fun dismiss() {
        actionListener = null
        super.dismiss()
    }

    override fun initData() {
        // A null userState or user sends user id 0. The current room id string is converted with
        // IdUtils.toInt before the request goes out.
        viewModel.getUserDetail(
            userState?.user?.uId ?: 0,
            IdUtils.toInt(ChatRoomManager.getInstance().roomId)
        )
    }

    /**
     * All clickable views share this class as one listener, and onClick tells them apart by view
     * id. tvFollowRoom and tvSendMvpEmoji are wired later in bindUser, because they only appear
     * for some users.
     */
    override fun initEvent() {
        super.initEvent()
        binding.run {
            chatRoomUserReport.setOnClickListener(this@UserDetailDialog)
            chatRoomFollow.setOnClickListener(this@UserDetailDialog)
            chatRoomGiveGift.setOnClickListener(this@UserDetailDialog)
            chatToolMember.setOnClickListener(this@UserDetailDialog)
            chatToolCloseMic.setOnClickListener(this@UserDetailDialog)
            chatToolUpSeat.setOnClickListener(this@UserDetailDialog)
            chatToolDownSeat.setOnClickListener(this@UserDetailDialog)
            chatToolInviteToUpSeat.setOnClickListener(this@UserDetailDialog)
            chatToolKillOutOfSeat.setOnClickListener(this@UserDetailDialog)
            userAvatar.setOnClickListener(this@UserDetailDialog)
            chatRoomSendMsg.setOnClickListener(this@UserDetailDialog)
            chatRoomMention.setOnClickListener(this@UserDetailDialog)
            userLevels.setOnClickListener(this@UserDetailDialog)
            iconSvip.setOnClickListener(this@UserDetailDialog)
            cpUserAvatar.setOnClickListener(this@UserDetailDialog)
            cpOtherAvatar.setOnClickListener(this@UserDetailDialog)
            chatToolKillRoom.setOnClickListener(this@UserDetailDialog)
            groupUserContent.setOnClickListener(this@UserDetailDialog)
        }

        // Swaps the follow button's label and top icon to match the current follow state. True
        // shows the cancel-follow text with the followed icon.
        viewModel.favorite.observe(this) {
            binding.run {
                if (it) {
                    chatRoomFollow.setText(R.string.user_data_cancel_follow)
                    chatRoomFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        ResourceUtils.getDrawable2(
                            context,
                            R.drawable.chat_room_icon_follow
                        ),
                        null, null
                    )
                } else {
                    chatRoomFollow.setText(R.string.user_data_follow)
                    chatRoomFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        ResourceUtils.getDrawable2(context, R.drawable.chat_room_un_follow),
                        null, null
                    )
                }
            }
        }

        // Order matters here. updateToolsForRole must set the tool bar's visibility before
        // bindUser runs, because bindUser calls applyVipStyle, which picks the background variant
        // from that visibility. The refreshed user is also written back into userState, so later
        // clicks use the fetched data.
        viewModel.userDetail.observe(this) {
            loaded = true
            userState?.setUser(it.user)
            bindUserTypeIcon(it.type)
            updateToolsForRole(it.type)
            bindUser(it.user)
            bindHeadwearAndMedals(it)
        }
    }

    /**
     * First pass from the cached state only. bindUser runs with isInitializing = true, so only the
     * name, avatar, id and VIP style are drawn before the network detail arrives.
     */
    override fun initView(savedInstanceState: Bundle?) {
        userState?.run {
            // When isMuted is set, the interaction row is hidden. If isSilenced is also set, the
            // down-seat and mic tools are shown at once, with the mic icon chosen by isShown.
            if (userState?.isMuted == true) {
                binding.viewChatRoomInteraction.visibility = GONE
                if (userState?.isSilenced == true) {
                    binding.chatToolDownSeat.visibility = VISIBLE
                    binding.chatToolCloseMic.visibility = VISIBLE
                    binding.chatToolCloseMic.setImageDrawable(
                        ResourceUtils.getDrawable3(
                            if (isShown) R.drawable.chat_room_icon_tool_colsemic else R.drawable.chat_room_icon_tool_openmic
                        )
                    )
                }
            } else {
                binding.viewChatRoomInteraction.visibility = VISIBLE
            }
            bindUser(user, true)
        }
    }

    /**
     * Decides which moderation tools to show, from the viewer's own role (state.role) and the
     * target's type level. A view hidden here stays hidden, because this method only ever turns
     * tools on, except for chatToolKillRoom, which it sets both ways. Example: the viewer is ADMIN
     * and the target type equals ADMIN's level, so only invite-to-seat appears (if the target is
     * not silenced) and the method returns early.
     */
    private fun updateToolsForRole(type: Int) {
        val state = userState ?: return

        // The isMuted path ignores roles entirely: only down-seat, and the mic tool when isShown,
        // can be added. It then recomputes the bar and stops.
        if (state.isMuted) {
            if (state.isSilenced) {
                binding.chatToolDownSeat.visibility = VISIBLE
                if (state.isShown) {
                    binding.chatToolCloseMic.visibility = VISIBLE
                    binding.chatToolCloseMic.setImageDrawable(
                        ResourceUtils.getDrawable3(R.drawable.chat_room_icon_tool_colsemic)
                    )
                }
            }

            // The tool bar is shown only while one of its tools is visible
            val isVisible = binding.viewChatRoomTool.children.any { it.visibility == VISIBLE }
            binding.viewChatRoomTool.visibility = if (isVisible) VISIBLE else GONE
            return
        }

        val role = state.role

        // A target at super-admin level is left without tools unless the viewer is the creator. A
        // creator-level target never gets tools.
        if (type == RoomRole.SUPER_ADMIN.level && role != RoomRole.CREATOR) return

        if (type == RoomRole.CREATOR.level) return

        // Targets flagged as admin or support manager never get the kill-room tool from creators
        // or admins. The area-admin branch also honours this flag.
        val isRequestAdmin = state.user.isAdmin || state.user.isSupportManager

        when (role) {
            RoomRole.SUPER_ADMIN -> {
                binding.chatToolKillRoom.visibility = VISIBLE
                if (state.isSilenced) {
                    binding.chatToolKillOutOfSeat.visibility = VISIBLE
                }
                // A super admin only gets member control, the mic tool and invite-to-seat when
                // ChatRoomManager reports the viewer as room creator or owner.
                if (ChatRoomManager.getInstance().isRoomCreatorOrOwner) {
                    binding.chatToolMember.visibility = VISIBLE
                    if (state.isSilenced) {
                        if (state.isShown) {
                            binding.chatToolCloseMic.visibility = VISIBLE
                            binding.chatToolCloseMic.setImageDrawable(
                                ResourceUtils.getDrawable3(R.drawable.chat_room_icon_tool_colsemic)
                            )
                        }
                    } else {
                        binding.chatToolInviteToUpSeat.visibility = VISIBLE
                    }
                }
            }
            RoomRole.CREATOR -> {
                if (!state.isSilenced) {
                    binding.chatToolInviteToUpSeat.visibility = VISIBLE
                }
                // Invite-to-seat may already be on at this point, but the stronger tools need a
                // target whose type is below creator level.
                if (RoomRole.CREATOR.level <= type) return

                binding.chatToolKillRoom.visibility = if (isRequestAdmin) GONE else VISIBLE
                binding.chatToolMember.visibility = VISIBLE
                binding.chatToolKillOutOfSeat.visibility = VISIBLE
                if (state.isSilenced) {
                    if (state.isShown) {
                        binding.chatToolCloseMic.visibility = VISIBLE
                        binding.chatToolCloseMic.setImageDrawable(
                            ResourceUtils.getDrawable3(R.drawable.chat_room_icon_tool_colsemic)
                        )
                    }
                } else {
                    binding.chatToolInviteToUpSeat.visibility = VISIBLE
                }
            }

            RoomRole.ADMIN -> {
                // An admin gets nothing for a target with a higher type level. For an equal level
                // it only gets invite-to-seat.
                if (RoomRole.ADMIN.level < type) return

                if (RoomRole.ADMIN.level == type) {
                    if (!state.isSilenced) {
                        binding.chatToolInviteToUpSeat.visibility = VISIBLE
                    }
                    return
                }
                binding.chatToolKillRoom.visibility = if (isRequestAdmin) GONE else VISIBLE
                binding.chatToolMember.visibility = VISIBLE
                binding.chatToolKillOutOfSeat.visibility = VISIBLE
                if (state.isSilenced) {
                    if (state.isShown) {
                        binding.chatToolCloseMic.visibility = VISIBLE
                        binding.chatToolCloseMic.setImageDrawable(
                            ResourceUtils.getDrawable3(R.drawable.chat_room_icon_tool_colsemic)
                        )
                    }
                } else {
                    binding.chatToolInviteToUpSeat.visibility = VISIBLE
                }
            }

            else -> {
                // Any other viewer role can only kick from the room, and only when the viewer is
                // an area admin from the same country id as the target and the target is not
                // flagged admin.
                val isMyAreaAdmin =
                    UserCache.isAreaAdmin() && TextUtils.equals(UserCache.getCountryId(), state.user.countryId)
                binding.chatToolKillRoom.visibility =
                    if (isMyAreaAdmin && !isRequestAdmin) VISIBLE else GONE
            }
        }

        // Hides the whole tool bar when none of its children are visible. The early returns above
        // skip this, so in those cases the bar keeps its earlier visibility.
        val isVisible = binding.viewChatRoomTool.children.any { it.visibility == VISIBLE }
        binding.viewChatRoomTool.visibility = if (isVisible) VISIBLE else GONE
    }

    /**
     * Styles the card from the VIP tier. The background has four variants per tier, chosen by isMe
     * and by whether the tool bar is visible, and the report icon and secondary text colour follow
     * the tier too. An expired VIP (vip_time before LevelHelper's current time) is styled like
     * tier 1 or below. Example: vip = 5, unexpired, another user, tool bar visible. That matches
     * vip > 4, so the result is bg v51, report_v5, text_v5 and the dark tool icons.
     */
    private fun applyVipStyle(vip: Int, vipTime: Long, isMe: Boolean) {
        val toolVisible = binding.viewChatRoomTool.visibility == VISIBLE
        val isVipExpired = vipTime < LevelHelper.getCurrentTime()
        // An unexpired VIP above level 1 gets its own background, report icon and text color
        val background = if (!isVipExpired) {
            when {
                vip > 6 -> {
                    if (isMe)
                        if (toolVisible) R.drawable.bg_chat_room_dialog_v73 else R.drawable.bg_chat_room_dialog_v74
                    else
                        if (toolVisible) R.drawable.bg_chat_room_dialog_v71 else R.drawable.bg_chat_room_dialog_v72
                }
                vip > 5 -> {
                    if (isMe)
                        if (toolVisible) R.drawable.bg_chat_room_dialog_v63 else R.drawable.bg_chat_room_dialog_v64
                    else
                        if (toolVisible) R.drawable.bg_chat_room_dialog_v61 else R.drawable.bg_chat_room_dialog_v62
                }
                vip > 4 -> {
                    if (isMe)
                        if (toolVisible) R.drawable.bg_chat_room_dialog_v53 else R.drawable.bg_chat_room_dialog_v54
                    else
                        if (toolVisible) R.drawable.bg_chat_room_dialog_v51 else R.drawable.bg_chat_room_dialog_v52
                }
                vip > 3 -> {
                    if (isMe)
                        if (toolVisible) R.drawable.bg_chat_room_dialog_v43 else R.drawable.bg_chat_room_dialog_v44
                    else
                        if (toolVisible) R.drawable.bg_chat_room_dialog_v41 else R.drawable.bg_chat_room_dialog_v42
                }
                vip > 2 -> {
                    if (isMe) {
                        if (toolVisible) R.drawable.bg_chat_room_dialog_v33 else R.drawable.bg_chat_room_dialog_v34
                    } else {
                        if (toolVisible) R.drawable.bg_chat_room_dialog_v31 else R.drawable.bg_chat_room_dialog_v32
                    }
                }
                vip > 1 -> {
                    if (isMe)
                        if (toolVisible) R.drawable.bg_chat_room_dialog_v23 else R.drawable.bg_chat_room_dialog_v24
                    else
                        if (toolVisible) R.drawable.bg_chat_room_dialog_v21 else R.drawable.bg_chat_room_dialog_v22
                }
                else -> {
                    if (isMe)
                        if (toolVisible) R.drawable.bg_chat_room_dialog_v13 else R.drawable.bg_chat_room_dialog_v14
                    else
                        if (toolVisible) R.drawable.bg_chat_room_dialog_v11 else R.drawable.bg_chat_room_dialog_v12
                }
            }
        } else {
            if (isMe)
                if (toolVisible) R.drawable.bg_chat_room_dialog_v13 else R.drawable.bg_chat_room_dialog_v14
            else
                if (toolVisible) R.drawable.bg_chat_room_dialog_v11 else R.drawable.bg_chat_room_dialog_v12
        }
        val icon = if (!isVipExpired) {
            when {
                vip > 4 -> R.drawable.chat_room_icon_report_v5
                vip > 3 -> R.drawable.chat_room_icon_report_v4
                vip > 2 -> R.drawable.chat_room_icon_report_v3
                vip > 1 -> R.drawable.chat_room_icon_report_v2
                else -> R.drawable.chat_room_icon_report
            }
        } else {
            R.drawable.chat_room_icon_report
        }
        val textColor = if (!isVipExpired) {
            when {
                vip > 4 -> R.color.chat_room_user_dialog_text_v5
                vip > 3 -> R.color.chat_room_user_dialog_text_v4
                vip > 2 -> R.color.chat_room_user_dialog_text_v3
                vip > 1 -> R.color.chat_room_user_dialog_text_v2
                else -> R.color.chat_room_text_dark
            }
        } else {
            R.color.chat_room_text_dark
        }
        // Plain means expired or tier 1 or below. It selects the light tool icons and a 7dp top
        // margin, while richer tiers get the dark icons and 67dp.
        val isPlain = isVipExpired || vip <= 1
        DrawableLoader.loadImage(requireContext(), binding.chatRoomUserReport, icon)
        DrawableLoader.loadImage(requireContext(), binding.bgImg, background)
        val lp = binding.rlUserInfo.layoutParams as ConstraintLayout.LayoutParams

        if (isPlain) {
            binding.chatToolMember.setImageDrawable(
                ResourceUtils.getDrawable3(
                    R.drawable.chat_room_icon_tool_admin
                )
            )
            binding.chatToolCloseMic.setImageDrawable(
                ResourceUtils.getDrawable3(
                    if (userState?.isShown == true) R.drawable.chat_room_icon_tool_colsemic else R.drawable.chat_room_icon_tool_openmic
                )
            )
            binding.chatToolUpSeat.setImageDrawable(
                ResourceUtils.getDrawable3(
                    R.drawable.chat_room_icon_tool_takemic
                )
            )
            binding.chatToolDownSeat.setImageDrawable(
                ResourceUtils.getDrawable3(
                    R.drawable.chat_room_icon_tool_leavemic
                )
            )
            binding.chatToolKillRoom.setImageDrawable(
                ResourceUtils.getDrawable3(
                    R.drawable.chat_room_icon_tool_defriend
                )
            )
            binding.chatToolInviteToUpSeat.setImageDrawable(
                ResourceUtils.getDrawable3(
                    R.drawable.chat_room_icon_tool_takemic
                )
            )
            binding.chatToolKillOutOfSeat.setImageDrawable(
                ResourceUtils.getDrawable3(
                    R.drawable.chat_room_icon_tool_leavemic
                )
            )

            // Only a live tier-1 VIP gets the special name colour on the plain style. Every other
            // case uses white.
            lp.topMargin = DensityUtils.dp2px(context, 7f)
            binding.userName.setTextColor(
                ResourceUtils.getColor3(
                    if (LevelHelper.getLevelIfNotExpired(vip, vipTime) == 1) R.color.text_vip1 else R.color.white
                )
            )
        } else {
            binding.chatToolMember.setImageDrawable(
                ResourceUtils.getDrawable3(
                    R.drawable.chat_room_icon_tool_admin_dark
                )
            )
            binding.chatToolCloseMic.setImageDrawable(
                ResourceUtils.getDrawable3(
                    if (userState?.isShown == true) R.drawable.chat_room_icon_tool_colsemic_dark else R.drawable.chat_room_icon_tool_openmic_dark
                )
            )
            binding.chatToolUpSeat.setImageDrawable(
                ResourceUtils.getDrawable3(
                    R.drawable.chat_room_icon_tool_takemic_dark
                )
            )
            binding.chatToolDownSeat.setImageDrawable(
                ResourceUtils.getDrawable3(
                    R.drawable.chat_room_icon_tool_leavemic_dark
                )
            )
            binding.chatToolKillRoom.setImageDrawable(
                ResourceUtils.getDrawable3(
                    R.drawable.chat_room_icon_tool_defriend_dark
                )
            )
            binding.chatToolInviteToUpSeat.setImageDrawable(
                ResourceUtils.getDrawable3(
                    R.drawable.chat_room_icon_tool_takemic_dark
                )
            )
            binding.chatToolKillOutOfSeat.setImageDrawable(
                ResourceUtils.getDrawable3(
                    R.drawable.chat_room_icon_tool_leavemic_dark
                )
            )

            lp.topMargin = DensityUtils.dp2px(context, 67f)
            binding.userName.setTextColor(ResourceUtils.getColor2(context, R.color.white))
        }
        // The tier's text colour is applied to the id, join time and certification text. The
        // modified layout params are then set back on rlUserInfo so the new margin takes effect.
        val dark = ResourceUtils.getColor2(context, textColor)
        binding.userNo.setDefColor(dark)
        binding.tvJoinRoom.setTextColor(dark)
        binding.certified.setTextColor(dark)
        binding.rlUserInfo.layoutParams = lp
    }

    /**
     * Kept so onDestroyView can cancel a running fade on userBackground.
     */
    private var fadeAnimator: ObjectAnimator? = null

    /**
     * Binds the given user to the card. A null user leaves everything unchanged. With
     * isInitializing true it stops after the VIP style, and the full pass adds the friend button,
     * CP, family, country, levels, VIP animation, certification, SVIP icon, room-follow and PK
     * emoji sections.
     */
    private fun bindUser(user: User?, isInitializing: Boolean = false) {
        val u = user ?: return
        val requests = ImageLoader.with(binding.root.context)
        // The join duration comes from the cached userState, not from the user object. It falls
        // back to 0 when there is no state.
        binding.tvJoinRoom.text = DateFormatter.formatDuration(userState?.joinTime ?: 0L)
        binding.userAvatar.loadAvatar(u.avatar)
        binding.userName.setShowVipTvColor(false)
        binding.userName.setNameStyle(u.realVip)
        // A non-empty remark name wins over the nickname.
        binding.userName.text =
            if (TextUtils.isEmpty(u.remarkName)) u.nickname else u.remarkName
        val newUserIcon = if (u.isNew)
            ResourceUtils.getDrawable2(BaseApplication.getInstance(), R.drawable.new_user_tag) else null
        binding.tvNewSex.setCompoundDrawablesRelativeWithIntrinsicBounds(
            newUserIcon,
            null,
            AppUtils.getGenderIcon(IdUtils.toInt(u.sex)),
            null
        )
        binding.userNo.setEnableSpecialIdColorFul(false)
        binding.userNo.setUserNo(u.user_no, u.realVip, u.isNiceNumber)
        // A nice number longer than one character gets the end decoration from LevelHelper. A
        // one-character nice number instead gets bold text, 8dp end padding and the special-number
        // background, which is started if it is an AnimationDrawable.
        if (u.isNiceNumber) {
            if (u.user_no.length > 1) {
                LevelHelper.setNiceNumberEnd(binding.userNo, true)
            } else {
                binding.userNo.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.frameUserNo.setPaddingRelative(0, 0, DensityUtils.dpToPx(8f), 0)
                val drawable = ResourceUtils.getDrawable3(R.drawable.bg_special_number)
                binding.frameUserNo.background = drawable
                if (drawable is AnimationDrawable) {
                    drawable.start()
                }
            }
        } else {
            // The non-nice branch resets typeface, padding and background explicitly, so a rebind
            // after a nice-number user leaves no leftover styling.
            LevelHelper.setNiceNumberEnd(binding.userNo, false)
            binding.userNo.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            binding.frameUserNo.setPaddingRelative(0, 0, 0, 0)
            binding.frameUserNo.background = null
        }

        // isMe compares the cached login id with the target's uId. It picks the "3/4" background
        // variants instead of "1/2".
        applyVipStyle(u.vip, u.vip_time, UserCache.getId() == u.uId)
        if (isInitializing) return

        // The button says send message for friends and add friend otherwise. onSendMessage follows
        // the same split when it is tapped.
        if (u.isFriend) {
            binding.chatRoomSendMsg.setText(R.string.user_data_send_msg)
            SpanUtils.setDrawable(
                binding.chatRoomSendMsg,
                R.drawable.chat_room_icon_message, 2
            )
        } else {
            binding.chatRoomSendMsg.setText(R.string.add_friend)
            SpanUtils.setDrawable(
                binding.chatRoomSendMsg,
                R.drawable.chat_room_icon_add_friend,
                2
            )
        }

        //CP
        val cpInfo = u.cp_info
        // When cp_info is null, the couple views are left exactly as they were. A non-zero
        // accepter_id shows both CP avatars and the medal for cpLevel.
        if (cpInfo != null) {
            if (cpInfo.accepter_id != 0) {
                binding.groupCouple.visibility = VISIBLE
                requests.loadCircle(cpInfo.avatar).into(binding.cpUserAvatar)
                requests.loadCircle(cpInfo.accepter_avatar).into(binding.cpOtherAvatar)
                // 构建CP等级勋章对象
                val coupleMedal = LevelHelper.getCoupleMedal( cpInfo.cpLevel)
                
                binding.coupleMedal.setImageDrawable(coupleMedal)
            } else {
                binding.groupCouple.visibility = GONE
            }
            // At cpLevel 4 or more, the floating background and effect load 200 ms later, posted
            // on coupleSvga. Lower levels clear the background and stop the effect.
            if (cpInfo.cpLevel >= 4) {
                binding.coupleSvga.postDelayed(
                    {
                        loadCoupleBackground(requests)
                    },
                    200
                )
            } else {
                binding.userBackground.setImageDrawable(null)
                binding.coupleSvga.stopAnimation(true)
            }
        }

        //家族
        if (u.family_name.isNullOrEmpty()) {
            binding.groupFamily.visibility = GONE
        } else {
            binding.groupFamily.visibility = VISIBLE
            LevelHelper.bindFamilyLevel(
                u.family_level, u.family_name, binding.imageFamily, binding.textFamily
            )
        }
        //国家地区勋章
        if (u.isSuper || u.country_url.isNullOrEmpty()) {
            binding.countryFlag.visibility = GONE
        } else {
            binding.countryFlag.visibility = VISIBLE
            requests.loadDefaultDrawable(u.country_url).into(binding.countryFlag)
        }
        //用户等级
        LevelHelper.setUserInfoText(
            binding.userLevels,
            u.wealth_level,
            u.charm_level,
            u.active_level,
            u.vip,
            u.vip_time,
            u.gameLevel
        )
        // Level is the VIP tier, or whatever getLevelIfNotExpired returns for an expired one.
        // Tiers 2 to 4 share one asset animation and 5 and up use another. Parse failures are
        // ignored, so the view simply stays idle.
        val level = LevelHelper.getLevelIfNotExpired(u.vip, u.vip_time)
        if (level in 2..4) {
            val parser = SVGAParser(context)
            parser.decodeFromAssets("v234_svga.svga", object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    binding.vipSvga.setVideoItem(videoItem)
                    binding.vipSvga.startAnimation()
                }

                override fun onError() {
                }
            })
        } else if (level >= 5) {
            val parser = SVGAParser(context)
            parser.decodeFromAssets("v5_svga.svga", object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    binding.vipSvga.setVideoItem(videoItem)
                    binding.vipSvga.startAnimation()
                }
                override fun onError() {
                }
            })
        }
        //绑定认证信息
        bindCertInfo(level, u.certInfo)
        LevelHelper.setVipIcon(binding.iconSvip, u.getSVIP())
        //关注房间
        val currentRoom = ChatRoomManager.getInstance().chatRoom
        val myRoomId = currentRoom?.roomId ?: 0
        val targetRoomId = userState?.roomId2 ?: 0
        if (myRoomId != targetRoomId && myRoomId > 0) {
            binding.tvFollowRoom.visibility = VISIBLE
            binding.tvFollowRoom.setOnClickListener(this)
            binding.chatRoomMention.visibility = GONE
            binding.chatRoomGiveGift.visibility = GONE
        }
        //PK 使用小表情
        if (GaldeToManager.getInstanceHolder().isPkActive) {
            binding.tvFollowRoom.visibility =
                if (ChatRoomManager.getInstance().chatRoom?.roomId == u.room_id) GONE else VISIBLE
            val seatList = ChatRoomManager.getInstance().seatMembers
            val mineMember =
                seatList.find { IdUtils.toInt(it.user_id) == UserCache.getId() }
            val inPkList = seatList.any {
                IdUtils.toInt(it.user_id) == u.uId
            } || GaldeToManager.getInstanceHolder().members.any {
                IdUtils.toInt(it.user_id) == u.uId
            }
            if (mineMember != null) {
                binding.clEmoji.isVisible = inPkList
                val endRes = if (mineMember.isMvp)
                    R.drawable.chat_room_icon_pk_mvp_emoji
                else
                    R.drawable.chat_room_icon_pk_mvp_emoji_lock
                binding.tvSendMvpEmoji.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    endRes,
                    0,
                    0
                )
                binding.tvSendMvpEmoji.setOnClickListener(
                    MvpEmojiClickListener(
                        binding.tvSendMvpEmoji,
                        800,
                        mineMember
                    )
                )
            }
        }
    }

    /**
     * Loads the CP background image with transparent options, fades it in, and hands the
     * URI-decoded effect address to coupleSvga to parse and play.
     */
    private fun loadCoupleBackground(requests: ImageRequestManager) {
        val options = GlideUtils.getTransparentOptions()
        requests.load(URL("https://cdn.example/user/cp_home_theme/cp_float_bg_0706.png"))
            .apply(options)
            .into(binding.userBackground)
        fadeIn(binding.userBackground)
        val encoded =
            "https://cdn.example/user/cp_home_theme/cp_float_effect.svga"
        val decodedSvga = Uri.decode(encoded)
        binding.coupleSvga.parserSource(decodedSvga)
    }

    /**
     * A null cert leaves the certification view untouched. Type 0 with no positive level hides it.
     * Types 1 to 3 pick an icon (type 2 has a special icon at VIP level 5), and any other type
     * hides the view. The level is appended to the name only when it is above 0.
     */
    private fun bindCertInfo(level: Int, cert: User.CertInfo?) {
        if (cert == null) return
        if (cert.authentication_type == 0 && cert.level <= 0) {
            binding.certified.visibility = GONE
        } else {
            val icon = when (cert.authentication_type) {
                1 -> R.drawable.chat_room_icon_certified_silver
                2 -> if (level == 5) {
                    R.drawable.chat_room_icon_certified_v5
                } else {
                    R.drawable.chat_room_icon_certified
                }

                3 -> R.drawable.chat_room_icon_certified_copper
                else -> 0
            }
            if (icon != 0) {
                binding.certified.visibility = VISIBLE
                binding.certified.text = if (cert.level > 0)
                    StringFormatter.format(R.string.chat_room_owner_certified, cert.certName, cert.level)
                else cert.certName
                SpanUtils.setDrawable(
                    binding.certified,
                    icon,
                    0
                )
            } else {
                binding.certified.visibility = GONE
            }
        }
    }

    /**
     * Headwear whose address ends in .svga (any letter case) is decoded from the URL and played
     * with loops = 0. Any other non-empty address is loaded as an ordinary image into a separate
     * view.
     */
    private fun bindHeadwearAndMedals(detail: ChatRoomUserDetailBean?) {
        if (detail?.headerWear2 != null) {
            val wear = detail.headerWear2
            if (!TextUtils.isEmpty(wear.svga)) {
                val lowerSvga = wear.svga.lowercase(Locale.getDefault())
                if (lowerSvga.endsWith(".svga")) {
                    binding.headwearSvga.loops = 0
                    val parser = SVGAParser(context)
                    try {
                        parser.decodeFromURL(
                            URL(wear.svga),
                            object : SVGAParser.ParseCompletion {
                                override fun onComplete(videoItem: SVGAVideoEntity) {
                                    // Fills the animation's dynamic slots: the "sender_avatar"
                                    // image from the CP accepter's circular avatar when there is
                                    // one, and the nickname as text. The text uses the headwear's
                                    // customised colour if set, and white otherwise.
                                    val dynamicEntity = SVGADynamicEntity()
                                    //绑定cp头像
                                    val cpAvatar =
                                        userState?.user?.cp_info?.accepter_avatar

                                    if (!cpAvatar.isNullOrEmpty()) {
                                        val imageUrl =
                                            ImageUrlUtils.circleAvatarUrl(cpAvatar)
                                        dynamicEntity.setDynamicImage(
                                            imageUrl,
                                            "sender_avatar"
                                        )
                                    }

                                    //绑定昵称
                                    val name = userState?.user?.nickname ?: ""
                                    val isCustom = !TextUtils.isEmpty(
                                        wear.customized_color
                                    )
                                    val color =
                                        if (isCustom) ColorParser.parseColor(
                                            wear.customized_color
                                        ) else ResourceUtils.getColor3(
                                            R.color.white
                                        )
                                    val entity = binding.headwearSvga.addDynamicText(
                                        dynamicEntity,
                                        name,
                                        color
                                    )
                                    binding.headwearSvga.setImageDrawable(
                                        SVGADrawable(videoItem, entity)
                                    )
                                    binding.headwearSvga.startAnimation()
                                }

                                override fun onError() {
                                }
                            })
                    } catch (e: MalformedURLException) {
                        e.printStackTrace()
                    }
                } else {
                    val options = GlideUtils.getTransparentOptions()
                    ImageLoader.withView(binding.headwear)
                        .load(wear.svga)
                        .apply(options)
                        .into(binding.headwear)
                }
            }
        }
        // Collects at most the first three non-empty shop_show values, skipping blanks, and hands
        // them to LevelHelper for the medal row.
        if (detail?.medals != null) {
            val medalsShow = ArrayList<String>()
            for (medal in detail.medals) {
                val medalShow = medal.shop_show
                if (medalShow.isNullOrEmpty()) continue
                medalsShow.add(medalShow.toString())
                if (medalsShow.size == 3) break
            }
            LevelHelper.setMedalText(binding.medals, medalsShow)
        }
    }

    /**
     * Maps types 2, 3 and 4 to a badge icon. Any other type hides the badge.
     */
    private fun bindUserTypeIcon(type: Int) {
        val iconRes = when (type) {
            2 -> R.drawable.chat_room_icon_member
            3 -> R.drawable.chat_room_icon_admin
            4 -> R.drawable.chat_room_icon_houser
            else -> 0
        }
        if (iconRes != 0) {
            binding.userType.visibility = VISIBLE
            binding.userType.setImageDrawable(ResourceUtils.getDrawable3(iconRes))
        } else {
            binding.userType.visibility = GONE
        }
    }

    /**
     * Opens the add-friend dialog only while ActivityManager reports the host activity as active.
     * Confirm sends the friend request through the view model, and cancel stops the number
     * animation and hides the keyboard.
     */
    private fun showVerifyDialog() {
        val activity = if (ActivityManager.getNewInstance().isActive(activity)) activity else null
        activity?.let {
            AddFriendDialog(it).apply {
                setOnConfirmListener {
                    this@UserDetailDialog.viewModel.addFriendRequest()
                }
                setOnCancelListener {
                    val drawable = this@UserDetailDialog.binding.frameUserNo.background
                    if (drawable is AnimationDrawable) {
                        drawable.stop()
                    }
                    KeyboardUtils.hideKeyboard(it)
                }
            }.show()
        }
    }

    /**
     * Fades the view from transparent to opaque over 800 ms. The animator is stored so it can be
     * cancelled when the view is destroyed.
     */
    private fun fadeIn(view: View) {
        val anim = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        anim.duration = 800
        fadeAnimator = anim
        anim.start()
    }

    /**
     * The view id picks the action. Unless a branch returns first, every tap ends with dismiss,
     * whether the listener acted or not.
     */
    override fun onClick(v: View?) {
        if (!loaded) {
            viewModel.showToast(R.string.loading)
            return
        }
        when (v?.id) {
            binding.chatRoomUserReport.id -> {
                actionListener?.onMemberAction(
                    OperationType.REPORT,
                    userState?.toChatRoomUser(),
                    userState?.position ?: 0
                )
            }
            binding.chatRoomFollow.id -> {
                // Following keeps the dialog open because of the return. If the follow state is
                // still null, nothing is sent and the dialog closes.
                viewModel.favorite.value?.let { followed ->
                    viewModel.followUser(!followed)
                    return
                }
            }
            binding.chatRoomGiveGift.id -> {
                actionListener?.onMemberAction(
                    OperationType.GIFT_GIVE,
                    userState?.toChatRoomUser(),
                    userState?.position ?: 0
                )
            }
            binding.chatToolMember.id -> {
                actionListener?.onMemberAction(
                    OperationType.MEMBER_CONTROL,
                    userState?.toChatRoomUser(),
                    userState?.position ?: 0
                )
            }
            binding.chatToolCloseMic.id -> {
                actionListener?.onMemberAction(
                    if (userState?.isShown == true) {
                        OperationType.CLOSE_MIC
                    } else {
                        OperationType.OPEN_MIC
                    },
                    userState?.toChatRoomUser(),
                    userState?.position ?: 0
                )
            }
            binding.chatToolUpSeat.id -> {
                actionListener?.onMemberAction(
                    OperationType.UP_SEAT,
                    userState?.toChatRoomUser(),
                    userState?.position ?: 0
                )
            }
            binding.chatToolDownSeat.id -> {
                actionListener?.onMemberAction(
                    OperationType.DOWN_SEAT,
                    userState?.toChatRoomUser(),
                    userState?.position ?: 0
                )
            }
            binding.chatToolInviteToUpSeat.id -> {
                actionListener?.onMemberAction(
                    OperationType.INVITE_TO_UP_SEAT,
                    userState?.toChatRoomUser(),
                    userState?.position ?: 0
                )
            }
            // The kick-from-seat action goes out only when SvipPrivilegeHelper does not show its
            // hint for the target's SVIP value. If the hint is shown, the dialog still closes.
            binding.chatToolKillOutOfSeat.id -> {
                val vipType = userState?.user?.getSVIP() ?: 0
                if (!SvipPrivilegeHelper.showPrivilegeHint(
                        v!!.context,
                        18,
                        vipType,
                        1
                    )
                ) {
                    actionListener?.onMemberAction(
                        OperationType.KILL_OUT_OF_SEAT,
                        userState?.toChatRoomUser(),
                        userState?.position ?: 0
                    )
                }
            }
            binding.userAvatar.id -> {
                UserDetailActivity.start(
                    v!!.context,
                    IdUtils.toInt(userState?.user?.user_id)
                )
            }
            // The return keeps the dialog open, so onSendMessage decides whether to close it.
            binding.chatRoomSendMsg.id -> {
                onSendMessage()
                return
            }
            binding.chatRoomMention.id -> {
                (activity as? ChatRoomActivity)?.run {
                    mentionUser(
                        userState?.user?.user_id ?: "",
                        userState?.user?.nickname ?: ""
                    )
                }
            }
            binding.userLevels.id -> {
                AppNavigator.openUserLevel(v!!.context)
            }
            binding.iconSvip.id -> {
                SVIPDetailActivity.start(v!!.context)
            }
            binding.cpUserAvatar.id, binding.cpOtherAvatar.id -> {
                CoupleHouseActivity.start(
                    v!!.context,
                    userState?.user?.user_id ?: ""
                )
            }
            // The kick-from-room action uses the fetched user's SVIP for the same hint check. It
            // also needs userState to be present, because it sends that state's position.
            binding.chatToolKillRoom.id -> {
                viewModel.userDetail.value?.user?.let {
                    if (!SvipPrivilegeHelper.showPrivilegeHint(
                            v!!.context,
                            17,
                            it.getSVIP(),
                            1
                        )
                    ) {
                        userState?.run {
                            actionListener?.onMemberAction(
                                OperationType.KILL_OUT_OF_ROOM,
                                toChatRoomUser(),
                                position
                            )
                        }
                    }
                }
            }
            // Opens the target's room by roomId2 through the view model, but only while the
            // fragment still has a context.
            binding.tvFollowRoom.id -> {
                context?.let {
                    viewModel.openChat(it, userState?.roomId2 ?: 0)
                }
            }
        }
        dismiss()
    }

    /**
     * Send-message flow. The user being blacked out (me_is_black) gives a toast. A friend gets a
     * direct chat and the dialog closes. Otherwise the viewer must meet the user's levelLimit, or
     * a toast names the required level, and only then is the add-friend dialog shown.
     */
    private fun onSendMessage() {
        userState?.run {
            if (user.me_is_black) {
                ToastUtils.showToast(context, R.string.chat_black_hint)
                return
            }
            if (user.isFriend) {
                TIMManager.getInstanceLazy()
                    .startC2CChat(binding.root.context, user.user_id, user.nickname)
                dismiss()
                return
            }
            // levelLimit is converted with IdUtils.toInt before LevelHelper checks whether any of
            // the viewer's levels reaches it.
            val levelLimit = IdUtils.toInt(user.levelLimit)
            if (!LevelHelper.isAnyLevelAtLeast(levelLimit)) {
                ToastUtils.showToastMessage(
                    context,
                    StringFormatter.format(R.string.auth_level, "$levelLimit")
                )
                return
            }
            showVerifyDialog()
        }
    }

    /**
     * Cancels the fade after the view is gone, so the animator no longer holds userBackground.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        fadeAnimator?.cancel()
    }

    /**
     * Throttled click handler for the PK MVP emoji. The last tap time is stored on the anchor view
     * itself.
     */
    private inner class MvpEmojiClickListener(
        private val anchor: View,
        private val delayMillis: Long,
        private val member: ChatRoomMember
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            // Taps within delayMillis of the last accepted one are dropped without updating the
            // time. Example: last accepted at 1000 ms and a tap at 1700 ms gives 700 ≤ 800, so it
            // is ignored. A tap at 1900 ms goes through.
            if (now - anchor.lastClickTime <= delayMillis) return
            // An MVP viewer sends the emoji for roomId2 and seat position, then closes. Anyone
            // else gets a toast, and that tap still counts toward the throttle.
            if (member.isMvp) {
                userState?.run {
                    viewModel.sendPkEmojiPush(roomId2, position)
                }
                dismiss()
            } else {
                ToastUtils.showToast(context, R.string.be_mvp_exclusive_emojis)
            }
            anchor.lastClickTime = now
        }
    }
}
