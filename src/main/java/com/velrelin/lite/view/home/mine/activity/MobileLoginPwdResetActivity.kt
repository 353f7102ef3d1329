/*
 * Resets an account password by phone: the user enters an account number, picks a country,
 * requests an SMS code, and submits the code with a new password. The country is detected at start
 * or returned by CountrySelectActivity, and showCountry redraws it. The get-code button opens
 * SmsSelectDialog and then SmsVerifyDialog before requestCode asks the view model to send a code.
 * The verifyCodeStatus observer locks the button for a 60-second countdown. submit checks the
 * fields and calls resetPwdMobile, and the resetResult observer closes the screen.
 */
package com.velrelin.lite.view.home.mine.activity

import app.accountbind.AccountBindViewModel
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
import android.view.View
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CountryBean
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityRegisterBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.lite.view.user.activity.CountrySelectActivity
import app.config.ConfigData2
import uievent.CommonUiEventController2
import share.dialogs.SmsSelectDialog
import share.dialogs.SmsVerifyDialog
import image.ImageLoader
import toast.ToastUtils
import app.util2.AppUtils
import app.util2.ResourceUtils

class MobileLoginPwdResetActivity : ModelActivity<ActivityRegisterBinding, AccountBindViewModel>() {


    /**
     * Null until it is detected or selected; requestCode refuses to send a code while it is null.
     */
    var country: CountryBean? = null
    /**
     * Reread from the input in both submit and requestCode, so it always reflects the field at the
     * time of the call.
     */
    private var account: String? = ""
    var password: String? = ""
    var code: String? = ""

    //倒计时
    var countDownTimer: CountDownTimer? = null

    //验证码输入框监听
    private var codeWatcher: TextWatcher? = null

    /**
     * Does nothing when country is null; for an area_code of 86 the label reads "+86".
     */
    @SuppressLint("SetTextI18n")
    private fun showCountry() {
        country?.let {
            binding.areaCode.text = "+" + it.area_code
            ImageLoader.with(this).load(it.countryFlag).into(binding.imageCountry)
        }
    }

    private fun submit() {
        // Only the code is trimmed of whitespace and control characters; spaces in the account or
        // password are kept and count toward validation.
        code = binding.registerCode.text.toString().trim { it <= ' ' }
        password = binding.registerPassword.text.toString()
        account = binding.account.text.toString()
        // An empty account, password or code all give the same toast.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            ToastUtils.show(this, R.string.register_allInfo)
            return
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(this, R.string.register_allInfo)
            return
        }

