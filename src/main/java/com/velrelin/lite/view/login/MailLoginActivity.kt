/*
 * Runs the email/password login screen. The login button checks the two trimmed fields, shows a
 * loading state and sends the account with an MD5 of the password to the view model. Observers on
 * the view model's events then take one of these routes: a ban dialog, a frozen-account dialog
 * offering to keep the account or switch accounts, an error toast, or success. Success may first
 * require agreeing to a community guideline dialog. The forgot-password screen is started for a
 * result so that it can hand back an email to prefill.
 */
package com.velrelin.lite.view.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import app.community.dialog.CommunityGuidelineDialog
import app.config.AppNavigator
import app.dialog2.ConfirmDialog
import app.login.LoginViewModel
import toast.ToastUtils
import app.util2.AppUtils
import app.util2.DateFormatter
import app.util2.ResourceUtils
import app.util2.StringFormatter
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.view.common.controller.CommonUiEventController
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityMailLoginBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.lite.view.home.mine.activity.MailLoginForgetActivity
import org.json.JSONException
import org.json.JSONObject

class MailLoginActivity : ModelActivity<ActivityMailLoginBinding, LoginViewModel>() {
    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.chose_login_mail)
            .build(this)
    }

    override fun initView(savedInstanceState: Bundle?) {

    }
    override fun initData() {

    }

    override fun getCommonController(): CommonUiEventController? {
        return null
    }

    override fun initEvent() {
        binding.loginForget.setOnClickListener {
            // The request code 0x1101 must match the value checked in onActivityResult, or the
            // returned email is ignored.
            startActivityForResult(Intent(this, MailLoginForgetActivity::class.java), 0x1101)
        }
        binding.loginRegister.setOnClickListener {
            startActivity(Intent(this, RegisterActivity::class.java))
        }
        binding.loginLogin.setOnClickListener {
            // The trim predicate strips every leading and trailing character up to and including
            // the space, control characters included.
            val account = binding.loginAccount.text.toString().trim { it <= ' ' }
            val pwd = binding.loginPwd.text.toString().trim { it <= ' ' }
            // On rejection the method returns before onLoading, so no loading state is left open.
            if (AppUtils.hasEmptyString(account, pwd)) {
                ToastUtils.show(this, getString(R.string.login_empty_hint))
                return@setOnClickListener
            }
            onLoading(getString(R.string.login_loading))
            // The view model receives only md5OrEmpty of the password, never the raw text.
            viewModel.loginWithMail(account, AppUtils.md5OrEmpty(pwd))
        }

        //account exception
        viewModel.errorEvent.observe(this) { error ->
            showBannedDialog(error.code, error.msg, error.errorData)
        }

        viewModel.loginFailEvent.observe(this) { (info, loginType, openId, rcToken, mobile) ->
            showFrozenDialog(
                info,
                loginType,
                openId,
                rcToken,
                mobile
            )
        }

        //get login result
        viewModel.msgEvent.observe(this) { showErrorWithStatus(it) }
        viewModel.userEvent.observe(this) { (user, type) ->
            onLoadingDismiss()
            // When the guideline is needed, success runs only from the agree listener. Closing the
            // dialog any other way leaves the user on this screen.
            if (viewModel.isCommunityGuidelineNeeded(this)) {
                val communityGuidelineDialog = CommunityGuidelineDialog()
                communityGuidelineDialog.setAgreeListener { onLoginSuccess(user, type) }
                communityGuidelineDialog.show(supportFragmentManager, "CommunityGuideline")
            } else {
                onLoginSuccess(user, type)
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three conditions must hold. A cancelled or data-less return leaves the fields
        // untouched.
        if(requestCode == 0x1101 && resultCode == Activity.RESULT_OK && data != null){
            val mail = data.getStringExtra("account_mail")
            // A null or empty email changes nothing. Otherwise the password is cleared so the old
            // one is not sent with the new account.
            if (!TextUtils.isEmpty(mail)) {
                binding.loginAccount.setText(mail)
                binding.loginPwd.setText("")
            }
        }
    }

    fun showErrorWithStatus(error: String?) {
        onLoadingDismiss()
        ToastUtils.show(this, error)
    }

    fun onLoginSuccess(user: User, loginType: Int) {
        // The flags are stored before navigating, so the next screen already sees the logged-in
        // state.
        AppUtils.putBoolean("isLogin", true)
        AppUtils.putBoolean("is_mail_login", true)
        ToastUtils.show(this, getString(R.string.login_success))
        AppNavigator.onLoginSuccess(this)
        // Finishing removes this login screen from the back stack.
        finish()
    }


    fun showBannedDialog(code: Int, msg: String?, info: String?) {
        var bannedMsg = ""
        var bannedUrl = ""
        try {
            // Malformed JSON throws JSONException. The catch below leaves bannedMsg and bannedUrl
            // empty, so the dialog falls back to msg.
            val banInfo = JSONObject(info)
            val frozenTime = banInfo.optString("frozen_time", "")
            val userNo = banInfo.optString("user_no", "")
            val bannedType = banInfo.optInt("type", 0)
            // Type 1 selects the account-ban text and type 3 the device-ban text. Any other type,
            // including a missing one (0), uses the generic ban-time text.
            if (bannedType == 1) {
                bannedMsg = StringFormatter.format(R.string.account_banned_with_time, DateFormatter.formatTime(frozenTime, "yyyy-MM-dd HH:mm")) + "\n\n"
            } else if (bannedType == 3) {
                bannedMsg = StringFormatter.format(R.string.device_banned_with_time, DateFormatter.formatTime(frozenTime, "yyyy-MM-dd HH:mm")) + "\n\n"
            } else {
                bannedMsg = StringFormatter.format(R.string.account_ban_time, DateFormatter.formatTime(frozenTime, "yyyy-MM-dd HH:mm")) + "\n\n"
            }
            // The built text is kept only when frozen_time is present, and user_no is prefixed
            // with no separator. For example, user_no "123" gives "123" + formatted text + "\n\n"
            // + ban hint.
            if (frozenTime.isNotEmpty()) {
                bannedMsg = userNo + bannedMsg + getString(R.string.account_ban_hint)
            } else {
                bannedMsg = ""
            }

            bannedUrl = banInfo.optString("frozen_url", "")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val view = View.inflate(this, R.layout.dialog_banned_tips, null)
        val dialog = ConfirmDialog.Builder()
            .setCustomView(view)
            .setCancelVisible(false)
            .setConfirmButton(R.string.sure, null)
            .build(this)
        val tips = view.findViewById<TextView>(R.id.tips)
        // An empty bannedMsg covers both a parse failure and a missing frozen_time.
        if (TextUtils.isEmpty(bannedMsg)) {
            tips.text = msg
        } else {
            tips.text = bannedMsg
        }
        // The media link appears only when frozen_url is non-empty. The last openMedia argument is
        // true when the URL is not an image file.
        if (!TextUtils.isEmpty(bannedUrl)) {
            val bannedImg = view.findViewById<TextView>(R.id.banned_img)
            bannedImg.visibility = View.VISIBLE
            bannedImg.setOnClickListener {
                AppNavigator.openMedia(
                    this@MailLoginActivity,
                    null,
                    bannedUrl,
                    !AppUtils.isImageFile(bannedUrl)
                )
            }
        }
        dialog.show()
    }

    fun showFrozenDialog(info: String?, loginType: Int, openId: String?, rcToken: String?, mobile: String?) {
        // Loading is dismissed first, so an early return on bad JSON still clears it.
        onLoadingDismiss()
        var frozenMsg: String

        var frozenTime = ""
        var userNo = ""
        var userId = ""

        try {
            // Unlike showBannedDialog, a parse failure here returns without showing any dialog.
            val banInfo = JSONObject(info)
            frozenTime = banInfo.optString("frozen_time", "")
            userNo = banInfo.optString("user_no", "")
            userId = banInfo.optString("user_id", "")

        } catch (e: JSONException) {
            return
        }

        val view = View.inflate(this, R.layout.dialog_confirm_tips_with_title, null)
        val dialog = ConfirmDialog.Builder()
            .setCustomView(view)
            .setCancelVisible(true)
            .setConfirmButton(R.string.keep_account) { _ ->
                val frozenLoading = getString(R.string.login_loading)
                onLoading(frozenLoading)

                // Keeping the account retries login through checkAndLogin. It passes user_id from
                // the payload together with the login type, openId, rcToken and mobile that came
                // with the failure event, and shows loading again until the view model answers.
                viewModel.checkAndLogin(userId, loginType, openId, rcToken, mobile)
            }.setCancelButton(R.string.switch_account) { _ ->
                ChoseLoginActivity.loginRedirecting = true
                onBackPressed()
            }
            .build(this)
        val tips = view.findViewById<TextView>(R.id.tips)
        // The content text is restyled at 12sp before the fixed string is set, so it reads as
        // secondary to the title.
        tips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        tips.setTextColor(ResourceUtils.getColor(R.color.text_normal3))
        tips.setText(R.string.delete_account_apply_give_up_tips_content)

        val tipsTitle = view.findViewById<TextView>(R.id.tips_title)
        // The title formats user_no and frozen_time with seconds. If parsing gave empty values,
        // both are formatted as empty strings.
        frozenMsg = StringFormatter.format(R.string.delete_account_apply_give_up_tips_title, userNo, DateFormatter.formatTime(frozenTime, "yyyy-MM-dd HH:mm:ss"))
        tipsTitle.text = frozenMsg

        dialog.show()
    }


}
