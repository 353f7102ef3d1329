/*
 * Shows a group's admins and ordinary members in two fragments that share one frame, switched by a
 * radio group with the admin tab selected first. The group type, group id and an "id" extra are
 * copied into the view model before any listener is set. Searches go to the view model with a flag
 * for which tab is active. Count observers keep each tab label showing its current number. A
 * toolbar icon opens a dialog stating the member and admin limits.
 */
package com.lorvofen.liaoba.view.group.activity

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import app.chatroom.ui.GroupMemberManagerFragment
import app.chatroom4.KeyboardUtils
import app.chatroom5.GroupMemberManagerViewModel
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.StringFormatter
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityGroupMemberManagerBinding

class GroupMemberManagerActivity :
    ModelMVVMActivity<ActivityGroupMemberManagerBinding, GroupMemberManagerViewModel>() {

    /**
     * Both fragments are created once, with roles 1 and 2, and are then reused by hiding and
     * showing, so each one keeps its state across tab switches.
     */
    private val adminFragment = GroupMemberManagerFragment.newInstance(1)
    private val memberFragment = GroupMemberManagerFragment.newInstance(2)

    /**
     * Each fragment is added to the frame the first time its tab is picked and only shown or
     * hidden after that. Picking the member tab always hides the admin fragment first.
     */
    private fun switchRole(role: Int) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (role == 1) {
            if (adminFragment.isAdded) {
                fragmentTransaction.hide(memberFragment)
                fragmentTransaction.show(adminFragment)
            } else {
                fragmentTransaction.add(binding.frame.id, adminFragment)
            }
        } else {
            fragmentTransaction.hide(adminFragment)
            if (memberFragment.isAdded) {
                fragmentTransaction.show(memberFragment)
            } else {
                fragmentTransaction.add(binding.frame.id, memberFragment)
            }
        }
        fragmentTransaction.commit()
        // The keyboard is hidden only when the search box holds text. An empty box leaves the
        // keyboard as it is.
        binding.search.editText?.run {
            if (editableText?.toString().isNullOrEmpty()) {
                return@run
            }
            KeyboardUtils.hideKeyboard(context, this)
        }
    }

    /**
     * Names the key used for this screen's view model.
     */
    override fun getViewModelKey(): String = "group_member_manager"

    override fun onInit() {
        val type = intent.getIntExtra("group_type", 0)
        viewModel.memberRole = type
        viewModel.groupId = intent.getStringExtra("group_id") ?: ""

        // Without an "id" extra, onInit returns before the tab, search and count listeners are
        // set, and no tab is selected.
        val member = intent.getStringExtra("id") ?: return
        viewModel.searchKeyword = member
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_admin -> {
                    switchRole(1)
                }
                R.id.radio_member -> {
                    switchRole(2)
                }
            }
        }
        // Each search starts at page 1, is limited to admins when the admin tab is checked, and
        // treats null text as empty.
        binding.search.onCompleteListener = {
            viewModel.searchMembers(binding.radioAdmin.isChecked, it ?: "", 1)
        }

        // 观察管理员数量的改变
        viewModel.roleState.observe(this) {
            // Labels the tab as the admin text followed by the count in brackets, so a count of 3
            // adds "(3)".
            binding.radioAdmin.text = StringFormatter.format(
                "%s(%s)",
                AppUtils.getStringRes(R.string.chat_room_operation_auth_admin),
                it.toString()
            )
        }
        // Same label format for the member tab, using the member count.
        viewModel.memberCountState.observe(this) {
            binding.radioMember.text = StringFormatter.format(
                "%s(%s)",
                AppUtils.getStringRes(R.string.family_member),
                it.toString()
            )
        }

        // 默认先选中管理员
        binding.radioAdmin.isChecked = true
    }

    override fun getLayout(): Int = R.layout.activity_group_member_manager

    override fun setToolbar(): CommonToolbar = CommonToolbar.Builder()
        .setTitle(R.string.family_member)
        .showImageRight(R.drawable.icon_chat_room_support_rule) {
            // The message has two lines, the member limit of 500 and the admin limit of 10, each
            // filled into its own format string.
            ChatDialogs.showMessageDialog(
                this,
                getString(R.string.sure),
                SpannableStringBuilder(
                    StringFormatter.formatRes(R.string.group_member_limit_tips_format, "500")
                ).append("\n").append(
                    StringFormatter.formatRes(R.string.group_admin_limit_tips_format, "10")
                ).toString(),
                false,
                null
            )
        }
        .build(this)

    companion object {
        // All screen input is passed as extras, and onInit reads them back under the same keys.
        fun start(context: Context, id: String, groupId: String, groupType: Int) {
            val intent = Intent(context, GroupMemberManagerActivity::class.java).apply {
                putExtra("id", id)
                putExtra("group_id", groupId)
                putExtra("group_type", groupType)
            }
            context.startActivity(intent)
        }

    }
}
