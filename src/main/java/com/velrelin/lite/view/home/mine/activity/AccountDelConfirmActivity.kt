/*
 * Shows the account-deletion agreement, requires a ticked checkbox and a confirm dialog, then
 * calls the view model's deleteAccount. When the view model's statusCode reports 200,
 * handleAccountDeleted sets delState. The observer on delState replaces the agreement with a
 * success screen and starts a 30-step countdown on the logout button. handleAccountDeleted then
 * signs out of Facebook and IM, leaves the chat room and wipes local storage. A tap on logout, or
 * the countdown reaching zero, opens ChoseLoginActivity and finishes. Back presses are ignored
 * once delState is true.
 */
package com.velrelin.lite.view.home.mine.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityAccountDelConfirmBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.lite.view.login.ChoseLoginActivity
import app.accountbind.AccountDelViewModel
import app.chatroom3.ChatRoomManager
import app.dialog2.ConfirmDialog
import app.users.CountdownHelper
import app.users.LevelHelper
import app.util2.AppUtils
import app.util2.DateFormatter
import app.util2.StringFormatter
import kotlin.properties.Delegates
import toast.ToastUtils

class AccountDelConfirmActivity : ModelActivity<ActivityAccountDelConfirmBinding, AccountDelViewModel>(), View.OnClickListener {

    /**
     * Setting delState to true drives the whole success screen; setting it to false runs the
     * callback but changes nothing.
     */
    var delState: Boolean by Delegates.observable(false) { _, _, isDeleting ->
        if (isDeleting) {
            binding.scrollView.visibility = View.GONE
            binding.group.visibility = View.VISIBLE
            commonToolbar?.setBackButton(0)
            // Adds 60*60*24*15 = 1,296,000 to LevelHelper's current time and formats the result as
            // yyyy.MM.dd inside the first success title, then adds a blank line and the second
            // title.
            val date = StringFormatter.format(
                R.string.delete_account_success_title_1,
                DateFormatter.format(LevelHelper.getCurrentTime() + 60*60*24*15,"yyyy.MM.dd")
            )
            binding.textDelSuccessTitle.text = StringBuilder(date)
                .append("\n\n")
                .append(getString(R.string.delete_account_success_title_2))
            binding.textDelSuccessDesc.setText(R.string.delete_account_success_desc)

            // 启动登出按钮倒计时
            countdown.start(30) { tick ->
                updateLogoutButton(tick.totalSeconds)
            }
        }
    }
    /**
     * delState is set first, so the success screen and countdown are up before the session is torn
     * down. Facebook logout runs only when the stored flag is set and a token exists. IM logout
     * errors are swallowed so the room and cache cleanup still run.
     */
    private fun handleAccountDeleted() {
        delState = true
        if (AppUtils.getBoolean("is_facebook_login",false) && AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut()
        }
        try {
            // 退出IM
            TIMManager.getInstanceLazy().logout()
        } catch (e: Exception) {
        }
        // 离开房间
        if (ChatRoomManager.getInstance() != null) {
            ChatRoomManager.getInstance().leaveRoom()
        }
        // 清除所有本地缓存
        AppUtils.clearAll()
        // Written after clearAll, so this value survives the wipe.
        AppUtils.putBoolean("first_in", false)
    }

    /**
     * The countdown is started by the delState observer and cancelled in onDestroy, so no tick
     * reaches a destroyed activity.
     */
    private val countdown = CountdownHelper()

    override fun initView(savedInstanceState: Bundle?) {
        // Builds three bold headings (desc_1, desc_3, desc_5). The first two are each followed by
        // a line break and a plain body (desc_2, desc_4). The last heading has no body.
        val builder = SpannableStringBuilder()
        val title1 = SpannableStringBuilder(getString(R.string.delete_account_agreement_desc_1)).apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        val title2 = SpannableStringBuilder(getString(R.string.delete_account_agreement_desc_3)).apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        val title3 = SpannableStringBuilder(getString(R.string.delete_account_agreement_desc_5)).apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        builder.append(title1)
        builder.append("\n")
        builder.append(getString(R.string.delete_account_agreement_desc_2))
        builder.append("\n\n")
        builder.append(title2)
        builder.append("\n")
        builder.append(getString(R.string.delete_account_agreement_desc_4))
        builder.append("\n\n")
        builder.append(title3)
        binding.textConfirmation.text = builder

        binding.btnDel.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
        binding.btnLogout.setOnClickListener(this)

        // Any status other than 200 is ignored, which leaves the agreement on screen.
        viewModel.statusCode.observe(this) {
            if (it == 200) {
                handleAccountDeleted()
            }
        }
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.delete_account).build(this)
    }

    /**
     * After deletion, back is swallowed, so the user can leave only through the logout button or
     * the countdown.
     */
    override fun onBackPressed() {
        if (delState) return
        super.onBackPressed()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_del -> {
                if (!binding.checkRead.isChecked) {
                    ToastUtils.show(BaseApplication.appContext, R.string.delete_account_read_confirm_tips)
                    return
                }
                // The dialog is built once and then reused. The tips text, which includes the user
                // number, is filled only at build time.
                if (confirmDialog == null) {
                    val inflate =
                        View.inflate(this, R.layout.dialog_confirm_tips_with_title, null)
                    // The button labelled cancel sits in the confirm slot and has no action. The
                    // one labelled sure is set through setCancelButton and runs the deletion. It
                    // first leaves the room when roomId is non-empty.
                    confirmDialog = ConfirmDialog.Builder()
                        .setCustomView(inflate)
                        .setCancelVisible(true)
                        .setConfirmButton(R.string.cancel, null)
                        .setCancelButton(R.string.sure) {
                            if (ChatRoomManager.getInstance().roomId.isNotEmpty()) {
                                // 如果当前在房间中，先退出房间
                                commonController?.leaveRoomAndFinish()
                            }
                            viewModel.deleteAccount()
                        }.build(this)
                    inflate.findViewById<TextView>(R.id.tips)?.text = StringFormatter.format(R.string.delete_account_confirm_hint, AppUtils.getUserNo())
                    inflate.findViewById<TextView>(R.id.tips_title)?.setText(R.string.delete_account)
                }
                confirmDialog?.show()
            }
            R.id.btn_cancel -> {
                // Goes through onBackPressed, so this does nothing once delState is true.
                onBackPressed()
            }
            R.id.btn_logout -> {
                navigateToLogin()
            }
        }
    }
    private var confirmDialog: ConfirmDialog? = null

    /**
     * Called on each tick with the remaining seconds. It shows the exit label followed by the
     * count, such as "(12)", and navigates to login at zero or below.
     */
    private fun updateLogoutButton(remainingSeconds: Int) {
        binding.btnLogout.text = String.format("%s(%d)", getString(R.string.set_exit), remainingSeconds)
        if (remainingSeconds <= 0) {
            navigateToLogin()
        }
    }

    private fun navigateToLogin() {
        startActivity(Intent(this, ChoseLoginActivity::class.java))
        // Finishing removes this screen, so the deleted account cannot return to it.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        countdown.cancel()
    }
}
