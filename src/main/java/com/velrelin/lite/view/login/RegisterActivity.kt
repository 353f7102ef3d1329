/*
 * Drives a password reset by phone number: the user picks a country, requests an SMS code, then
 * submits the code with a new password. The country starts as the one ConfigData2.detectCountry
 * returns and can be replaced by the country picker's result; its area code is sent with the code
 * request. A code request passes through SmsSelectDialog and SmsVerifyDialog before it reaches the
 * view model, and a successful codeStateEvent locks the button for a 60-second countdown.
 * Submitting checks the fields, hashes the password and calls resetPassword, and a successful
 * resetPwdEvent closes the screen. Error and login events from the same view model are also
 * observed here and lead to ban dialogs, a keep-account dialog or navigation to MainActivity.
 */
package com.velrelin.lite.view.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.community.dialog.CommunityGuidelineDialog
import app.config.AppNavigator
import app.config.ConfigData2
import app.dialog2.ConfirmDialog
import app.login.LoginViewModel
import app.util2.AppUtils
import app.util2.DateFormatter
import app.util2.ResourceUtils
import app.util2.StringFormatter
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CountryBean
import com.lorvofen.liaoba.bean.User
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityRegisterBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.lite.view.home.main.MainActivity
import com.velrelin.lite.view.room.activity.WebViewActivity
import com.velrelin.lite.view.user.activity.CountrySelectActivity
import com.tencent.qcloud.tuicore.util.ToastUtil
import image.ImageLoader
import org.json.JSONException
import org.json.JSONObject
import share.dialogs.SmsSelectDialog
import share.dialogs.SmsVerifyDialog
import uievent.CommonUiEventController2
import toast.ToastUtils
import app.chatroom4.KeyboardUtils

/**
 * Binds ActivityRegisterBinding views to LoginViewModel; initEvent connects the view model's
 * LiveData events to the toasts, dialogs and finish calls below.
 */
class RegisterActivity : ModelActivity<ActivityRegisterBinding, LoginViewModel>() {

    private var type = 0
    /**
     * Stays null until detection or the picker supplies a country; sendVerifyCode refuses to send
     * while it is null.
     */
    private var country: CountryBean? = null
    /**
     * account, password and code are copied from the input fields only when a code is sent or the
     * form is submitted, not while the user types.
     */
    private var account: String? = null
    private var password: String? = null
    private var code: String? = null
    /**
     * Kept so onDestroy can cancel a countdown that is still running.
     */
    private var countDownTimer: CountDownTimer? = null
    private var textWatcher: TextWatcher? = null

