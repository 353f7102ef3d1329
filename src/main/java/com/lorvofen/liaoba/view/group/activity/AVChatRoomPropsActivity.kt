/*
 * Shows a room screen for picking one of a grid of props, viewing its level, mastery and hit rate,
 * and then either using it against a target user or raising its mastery and level. Launch
 * parameters arrive as intent extras and a nested bundle, and the group id is stored through
 * viewModel.setShareTitle so that later relaunches in upgrade mode can read it back. The view
 * model's LiveData drives the UI: the props list fills the adapter, the selected prop refreshes
 * every label, and the member count picks the initial selection. Button clicks run a chain of
 * checks and dialogs before the view model calls report back through callbacks.
 */
package com.lorvofen.liaoba.view.group.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.group.AVChatRoomPropsUserBean
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.group.adapter.AVChatRoomPropsAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityAvChatRoomPropsBinding
import com.velrelin.lite.databinding.DialogAvChatRoomMissSkillBinding
import com.velrelin.lite.databinding.DialogAvChatRoomUseSkillBinding
import com.velrelin.lite.view.room.activity.WebViewActivity
import com.velrelin.lite.view.user.activity.ChoseUserActivity
import app.dialog2.ConfirmDialog
import image.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import props.ArenaProps
import statusbar.StatusBarUtils
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.DateFormatter
import app.util2.DensityUtils
import app.util2.KvStorage
import app.util2.ResourceUtils
import app.util2.StringFormatter.format
import app.util2.loadUserAvatarRequest
import app.util2.StringFormatter.messageFormat
import app.chatroom5.PropsViewModel
import kotlin.properties.Delegates

/**
 * 房间：道具  Activity
 */
class AVChatRoomPropsActivity : ModelMVVMActivity<ActivityAvChatRoomPropsBinding, PropsViewModel>() {

