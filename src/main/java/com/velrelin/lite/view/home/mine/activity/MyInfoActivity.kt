/*
 * Shows the cached user's profile fields in rows and lets each one be edited. Every change goes
 * through the view model, and only on its success callback is the new value written into the
 * cached User object and its row. Nickname and signature come back from a text-edit screen marked
 * by a tag. Country and state come from selection screens, each through its own result launcher.
 * Sex and birthday use picker dialogs, and the avatar goes through the inherited picture selector
 * into onPathResult. While the country is empty, back and key presses show a hint instead of
 * leaving.
 */
package com.velrelin.lite.view.home.mine.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CountryBean
import com.lorvofen.liaoba.bean.Sex
import com.lorvofen.liaoba.bean.User
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityMyInfoBinding
import com.velrelin.lite.event.UserUpdateCountryEvent
import com.velrelin.lite.ui.base.ModelPictureSelectorActivity
import com.velrelin.lite.view.user.activity.CountrySelectActivity
import com.velrelin.lite.view.user.activity.CountryStateSelectActivity
import app.accountbind.PerfectUserDetailViewModel
import app.picker.PickerDialogs
import app.picture.PictureConfig
import app.users.EventBusHelper
import app.users.LevelHelper
import app.users.UserCache
import app.util2.ChatDialogs
import app.util2.DateFormatter
import util.SexFormatter
import app.util2.StringFormatter
import app.util2.loadAvatar
import java.util.Date
import uievent.CommonUiEventController2
import toast.ToastUtils

class MyInfoActivity : ModelPictureSelectorActivity<ActivityMyInfoBinding, PerfectUserDetailViewModel>() {
    /**
     * Read once, on first use; a blank User stands in when the cache returns null. Later edits
     * mutate this one instance, so it and the rows stay in step for the life of the screen.
     */
    private val user by lazy { UserCache.getCachedUser() ?: User() }

    private val picker by lazy { PickerDialogs(this) }