    /**
     * Registered as a field initializer so it exists before the activity starts. Only a RESULT_OK
     * result whose "country" extra is a CountryBean changes the country; any other result keeps
     * the current one.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { res: ActivityResult ->
        if (res.resultCode != RESULT_OK) return@registerForActivityResult
        val data = res.data
        val selectCountry = data?.getSerializableExtra("country")
        if (selectCountry is CountryBean) {
            country = selectCountry
            updateCountryView()
        }
    }


    override fun initView(savedInstanceState: Bundle?) {

        getCommonController()?.defaultEnabled = false
        getCommonController()?.setEventHandler(object : CommonUiEventController2() {
            override fun interceptBack(): Boolean {
                return true
            }

            override fun interceptClose(): Boolean {
                return true
            }
        })
        // On API 26+ the whole window and all its child views are excluded from autofill, so the
        // account and password fields get no saved-credential suggestions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS;
        }
        // The selected state stands for a hidden password; the click listener in initEvent flips
        // this flag together with the transformation method.
        binding.imageShowPassword.isSelected = true
        commonToolbar?.setToolbarTitle(R.string.forget_edit_pwd2)
        binding.registerNext.setText(R.string.sure)
        // If detection returns null, updateCountryView leaves the flag and area code untouched
        // until the picker returns a country.
        this.country = ConfigData2.detectCountry(applicationContext)
        updateCountryView()
    }

    @SuppressLint("SetTextI18n")
    private fun updateCountryView() {
        if (this.country != null) {
            // The prefix is added here, so an area code of 86 shows as "+86".
            binding.areaCode.text = "+" + country?.area_code
            ImageLoader.with(this).load(country?.countryFlag).into(binding.imageCountry)
        }
    }


    override fun initEvent() {
        //发送验证码
        binding.registerGetCode.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            // An empty account field ends the click with no toast and no dialog.
            if (TextUtils.isEmpty(binding.account.text.toString())) return@setOnClickListener
            // Two steps: SmsSelectDialog supplies sid, then sendVerifyCode runs with that sid only
            // from SmsVerifyDialog's callback.
            SmsSelectDialog(this) { sid ->
                val verifyDialog = SmsVerifyDialog(this)
                verifyDialog.showVerify {
                    sendVerifyCode(sid)
                }
            }.show()
        }
        //下一步
        binding.registerNext.setOnClickListener {
            submitRegister()
        }
        binding.imageShowPassword.setOnClickListener {
            // Selected shows the text with the display icon; unselected masks it again with the
            // hide icon.
            if (binding.imageShowPassword.isSelected) {
                binding.imageShowPassword.isSelected = false
                binding.imageShowPassword.setImageResource(R.drawable.icon_display_password)
                binding.registerPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.imageShowPassword.isSelected = true
                binding.imageShowPassword.setImageResource(R.drawable.icon_hide_password)
                binding.registerPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Puts the cursor back after the last character once the transformation has changed.
            binding.registerPassword.setSelection(binding.registerPassword.text.length)
        }
        binding.llChoseCountry.setOnClickListener {
            val intent = CountrySelectActivity.IntentLauncher.newIntent(
                this,
                area = true
            )
            // The chosen country comes back through resultLauncher.
            resultLauncher.launch(intent)
        }

        this.viewModel.errorEvent.observe(this) {
            showBannedDialog(it.code, it.msg, it.errorData)
        }

        // The event is destructured by position, so its component order must match
        // showKeepAccountDialog's parameters (errorData, code, msg, pwd, account).
        this.viewModel.loginFailEvent.observe(this) { (errorData, code, msg, pwd, account) ->
            showKeepAccountDialog(errorData, code, msg, pwd, account)
        }

        this.viewModel.msgEvent.observe(this) {
            showErrorWithStatus(it)
        }

        //接收用户登录信息
        this.viewModel.userEvent.observe(this) {
            // The user is asserted non-null, so an event without a user throws here.
            val user = it.first!! // 登录返回的用户信息
            val type = it.second

            onLoadingDismiss()

            // When the guideline is needed, onLoginSuccess runs only from the dialog's agree
            // listener.
            if  (viewModel.isCommunityGuidelineNeeded(this)) {
                val guidelineDialog = CommunityGuidelineDialog()
                guidelineDialog.setAgreeListener {
                    onLoginSuccess(user, type)
                }

                guidelineDialog.show(
                    supportFragmentManager,
                    "CommunityGuideline"
                )
            } else {
                onLoginSuccess(user, type)
            }
        }

        this.viewModel.resetPwdEvent.observe(this) {
            // Both outcomes toast the returned message; only success closes the screen.
            if (it.first) {
                ToastUtil.toastShortMessage(it.second)
                closeOnSuccess()
            } else {
                ToastUtil.toastShortMessage(it.second)
            }
        }

        this.viewModel.codeStateEvent.observe(this) {
            // Only success starts the countdown; on failure the button stays enabled so the user
            // can retry.
            if (it.first) {
                ToastUtil.toastShortMessage(it.second)
                startCountDown()
            } else {
                ToastUtil.toastShortMessage(it.second)
            }
        }
    }

    override fun initData() {
    }

    private fun submitRegister() {


        // The code is trimmed of spaces and control characters (anything <= ' '). Password and
        // account are kept as typed, so a space in the password fails the pattern check below.
        this.code = binding.registerCode.text.toString().trim { it <= ' ' }
        this.password = binding.registerPassword.text.toString()
        this.account = binding.account.text.toString()


        // Checks run in order (account and password, then code, then password format); the first
        // failure shows a toast and stops.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            ToastUtils.showShort(this, R.string.register_allInfo)
            return
        }



        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(this, R.string.register_allInfo)
            return
        }

        // The whole password must be 6 to 20 ASCII letters or digits: "abc123" passes, while
        // "abc12" (five characters) and "abc 123" fail.
        if (password?.let { Regex("[a-zA-Z0-9]{6,20}").matches(it) } != true) {
            ToastUtils.showShort(this, R.string.register_password)
            return
        }

        // The password is sent as AppUtils.md5OrEmpty output, not as typed, and no country is
        // passed, unlike the code request.
        viewModel.resetPassword(account, AppUtils.md5OrEmpty(password), code)
    }

    private fun sendVerifyCode(sid:Int) {
        // The account is read again at send time, because the field may have changed after the
        // click check.
        this.account = binding.account.text.toString()
        if (country != null && !TextUtils.isEmpty(account)) {
            viewModel.sendVerificationCode(sid, account, country?.area_code)
        } else {
            ToastUtils.showShort(this, R.string.register_allInfo)
        }
    }

    /**
     * 登陆失败
     */
    fun showKeepAccountDialog(errorData: String?, code: Int, pt: String?,pwd:String?,account:String?) {
        // The loading state is dismissed before parsing, so a parse failure still clears it.
        onLoadingDismiss()

        val userId: String
        val userNo: String
        val frozenTime: String
        try {
            // Missing keys become empty strings. A null or malformed errorData makes JSONObject
            // throw, and the method returns with no dialog.
            val json = JSONObject(errorData.orEmpty())
            frozenTime = json.optString("frozen_time", "")
            userNo = json.optString("user_no", "")
            userId = json.optString("user_id", "")
        } catch (ex: JSONException) {
            return
        }

        val view: View = View.inflate(this, R.layout.dialog_confirm_tips_with_title, null)
        // "Keep account" shows a loading text and calls checkAndLogin with the parsed user_id plus
        // the original code, message, password and account. "Switch account" sets loginRedirecting
        // and goes back.
        val alertDialog = ConfirmDialog.Builder()
                .setCustomView(view)
                .setCancelVisible(true)
                .setConfirmButton(R.string.keep_account) { v ->
                    val loading = getString(R.string.login_loading)
                    onLoading(loading)
                    viewModel.checkAndLogin(userId, code, pt, pwd, account)
                }
                .setCancelButton(R.string.switch_account) {
                    ChoseLoginActivity.loginRedirecting = true
                    onBackPressed()
                }
                .build(this)

        val tipsView = view.findViewById<TextView>(R.id.tips)!!
        tipsView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        tipsView.setTextColor(ResourceUtils.getColor3(R.color.text_normal3))
        tipsView.setText(R.string.delete_account_apply_give_up_tips_content)

        // The title is filled with user_no and frozen_time, formatted as yyyy-MM-dd HH:mm:ss.
        view.findViewById<TextView>(R.id.tips_title)!!.text = StringFormatter.format(R.string.delete_account_apply_give_up_tips_title, userNo, DateFormatter.format(frozenTime, "yyyy-MM-dd HH:mm:ss"))
        alertDialog.show()
    }


