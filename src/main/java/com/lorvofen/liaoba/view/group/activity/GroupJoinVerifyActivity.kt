/*
 * Edits a group's join approval mode (0 off, 1 on, 2 reject all, chosen by radio button) and a
 * level threshold from 0 to 100 typed in a text field, and returns both on confirm. Initial values
 * from the intent extras are wrapped in a GroupBean posted to groupInfo, whose observer sets the
 * text and radio. Those UI changes feed back through the listeners into joinApprovalMode and
 * levelCondition. The toolbar's confirm action hands both fields to viewModel.observeSuccess, and
 * its callback returns them as RESULT_OK extras.
 */
package com.lorvofen.liaoba.view.group.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityGroupJoinVerifyBinding
import app.chatroom5.GroupSettingViewModel

class GroupJoinVerifyActivity :
    ModelMVVMActivity<ActivityGroupJoinVerifyBinding, GroupSettingViewModel>(), TextWatcher {

    /**
     * Mirrors the checked radio button as 0, 1 or 2. It stays 0 when no known mode has been
     * applied.
     */
    private var joinApprovalMode = 0

    /**
     * 0 stands for an empty field.
     */
    private var levelCondition = 0

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrEmpty()) {
            levelCondition = 0
        } else {
            // Text longer than three characters becomes 101 without parsing, so it is clamped
            // below. For example, "5000" becomes 101 and then 100, while "150" parses to 150 and
            // is also clamped.
            levelCondition = if (s.toString().length > 3) {
                101
            } else {
                s.toString().toInt()
            }

            if (levelCondition > 100) {
                levelCondition = 100

                binding.editLevelCondition.apply {
                    // setText re-enters afterTextChanged with "100", which parses to 100, so the
                    // loop stops there.
                    setText("100")
                    setSelection(3)
                }
            }
        }
    }

    override fun onDestroy() {
        binding.editLevelCondition.removeTextChangedListener(this)
        super.onDestroy()
    }

    override fun onInit() {

        binding.radioGroupJoinApproval.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_off -> {
                    joinApprovalMode = 0
                    binding.editLevelCondition.isEnabled = true
                }

                R.id.radio_on -> {
                    joinApprovalMode = 1
                    binding.editLevelCondition.isEnabled = true
                }

                R.id.radio_reject_all -> {
                    joinApprovalMode = 2
                    levelCondition = 0
                    // Clearing the text also re-enters afterTextChanged, which sets levelCondition
                    // to 0 again. The field is then disabled.
                    binding.editLevelCondition.setText("")
                    binding.editLevelCondition.isEnabled = false
                }
            }
        }

        binding.editLevelCondition.addTextChangedListener(this)

        // With no group id, nothing is posted and no observer is added, so the radios start as the
        // layout sets them. Confirm still sends the current values.
        val id = intent.getStringExtra("group_id") ?: return

        val approval = intent.getIntExtra("join_approval", 0)
        val levelLimit = intent.getIntExtra("level_limit", 0)

        viewModel.groupInfo.postValue(GroupBean().apply {
            this.id = id
            groupVerify = approval
            groupJoinLevelCondition = levelLimit
        })

        // The observer is added after postValue, but the posted value is delivered later on the
        // main thread, so this observer still receives it.
        viewModel.groupInfo.observe(this) {
            if (it.groupJoinLevelCondition == 0) {
                binding.editLevelCondition.setText("")
            } else {
                binding.editLevelCondition.setText(it.groupJoinLevelCondition.toString())
            }

            // Any other mode leaves the radios unchanged and joinApprovalMode at 0.
            when (it.groupVerify) {
                0 -> binding.radioOff.isChecked = true

                1 -> binding.radioOn.isChecked = true

                2 -> binding.radioRejectAll.isChecked = true

                else -> {

                }
            }
        }
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.group_join_apply_switch)
            .showTextRight(R.string.sure) {
                // Passes the values as they are at tap time. The result is only set, and the
                // screen finished, inside observeSuccess's callback.
                viewModel.observeSuccess(joinApprovalMode, levelCondition) {
                    val intent = Intent().apply {
                        putExtra("join_approval", joinApprovalMode)
                        putExtra("level_limit", levelCondition)
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }.build(this)
    }

    override fun getLayout(): Int = R.layout.activity_group_join_verify
}
