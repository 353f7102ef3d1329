/*
 * Binds a phone number to the account. The user picks a country code, asks for an SMS code through
 * two dialogs, and submits the number and code, plus a hashed password only when the has_email
 * extra is false. The view model's verifyCodeStatus starts a 60-second resend countdown on the
 * code button. Its codeResult saves the number, returns RESULT_OK and closes the screen. The
 * chosen country lives in country: detection fills it first and CountrySelectActivity's result can
 * replace it. Both the code request and submit refuse to run while it is null.
 */
package com.velrelin.lite.view.home.mine.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import app.accountbind.AccountBindViewModel
import app.config.ConfigData2
import app.util2.AppUtils
import app.util2.ResourceUtils
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CountryBean
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityRegisterBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.lite.view.user.activity.CountrySelectActivity
import image.ImageLoader
import share.dialogs.SmsSelectDialog
import share.dialogs.SmsVerifyDialog
import toast.ToastUtils

/**
 * 绑定手机号：区号、手机号、验证码，已绑定邮箱时不再设置密码
 */
class MobileBindActivity : ModelActivity<ActivityRegisterBinding, AccountBindViewModel>() {

    private var country: CountryBean? = null
    /**
     * Read from the "has_email" extra that start writes. When true, the password field and its
     * toggle are hidden, the password rule in submit is skipped, and an empty string is sent as
     * the password.
     */
    private var hasEmail = false
    private var countDownTimer: CountDownTimer? = null

    override fun initView(savedInstanceState: Bundle?) {
        hasEmail = intent.getBooleanExtra("has_email", false)
        if (hasEmail) {
            binding.registerPassword.visibility = View.GONE
            binding.imageShowPassword.visibility = View.GONE
        }
        binding.registerNext.setText(R.string.sure)
        // The detected country may be null. In that case showCountry leaves the area code and flag
        // as laid out, and both buttons show the mobile hint until a country is picked.
        country = ConfigData2.detectCountry(applicationContext)
        showCountry()
        binding.llChoseCountry.setOnClickListener {
            val intent = Intent(this, CountrySelectActivity::class.java)
            intent.putExtra("area", true)
            startActivityForResult(intent, 4353)
        }
        binding.registerGetCode.setOnClickListener {
            // Trimming with this predicate strips spaces and control characters from both ends, so
            // "  123 " becomes "123".
            val mobile = binding.account.text.toString().trim { it <= ' ' }
            if (mobile.isEmpty() || country == null) {
                ToastUtils.show(this, R.string.mobile_enter_hint)
                return@setOnClickListener
            }
            // The code request is sent from SmsVerifyDialog's showVerify callback, using the type
            // chosen in SmsSelectDialog. country!! holds because the null case returned above and
            // onActivityResult only assigns a non-null CountryBean.
            SmsSelectDialog(this) { type ->
                SmsVerifyDialog(this).showVerify { viewModel.requestThirdCode(type, mobile, country!!.area_code) }
            }.show()
        }
        binding.registerNext.setOnClickListener { submit() }
        // The countdown starts only when the view model posts verifyCodeStatus, not when the
        // button is tapped.
        viewModel.verifyCodeStatus.observe(this) { startCountDown() }
        viewModel.codeResult.observe(this) {
            ToastUtils.show(this, R.string.bind_success)
            // The saved number is read from the field again when the bind succeeds, trimmed the
            // same way as in submit.
            AppUtils.putString("mobile", binding.account.text.toString().trim { it <= ' ' })
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showCountry() {
        country?.let {
            binding.areaCode.text = "+" + it.area_code
            ImageLoader.with(this).load(it.countryFlag).into(binding.imageCountry)
        }
    }

    private fun submit() {
        val mobile = binding.account.text.toString().trim { it <= ' ' }
        val code = binding.registerCode.text.toString().trim { it <= ' ' }
        val password = binding.registerPassword.text.toString()
        if (mobile.isEmpty() || country == null) {
            ToastUtils.show(this, R.string.mobile_enter_hint)
            return
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(this, R.string.code_verification_enter_hint)
            return
        }
        // The password rule applies only without an email: the whole string must be 6 to 20 ASCII
        // letters or digits. For example, "abc12" (5 characters) and "abc 123" (a space) both
        // fail.
        if (!hasEmail && !Regex("[a-zA-Z0-9]{6,20}").matches(password)) {
            ToastUtils.show(this, R.string.register_password)
            return
        }
        // With an email, the password argument is an empty string. Without one, the entered
        // password goes through AppUtils.md5OrEmpty before being sent.
        viewModel.bindMobile(country!!.area_code, mobile, if (hasEmail) "" else AppUtils.md5OrEmpty(password), code)
    }

    private fun startCountDown() {
        ToastUtils.show(this, R.string.code_had_send)
        binding.registerGetCode.isEnabled = false
        binding.registerGetCode.setTextColor(ResourceUtils.getColor2(this, R.color.text_hint))
        // Any running timer is cancelled first, so two countdowns never write to the button at
        // once after a second code request.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(l: Long) {
                // Shows whole seconds left. A tick with 59999 ms remaining shows 59. The timer
                // runs 60000 ms with a tick every 1000 ms.
                binding.registerGetCode.text = (l / 1000).toString()
            }

            // Restores the enabled state, label and colour that startCountDown changed.
            override fun onFinish() {
                binding.registerGetCode.isEnabled = true
                binding.registerGetCode.setText(R.string.register_getCode)
                binding.registerGetCode.setTextColor(ResourceUtils.getColor2(this@MobileBindActivity, R.color.text_menu))
            }
        }.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the country picker's request code is handled. The extra must cast to CountryBean;
        // otherwise the current country is kept.
        if (resultCode == Activity.RESULT_OK && requestCode == 4353) {
            (data?.getSerializableExtra("country") as? CountryBean)?.let {
                country = it
                showCountry()
            }
        }
    }

    override fun onDestroy() {
        // Cancelling here stops later ticks and onFinish from touching the binding after the
        // screen is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.bing_mobile_first).build(this)
    }

    companion object {
        /**
         * Callers pass whether an email is already bound, and that flag decides the password step
         * through has_email.
         */
        fun start(activity: Activity, hasEmail: Boolean) {
            val intent = Intent(activity, MobileBindActivity::class.java)
            intent.putExtra("has_email", hasEmail)
            // 4097: the callers reload the bind info on RESULT_OK
            activity.startActivityForResult(intent, 4097)
        }
    }
}
