/*
 * Dialog for editing a group announcement, centred on screen. show() fills the edit field from the
 * view model's announcementState. initViews styles the field and keeps a remaining-character
 * counter in step with that state. copyAnnouncement passes control to the view model and closes
 * the dialog.
 */
package app.chatroom.member

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import app.chatroom4.KeyboardUtils
import app.chatroom5.GroupSettingViewModel
import app.util2.DensityUtils
import app.util2.ResourceUtils
import com.lorvofen.liaoba.mvvm.BaseMVVMDialog
import com.velrelin.lite.R
import com.velrelin.lite.databinding.DialogGroupAnnouncementEditBinding

/**
 * 群公告编辑对话框
 *
 */
class GroupAnnouncementEditDialog(activity: AppCompatActivity) :
    BaseMVVMDialog<DialogGroupAnnouncementEditBinding, GroupSettingViewModel>(activity) {

    override fun show() {
        super.show()
        // Runs after super.show(), so the field is filled on every display; a null state gives an
        // empty field.
        binding.editAnnouncement.text = viewModel.announcementState.value ?: ""
    }

    override fun getLayoutId(): Int = R.layout.dialog_group_announcement_edit

    override fun getVariableId(): Int = 19

    override fun initArguments() {
        config.gravity = Gravity.CENTER
        gravity = Gravity.CENTER
    }

    override fun initViews() {
        binding.setDialog(this)
        val backgroundDrawable = GradientDrawable().apply {
            // 1. 设置圆角（共用函数）
            cornerRadius = DensityUtils.dpToPx(10f).toFloat()
            // 2. 设置纯色（直接用原生 API）
            setColor(ResourceUtils.getColor3( R.color.main_bg))
        }
        binding.editAnnouncement.background = backgroundDrawable
        // Observed on the activity's lifecycle; the counter shows 300 minus the announcement
        // length, so 120 characters shows 180.
        viewModel.announcementState.observe(activity){
            binding.textAnnouncementLen.text = "${300 - it.length}"
        }
    }

    fun copyAnnouncement() {
        //隐藏键盘
        KeyboardUtils.hideSoftInput(this.binding.editAnnouncement.context, binding.editAnnouncement)
        viewModel.editAnnouncement()
        dismissWithAnimation()
    }

    override fun getViewModelKey(): String = "GroupSettingActivity"

}