    /**
     * 开始倒计时
     */
    fun startCountDown() {
        ToastUtils.showShort(this, R.string.code_had_send)
        binding.registerGetCode.isEnabled = false
        binding.registerGetCode.setTextColor(ResourceUtils.getColor(this, R.color.text_hint))
        // Runs for 60000 ms in 1000 ms steps, and each tick shows whole remaining seconds by
        // integer division, so 45300 ms shows "45". onFinish restores the label, the colour and
        // the enabled state.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Ticks and the finish skip view updates once the activity is finishing or
                // destroyed.
                if (isFinishing || isDestroyed) return
                binding.registerGetCode.text = (millisUntilFinished / 1000).toString()
            }

            override fun onFinish() {
                if (isFinishing || isDestroyed) return
                binding.registerGetCode.isEnabled = true
                binding.registerGetCode.text = resources.getString(R.string.register_getCode)
                binding.registerGetCode.setTextColor(ResourceUtils.getColor(this@RegisterActivity, R.color.text_menu))
            }
        }.start()
    }


    fun showBannedDialog(code: Int, pt: String, errorData: String) {

        // Both start empty, so when parsing fails the dialog still shows, with the server message
        // pt as its text.
        var bannedTips = ""
        var bannedImageUrl = ""
        try {
            val json = JSONObject(errorData)
            val bannedTime = json.optString("frozen_time", "")
            var bannedNo = json.optString("user_no", "")
            val banType = json.optInt("type", 0)
            if (!TextUtils.isEmpty(bannedNo)) {
                bannedNo = "ID:" + bannedNo + "\n\n"
            }

            // Type 1 picks the account text and type 3 the device text. Any other value, including
            // a missing type (read as 0), uses the generic ban-time text. Each variant ends with a
            // blank line.
            val banReason = when (banType) {
                1 -> StringFormatter.format(R.string.account_banned_with_time, DateFormatter.format(bannedTime, "yyyy-MM-dd HH:mm")) + "\n\n"
                3 -> StringFormatter.format(R.string.device_banned_with_time, DateFormatter.format(bannedTime, "yyyy-MM-dd HH:mm")) + "\n\n"
                else -> StringFormatter.format(R.string.account_ban_time, DateFormatter.format(bannedTime, "yyyy-MM-dd HH:mm")) + "\n\n"
            }
            // 没有封禁时间时显示接口返回的提示
            bannedTips = if (bannedTime.length == 0) {
                ""
            } else {
                // The text stacks the ID line (left out when user_no is empty), the reason and the
                // hint, for example "ID:123\n\n" + reason + hint. Without frozen_time the text
                // stays empty and pt is shown instead.
                bannedNo + banReason + getString(R.string.account_ban_hint)
            }
            bannedImageUrl = json.optString("frozen_url", "")
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }

        val view: View = View.inflate(this, R.layout.dialog_banned_tips, null)
        // The confirm button has no listener. The second button opens the responsibility URL in
        // WebViewActivity, titled with the rules text.
        val alertDialog = ConfirmDialog.Builder()
                .setCustomView(view)
                .setCancelVisible(false)
                .setConfirmButton(R.string.sure, null)
                .setCancelButton(R.string.violation_management_rules) { v ->
                    val url = AppUtils.getResponsibilityUrl()
                    val title = getString(R.string.violation_management_rules)
                    WebViewActivity.launcher.startTitled(this, url, title)
                }
                .build(this)

        val tipsView = view.findViewById<TextView> (R.id.tips)!!
        if (TextUtils.isEmpty(bannedTips)) {
            tipsView.text = pt
        } else {
            tipsView.text = bannedTips
        }
        // banned_img is shown only when frozen_url is present. The last argument to
        // AppNavigator.openMedia is true when the URL is not an image file.
        if (!TextUtils.isEmpty(bannedImageUrl)) {
            val imgView = view.findViewById<TextView>(R.id.banned_img)!!
            imgView.visibility = View.VISIBLE
            val finalFrozenUrl = bannedImageUrl
            imgView.setOnClickListener { v ->
               AppNavigator.openMedia(this, null, finalFrozenUrl, !AppUtils.isImageFile(finalFrozenUrl))

            }
        }
        alertDialog.show()
    }

    fun onLoginSuccess(user: User, type: Int) {
        // Marks the app as logged in before the branches below.
        AppUtils.putBoolean("isLogin", true)

        // Type 4 marks a mobile login and sets loginRedirecting; below it is treated like a new
        // registration.
        if (type == 4) {
            AppUtils.putBoolean("is_mobile_login", true)
            ChoseLoginActivity.loginRedirecting = true
        }

        if (this.type==3) {
            ToastUtils.showShort(this, getString(R.string.login_success))
        } else if (user.isRegister || type == 4) {
            // 新用户和手机号登录
            setNewUserFlags("")
        } else {
            // 老用户账号登录
            ToastUtils.showShort(this, getString(R.string.login_success))
        }


        // Opens MainActivity, returns RESULT_OK to the caller and closes this screen.
        startActivity(Intent(this, MainActivity::class.java))
        setResult(Activity.RESULT_OK)
        finish()
    }
    /**
     * Sets the new-user guide, reward and recommendation flags and records the registration on
     * ChoseLoginActivity.
     */
    fun setNewUserFlags(type: String) {
         AppUtils.putBoolean("show_home_guide", true)
         AppUtils.putBoolean("show_create_room_guide", true)
         AppUtils.putBoolean("show_rome_operation_guide", true)
         AppUtils.putBoolean("show_new_user_reward", true)
         AppUtils.putBoolean("show_new_user_recommend", true)
         AppUtils.putBoolean("is_new_user", true)
         ChoseLoginActivity.isNewUserRegistered = true

    }

    fun closeOnSuccess() {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK result for REQUEST_CODE_REGISTER_BIND_PHONE is passed on as RESULT_OK
        // before closing; country picks arrive through resultLauncher instead.
        if (resultCode != RESULT_OK) {
            return
        }

        if (requestCode == REQUEST_CODE_REGISTER_BIND_PHONE) {
            setResult(Activity.RESULT_OK)
            finish()
        }


    }

    /**
     * 取消计时
     */
    override fun onDestroy() {
        // Unregisters the launcher, cancels the countdown so no more ticks arrive, and detaches
        // the code field's watcher if one is set, all before the base class tears down.
        this.resultLauncher.unregister()
        if (null != countDownTimer) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
        if (textWatcher != null) {
            binding.registerCode.removeTextChangedListener(textWatcher)
            textWatcher = null
        }
        super.onDestroy()
    }

    /**
     * Built with the builder's defaults; initView sets the title.
     */
    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .build(this)
    }


    fun showErrorWithStatus(it: String) {
        // Clears the loading state first, so a failure message does not leave it showing.
        onLoadingDismiss()
        ToastUtils.showShort(this, it)
    }

    companion object {
        /**
         * The request code checked in onActivityResult.
         */
        const val REQUEST_CODE_REGISTER_BIND_PHONE = 0x1102
    }
}
