/*
 * Collects avatar, nickname, sex and country, plus an optional state, to complete the cached
 * user's profile. loadUserInfo seeds the fields from UserCache and an optional "select_country"
 * extra, and initView then shows them. Each edit (text watcher, gallery picker, radio group,
 * country and state result launchers) updates a field and calls updateFinishButton. That keeps the
 * finish button enabled only when every required value is present and at least one differs from
 * the cache. A click on finish sends the values to the view model. When its loadingState emits
 * true, the screen logs analytics and closes.
 */
package com.velrelin.lite.view.home.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CountryBean
import com.lorvofen.liaoba.bean.CountryState
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityPerfectUserDetailsBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.lite.view.user.activity.CountrySelectActivity
import com.velrelin.lite.view.user.activity.CountryStateSelectActivity
import app.accountbind.PerfectUserDetailViewModel
import app.analytics.AnalyticsManager
import app.picker2.MediaPickCallback
import app.picker2.PictureSelectHelper
import image.ImageLoader
import app.users.UserCache
import app.util2.DensityUtils
import app.util2.ResourceUtils
import statusbar.StatusBarUtils
import toast.ToastUtils

class PerfectUserDetailsActivity : ModelActivity<ActivityPerfectUserDetailsBinding, PerfectUserDetailViewModel>() {

