/*
 * Screen that either creates a family or edits an existing one. Edit mode applies when the launch
 * intent carries a "family_info" or "group_info" parcelable, and familyInfo is checked first
 * wherever both could apply. initView reads the extras and either fills the form or shows the
 * creation hint. Clicks go through onViewClicked to the gallery picker, the level dialog or
 * submitCreate/submitUpdate, which pass values to the view model. initEvent observes the view
 * model's results, and each result shows a toast, sets RESULT_OK and finishes.
 */
package com.velrelin.lite.view.home.family

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.velrelin.lite.R
import com.velrelin.lite.bean.FamilyInfoInDetail
import com.velrelin.lite.databinding.ActivityFamilyCreateBinding
import com.velrelin.lite.ui.base.ModelPictureSelectorActivity
import share.dialogs.LevelRequirementDialog
import family.FamilyCreateViewModel
import image.ImageLoader
import app.util.IdUtils
import app.picture.PictureConfig
import toast.ToastUtils
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.DensityUtils
import app.util2.ImageUrlUtils
import app.util2.StringFormatter
import java.io.File

/**
 * 家族创建/编辑Activity
 */
class FamilyCreateActivity : ModelPictureSelectorActivity<ActivityFamilyCreateBinding, FamilyCreateViewModel>() {

    /**
     * A non-null value here or in groupInfo puts the screen in edit mode; when both are null it is
     * create mode.
     */
    private var familyInfo: FamilyInfoInDetail? = null
    private var groupInfo: GroupBean? = null
    /**
     * Local file path delivered by onPathResult; null until an image is picked. Create requires
     * it, while edit falls back to the existing avatar URL.
     */
    private var avatarPath: String? = null
    /**
     * Set only in edit mode; the dismiss action in the toolbar does nothing unless this is above
     * zero.
     */
    private var familyId = 0
    /**
     * Built on the first tap of the join-level row and reused afterwards, so its callback is
     * registered once.
     */
    private var joinLimitPopup: LevelRequirementDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        val drawable = GradientDrawable()
        drawable.setColor(Color.parseColor("#f7f8fc"))
        drawable.cornerRadius = DensityUtils.dp2px(5f).toFloat()
        binding.notice.background = drawable

        binding.create.text = StringFormatter.getString(R.string.sure)
        binding.create.setOnClickListener { this.onViewClicked(it) }
        binding.avatar.setOnClickListener { this.onViewClicked(it) }
        binding.setGroupId.setOnClickListener { this.onViewClicked(it) }
        binding.setJoinGuildLimit.setOnClickListener { this.onViewClicked(it) }

        // If reading the extras throws, both fields stay null and the screen falls back to create
        // mode.
        try {
            val bundle = intent.extras
            familyInfo = bundle?.getParcelable("family_info")
            val groupBundle = intent.extras
            groupInfo = groupBundle?.getParcelable("group_info")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Must run after the extras are read, because it branches on familyInfo and groupInfo.
        loadInitialData()
    }

    override fun setToolbar(): CommonToolbar {
        commonController?.defaultEnabled = false
        commonController?.setEventHandler(ToolbarCallback())
        return CommonToolbar.Builder()
            .setTitle(R.string.family_create)
            .build(this)
    }

    override fun initEvent() {
        // Any emitted id ends the screen through showCreateResult.
        viewModel.familyIdLiveData.observe(this) {
            showCreateResult(it)
        }

        viewModel.familyInfoLiveData.observe(this) {
            // The triple is unpacked in order as avatar, name and notice.
            showEditResult(it.first, it.second, it.third)
        }

        val emojiFilter = EmojiInputFilter()
        // The filters run in array order, so a chunk rejected by the emoji filter reaches the
        // length filter as empty. Name is capped at 12 characters and notice at 300.
        binding.name.filters = arrayOf(emojiFilter, InputFilter.LengthFilter(12))
        binding.notice.filters = arrayOf(emojiFilter, InputFilter.LengthFilter(300))
    }

    /**
     * Called with the picked image's path after openGallery; it switches to FIT_XY so the chosen
     * image fills the view.
     */
    override fun onPathResult(result: String) {
        avatarPath = result
        binding.avatar.scaleType = ImageView.ScaleType.FIT_XY
        ImageLoader.with(this).load(File(result)).into(binding.avatar)
    }

