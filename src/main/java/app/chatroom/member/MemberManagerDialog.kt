/*
 * Reuses the group member manager layout, restyled in code as a dark rounded panel with white
 * text. The admin-labelled option calls setMuteAll(true) and the member-labelled option calls
 * setMuteAll(false). Both go to the chat room view model fetched under the key
 * "av_chat_room_view_model". Both options stay visible, since there is no role handling here, and
 * every handled click closes the dialog with animation.
 */
package app.chatroom.member

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.velrelin.lite.R
import com.velrelin.lite.databinding.DialogGroupMemberManagerBinding

import com.lorvofen.liaoba.mvvm.BaseMVVMDialog

import app.util2.DensityUtils

import app.chatroom5.AVChatRoomViewModel

class MemberManagerDialog(activity: FragmentActivity) :
    BaseMVVMDialog<DialogGroupMemberManagerBinding, AVChatRoomViewModel>(activity) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_group_member_manager
    }

    override fun getViewModelKey(): String {
        return "av_chat_room_view_model"
    }

    override fun initArguments() {
        config.gravity = Gravity.CENTER
        gravity = Gravity.CENTER
    }

    override fun initViews() {
        val viewGroup = binding.viewGroup
        val gd = GradientDrawable()
        // This is an ARGB string: alpha E6 (about 90% opaque) over the dark gray 1E1E1E.
        gd.setColor(Color.parseColor("#E61E1E1E"))
        // The radius is 14dp converted to pixels. Multiplying by 1.0f makes the argument a Float.
        gd.setCornerRadius(DensityUtils.dpToPx(14f) * 1.0f)
        viewGroup.background = gd
        // -0x1 is 0xFFFFFFFF as a signed Int, which is opaque white. The same value is applied to
        // all three texts.
        binding.textAdmin.setTextColor(-0x1)
        binding.textMember.setTextColor(-0x1)
        binding.textTitle.setTextColor(-0x1)
        binding.line.setBackgroundColor(Color.parseColor("#333538"))
        binding.textAdmin.setOnClickListener { view: View? -> this.onClick(view) }
        binding.textMember.setOnClickListener { view: View? -> this.onClick(view) }
    }

    fun onClick(view: View?) {
        if (view == binding.textAdmin) {
            viewModel.setMuteAll(true)
        } else if (view == binding.textMember) {
            viewModel.setMuteAll(false)
        }
        dismissWithAnimation()
    }
}