    /**
     * Launchers are registered as field initializers, before the activity is created, as the
     * Activity Result API requires; each one routes its result to its own handler.
     */
    private val countryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleCountryResult(it) }

    private val stateLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleStateResult(it) }

    /**
     * Shared by the nickname, signature and hobby editors; handleTagResult tells their results
     * apart by the "tag" extra.
     */
    private val textLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleTagResult(it) }

    override fun initView(savedInstanceState: Bundle?) {
        // A "router_action" of "2" opens the nickname editor at once; "2" is also the tag the
        // editor returns for a nickname.
        if (intent.getStringExtra("router_action") == "2") {
            openNicknameEditor()
        }
        binding.myAvatar.loadAvatar(user.getAvatar())
        binding.userNickname.setContent(user.getNickname())
        binding.userSex.setContent(SexFormatter.getLabel(user.getSex()))
        binding.userBirthday.setContent(user.birthday)
        binding.userCountry.setContent(user.countryName)
        // A null or empty state shows "---".
        binding.userState.setContent(if (TextUtils.isEmpty(user.userState)) "---" else user.userState)
        binding.userHobby.setContent(user.love)
        binding.userSign.setContent(user.sign)
    }

    override fun initEvent() {
        binding.myAvatar.setOnClickListener { onAvatarClick() }
        binding.userNickname.setOnClickListener { onNicknameClick() }
        binding.userSex.setOnClickListener { onSexClick() }
        binding.userBirthday.setOnClickListener { onBirthdayClick() }
        binding.userCountry.setOnClickListener { onCountryClick() }
        binding.userHobby.setOnClickListener { onHobbyClick() }
        binding.userLabel.setOnClickListener { onLabelClick() }
        binding.userSign.setOnClickListener { onSignClick() }
        binding.userState.setOnClickListener { onStateClick() }
        // The toolbar back button goes through onBackClick, so the country check applies there
        // too.
        commonToolbar?.img_toolbar_back_button?.setOnClickListener { onBackClick() }
    }

    private fun onStateClick() {
        // The current country id is passed so that the state list belongs to that country.
        val intent = CountryStateSelectActivity.newIntent(this@MyInfoActivity, user.getCountryId(), true)
        stateLauncher.launch(intent)
    }

    private fun onSignClick() {
        // "8" marks the signature; the row's current text is passed in as the starting value.
        val intent = MyInfoTextEditActivity.createIntent(this, "8", binding.userSign.getContent())
        textLauncher.launch(intent)
    }

    private fun onLabelClick() {
    }

    private fun onHobbyClick() {
        val intent = MyInfoTextEditActivity.createIntent(this, "love", binding.userHobby.getContent())
        textLauncher.launch(intent)
    }

    private fun onBackClick() {
        // With a country set, this calls super.onBackPressed directly and does not go through this
        // activity's own back handling.
        if (TextUtils.isEmpty(user.countryName)) showCountryHint() else super.onBackPressed()
    }

    private fun onCountryClick() {
        countryLauncher.launch(
            CountrySelectActivity.newIntent(
                this@MyInfoActivity,
                canChangeArea = true
            )
        )
    }

    private fun onBirthdayClick() {
        pickBirthday()
    }

    private fun onSexClick() {
        picker.showSexPicker(user.getSex()) { onSexPicked(it) }
    }

    private fun onNicknameClick() {
        openNicknameEditor()
    }

    private fun openNicknameEditor() {
        val intent = MyInfoTextEditActivity.createIntent(this, "2", binding.userNickname.getContent())
        textLauncher.launch(intent)
    }

    private fun onAvatarClick() {
        // Compression is enabled only for SVIP users, at most one picture can be picked, and the
        // chosen path arrives in onPathResult.
        getPictureSelector().openGallery(
            PictureConfig.Companion.Builder()
                .setCompressEnabled(LevelHelper.isSvip())
                .setMaxSelectNum(1)
                .build()
        )
    }


    private fun onSexPicked(sex: Sex) {
        // The first lambda handles errors and the second handles success. A refused change leaves
        // both the cached sex and the row as they were.
        viewModel.setGender(sex.id.toInt(), {
            // 606: the server refused the change
            if (it.code == 606) {
                showActionFailureTips()
            }
        }) {
            user.setSex(sex.id)
            binding.userSex.setContent(SexFormatter.getLabel(sex.id))
        }
    }

    private fun showActionFailureTips() {
        ToastUtils.showToast(this@MyInfoActivity, R.string.action_failure_tips)
    }

    private fun pickBirthday() {
        // The row's current birthday text seeds the picker.
        picker.showDatePicker(binding.userBirthday.getContent()) {
            onBirthdayPicked(it)
        }
    }

    private fun onBirthdayPicked(date: Date) {
        // 536112000 seconds = 17 years
        if (LevelHelper.getCurrentTime() - DateFormatter.dateToMillis(date) / 1000 < 536112000L) {
            ChatDialogs.showMessageDialog(
                this,
                getString(R.string.reset),
                getString(R.string.user_birthday_limit_hint, "17"),
                true
            ) { onBirthdayLimitConfirmed(it) }
            return
        }
        // The date is sent as yyyy-MM-dd; the value returned on success is what gets stored and
        // shown.
        viewModel.setBirthday(DateFormatter.dateToString(date, "yyyy-MM-dd")) {
            user.birthday = it
            binding.userBirthday.setContent(it)
        }
    }

    private fun onBirthdayLimitConfirmed(it: String) {
        pickBirthday()
    }

    override fun setToolbar(): CommonToolbar {
        // Default handling is turned off and both back intercepts return true, so the controller
        // reports back events as intercepted.
        commonController?.defaultEnabled = false
        commonController?.setEventHandler(object : CommonUiEventController2() {
            override fun onInterceptBack(): Boolean {
                return true
            }

            override fun onInterceptKeyBack(): Boolean {
                return true
            }
        })
        return CommonToolbar.Builder().setTitle(R.string.user_info).build(this)
    }

    private fun showCountryHint() {
        ChatDialogs.showMessageDialog(
            this,
            getString(R.string.sure),
            getString(R.string.user_edit_country_hint),
            true
        ) {
            onCountryHintConfirmed()
        }
    }

    private fun onCountryHintConfirmed() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each launcher is unregistered after super.onDestroy.
        countryLauncher.unregister()
        stateLauncher.unregister()
        textLauncher.unregister()
    }

    override fun onPathResult(avatar: String) {
        // The picked path is uploaded through the view model; on success the returned value
        // replaces the avatar in the cached user and in the view.
        viewModel.setAvatarByPath(avatar) {
            user.setAvatar(it)
            binding.myAvatar.loadAvatar(it)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // This checks the country row's text, not user.countryName. Any key, not only back, shows
        // the hint and returns false while that text is empty.
        return if (TextUtils.isEmpty(binding.userCountry.getContent())) {
            showCountryHint()
            false
        } else super.onKeyDown(keyCode, event)
    }

    private fun handleCountryResult(result: ActivityResult) {
        if (result.resultCode != RESULT_OK) return
        // A missing result, or one that is not a CountryBean, ends here silently.
        val bean = result.data?.getSerializableExtra("country") as? CountryBean ?: return
        viewModel.setCountry(bean, {
            // On failure, errorData is read as milliseconds and shown as the time to try again.
            val countAt = DateFormatter.millisToString(it.errorData, "yyyy-MM-dd HH:mm")
            showTryAgainDialog(countAt)
        }) {
            user.setCountryId(it.getId())
            user.setCountryName(it.getName())
            user.setCountry_url(it.getCountryFlag())
            binding.userCountry.setContent(it.getName())
            // Other subscribers learn of the new country through this event.
            EventBusHelper.post(UserUpdateCountryEvent(it))
        }
    }

    private fun handleStateResult(result: ActivityResult) {
        if (result.resultCode != RESULT_OK) return
        val stateId = result.data?.getStringExtra("country_state_id")
        val stateName = result.data?.getStringExtra("country_state_name")
        // A missing state id is sent as 0. The name is taken from the same result and may be null.
        viewModel.setProvince(stateId?.toInt() ?: 0) {
            user.userState = stateName
            binding.userState.setContent(stateName)
        }
    }

    private fun handleTagResult(result: ActivityResult) {
        if (result.resultCode != RESULT_OK) return
        val tag = result.data?.getStringExtra("tag")
        val content = result.data?.getStringExtra("content")
        // Only tag "2" (nickname) and tag "8" (signature) lead to a request here.
        when (tag) {
            "2" -> {
                viewModel.setNickName(content) {
                    user.setNickname(it)
                    binding.userNickname.setContent(it)
                }
            }

            "8" -> {
                // A null signature returns without a request, while a nickname is passed on as it
                // is.
                if(content==null) return
                viewModel.setSign(content) {
                    user.sign=content
                    binding.userSign.setContent(content)
                }
            }
        }
    }

    private fun showTryAgainDialog(time: String) {
        // The retry time is placed into the formatted string resource.
        ChatDialogs.showMessageDialog(
            this,
            getString(R.string.sure),
            StringFormatter.format(R.string.try_in_with_time_format, time),
            true
        ) { onDialogConfirmed(it) }
    }

    private fun onDialogConfirmed(it: String) {
    }

    companion object

}
