/*
 * Renders one PK invitation card, with the two players from PkInfo.info on the left and right and
 * a set of action buttons that depends on the status. bind fills the player slots first. It then
 * switches on info.status to show or hide the P2 avatar animation and the invite, start-match and
 * accept buttons, and wires their clicks to the caller's callbacks. Every listener uses the same
 * 800 ms debounce, based on a last-click timestamp kept per view. Each branch sets only the
 * widgets it touches, so any widget a branch leaves alone keeps the state an earlier bind gave it.
 */
package com.velrelin.lite.view.room.widget.pk2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.chatroom3.ChatRoomManager
import app.users.UserCache
import app.util2.ResourceUtils
import app.util2.StringFormatter
import app.util2.loadUserAvatar
import com.velrelin.lite.R
import com.velrelin.lite.bean.PKStatus
import com.velrelin.lite.bean.PkInfo
import com.velrelin.lite.databinding.ItemPkInviteOrReceiveBinding
import toast.ToastUtils
import view.ext.getLastClickTime
import view.ext.setLastClickTime

/**
 * Only the two-argument (context, attrs) constructor exists, which is the form layout inflation
 * calls; attrs may be null when the view is built in code.
 */
class PkItemView(
        context: Context,
        attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Inflates the item layout and attaches it to this FrameLayout as its child; being lazy,
     * inflation would wait until first use, which is why init reads it.
     */
    private val binding by lazy { ItemPkInviteOrReceiveBinding.inflate(LayoutInflater.from(context), this, true) }

    init {
        // Force the layout to be inflated
        binding.root
    }

    /**
     * Binds and renders the view based on the given [PkInfo], handling
     * various PK states and user interactions.
     *
     * @param info The [PkInfo] data model containing all required information to populate the view.
     * @param onMatchToggle Optional callback triggered when user taps the match/cancel button.
     *                      The Boolean parameter indicates: `true` if the user wants to initiate a match,
     *                      `false` if the user wants to cancel the current match.
     * @param onInvite Optional callback triggered when the user taps the "Invite" button.
     * @param onAccept Optional callback triggered when the user taps the "Accept" button.
     */
    fun bind(
            info: PkInfo,
            onMatchToggle: ((Boolean) -> Unit)? = null,
            onInvite: (() -> Unit)? = null,
            onAccept: (() -> Unit)? = null,
    ) {
        binding.ivPkBg.drawable.isAutoMirrored = true // mirror in RTL layouts
        binding.tvAccept.background.isAutoMirrored = true // mirror in RTL layouts

        // info.info holds the players in order: index 0 fills the left slot and index 1 the right.
        // With an empty list neither slot is touched and the views keep what an earlier bind set,
        // but the status switch below still runs.
        val userList = info.info
        if (userList.isNotEmpty()) {
            val user1 = userList[0]
            // P1 LEFT
            val player1Avatar = binding.ivP1Avatar
            player1Avatar.loadUserAvatar(user1.avatar)
            binding.tvP1Name.text = user1.nickname
            // The user number is passed with the user_id_format string resource to StringFormatter
            // instead of being shown as it is.
            binding.tvP1Id.text = StringFormatter.format(R.string.user_id_format, user1.user_no)
            // P2 RIGHT
            if (userList.size > 1) {
                val user2 = userList[1]

                val player2Avatar = binding.ivP2Avatar
                player2Avatar.loadUserAvatar(user2.avatar)

                binding.tvP2Name.text = user2.nickname
                binding.tvP2Id.text = StringFormatter.format(R.string.user_id_format, user2.user_no)
                // Visibility is set back explicitly because the single-player branch below hides
                // this field, and the same view may be bound again later.
                binding.tvP2Id.visibility = View.VISIBLE
            } else {
                // With one player the right slot becomes a placeholder: resource 0 clears the
                // avatar, the name reads waiting, and the id line is removed from layout.
                binding.ivP2Avatar.setImageResource(0)
                binding.tvP2Name.text = ResourceUtils.getString(context, R.string.waiting)
                binding.tvP2Id.text = ""
                binding.tvP2Id.visibility = View.GONE
            }
        }

        // Each branch sets the P2 animation and the three buttons; any status not listed falls to
        // else and leaves them all as the previous bind set them.
        when (info.status) {
            PKStatus.PK_DEFAULT -> {
                // Stops and clears any matching or waiting animation that an earlier status set
                // up, then hides it.
                binding.svgaP2Anim.stopAnimation(true)
                binding.svgaP2Anim.visibility = View.GONE

                binding.tvAccept.visibility = View.GONE

                binding.tvInvite.visibility = View.VISIBLE
                binding.tvStartMatch.visibility = View.VISIBLE

                // Debounce: the click runs only if more than 800 ms have passed since the last
                // accepted click on this view, and only accepted clicks store a new time. E.g.
                // accepted at 1000, a tap at 1500 is dropped (gap 500), one at 1900 runs (gap
                // 900).
                binding.tvInvite.setOnClickListener {
                    binding.tvInvite.apply {
                        val currentClickTime = System.currentTimeMillis()
                        if (currentClickTime - getLastClickTime() > 800L) {
                            onInvite?.invoke()
                            setLastClickTime(currentClickTime)
                        }
                    }
                }

                binding.tvStartMatch.setOnClickListener {
                    binding.tvStartMatch.apply {
                        val currentClickTime = System.currentTimeMillis()
                        if (currentClickTime - getLastClickTime() > 800L) {
                            // Check if room is available then do the match
                            val room = ChatRoomManager.getInstance().chatRoom?.roomId ?: 0
                            if (room == 0) ToastUtils.toastInfo(
                                    this@PkItemView.context,
                                    R.string.not_available
                            ) else onMatchToggle?.invoke(true)
                            setLastClickTime(currentClickTime)
                        }
                    }
                }
            }
            PKStatus.PK_MATCHING, PKStatus.PK_INVITING, PKStatus.PK_INVITE_MATCH -> {
                // Matching has its own avatar animation, and both invite states share the waiting
                // one.
                if (info.status == PKStatus.PK_MATCHING) {
                    binding.svgaP2Anim.parserSource("svga_source/pk_matching_avatar.svga")
                    binding.svgaP2Anim.visibility = View.VISIBLE
                } else {
                    binding.svgaP2Anim.parserSource("svga_source/pk_waiting_avatar.svga")
                    binding.svgaP2Anim.visibility = View.VISIBLE
                }
                binding.tvInvite.visibility = View.GONE
                binding.tvStartMatch.visibility = View.GONE
                binding.tvAccept.apply {
                    // only the current user who started the match may cancel it
                    val isCanceled = if (info.status == PKStatus.PK_MATCHING) info.info.any { it.user_id == UserCache.getId() && it.attacker } else false

                    visibility = View.VISIBLE
                    // When false the button stays visible but disabled, so it is a waiting...
                    // label in invite states and shows match_quick while matching.
                    isEnabled = isCanceled
                    text = when (info.status) {
                        PKStatus.PK_MATCHING -> if (isCanceled) ResourceUtils.getString(this@PkItemView.context, R.string.cancel)
                        else ResourceUtils.getString(this@PkItemView.context, R.string.match_quick)

                        else -> "${ResourceUtils.getString(this@PkItemView.context, R.string.waiting)}..."
                    }
                    // No listener is set while the button is disabled; when enabled, a tap sends
                    // false (cancel) to onMatchToggle under the same 800 ms debounce.
                    if (isCanceled) {
                        setOnClickListener {
                            binding.tvAccept.apply {
                                val currentClickTime = System.currentTimeMillis()
                                if (currentClickTime - getLastClickTime() > 800L) {
                                    onMatchToggle?.invoke(false)
                                    setLastClickTime(currentClickTime)
                                }
                            }
                        }
                    }
                }
            }
            PKStatus.PK_PLAYING -> {
                binding.svgaP2Anim.stopAnimation(true)
                binding.svgaP2Anim.visibility = View.GONE

                binding.tvInvite.visibility = View.GONE
                binding.tvStartMatch.visibility = View.GONE

                binding.tvAccept.visibility = View.VISIBLE
                // The button is only a disabled label here; any listener from an earlier status
                // stays attached, but the disabled state stops clicks from reaching it.
                binding.tvAccept.isEnabled = false
                binding.tvAccept.text = ResourceUtils.getString(context, R.string.pk_in_progress)
            }
            PKStatus.PK_RECEIVING -> {
                binding.svgaP2Anim.parserSource("svga_source/pk_waiting_avatar.svga")
                binding.svgaP2Anim.visibility = View.VISIBLE

                binding.tvInvite.visibility = View.GONE
                binding.tvStartMatch.visibility = View.GONE

                binding.tvAccept.apply {
                    visibility = View.VISIBLE
                    // Enabled explicitly because the matching, invite and playing branches may
                    // have left it disabled.
                    isEnabled = true
                    text = ResourceUtils.getString(this@PkItemView.context, R.string.accept)
                    setOnClickListener {
                        binding.tvAccept.apply {
                            val currentClickTime = System.currentTimeMillis()
                            if (currentClickTime - getLastClickTime() > 800L) {
                                onAccept?.invoke()
                                setLastClickTime(currentClickTime)
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
