/*
 * Binds an email address to the account: the user fills in an email and a verification code, plus
 * a password unless the launch flag hides that field, and then submits them to the view model.
 * Tapping the get-code button checks the email, disables the button for a 60-second countdown and
 * asks the view model to send a code mail. Two LiveData observers react to the results: one shows
 * a "code sent" toast, the other returns the bound address to the caller and closes the screen.
 * Callers should use Launcher.start so that the flag extra is set and the result comes back
 * through onActivityResult.
 */
package com.velrelin.lite.view.home.mine.activity

import app.accountbind.AccountBindViewModel
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import com.lorvofen.base.widget.CommonToolbar
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityMailBindBinding
import com.velrelin.lite.ui.base.ModelActivity
import toast.ToastUtils
import uievent.CommonUiEventController2
import app.util2.AppUtils
import app.util2.ResourceUtils

class AccountBindMailActivity : ModelActivity<ActivityMailBindBinding, AccountBindViewModel>() {
    companion object Launcher {
        /**
         * Puts the is_bind_with_pwd flag into the intent, where initView reads it back; it
         * defaults to false when the extra is missing.
         */
        fun start(activity: Activity, bindWithPwd: Boolean) {
            val intent = Intent(activity, AccountBindMailActivity::class.java)
            intent.putExtra("is_bind_with_pwd", bindWithPwd)
            // Request code under which the bound mail address is returned
            activity.startActivityForResult(intent, 4098)
        }
    }

    /**
     * Kept so that onDestroy can cancel a countdown that is still running; each successful
     * sendCode call replaces it.
     */
    private var countDownTimer: CountDownTimer? = null

    private var bindWithPwd = false

    override fun initView(savedInstanceState: Bundle?) {
        bindWithPwd = intent.getBooleanExtra("is_bind_with_pwd", false)
        if (bindWithPwd) {
            // When the flag is true, the password field is hidden and the password format check
            // below is skipped.
            binding.password.visibility = View.GONE
        }

        binding.bindSubmit.setOnClickListener {
            // The trim predicate it <= ' ' strips spaces and control characters from both ends,
            // not only plain whitespace.
            val strEmail = binding.email.editableText.toString().trim { it <= ' ' }
            val strPwd = binding.password.editableText.toString().trim { it <= ' ' }
            val strCode = binding.codeEdit.editableText.toString().trim { it <= ' ' }
            // An empty email returns quietly with no toast, while a non-empty invalid one shows an
            // error hint.
            if (strEmail.isEmpty()) {
                return@setOnClickListener
            }
            if (!AppUtils.isValidEmail(strEmail)) {
                ToastUtils.show(this, R.string.account_mail_error_hint)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(strCode)) {
                ToastUtils.show(this, R.string.code_verification_enter_hint)
                return@setOnClickListener
            }
            if (!bindWithPwd) {
                // The password must be 6 to 20 ASCII letters or digits: "abc12" (5 chars) fails,
                // "abc123" passes, and "abc-123" fails because of the hyphen.
                if (strPwd.isEmpty() || !strPwd.matches("[a-zA-Z0-9]{6,20}".toRegex())) {
                    ToastUtils.show(this, R.string.register_password)
                    return@setOnClickListener
                }
            }
            // The arguments go in the order code, email, then password, and the password is passed
            // through md5OrEmpty rather than sent as typed.
            viewModel.bindEmail(strCode, strEmail, AppUtils.md5OrEmpty(strPwd))
        }
        binding.bindTips.visibility = View.VISIBLE

        binding.getCode.setOnClickListener {
            sendCode()
        }
        createObserver()
    }

    private fun sendCode() {
        val strEmail = binding.email.editableText.toString().trim { it <= ' ' }
        if (!AppUtils.isValidEmail(strEmail)) {
            ToastUtils.show(this, R.string.account_mail_error_hint)
            return
        }
        // The button is disabled before the timer starts, so repeated taps cannot start a second
        // countdown or a second code request.
        binding.getCode.isEnabled = false
        binding.getCode.setTextColor(ResourceUtils.getColor(this, R.color.text_hint))
        // The timer runs 60000 ms in total and ticks every 1000 ms; with 59500 ms left, integer
        // division shows "59" on the button.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onFinish() {
                binding.getCode.isEnabled = true
                binding.getCode.setText(R.string.register_getCode)
                binding.getCode.setTextColor(ResourceUtils.getColor(this@AccountBindMailActivity, R.color.text_menu))
            }

            override fun onTick(millisUntilFinished: Long) {
                binding.getCode.text = (millisUntilFinished / 1000).toString()
            }
        }.start()
        // The request is sent after the countdown starts, so the button stays locked for the full
        // minute whatever the request's outcome.
        viewModel.sendEmailCode(strEmail)
    }

    private fun createObserver() {
        viewModel.verifyCodeStatus.observe(this) {
            ToastUtils.show(this, R.string.code_had_send)
        }
        viewModel.codeResult.observe(this) {
            ToastUtils.show(this, R.string.bind_success)
            val intent = Intent()
            // The second element of the emitted pair is returned to the caller under the key
            // account_mail.
            intent.putExtra("account_mail", it.second)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onDestroy() {
        // Cancelling stops onTick and onFinish from touching the views after the activity is
        // destroyed.
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
        super.onDestroy()
    }

    override fun setToolbar(): CommonToolbar {
        commonController?.defaultEnabled = false
        commonController?.setEventHandler(object : CommonUiEventController2() {
            override fun isPrimaryEnabled() = true
            override fun isSecondaryEnabled() = true
        })

        return CommonToolbar.Builder()
            .setTitle(R.string.account_bind_mail)
            .build(this)
    }
}