    companion object Launcher {

        /**
         * Builds the bundle passed as the "other_data" extra of start or startForResult, using the
         * same keys that onInit reads; the Int becomes currentType, which decides the initial
         * selection.
         */
        fun createBundle(userId: String, name: String, avatar: String, i: Int): Bundle {
            return Bundle().apply {
                putString("user_id", userId)
                putString("nickname", name)
                putString("user_avatar", avatar)
                putInt("current_type", i)
            }
        }

        /**
         * @param context Context
         * @param groupId 群 ID
         * @param isUpgrade 是否是是升级
         */
        fun start(context: Context, bundle: Bundle?, groupId: String, isUpgrade: Boolean) {
            // An empty group id silently skips the launch, so callers get no screen and no error.
            if (groupId.isEmpty()) {
                return
            }

            Intent(context, AVChatRoomPropsActivity::class.java).apply {
                putExtra("isUpgrade", isUpgrade)
                putExtra("group_id", groupId)
                putExtra("other_data", bundle)
            }.let {
                context.startActivity(it)
            }
        }


        /**
         * @param activity 当前 Activity
         * @param groupId 群 ID
         * @param isUpgrade 是否是是升级
         */
        fun startForResult(
            activity: Activity?,
            bundle: Bundle?,
            groupId: String = "",
            code: Int,
            isUpgrade: Boolean = false
        ) {
            // Returns without launching when there is no group id or no activity, so the caller's
            // onActivityResult never fires for this request code.
            if (groupId.isEmpty() || activity == null) {
                return
            }

            Intent(activity, AVChatRoomPropsActivity::class.java).apply {
                putExtra("isUpgrade", isUpgrade)
                putExtra("group_id", groupId)
                putExtra("other_data", bundle)
            }.let {
                activity.startActivityForResult(it, code)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_av_chat_room_props
    }

    /**
     * Initial selection mode taken from the bundle: 0 means the first prop, and any non-zero value
     * is later replaced by the member-count value.
     */
    private var currentType: Int = 0
    private var userAvatar: String = ""

    private var adapter: AVChatRoomPropsAdapter? = null
    private var isUpgrade = false

    /**
     * Setting the selected grid index tells the adapter the new index and refreshes both the old
     * and the new cell with payload 1; negative values, including the initial -1, change nothing.
     */
    private var selectPosition by Delegates.observable(-1) { _, oldValue, newValue ->
        if (newValue < 0) {
            return@observable
        }

        adapter?.setSelectedPosition(newValue)
        if (oldValue >= 0) {
            adapter?.notifyItemChanged(oldValue, 1)
        }
        adapter?.notifyItemChanged(newValue, 1)
    }

    override fun onInit() {
        isShowBroadcast = false
        StatusBarUtils.setImmersive(this)

        // When isUpgrade is true the screen works in upgrade mode: the skill button raises mastery
        // or level instead of using the prop, and the target-user views are hidden.
        isUpgrade = intent.getBooleanExtra("isUpgrade", false)
        // The group id is stored in the view model under this name; getShareTitle returns it when
        // the screen restarts itself in upgrade mode.
        viewModel.setShareTitle(intent.getStringExtra("group_id") ?: "")
        val bundle = intent.getBundleExtra("other_data")
        viewModel.setShareCover(bundle?.getString("user_id") ?: "")
        bundle?.getString("nickname")
        userAvatar = bundle?.getString("user_avatar") ?: ""
        currentType = bundle?.getInt("current_type", 0) ?: 0
        // Gives the content area a translucent dark fill with 14dp rounded corners, built in code
        // instead of from a drawable resource.
        binding.layoutContent.background = GradientDrawable().apply {
            setColor(Color.parseColor("#cc1e1e1e"))
            cornerRadius = DensityUtils.dp(14f).toFloat()
        }

        binding.toolbar.showImageRight(
            R.drawable.svip_detail_icon_rule
        ) { v ->
            WebViewActivity.startWithTitle(
                this,
                H5constant.URL_RULE_ARENA_SKILL,
                ""
            )
        }

        if (isUpgrade) {
            binding.textUpgradeDesc.visibility = View.VISIBLE
            binding.groupUser.visibility = View.GONE
            binding.imageUpgrade.visibility = View.GONE
            binding.toolbar.setToolbarTitle(R.string.chat_room_cert_upgrade)
        } else {
            binding.textUpgradeDesc.visibility = View.GONE
            binding.groupUser.visibility = View.VISIBLE
            binding.btnProps.setText(R.string.use_skill)
            binding.toolbar.setToolbarTitle(getString(R.string.av_chat_room_props_pk_title))
            ImageLoader.with(this).loadUserAvatarRequest(userAvatar)
                .into(binding.userAvatar)
            binding.imageUpgrade.visibility = View.VISIBLE
            // In use mode this icon reopens the same screen in upgrade mode with no bundle and
            // finishes the current one, so only one copy of the screen stays on the stack.
            binding.imageUpgrade.setOnClickListener { v ->
                Launcher.start(v.context, null, viewModel.getShareTitle(), true)
                finish()
            }
        }

        val adapter = AVChatRoomPropsAdapter().apply {
            // A child click on a cell posts that item as the selected prop, which refreshes every
            // detail view, and moves the highlight to it through selectPosition.
            setOnItemChildClickListener { _, _, position ->
                val item = getItem(position)

                viewModel.getSelectedProp().postValue(item)
                selectPosition = position
            }
        }.also {
            this.adapter = it
        }

        binding.gridGroup.apply {
            // Three columns with 12dp spacing; the fixed indices 0, 3 and 4 used by the
            // member-count observer refer to cells in this grid.
            layoutManager = GridLayoutManager(this@AVChatRoomPropsActivity, 3)
            addItemDecoration(GridSpacingItemDecoration(DensityUtils.dp(12f), 0, true))
            this.adapter = adapter
        }

        // One button serves both modes, and isUpgrade, read once in onInit, decides which flow
        // runs.
        binding.btnSkill.setOnClickListener { v ->
            if (isUpgrade) {
                onUpgradeSkill()
            } else {
                checkAndUseSkill()
            }
        }

        // Observers are registered before clearSelection is called, so the cleared selection
        // reaches the selected-prop observer, which ignores a null value.
        observeData()

        viewModel.clearSelection()
    }

    /**
     * 道具描述文本
     */
    private fun describeProp(type: Int, holdTime: String): String {
        // Types 2 and 3 put the hold time into their text, types 4 and 5 use fixed text, and every
        // other type, including 1, falls back to the prop_desc_1 template with the hold time; each
        // result is prefixed with the prop_desc label.
        return when (type) {
            2 -> {
                format("%s: %s", getString(R.string.prop_desc), format(R.string.prop_desc_2, holdTime))
            }

            3 -> {
                format("%s: %s", getString(R.string.prop_desc), format(R.string.prop_desc_3, holdTime))
            }

            4 -> {
                format("%s: %s", getString(R.string.prop_desc), getString(R.string.prop_desc_4))
            }

            5 -> {
                format("%s: %s", getString(R.string.prop_desc), getString(R.string.prop_desc_5))
            }

            else -> {
                format("%s: %s", getString(R.string.prop_desc), format(R.string.prop_desc_1, holdTime))
            }
        }
    }

    private fun observeData() {
        viewModel.getPropsList().observe(this) {
            // A null or empty list leaves the adapter with its current data rather than clearing
            // it.
            if (it.isNullOrEmpty()) {
                return@observe
            }

            adapter?.setList(it)
        }

        viewModel.getSelectedProp().observe(this) { item ->
            if (item == null) {
                return@observe
            }

            item.mineInfo?.let { info ->
                if (info.nextValue <= 0) {
                    binding.levelProgress.apply {
                        setCurrentProgress(100f)
                    }
                    binding.textLevelProgress.apply {
                        setText(R.string.max)
                    }
                } else {
                    // Progress counts from the start of the current level. For example, value 150,
                    // currentValue 100 and nextValue 200 give 50 out of 100, a 50% bar and the
                    // label "50/100"; a value of 250 would give 150/100, and the bar is capped at
                    // 100.
                    val mastery = info.value - info.currentValue
                    val factor = info.nextValue - info.currentValue
                    binding.levelProgress.apply {
                        setCurrentProgress((mastery * 100f / factor).coerceAtMost(100f))
                    }
                    binding.textLevelProgress.apply {
                        text = String.format("%s/%s", mastery, factor)
                    }
                }

                binding.textLevel.apply {
                    text = format(R.string.chat_room_level, info.level.toString())
                }

                binding.textPropsCount.apply {
                    text = highlightQuotes(
                        messageFormat(
                            R.string.user_skill_over_num,
                            item.useNumber.toString(),
                            item.limitNumber.toString()
                        )
                    )
                }

                binding.textPropsDesc.apply {
                    text =
                        highlightQuotes(describeProp(info.type, item.holdTime.toString()))
                }

                binding.btnGold.apply {
                    // The button texts come from AppUtils.getString with fallback prices: 500 for
                    // upgrading, 200 for attack types 1 to 3, and 1000 for every other type.
                    text = if (isUpgrade) {
                        AppUtils.getString("av_chat_room_props_upgrade_gold", "500")
                    } else {
                        if (info.type in 1..3) {
                            AppUtils.getString("av_chat_room_props_attack_gold", "200")
                        } else {
                            AppUtils.getString("av_chat_room_props_rescue_gold", "1000")
                        }
                    }
                }

                binding.skillPkIcon.apply {
                    setImageDrawable(ArenaProps.propDrawable(info.type))
                }

                binding.mySkillLevel.apply {
                    text = format(R.string.chat_room_level, info.level.toString())
                }

                ImageLoader.with(this).loadUserAvatarRequest(AppUtils.getAvatar()).into(binding.myAvatar)

                // In upgrade mode the price is hidden once value reaches nextValue, because the
                // next press raises the level instead of buying mastery.
                if (isUpgrade) {
                    binding.btnGold.apply {
                        visibility = if (info.value >= info.nextValue) View.GONE else View.VISIBLE
                    }
                    binding.btnProps.setText(R.string.chat_room_cert_upgrade)
                }
            }

            item.otherInfo?.let { info ->
                binding.targetUserSkillLevel.apply {
                    text = format(R.string.chat_room_level, info.level.toString())
                }

                binding.textPropsHitRate.apply {
                    text =
                        highlightQuotes(format(R.string.user_hit_rate, item.hitRate), 18)
                }
            }
        }

        viewModel.getMemberCount().observe(this) {
            binding.userStatus.apply {
                // Status 1 shows the freeze icon, status 2 shows the mute icon, and any other
                // value clears the icon.
                when (it) {
                    1 -> {
                        setImageDrawable(
                            ResourceUtils.getDrawable(
                                R.drawable.icon_av_chat_room_user_status_freeze
                            )
                        )
                    }

                    2 -> {
                        setImageDrawable(
                            ResourceUtils.getDrawable(
                                R.drawable.icon_av_chat_room_user_status_mute
                            )
                        )
                    }

                    else -> {
                        setImageDrawable(null)
                    }
                }
            }

            // Waits 250ms off the main thread and then switches back to the main thread to change
            // the selection, since selectPosition and adapter access touch views.
            lifecycleScope.launch(Dispatchers.Default) {
                delay(250)

                withContext(Dispatchers.Main) {
                    // Only a non-zero launch type is replaced by the member-count value, so once
                    // currentType is 0 every later emission selects the first cell.
                    if (currentType != 0) {
                        currentType = it
                    }

                    // Count 1 selects cell 3, count 2 selects cell 4, and anything else selects
                    // cell 0. Each case posts the item and moves the highlight, the same way a
                    // user click does.
                    when (currentType) {
                        1 -> {
                            viewModel.getSelectedProp().postValue(adapter?.getItem(3))
                            selectPosition = 3
                        }

                        2 -> {
                            viewModel.getSelectedProp().postValue(adapter?.getItem(4))
                            selectPosition = 4
                        }

                        else -> {
                            viewModel.getSelectedProp().postValue(adapter?.getItem(0))
                            selectPosition = 0
                        }
                    }
                }
            }
        }
    }

    /**
     * 高亮 "" 中间的文字
     */
    private fun highlightQuotes(text: String, size: Int = 0): CharSequence {
        // Colours the text between the first and the last double quote and removes both quote
        // marks. Text with no quote is returned unchanged.
        val start = text.indexOf("\"")
        if (start < 0) {
            return text
        }

        // The span runs from the opening quote up to but not including the closing one. For 'use
        // "3" now', start is 4 and end is 6, so the span covers the opening quote and the 3.
        val end = text.lastIndexOf("\"")
        val spannableString = SpannableStringBuilder(text)
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#00ffd2")),
            start,
            end,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // A size of 0 means the text keeps its size; any other value is applied in dp units
        // because the second argument is true.
        if (size != 0)
            spannableString.setSpan(
                AbsoluteSizeSpan(size, true),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        // The closing quote is removed first so the index of the opening quote is still valid for
        // the second replace; after both removals the span covers just the quoted text.
        spannableString.replace(end, end + 1, "")
        spannableString.replace(start, start + 1, "")
        return spannableString
    }


    /**
     * 显示用户聊天限制对话框
     */
    private fun showChatLimitDialog(timeText: String) {
        // The dialog's callback opens the user picker with request code 4098; onActivityResult
        // sends the chosen ids to viewModel.shareToMembers.
        ChatDialogs.showTitledColoredDialog(
            this,
            "",
            timeText,
            R.string.av_chat_room_help,
            true
        ) {
            // 跳转到选择用户页面
            startActivityForResult(Intent(this, ChoseUserActivity::class.java), 4098)
        }

    }

    /**
     *  显示使用技能弹窗
     */
    private fun showUseSkillDialog(upgrade: () -> Unit, cast: () -> Unit) {
        val binding = DialogAvChatRoomUseSkillBinding.inflate(LayoutInflater.from(this)).apply {
            // The low-hit-rate warning names 50% as a fixed argument to the string resource.
            tips.text = format(R.string.use_skill_low_hit_rate_tips, "50%")
        }

        // With setKeepOpen and the NoDismiss button setters, the dialog stays open after a click
        // until each handler calls dismissWithAnimation itself.
        val dialog = ConfirmDialog.Builder()
            .setCustomView(binding.root)
            .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
            .setKeepOpen(true)
            .build(this)

        dialog.apply {
            setConfirmButtonNoDismiss(R.string.chat_room_cert_upgrade) {
                // If the box is ticked, the current time is stored under use_skill_tips_time.
                // checkAndUseSkill shows this dialog only while that key reads 0 or less, so a
                // stored time stops the warning.
                if (binding.checkBox.isChecked) {
                    KvStorage.getInstance().putLong(
                        "use_skill_tips_time",
                        DateFormatter.currentTime(),
                        3600 * 24
                    )
                }
                upgrade.invoke()
                dismissWithAnimation()
            }
            setCenterButtonNoDismiss(R.string.av_chat_room_props_pk_title) {
                if (binding.checkBox.isChecked) {
                    KvStorage.getInstance().putLong(
                        "use_skill_tips_time",
                        DateFormatter.currentTime(),
                        3600 * 24
                    )
                }
                cast.invoke()
                dismissWithAnimation()
            }
        }
            .show()
    }

    /**
     *  使用技能失败弹窗
     */
    private fun showMissSkillDialog(
        bean: AVChatRoomPropsUserBean,
        upgrade: () -> Unit,
        cast: () -> Unit
    ) {
        val binding = DialogAvChatRoomMissSkillBinding.inflate(LayoutInflater.from(this)).apply {
            text.text =
                format(
                    "%s\n%s",
                    messageFormat(
                        R.string.tim_use_skill_message_content, ArenaProps.propName(bean.type),
                        bean.level
                    ),
                    AppUtils.getStringRes(R.string.skill_miss)
                )

            imageSkill.setImageDrawable(ResourceUtils.getDrawable(ArenaProps.propIconRes(bean.type)))

            ImageLoader.with(this@AVChatRoomPropsActivity).loadUserAvatarRequest(userAvatar).into(imageUser)
        }

        val dialog = ConfirmDialog.Builder()
            .setCustomView(binding.root)
            .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
            .setKeepOpen(true)
            .build(this)

        // The button roles are the reverse of showUseSkillDialog: here the confirm button uses the
        // skill again and the centre button opens the upgrade screen.
        dialog.apply {
            setConfirmButtonNoDismiss(R.string.av_chat_room_props_pk_title) {
                cast.invoke()
                dismissWithAnimation()
            }
            setCenterButtonNoDismiss(R.string.chat_room_cert_upgrade) {
                upgrade.invoke()
                dismissWithAnimation()
            }
        }.show()
    }

    private fun onUpgradeSkill() {
        val item = viewModel.getSelectedProp().value ?: return
        val info = item.mineInfo ?: return

        // When mastery has reached the threshold, the next step is a level-up, or an error if
        // nextValue is 0 or less, which marks the maximum level; below the threshold the press
        // buys one point of mastery.
        if (info.value >= info.nextValue) {
            if (info.nextValue <= 0) {
                //已满级
                viewModel.onErrorAction.postValue(AppUtils.getStringRes(R.string.upgrade_props_error_tips_1))
                return
            }
            //升级
            viewModel.selectProp { upgrade ->
                // 升级成功
                item.apply {
                    // The selected item is changed in place and posted again, so the detail views
                    // redraw with the new level data.
                    mineInfo = upgrade
                }
                viewModel.getSelectedProp().postValue(item)

                adapter?.let {
                    // The adapter list holds its own item objects, so the first entry with the
                    // same prop type also gets the new info and is redrawn with payload 2.
                    for ((index, data) in it.data.withIndex()) {
                        if (data.mineInfo?.type == item.mineInfo?.type) {
                            data.mineInfo = upgrade
                            adapter?.notifyItemChanged(index, 2)
                            break
                        }
                    }
                }
                // onErrorAction is also used for success messages, so the same message channel
                // reports both outcomes.
                viewModel.onErrorAction.postValue(
                    AppUtils.getStringRes(
                        R.string.upgrade_skill_level
                    )
                )
            }
        } else {
            //提升熟练度
            viewModel.loadShareCover {
                // The mastery gain is applied locally by adding 1 to value instead of reloading
                // the list; the post then redraws the bar and may hide the price once value
                // reaches nextValue.
                item.mineInfo?.apply {
                    value += 1
                }
                viewModel.getSelectedProp().postValue(item)
                viewModel.onErrorAction.postValue(
                    AppUtils.getStringRes(
                        R.string.upgrade_skill_proficiency
                    )
                )
            }
        }
    }

    /**
     * 使用技能
     */
    private fun runUseSkill() {
        // A callback code of 2 ends the screen with RESULT_OK for the caller. Any other code shows
        // the miss dialog, whose cast button calls this method again, so the user can retry with
        // no limit.
        viewModel.selectBuff { code, type ->
            if (code == 2) {
                //直接关闭
                setResult(RESULT_OK)
                finish()
                return@selectBuff
            }
            showMissSkillDialog(
                type,
                upgrade = {
                    //升级
                    Launcher.start(
                        this,
                        null,
                        viewModel.getShareTitle(),
                        true
                    )
                    finish()
                },
                cast = {
                    runUseSkill()
                }
            )
        }
    }


    /**
     * The checks run in order and stop at the first that fails: an active chat limit, uses
     * exhausted (useNumber >= limitNumber), a target whose otherInfo endTime is above 0, and then
     * the optional low-hit-rate warning.
     */
    private fun checkAndUseSkill() {
        val item = viewModel.getSelectedProp().value ?: return

        val buff = viewModel.getBuff().value
        // While the buff is active, its end time is shown as yyyy.MM.dd HH:mm in a dialog that
        // offers the user picker instead of using the skill.
        if (buff != null && buff.status) {
            showChatLimitDialog(
                format(
                    R.string.av_chat_room_user_chat_limit_toast_2,
                    DateFormatter.format(
                        buff.endTime,
                        "yyyy.MM.dd HH:mm"
                    )
                )
            )
            return
        }

        if (item.useNumber >= item.limitNumber) {
            viewModel.onErrorAction.postValue(getString(R.string.use_props_error_tips_2))
            return
        }

        if ((item.otherInfo?.endTime ?: 0) > 0) {
            viewModel.onErrorAction.postValue(getString(R.string.use_props_error_tips_1))
            return
        }

        //弹窗
        if (item.lowHitRate() && KvStorage.getInstance().getLong("use_skill_tips_time", 0L) <= 0) {
            showUseSkillDialog({
                //升级
                Launcher.start(this, null, viewModel.getShareTitle(), true)
                finish()
            }, {
                //使用
                runUseSkill()
            })
        } else {
            runUseSkill()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return
        }

        when (requestCode) {
            4098 -> {
                // Only the user picker started by showChatLimitDialog is handled; a missing or
                // empty uids list makes no call.
                val selectedUserIds = data?.getStringArrayListExtra("uids")
                if (selectedUserIds.isNullOrEmpty()) {
                    return
                }
                viewModel.shareToMembers(selectedUserIds)
            }
        }
    }

}
