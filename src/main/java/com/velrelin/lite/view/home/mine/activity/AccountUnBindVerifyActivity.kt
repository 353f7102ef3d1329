/*
 * Verifies the user by SMS code before an account unbind and returns the result to the caller.
 * initView reads the type passed by open, opens the SMS option dialog and wires the code input.
 * Each chosen option runs requestCode, which starts a 60-second resend countdown and asks
 * AccountBindViewModel to send a code. Tapping unbind submits the type and the entered code, and
 * an unbindStatus emission finishes the screen with RESULT_OK.
 */
package com.velrelin.lite.view.home.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import app.accountbind.AccountBindViewModel
import app.chatroom4.KeyboardUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter
import share.dialogs.SmsSelectDialog
import share.dialogs.SmsVerifyDialog
import com.lorvofen.base.widget.CommonToolbar
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityAccountUnBindVerifyBinding
import com.velrelin.lite.ui.base.ModelActivity
import toast.ToastUtils

class AccountUnBindVerifyActivity : ModelActivity<ActivityAccountUnBindVerifyBinding, AccountBindViewModel>(),
    View.OnClickListener {

    companion object {
        /**
         * Request code passed to startActivityForResult, so the calling activity sees 4099 in
         * onActivityResult.
         */
        private const val MODIFY_TYPE = 4099

        fun open(activity: Activity, modifyType: Int) {
            val intent = Intent(activity, AccountUnBindVerifyActivity::class.java)
            intent.putExtra("type", modifyType)
            activity.startActivityForResult(intent, MODIFY_TYPE)
        }
    }

    private var countDownTimer: CountDownTimer? = null

    private var verifyType: Int = 0


    /**
     * Unbind stays disabled until the code view reports a full code; the comparison avoids setting
     * the same state again on repeated callbacks.
     */
    private fun updateUnbindEnabled(fillFull: Boolean, code: String?) {
        if (binding.unbind.isEnabled != fillFull) {
            binding.unbind.isEnabled = fillFull
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        verifyType = intent.getIntExtra("type", 0)

        binding.codeView.setInputFinishListenter { fillFull, code ->
            updateUnbindEnabled(fillFull, code)
        }

        // Focus and the soft keyboard are requested 200 ms later, through the code view's message
        // queue, rather than directly in initView.
        binding.codeView.postDelayed(Runnable { focusCodeInput() }, 200)

        // The SMS option dialog opens as soon as the screen starts, so a code is requested without
        // a tap on send_code; the type picked there is what requestCode sends.
        SmsSelectDialog(this) {
            requestCode(it)
        }.show()

        binding.sendCode.setOnClickListener(this)
        binding.unbind.setOnClickListener(this)
        
        // Every emission is treated as success: the emitted value is passed back under "type"
        // alongside RESULT_OK.
        viewModel.unbindStatus.observe(this) {
            ToastUtils.show(this, R.string.action_success_tips)
            val intent = Intent()
            intent.putExtra("type", it)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onClick(v: View) {

        when (v.id) {
            R.id.send_code -> {
                SmsVerifyDialog(this).showVerify {
                    // 显示发送
                    SmsSelectDialog(this) {
                        requestCode(it)
                    }.show()
                }
            }

            R.id.unbind -> {
                viewModel.accountUnbind(verifyType, binding.codeView.getCode())
            }
        }
    }

    private fun focusCodeInput() {
        binding.codeView.etCode.requestFocus()
        KeyboardUtils.showSoftInput(this, binding.codeView.etCode)
    }

    private fun requestCode(type: Int) {
        binding.sendCode.isEnabled = false
        binding.sendCode.setTextColor(ResourceUtils.getColor2(this, R.color.text_hint))
        // Cancelling any earlier timer keeps a single countdown writing to send_code when the user
        // resends.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onFinish() {
                binding.sendCode.isEnabled = true
                binding.sendCode.text = getString(R.string.resend)
                binding.sendCode.setTextColor(ResourceUtils.getColor2(this@AccountUnBindVerifyActivity, R.color.verify_code_color))
            }

            override fun onTick(millisUntilFinished: Long) {

                // Whole seconds left, rounded down: with 59,400 ms remaining the label gets "59".
                binding.sendCode.text = StringFormatter.format(R.string.resend2, (millisUntilFinished / 1000).toString())
            }
        }
        countDownTimer?.start()
        viewModel.sendCodeByType(type)
    }

    override fun onDestroy() {
        // Clearing the listener and the timer stops callbacks from touching the binding after the
        // activity is destroyed.
        binding.codeView.setInputFinishListenter(null)
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.verify_mobile_number).build(this)
    }
}