        //必须是字母或数字且长度必须要在6位到20位之间
        if (!Regex("[a-zA-Z0-9]{6,20}").matches(password!!)) {
            // Shown, for example, for "abc12" (five characters) or "abc_123" (underscore not
            // allowed), since the regex must match the whole password.
            ToastUtils.show(this, R.string.register_password)
            return
        }
        // Reached only after every check passes, and the three values come from toString, so the
        // non-null assertions hold; the password is passed through AppUtils.md5OrEmpty before
        // sending.
        viewModel.resetPwdMobile(account!!, AppUtils.md5OrEmpty(password), code!!)
    }

    /**
     * type is the option chosen in SmsSelectDialog and is forwarded unchanged with the account and
     * the country's area code.
     */
    private fun requestCode(type: Int) {
        account = binding.account.text.toString()
        if (country == null || TextUtils.isEmpty(account)) {
            ToastUtils.show(this, R.string.register_allInfo)
            return
        }
        viewModel.verifyThirdCode(type, account!!, country!!.area_code)
    }

    private fun createObserver() {
        viewModel.verifyCodeStatus.observe(this@MobileLoginPwdResetActivity) {
            ToastUtils.show(this@MobileLoginPwdResetActivity, R.string.code_had_send)
            binding.registerGetCode.isEnabled = false
            binding.registerGetCode.setTextColor(
                ResourceUtils.getColor2(
                    this@MobileLoginPwdResetActivity,
                    R.color.text_hint
                )
            )
            // 60,000 ms counted in 1,000 ms ticks; onTick shows whole seconds left, so 59,400 ms
            // displays "59", and onFinish re-enables the button and restores its label and colour.
            countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
                override fun onTick(l: Long) {
                    binding.registerGetCode.text = (l / 1000).toString()
                }

                override fun onFinish() {
                    binding.registerGetCode.isEnabled = true
                    binding.registerGetCode.text =
                        resources.getString(R.string.register_getCode)
                    binding.registerGetCode.setTextColor(
                        ResourceUtils.getColor2(
                            this@MobileLoginPwdResetActivity,
                            R.color.text_menu
                        )
                    )
                }
            }
            // Kept in the field so onDestroy can cancel it before the activity goes away.
            countDownTimer!!.start()
        }

        // Any emitted value closes the screen; the value itself is not inspected.
        viewModel.resetResult.observe(this@MobileLoginPwdResetActivity) {
            finish()
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Autofill exists from API 26, so the whole window is excluded from it only there.
        if (Build.VERSION.SDK_INT >= 26) {
            window.decorView.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS)
        }
        // Selected means the password is hidden; the click handler below flips this state together
        // with the icon and transformation.
        binding.imageShowPassword.isSelected = true



        commonToolbar!!.setToolbarTitle(R.string.forget_edit_pwd2)

        binding.registerNext.setText(R.string.sure)

        country = ConfigData2.detectCountry(applicationContext)
        showCountry()
        binding.registerGetCode.setOnClickListener {
            // An empty account silently ignores the tap, whereas requestCode shows a toast for the
            // same case.
            if (TextUtils.isEmpty(binding.account.text.toString())) {
                return@setOnClickListener
            }
            val dialog = SmsSelectDialog(this) { type ->
                SmsVerifyDialog(this).showVerify {
                    requestCode(type)
                }
            }
            dialog.show()
        }
        binding.registerNext.setOnClickListener {
            submit()
        }
        binding.imageShowPassword.setOnClickListener {
            if (binding.imageShowPassword.isSelected) {
                binding.imageShowPassword.isSelected = false
                binding.imageShowPassword.setImageResource(R.drawable.icon_display_password)

                binding.registerPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                binding.imageShowPassword.isSelected = true
                binding.imageShowPassword.setImageResource(R.drawable.icon_hide_password)
                binding.registerPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
            // Moves the cursor back to the end, because swapping the transformation method can
            // move it.
            binding.registerPassword.setSelection(binding.registerPassword.text.length)
        }

        binding.llChoseCountry.setOnClickListener {
            val intent = Intent(this, CountrySelectActivity::class.java)
            intent.putExtra("area", true)
            // 4353 is the request code matched in onActivityResult to read the chosen country.
            startActivityForResult(intent, 4353)
        }

        createObserver()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            4353 -> if (data != null) {
                // A failing cast is swallowed, and the current country stays as it was.
                try {
                    val country =
                        data.getSerializableExtra("country") as CountryBean?
                    if (country != null) {
                        this.country = country
                        showCountry()
                    }
                } catch (e: Exception) {
                }
            }
            // 4354 is the same code Starter.start uses; an OK result here is passed on to this
            // activity's caller, and the activity then closes.
            4354 -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onDestroy() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        if (codeWatcher != null) binding.registerCode.removeTextChangedListener(
            codeWatcher
        )
        codeWatcher = null
        super.onDestroy()
    }


    /**
     * Hides the controller's title but shows both the back and close buttons, then builds a
     * default toolbar.
     */
    override fun setToolbar(): CommonToolbar {
        commonController?.titleVisible = false
        commonController?.setEventHandler(object : CommonUiEventController2() {
            override fun shouldShowBack(): Boolean {
                return true
            }

            override fun shouldShowClose(): Boolean {
                return true
            }
        })
        return CommonToolbar.Builder().build(this)
    }

    companion object Starter {
        /**
         * Starts this screen for a result with request code 4354, so the caller receives the
         * outcome in its own onActivityResult.
         */
        fun start(context: Activity, type: Int) {
            val intent = Intent(context, MobileLoginPwdResetActivity::class.java).apply {
                putExtra("type", type)
            }
            context.startActivityForResult(intent, 4354)
        }

    }

}
