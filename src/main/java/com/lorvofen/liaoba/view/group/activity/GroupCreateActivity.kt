/*
 * Lets the user create a group, or show and edit an existing one passed in the intent, by picking
 * an avatar and entering a name and an introduction. The avatar path, name and introduction are
 * copied into local fields from view-model LiveData and from the name watcher, and each update
 * recomputes canCreate from all three. When a GroupBean is passed in, its values are posted into
 * the same LiveData, so the same observers fill the form. Server outcomes come back through
 * view-model LiveData: a result with code 200 returns RESULT_OK, a non-empty stringEventA opens a
 * group chat, and stringEventB shows the rules.
 */
package com.lorvofen.liaoba.view.group.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.mvvm.ModelMVVMPictureSelectorActivity
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityGroupCreateBinding
import app.broadcast.GroupViewModel
import image.ImageLoader
import toast.ToastUtils
import app.util2.ChatDialogs
import app.util2.ResourceUtils as ColorUtils
import app.util2.DensityUtils
import app.util2.ImageUrlUtils
import app.util2.ResourceUtils
import java.util.Locale
import kotlin.properties.Delegates

class GroupCreateActivity :
    ModelMVVMPictureSelectorActivity<ActivityGroupCreateBinding, GroupViewModel>() {

    companion object {
        /**
         * Starts the screen for a result with request code 0x1003 and puts the bean under
         * "group_info", the key that onInit reads back.
         */
        fun start(activity: Activity, groupBean: GroupBean) {
            val intent = Intent(activity, GroupCreateActivity::class.java)
            intent.putExtra("group_info", groupBean)
            activity.startActivityForResult(intent, 0x1003)
        }
    }

    private var avatarPath: String = ""

    private var groupName: String = ""

    private var introduction: String = ""

    /**
     * Because this is observable, the button is only touched when the value actually flips. Before
     * the first true value, the button keeps whatever state the layout gives it.
     */
    private var canCreate: Boolean by Delegates.observable(false) { _, old, new ->
        if (old != new) {
            binding.btnCreateGroup.isEnabled = new
        }
    }

    private val nameWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s ?: return

            // The limit counts UTF-8 bytes, not characters. For example, ten three-byte CJK
            // characters use all 30 bytes, so typing an eleventh gives -3 and goes into the
            // trimming branch.
            val remainingSize = 30 - s.toString().toByteArray().size
            if (remainingSize < 0) { //超过限制
                // Trims the inserted text from its end until the whole name fits; setText
                // re-enters this watcher with the shorter text, which then takes the else branch.
                val tail = s.subSequence(start + count, s.length)
                var end = start + count
                // Shrinks only the inserted range [start, start + count) and keeps the text before
                // and after it. When a cut would leave a lone high surrogate, that surrogate is
                // dropped too, so surrogate pairs stay whole.
                while (end > start && (s.subSequence(0, end).toString() + tail).toByteArray().size > 30) {
                    end--
                    if (end > start && Character.isHighSurrogate(s[end - 1])) end--
                }
                binding.editGroupName.setText(TextUtils.concat(s.subSequence(0, end), tail))
                // Puts the cursor right after the part of the insertion that was kept.
                binding.editGroupName.setSelection(end)
            } else {
                groupName = s.toString()
                viewModel.createGroupName.value = groupName
                canCreate = s.isNotEmpty() &&
                        avatarPath.isNotEmpty() &&
                        introduction.isNotEmpty()
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isShowBroadcast = false
    }

    override fun onDestroy() {
        binding.editGroupName.removeTextChangedListener(nameWatcher)
        super.onDestroy()
    }


    override fun onInit() {
        viewModel.group = intent.getParcelableExtra("group_info")

        // True only when the passed bean has a non-empty id, meaning an existing group is being
        // shown.
        viewModel.hasLoaded = !TextUtils.isEmpty(viewModel.group?.id)

        binding.activity = this

        binding.editGroupIntroduction.background = GradientDrawable().apply {
            setColor(ColorUtils.getColor3(R.color.main_bg))
            cornerRadius = DensityUtils.dpToPx(10f).toFloat()
        }

        // Carries the avatar path, fed either by onPictureSelected or by the existing group's
        // avatar below.
        viewModel.stringLiveDataB.observe(this) {
            avatarPath = it
            canCreate = it.isNotEmpty() &&
                    groupName.isNotEmpty() &&
                    introduction.isNotEmpty()
        }

        binding.editGroupName.addTextChangedListener(nameWatcher)

        viewModel.createGroupIntroduction.observe(this) {
            introduction = it
            // Counts characters, not bytes, so 12 characters show as "12/200".
            binding.textIntroductionCount.text = String.format(Locale.ENGLISH, "%d/200", it.length)

            canCreate = it.isNotEmpty() &&
                    avatarPath.isNotEmpty() &&
                    groupName.isNotEmpty()
        }

        // The values are posted after the observers above are registered, so they arrive on the
        // main thread and fill avatarPath, introduction and the counter through those observers.
        viewModel.group?.also { bean ->
            viewModel.stringLiveDataB.postValue(bean.groupAvatar)

            ImageLoader.with(this).load(ImageUrlUtils.thumbnailUrl(bean.groupAvatar))
                .into(binding.imgGroupAvatar)

            viewModel.createGroupName.postValue(bean.name)
            viewModel.createGroupIntroduction.postValue(bean.introduction)

            commonToolbar?.setToolbarTitle(R.string.group_detail)

            // Calls showImageRight with no image and no action, replacing the rules button that
            // setToolbar sets up.
            commonToolbar?.showImageRight(0, null)
        }

        viewModel.resultLiveData.observe(this) {
            // Only code 200 closes the screen, returning the Intent in the pair's second value.
            // Any other code leaves the screen open with no message.
            if (it.first == 200) {
                ToastUtils.show(this, R.string.edit_success)
                setResult(Activity.RESULT_OK, it.second)
                finish()
            }
        }

        viewModel.stringEventA.observe(this) {
            // An empty string only shows a success toast and the screen stays open. A non-empty
            // string is passed as the chat target and the screen closes.
            if (it.isEmpty()) {
                ToastUtils.show(this, R.string.action_success_tips)
            } else {
                TIMManager.instanceLazy.startGroupChat(this, it, "")
                finish()
            }
        }

        // Any value shows the error 549 message, and confirming it opens the same rules dialog as
        // the toolbar button.
        viewModel.stringEventB.observe(this) {
            ChatDialogs.showMessageDialog(
                this, getString(R.string.rules), getString(R.string.server_error_code549), true
            ) {
                openRules()
            }
        }
    }

    override fun setToolbar(): CommonToolbar = CommonToolbar.Builder()
        .setTitle(R.string.group_create).showImageRight(R.drawable.icon_chat_room_support_rule) {
            openRules()
        }.build(this)

    private fun openRules() {
        // Builds three numbered rule lines from one format resource, each filled with a different
        // set of three numbers.
        val applyRule1 = getString(R.string.group_create_tips, 2, 4, 1)
        val applyRule2 = getString(R.string.group_create_tips, 24, 50, 2)
        val applyRule3 = getString(R.string.group_create_tips, 30, 80, 3)

        val message = StringBuilder().run {

            append("1. ")
            append(applyRule1)
            append("\n2. ")
            append(applyRule2)
            append("\n3. ")
            append(applyRule3)

            toString()
        }

        ChatDialogs.showTitledDialog(
            this, getString(R.string.rules), message
        )
    }

    override fun getLayout(): Int = R.layout.activity_group_create

    /**
     * Called by the picker base class with the chosen path. The image is shown at once, and
     * posting the path updates avatarPath and canCreate through the observer in onInit.
     */
    override fun onPictureSelected(path: String) {
        ImageLoader.with(this).load(path).into(binding.imgGroupAvatar)
        viewModel.stringLiveDataB.postValue(path)
    }

    override fun getVariableId(): Int = 7
}