    /**
     * Uses the same familyInfo-then-groupInfo precedence as submitUpdate, so the form shows the
     * values that submitUpdate later compares against.
     */
    private fun loadInitialData() {
        if (familyInfo != null) {
            val family = familyInfo!!
            familyId = family.id
            fillEditInfo(family.family_name, family.family_avatar, family.family_report)
            binding.setJoinGuildLimit.setContent(family.join_level.toString())
        } else if (groupInfo != null) {
            val group = groupInfo!!
            familyId = IdUtils.parseInt(group.id)
            fillEditInfo(group.name, group.groupAvatar, group.introduction)
            binding.setJoinGuildLimit.setContent(group.groupJoinLevelCondition.toString())
        } else {
            showCreateLimitHint()
        }
    }

    private fun showCreateLimitHint() {
        binding.tvFamilyCreateLimit.visibility = View.VISIBLE
        val hintStart = getString(R.string.family_create_limit)
        // Moves the text after ": " onto its own line, e.g. "Limit: x" becomes "Limit:\nx".
        var hintText = hintStart.replace(": ", ":\n")

        val sb = StringBuilder(hintText).append("\n")
        sb.append(StringFormatter.format(R.string.family_create_limit2, "50")).append("\n")
        sb.append(StringFormatter.format(R.string.family_create_limit3, "2"))
        binding.tvFamilyCreateLimit.text = sb.toString()
        binding.create.setText(R.string.sure)
        binding.avatar.scaleType = ImageView.ScaleType.CENTER_INSIDE
    }

    private fun fillEditInfo(name: String?, avatar: String?, notice: String?) {
        binding.tvFamilyCreateLimit.visibility = View.GONE
        binding.create.setText(R.string.sure)
        commonToolbar?.setToolbarTitle(R.string.edit)
        // The right toolbar image asks for confirmation and only then calls dismissFamily.
        commonToolbar?.showImageRight(R.drawable.ic_family_destory) {
            if (familyId > 0) {
                ChatDialogs.showDefaultMessageDialog(
                    this,
                    getString(R.string.family_dismiss_tip),
                     {
                        viewModel.dismissFamily(familyId)
                    }
                )
            }
        }
        // The scale type depends on whether an avatar URL exists; the image is requested as a 150
        // square crop.
        binding.avatar.scaleType =
            if (TextUtils.isEmpty(avatar)) ImageView.ScaleType.CENTER_INSIDE else ImageView.ScaleType.FIT_XY
        ImageLoader.with(this).load(ImageUrlUtils.cropFillSquareUrl(avatar, 150)).into(binding.avatar)
        binding.name.setText(name)
        binding.notice.setText(notice)
    }

    private fun onViewClicked(view: View) {
        when (view.id) {
            R.id.avatar -> {
                // The result arrives asynchronously in onPathResult and is requested at 600x600 by
                // createImageOptions.
                getPictureSelector().openGallery(createImageOptions())
            }
            R.id.create -> {
                if (isCreateMode()) {
                    submitCreate()
                } else {
                    submitUpdate()
                }
            }
            R.id.set_join_guild_limit -> {
                if (joinLimitPopup == null) {
                    joinLimitPopup = LevelRequirementDialog(this)
                    // Whatever level the dialog returns is written into the row, where both submit
                    // methods read it back.
                    joinLimitPopup?.setResultCallback {
                        // The chosen level is shown as is, "0" included.
                        binding.setJoinGuildLimit.setContent(it)
                    }
                }
                joinLimitPopup?.let {
                    // The dialog opens at the level currently shown in the row.
                    val level = binding.setJoinGuildLimit.getContent()
                    it.showLevel(level)
                }
            }
        }
    }

    private fun isCreateMode(): Boolean {
        return familyInfo == null && groupInfo == null
    }

    /**
     * A confirmation dialog guards the call, so createFamily runs only after the user accepts.
     */
    private fun submitCreate() {
        val name = AppUtils.removeWhitespace(binding.name.editableText.toString())
        val notice = AppUtils.removeWhitespace(binding.notice.editableText.toString())
        val autoJoin = binding.autoJoinGroupStatus.isChecked
        val joinLevel = binding.setJoinGuildLimit.getContent()
        val isJoinLevelEmpty = TextUtils.isEmpty(joinLevel)

        // The avatar is checked as well as the text fields, so a family cannot be created without
        // a picked image.
        if (AppUtils.hasEmptyString(avatarPath, name, notice)) {
            ToastUtils.show(BaseApplication.getInstance(), R.string.hint_empty)
            return
        }

        ChatDialogs.showDefaultMessageDialog(
            this,
            getString(R.string.family_create),
            {
                // An empty level row is sent as 0; for example "" gives 0 and "15" gives
                // IdUtils.parseInt("15").
                viewModel.createFamily(name, notice, avatarPath!!, if (isJoinLevelEmpty) 0 else IdUtils.parseInt(joinLevel))
            }
        )
    }

