/*
 * Resets the password of a mail account. Tapping the code button checks the email, disables the
 * button for a 60-second countdown and asks the view model to send a code. Submitting checks the
 * email, code and password before calling the reset. When a reset result arrives, the email goes
 * back to the caller as the result and the screen closes.
 */
package com.velrelin.lite.view.home.mine.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import app.accountbind.AccountBindViewModel
import app.util2.AppUtils
import app.util2.ResourceUtils
import com.lorvofen.base.widget.CommonToolbar
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityMailBindBinding
import com.velrelin.lite.ui.base.ModelActivity
import toast.ToastUtils

class MailLoginForgetActivity : ModelActivity<ActivityMailBindBinding, AccountBindViewModel>() {
    /**
     * Kept so onDestroy can cancel it. Each code request replaces it with a new timer.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun setToolbar(): CommonToolbar {
        commonController?.titleVisible = false
        commonController?.setEventHandler(ToolbarOptions())
        return CommonToolbar.Builder().setTitle(R.string.forget_edit_pwd2).build(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.bindSubmit.setText(R.string.sure)
        binding.bindSubmit.setOnClickListener {
            // The trim predicate removes leading and trailing spaces and control characters, not
            // only spaces.
            val account = binding.email.editableText.toString().trim { it <= ' ' }
            val pwd = binding.password.editableText.toString().trim { it <= ' ' }
            val code = binding.codeEdit.editableText.toString().trim { it <= ' ' }
            // An empty email returns without showing any message, unlike the other checks.
            if (account.isEmpty()) return@setOnClickListener
            if (!AppUtils.isValidEmail(account)) {
                ToastUtils.showToast(this, R.string.account_mail_error_hint)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showToast(this, R.string.code_verification_enter_hint)
                return@setOnClickListener
            }
            // The password must be 6 to 20 ASCII letters or digits. For example, "abc12" fails
            // because it has five characters, and "abc_123" fails because of the underscore.
            if (pwd.isEmpty() || !"[a-zA-Z0-9]{6,20}".toRegex().matches(pwd)) {
                ToastUtils.showToast(this, R.string.register_password)
                return@setOnClickListener
            }
            // Only the MD5 form of the password is passed on, never the plain text.
            viewModel.resetPwdEmail(account, AppUtils.md5OrEmpty(pwd), code)
        }
        // Any value on resetResult counts as success. The email is read from the field again at
        // that moment.
        viewModel.resetResult.observe(this) {
            val resultIntent = Intent()
            resultIntent.putExtra("account_mail", binding.email.editableText.toString().trim { it <= ' ' })
            setResult(RESULT_OK, resultIntent)
            ToastUtils.showToast(this, R.string.edit_success)
            finish()
        }
        binding.getCode.setOnClickListener {
            sendVerificationCode()
        }
    }

    private fun sendVerificationCode() {
        val account = binding.email.editableText.toString().trim { it <= ' ' }
        if (!AppUtils.isValidEmail(account)) {
            ToastUtils.showToast(this, R.string.account_mail_error_hint)
        } else {
            binding.getCode.isEnabled = false
            binding.getCode.setTextColor(ResourceUtils.getColor2(this, R.color.text_hint))
            // The timer runs 60000 ms with a tick every 1000 ms, and onTick shows whole seconds.
            // For example, 42500 ms remaining displays "42".
            countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.getCode.text = "${millisUntilFinished / 1000}"
                }

                override fun onFinish() {
                    binding.getCode.isEnabled = true
                    binding.getCode.setText(R.string.register_getCode)
                    binding.getCode.setTextColor(ResourceUtils.getColor2(this@MailLoginForgetActivity, R.color.text_menu))
                }
            }
            countDownTimer?.start()
            // The countdown has already started, so the button stays disabled for the full minute
            // whatever the request returns.
            viewModel.sendSmsCode(account)
        }
    }

    override fun onDestroy() {
        // Cancelling stops later onTick or onFinish calls from touching the views after
        // destruction.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }
}