    private var nicknameWatcher: TextWatcher? = null
    /**
     * 0 means unset, 1 comes from R.id.boy and 2 from R.id.girl. updateFinishButton needs it to be
     * above 0.
     */
    private var sex = 0
    private var avatarUrl = ""
    private var nickname = ""
    private var country: CountryBean? = null
    private var selectedState: CountryState? = null
    /**
     * Built on first use, which can be the onDestroy call if the avatar was never tapped.
     */
    private val picker by lazy {
        PictureSelectHelper(this)
    }
    /**
     * Registered as a field initializer so it exists before the activity starts. A country is
     * replaced only when the id changes, and the old state is then cleared. Picking the same id
     * again leaves both untouched.
     */
    private val countryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            AnalyticsManager.getInstance().firebaseAnalytics.logEvent("SC_Login_Perfect_Country_Selected", null)
            val newData = it.data?.getSerializableExtra("country") as? CountryBean
            if (country?.id != newData?.id) {
                country = newData
                selectedState = null
                updateCountryText()
                updateStateText()
            }
        }
    }
    /**
     * Updates the existing selectedState in place, or creates one when none exists. Either way
     * both id and name come from the result extras and may be null.
     */
    private val stateLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val stateId = it.data?.getStringExtra("country_state_id")
            val stateName = it.data?.getStringExtra("country_state_name")
            selectedState?.run {
                id = stateId
                this.stateName = stateName
            } ?: CountryState().apply {
                id = stateId
                this.stateName = stateName
            }.let {
                selectedState = it
            }
            updateStateText()
        }
    }

    /**
     * Returning null means no toolbar is built. The status bar is made transparent instead.
     */
    override fun setToolbar(): CommonToolbar? {
        StatusBarUtils.setLightStatusBar(this, false)
        StatusBarUtils.setTransparentStatusBar(this)
        return null
    }

    private fun updateFinishButton() {
        // Elvis binds tighter than !=, so with no cached user sex is compared against 0. Example:
        // no cache and sex=1 counts as changed.
        val isChanged1 = sex != UserCache.getCachedUser()?.sex2 ?: 0
        val isChanged2 = nickname != UserCache.getUserName()
        val isChanged3 = avatarUrl != UserCache.getAvatar()
        val isChanged4 = country?.name != UserCache.getCachedUser()?.countryName
        val isChanged = isChanged1 || isChanged2 || isChanged3 || isChanged4

        val isVerified = nickname.isNotEmpty() && avatarUrl.isNotEmpty() && sex > 0 && country?.name?.isNotEmpty() ?: false
        // Example: all four values filled but identical to the cache leaves the button disabled.
        binding.finish.isEnabled = isVerified && isChanged
    }

    private fun trackFinish(){
        AnalyticsManager.getInstance().firebaseAnalytics.logEvent("SC_Login_Perfect_Finish", null)
        AnalyticsManager.getInstance().trackCustomEvent("Perfect_Finish", null)
        finish()
    }
    override fun initEvent() {
        super.initEvent()
        // A true value is treated as completion. It logs the finish events and closes the screen.
        viewModel.loadingState.observe(this) {
            if (it) {
                trackFinish()
            }
        }
        binding.nickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // The raw text is compared with the stored trimmed nickname. Typing "ab "
                // therefore re-enters this branch and logs the event on each change.
                // Whitespace-only text stores "", so the button stays disabled.
                if (editable != null && editable.toString().isNotEmpty() && editable.toString() != nickname) {
                    nickname = editable.toString().trim()
                    updateFinishButton()
                    AnalyticsManager.getInstance().trackBundleEvent("SC_Login_Perfect_Nickname_Filled", null)
                    ToastUtils.logEvent("FireBase_Event","SC_Login_Perfect_Nickname_Filled")
                } else if (editable.isNullOrEmpty()) {
                    nickname = ""
                    updateFinishButton()
                }
            }
        })
        binding.country.setOnClickListener {
            val intent = Intent(this, CountrySelectActivity::class.java)
            countryLauncher.launch(intent)
        }
        binding.frAvatar.setOnClickListener {
            // The callback is replaced on every tap. Only the single-path result is used. It sets
            // avatarUrl, shows the image and re-checks the button.
            picker.setCallback(object : MediaPickCallback {
                override fun onPathResult(result: String) {
                    avatarUrl = result
                    ImageLoader.with(this@PerfectUserDetailsActivity).load(avatarUrl).into(binding.avatar)
                    updateFinishButton()
                }

                override fun onMediaResult(result: List<LocalMedia>) {}
                override fun onPathsResult(result: List<String>) {}

            })
            picker.openDefaultGallery()
        }
        binding.sexRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            AnalyticsManager.getInstance().firebaseAnalytics.logEvent("SC_Login_Perfect_Sex_Selected", null)
            // Any other checked id leaves sex unchanged.
            when (checkedId) {
                R.id.boy -> sex = 1
                R.id.girl -> sex = 2
            }
            updateFinishButton()
        }
        binding.finish.setOnClickListener {
            // Re-checks the requirements before the call. This check needs a non-empty country id,
            // while the button state checks the country name.
            if (avatarUrl.isNotEmpty() && nickname.isNotEmpty() && sex > 0 && country?.id?.isNotEmpty() == true) {
                viewModel.setUserInfo(avatarUrl, nickname, sex, country, selectedState)
            }
        }
        binding.iconFinish.setOnClickListener {
            finish()
        }
        binding.baseView.setOnClickListener {
            finish()
        }
        binding.countryState.setOnClickListener {
            // The state picker opens only once the country has an id, and it receives that id.
            country?.id?.let {
                val intent = CountryStateSelectActivity.newIntent(this, it)
                stateLauncher.launch(intent)
            }
        }
    }

    override fun initView(bundle: Bundle?) {
        // Must run first, so the fields are filled before they are bound to the views below.
        loadUserInfo()
        // init activity切换
        overridePendingTransition(R.anim.window_enter_anim_bottom, R.anim.window_close_anim_bottom)
        // init 视图大小
        val baseWT = DensityUtils.getScreenHeight(this) * 0.895
        binding.baseContent.run {
            val lp = this.layoutParams
            // Example: a 2000 px screen gives 1790.0, and adding 0.5 then truncating rounds to
            // 1790.
            lp.height = (baseWT + 0.5f).toInt()
            this.layoutParams = lp
        }
        ImageLoader.with(this).load(avatarUrl).into(binding.avatar)
        binding.nickname.setText(nickname)
        // With no cached sex, 0 is passed to the radio group in place of a button id.
        val checkedId = when (sex) {
            1 -> R.id.boy
            2 -> R.id.girl
            else -> 0
        }
        binding.sexRadioGroup.check(checkedId)
        updateCountryText()
        updateStateText()
    }

    private fun loadUserInfo() {
        val user = UserCache.getCachedUser()
        user?.let {
            nickname = it.name ?: ""
            avatarUrl = it.avatar ?: ""
            sex = it.sex2
            // Built from the cached user's fields with an empty third argument. The state keeps
            // only its name, and its id stays null until a state is picked.
            country = CountryBean(it.countryId,it.countryName,"",it.country_url)
            selectedState = CountryState().apply {
                stateName = it.userState
            }
        }

        try {
            // The extra overrides the cached country. A failed cast or read is swallowed, so the
            // cached value stays.
            val select = intent.getSerializableExtra("select_country") as CountryBean?
            select?.run {
                country = this
                updateCountryText()
            }
        } catch (ignore: Exception) { }
    }

    private fun updateCountryText() {
        // Does nothing while country is null. Otherwise it also re-evaluates the finish button.
        country?.let {
            binding.country.setText(it.name)
            binding.country.setTextColor(ResourceUtils.getColor2(this@PerfectUserDetailsActivity,R.color.text_normal))
            updateFinishButton()
        }
    }

    private fun updateStateText() {
        if (!TextUtils.isEmpty(selectedState?.stateName)) {
            binding.countryState.setText(selectedState?.stateName)
        } else {
            // "---" stands in when the state has no name.
            binding.countryState.setText("---")
        }
    }

    override fun finish() {
        super.finish()
        // Plays the same bottom animation pair that initView applied on open.
        overridePendingTransition(R.anim.window_enter_anim_bottom, R.anim.window_close_anim_bottom)
    }

    override fun onDestroy() {
        // Unregisters both launchers and drops the picker callback, so neither refers to this
        // activity after destruction.
        countryLauncher.unregister()
        stateLauncher.unregister()
        binding.nickname.removeTextChangedListener(nicknameWatcher)
        binding.nickname.clearFocus()
        nicknameWatcher = null
        picker.setCallback(null)
        super.onDestroy()
    }
}