    /**
     * Only changed values are meaningful in the request: an unchanged name or notice is sent as an
     * empty string.
     */
    private fun submitUpdate() {
        var name = AppUtils.removeWhitespace(binding.name.editableText.toString())
        var notice = AppUtils.removeWhitespace(binding.notice.editableText.toString())
        val joinLevel = binding.setJoinGuildLimit.getContent()

        if (AppUtils.hasEmptyString(name, notice)) {
            ToastUtils.show(BaseApplication.getInstance(), R.string.hint_empty)
            return
        }

        val id: Int
        val oldName: String?
        val oldNotice: String?
        val avatarUrl: String
        val oldLevel: Int

        // The old values come from the same source loadInitialData used, so they match what was
        // put into the form.
        if (familyInfo != null) {
            val fi = familyInfo!!
            id = fi.id
            oldName = fi.family_name
            oldNotice = fi.family_report
            avatarUrl = fi.family_avatar
            oldLevel = fi.join_level
        } else if (groupInfo != null) {
            val gi = groupInfo!!
            id = IdUtils.parseInt(gi.id)
            oldName = gi.name
            oldNotice = gi.introduction
            avatarUrl = gi.groupAvatar
            oldLevel = gi.groupJoinLevelCondition
        } else {
            id = 0
            oldName = ""
            oldNotice = ""
            avatarUrl = ""
            oldLevel = 0
        }

        // For example, old name "Alpha" with typed "Alpha" becomes "", while "Alpha2" is kept.
        if (TextUtils.equals(name, oldName)) name = ""
        if (TextUtils.equals(notice, oldNotice)) notice = ""

        // An empty row counts as level 0, matching what submitCreate sends.
        val level = if (TextUtils.isEmpty(joinLevel)) 0 else IdUtils.parseInt(joinLevel)

        // The screen stays open and nothing is sent when no field changed.
        if (TextUtils.isEmpty(avatarPath) && TextUtils.isEmpty(name)
            && TextUtils.isEmpty(notice) && level == oldLevel
        ) {
            return
        }

        // A newly picked local path wins over the existing URL. Without a new pick, the current
        // avatar URL is resent.
        val finalAvatar = if (!TextUtils.isEmpty(avatarPath)) avatarPath!! else avatarUrl
        viewModel.editFamilyInfo(id, name, notice, finalAvatar, level)
    }

    /**
     * Both branches set RESULT_OK and finish; only the toast text depends on whether the id is
     * above zero.
     */
    private fun showCreateResult(id: Int) {
        if (id > 0) {
            ToastUtils.show(BaseApplication.getInstance(), R.string.create_success)
            setResult(Activity.RESULT_OK)
        } else {
            ToastUtils.show(BaseApplication.getInstance(), R.string.action_success_tips)
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    private fun showEditResult(avatar: String, name: String, notice: String) {
        ToastUtils.show(BaseApplication.getInstance(), R.string.edit_success)
        // Only the avatar from the result is stored, under "user_family"; name and notice are not
        // used here.
        AppUtils.putString("user_family", avatar)
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun createImageOptions(): PictureConfig {
        return PictureConfig().apply {
            width = 600
            height = 600
        }
    }

    companion object {
        /**
         * Both extras are always put, even when null, so reading them back yields null and create
         * mode. For example, start(activity) opens creation, while start(activity, familyInfo =
         * info) opens editing.
         */
        fun createIntent(activity: Activity, familyInfo: FamilyInfoInDetail? = null, groupInfo: GroupBean? = null): Intent {
            val intent = Intent(activity, FamilyCreateActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("family_info", familyInfo)
            val groupBundle = Bundle()
            groupBundle.putParcelable("group_info", groupInfo)
            intent.putExtras(bundle)
            intent.putExtras(groupBundle)
            return intent
        }

        fun start(activity: Activity, familyInfo: FamilyInfoInDetail? = null, groupInfo: GroupBean? = null) {
            val intent = createIntent(activity, familyInfo, groupInfo)
            activity.startActivity(intent)
        }
    }
}
