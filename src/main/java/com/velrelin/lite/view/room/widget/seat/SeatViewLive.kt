/*
 * Draws one seat from a ChatRoomMember. bind sets the lock, mute, live and avatar views from the
 * member's fields and keeps the member in a field. showLevel decides the speaking wave from the
 * level it is given and from that kept member, so the wave depends on the last non-null bind. An
 * empty seat has no user id: it shows the mic icon and never the wave, though a closed one still
 * shows its lock.
 */
package com.velrelin.lite.view.room.widget.seat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomSeatOperationMessage
import com.velrelin.lite.databinding.ViewChatRoomSeatLiveBinding
import app.seat.SeatCallback
import app.util2.avatar
import com.velrelin.lite.R

/**
 * One seat of the video live row: the occupant's avatar, the live mark while the occupant shows
 * video, the lock of a closed seat (status 2), the ban of a muted one (voice_status 1) and the
 * speaking wave.
 */
class SeatViewLive @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), SeatCallback {

    private val binding = ViewChatRoomSeatLiveBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the last non-null member passed to bind; a null bind leaves it as it was, so showLevel
     * still checks the earlier occupant.
     */
    var member: ChatRoomMember? = null

    override fun bind(member: ChatRoomMember?, position: Int) {
        // A null member only hides the wave; the lock, ban, live mark and avatar keep whatever the
        // last bind set.
        if (member == null) {
            showLevel(0)
            return
        }
        this.member = member
        // A null or empty user_id counts as an empty seat. The lock below reads status alone, so a
        // closed empty seat still shows it.
        val seated = !member.user_id.isNullOrEmpty()
        binding.seatLockMic.isVisible = member.status == 2
        binding.seatMemberBan.isVisible = seated && member.voice_status == 1
        binding.liveIcon.isVisible = seated && member.isLive
        // The occupant's avatar goes through the avatar helper; an empty seat loads the mic
        // drawable into the same view, which replaces the previous occupant's picture.
        if (seated) Glide.with(this).avatar(member.avatar).into(binding.seatMemberAvatar)
        else Glide.with(this).load(R.drawable.chat_room_seat_icon_mic).into(binding.seatMemberAvatar)
        // An empty or muted seat hides the wave at once. A seated, unmuted member keeps whatever
        // wave showLevel last set.
        if (!seated || member.voice_status == 1) showLevel(0)
    }

    override fun refreshInfo(member: ChatRoomMember?) {
    }

    override fun updateStatus(member: ChatRoomMember?) {
    }

    override fun showLevel(level: Int) {
        // A level above 5 is needed, so 6 shows the wave and 5 hides it, and the kept member must
        // have a user id. Before any bind, member is null, its user_id reads as null and the wave
        // stays hidden. voice_status is not checked here; bind handles the muted case.
        binding.spreadView.isVisible = level > 5 && !member?.user_id.isNullOrEmpty()
    }

    override fun playEffect(start: Boolean, url: String) {
    }

    override fun showEmoji(message: ChatRoomSeatOperationMessage?, userId: String?) {
    }

    override fun setSeatThemeAsset(url: String?) {
    }

    override fun setCoupleHeart(show: Boolean, heartBaseUrl: String) {
    }
}
