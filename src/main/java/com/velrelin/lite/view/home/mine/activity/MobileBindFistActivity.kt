/*
 * Shows a mobile number passed in by the caller in a field the user cannot edit, and verifies it
 * with an SMS code. The code is requested through two dialogs: a send-type choice, then a verify
 * step. The request also starts a 60-second countdown on the get-code button. Submitting passes
 * the typed code and the number to the view model. A verification emission opens
 * MobileBindActivity, and an OK result for request 4097 is passed back to this screen's caller.
 */
package com.velrelin.lite.view.home.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.util2.ResourceUtils
import share.dialogs.SmsSelectDialog
import share.dialogs.SmsVerifyDialog
import app.accountbind.AccountBindViewModel
import com.lorvofen.base.widget.CommonToolbar
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityMobileBindFirstBinding
import com.velrelin.lite.ui.base.ModelActivity
import toast.ToastUtils

class MobileBindFistActivity : ModelActivity<ActivityMobileBindFirstBinding, AccountBindViewModel>() {

    private var mobileNumber: String? = null
    private var countDownTimer: CountDownTimer? = null

    /**
     * Keeps submit disabled until the code field holds at least one character; nulled in onDestroy
     * after it is detached.
     */
    private var codeWatcher: TextWatcher? = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            binding.bindSubmit.isEnabled = s.isNotEmpty()
        }

        override fun afterTextChanged(s: Editable) {
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mobileNumber = intent.getStringExtra("mobile")
        // A missing region becomes an empty prefix, so the field shows the bare number.
        val region = intent.getStringExtra("region") ?: ""

        binding.mobileEdit.isEnabled = false
        binding.mobileEdit.setText(region + mobileNumber)
        binding.bindSubmit.setText(R.string.bing_mobile_first)
        binding.codeEdit.addTextChangedListener(codeWatcher)
        binding.getCode.setOnClickListener(this::onGetCodeClick)
        binding.bindSubmit.setOnClickListener(this::onSubmitClick)

        // Both observers ignore the emitted value, so any emission triggers the navigation or the
        // toast.
        viewModel.verifyMobileStatus.observe(this) { _ ->
            MobileBindActivity.start(this, true)
        }

        viewModel.verifyCodeStatus.observe(this) { _ ->
            ToastUtils.show(this, R.string.code_had_send)
        }
    }

    private fun onGetCodeClick(view: View) {
        // The send type picked in the first dialog is carried into the verify dialog's callback
        // and only used once that step completes.
        SmsSelectDialog(this) { sendType: Int ->
            SmsVerifyDialog(this).showVerify { requestVerificationCode(sendType) }
        }.show()
    }

    private fun onSubmitClick(view: View) {
        submitCode()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not OK, or that use another request code, are ignored and this screen
        // stays open.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Binding finished on the follow-up screen
                4097 -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancelling stops later onTick and onFinish calls from writing to the binding of a
        // destroyed screen.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        binding.codeEdit.removeTextChangedListener(codeWatcher)
        codeWatcher = null
        super.onDestroy()
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.bing_mobile_first)
            .build(this)
    }

    private fun submitCode() {
        // The trim predicate drops spaces and control characters at both ends, so a code of only
        // whitespace counts as empty.
        val code = binding.codeEdit.editableText.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(mobileNumber)) {
            ToastUtils.show(this, R.string.mobile_enter_hint)
            return
        }
        if (code.isEmpty()) {
            ToastUtils.show(this, R.string.code_verification_enter_hint)
            return
        }
        // The emptiness check above already rejected a null number.
        viewModel.toVerifyMobile(code, mobileNumber!!)
    }

    private fun requestVerificationCode(type: Int) {
        // This checks the displayed text, which includes the region prefix, rather than
        // mobileNumber itself.
        if (binding.mobileEdit.editableText.toString().trim { it <= ' ' }.isEmpty()) {
            ToastUtils.show(this, R.string.mobile_enter_hint)
            return
        }
        binding.getCode.isEnabled = false
        binding.getCode.setTextColor(ResourceUtils.getColor2(this, R.color.text_hint))
        // A running timer is cancelled first so two countdowns never update the button together.
        if(countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        // Runs for 60000 ms with 1000 ms ticks; integer division floors, so 59999 ms left shows
        // "59".
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.getCode.text = (millisUntilFinished / 1000).toString()
            }

            override fun onFinish() {
                binding.getCode.isEnabled = true
                binding.getCode.setText(R.string.register_getCode)
                binding.getCode.setTextColor(ResourceUtils.getColor2(this@MobileBindFistActivity, R.color.text_menu))
            }
        }.start()

        // The code is requested right after the countdown starts, with no wait for a response.
        viewModel.sendCodeByType(type)
    }

    companion object {
        /**
         * Either extra may be null; initView handles a null region.
         */
        fun start(
            context: Context,
            mobile: String?,
            region: String?
        ) {
            val intent = Intent(context, MobileBindFistActivity::class.java)
            intent.putExtra("mobile", mobile)
            intent.putExtra("region", region)
            context.startActivity(intent)
        }
    }

}
