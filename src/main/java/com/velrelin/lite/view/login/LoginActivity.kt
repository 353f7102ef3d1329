/*
 * Runs the mobile-number login screen. A login tap reads and trims the account and password,
 * applies a shared attempt limit, and sends the MD5 of the password with the selected country's
 * area code to the view model's checkMobile. The view model answers through observed events, which
 * lead to a banned dialog, a frozen-account dialog, an error toast, or login completion. The
 * country starts from config detection and can be replaced through a picker launched with an
 * activity result launcher.
 */
package com.velrelin.lite.view.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.community.dialog.CommunityGuidelineDialog
import app.config.AppNavigator
import app.config.ConfigData2
import app.dialog2.ConfirmDialog
import app.login.LoginViewModel
import app.users.KeyValueStore
import toast.ToastUtils
import app.util2.AppUtils
import app.util2.DateFormatter
import app.util2.ResourceUtils
import app.util2.StringFormatter
import app.util2.loadVideoCover
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CountryBean
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.view.common.controller.CommonUiEventController
import com.velrelin.libs.net.exception.ApiErrorException
import com.velrelin.libs.utils.EncryptUtils
import com.velrelin.lite.R
import com.velrelin.lite.bean.LoginFailBean
import com.velrelin.lite.databinding.ActivityLoginBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.lite.view.home.mine.activity.MobileLoginPwdResetActivity
import com.velrelin.lite.view.room.activity.WebViewActivity
import com.velrelin.lite.view.user.activity.CountrySelectActivity
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements View.OnClickListener so the login button, the forget link and the country row all go
 * through onClick, which tells them apart by view id.
 */
class LoginActivity :
    ModelActivity<ActivityLoginBinding, LoginViewModel>(), View.OnClickListener {
    /**
     * Holds the trimmed input from the last login tap; null until the first tap.
     */
    private var account: String? = null
    private var password: String? = null
    /**
     * Replaced in initView by the detected country and later by the picker result; supplies the
     * area code sent with login and shown beside the phone field.
     */
    private var country: CountryBean? = ConfigData2.getDefaultCountry()
    /**
     * Registered as a field initializer so the launcher exists before the activity is started,
     * which registerForActivityResult requires; released in onDestroy.
     */
    private val countryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            onCountryResult(result)
        }


    override fun initView(bundle: Bundle?) {
        // If detection returns null, updateCountryView leaves the area code and flag views as they
        // are.
        country = ConfigData2.detectCountry(applicationContext)
        updateCountryView()
    }

    override fun initData() {
    }

    override fun initEvent() {
        binding.loginLogin.setOnClickListener(this)
        binding.loginForget.setOnClickListener(this)
        binding.llChoseCountry.setOnClickListener(this)
        // For API errors, e.msg becomes the fallback dialog text and e.errorData is parsed as the
        // ban JSON.
        viewModel.errorEvent.observe(this) { e: ApiErrorException ->
            showBannedDialog(
                e.code,
                e.msg,
                e.errorData
            )
        }
        // The LoginFailBean is destructured by component order, so these names bind by position,
        // not by property name.
        viewModel.loginFailEvent.observe(this) { (response, code, mobilePhone, areaCode, verifyCode): LoginFailBean ->
            showFrozenDialog(
                response,
                code,
                mobilePhone,
                areaCode,
                verifyCode
            )
        }
        viewModel.msgEvent.observe(this) { msg: String ->
            showErrorWithStatus(msg)
        }
        // Only the user is used. When the guideline dialog is needed, login finishes only from its
        // agree callback; until then the screen stays open with loading already dismissed.
        viewModel.userEvent.observe(this) { (user, _): Pair<User, Int> ->
            onLoadingDismiss()
            val viewModel = this.viewModel
            if (viewModel.isCommunityGuidelineNeeded(this@LoginActivity)) {
                val dialog = CommunityGuidelineDialog()
                dialog.setAgreeListener { onLoginSuccess(user) }
                dialog.show(supportFragmentManager, "CommunityGuideline")
            } else {
                onLoginSuccess(user)
            }
        }
    }

    override fun getCommonController(): CommonUiEventController? {
        return null
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.chose_login_mobile).build(this)
    }

    override fun onClick(v: View) {
        val id: Int = v.id
        if (id == R.id.login_login) {
            // Trimming with it <= ' ' strips spaces and control characters at both ends, so "
            // abc\n" becomes "abc".
            account = binding.loginAccount.text.toString().trim { it <= ' ' }
            password = binding.loginPwd.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
                ToastUtils.showToast(this, getString(R.string.login_empty_hint))
                return
            }
            val viewModel = this.viewModel
            // Limits login attempts within the 60 second window of the stored timestamp
            if (TextUtils.isEmpty(KeyValueStore.instance.getString("limit_login_times", ""))) {
                KeyValueStore.instance.putString(
                    "limit_login_times",
                    System.currentTimeMillis().toString(),
                    60
                )
                ChoseLoginActivity.loginCount = 1
            } else {
                ChoseLoginActivity.loginCount++
                if (ChoseLoginActivity.loginCount > 5) {
                    ToastUtils.showToast(this, R.string.frequent_operation)
                    return
                }
            }
            // The loading shown here is dismissed by whichever observer handles the response.
            onLoading(getString(R.string.login_loading))
            // Only the MD5 hash of the password is sent; a null area_code is sent as an empty
            // string.
            viewModel.checkMobile(
                account,
                EncryptUtils.getMD5(password!!),
                country!!.area_code ?: ""
            )
            return
        }
        if (id == R.id.loginForget) {
            MobileLoginPwdResetActivity.start(this, 2)
            return
        }
        if (id == R.id.ll_chose_country) {
            val intent = CountrySelectActivity.newIntent(this, area = true)
            countryLauncher.launch(intent)
        }
    }

    /**
     * Only an OK result for request code 4354 matters here, and it closes this screen. Other codes
     * and non-OK results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK != resultCode) {
            return
        }
        if (requestCode == 4354) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countryLauncher.unregister()
    }

    /**
     * Dismisses loading first so the spinner does not stay over the toast.
     */
    fun showErrorWithStatus(msg: String?) {
        onLoadingDismiss()
        ToastUtils.showToast(this, msg)
    }

    /**
     * Starts cancellation of the pending account deletion, using the user id from the frozen
     * response and the phone, area code and code from the failed login. The outcome comes back
     * through the observers set in initEvent.
     */
    private fun keepAccount(
        userId: String,
        mobilePhone: String?,
        areaCode: String?,
        code: String?,
        view: View
    ) {
        onLoading(getString(R.string.login_loading))
        viewModel.cancelDeleteAccount(userId, mobilePhone, areaCode, code)
    }

    /**
     * Sets ChoseLoginActivity.loginRedirecting before going back.
     */
    private fun switchAccount(view: View) {
        ChoseLoginActivity.loginRedirecting = true
        onBackPressed()
    }

    private fun onCountryResult(res: ActivityResult) {
        if (res.resultCode != Activity.RESULT_OK) {
            return
        }
        val intent = res.data
        // A missing extra, or one that is not a CountryBean, keeps the current country.
        val serializableExtra = intent?.getSerializableExtra("country")
        val bean = if (serializableExtra is CountryBean) serializableExtra else null
        if (bean != null) {
            country = bean
            updateCountryView()
        }
    }

    /**
     * Opens the responsibility URL from AppUtils in a web view titled with the violation rules
     * string.
     */
    private fun openViolationRules(view: View?) {
        val url = AppUtils.getResponsibilityUrl()
        WebViewActivity.launcher.startTitled(this, url, getString(R.string.violation_management_rules))
    }

    private fun openBannedImage(finalFrozenUrl: String, view: View?) {
        // The last argument is true for any URL that AppUtils.isImageFile does not recognise as an
        // image.
        AppNavigator.openMedia(this, null, finalFrozenUrl, !AppUtils.isImageFile(finalFrozenUrl))
    }

    @SuppressLint("SetTextI18n")
    private fun updateCountryView() {
        // With area_code "1" the field shows "+1"; a null country changes nothing.
        country?.also { country ->
            binding.areaCode.setText("+" + country.area_code)
            binding.imageCountry.loadVideoCover(country.countryFlag)
        }
    }

    /**
     * Called for a failed login on an account pending deletion. If the response is not valid JSON,
     * it returns after dismissing loading and shows no dialog. Missing keys become empty strings.
     */
    fun showFrozenDialog(
        response: String?,
        status: Int,
        mobilePhone: String?,
        areaCode: String?,
        code: String?
    ) {
        onLoadingDismiss()
        val frozenTime: String
        val userNo: String
        val userId: String
        try {
            val jsonObject = JSONObject(response)
            frozenTime = jsonObject.optString("frozen_time", "")
            userNo = jsonObject.optString("user_no", "")
            userId = jsonObject.optString("user_id", "")
        } catch (e: JSONException) {
            return
        }

        val view = View.inflate(this, R.layout.dialog_confirm_tips_with_title, null)
        // Confirm keeps the account by cancelling the deletion; cancel goes back through
        // switchAccount.
        val dialog = ConfirmDialog.Builder()
            .setCustomView(view)
            .setCancelVisible(true)
            // 保持账号
            .setConfirmButton(R.string.keep_account) { v: View ->
                keepAccount(
                    userId,
                    mobilePhone,
                    areaCode,
                    code,
                    v
                )
            }
            // 切换账号
            .setCancelButton(R.string.switch_account) { v: View -> switchAccount(v) }
            .build(this)

        // The body text is restyled to 12sp in the text_normal3 color before it is set.
        val tipsText = view.findViewById<TextView>(R.id.tips)
        tipsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        tipsText.setTextColor(ResourceUtils.getColor3(R.color.text_normal3))
        tipsText.setText(R.string.delete_account_apply_give_up_tips_content)

        // The title combines user_no with frozen_time formatted to seconds.
        view.findViewById<TextView>(R.id.tips_title).text = StringFormatter.format(
            R.string.delete_account_apply_give_up_tips_title,
            userNo,
            DateFormatter.format(frozenTime, "yyyy-MM-dd HH:mm:ss")
        )

        dialog.show()
    }

    fun onLoginSuccess(user: User) {
        // Both login flags are stored before navigating on, and this screen is finished after
        // AppNavigator.onLoginSuccess.
        AppUtils.putBoolean("isLogin", true)
        AppUtils.putBoolean("is_mobile_login", true)
        onLoadingDismiss()
        ToastUtils.showToast(this, getString(R.string.login_success))
        AppNavigator.onLoginSuccess(this)
        finish()
    }

    /**
     * status is not used. error is parsed as JSON, and response is shown when no ban text can be
     * built.
     */
    fun showBannedDialog(status: Int, response: String?, error: String?) {
        var bannedTime: String? = ""
        var tips: String? = ""
        var frozenUrl: String? = ""
        var type: Int

        try {
            val jsonObject = JSONObject(error)
            bannedTime = jsonObject.optString("frozen_time", "")
            val userNo = jsonObject.optString("user_no", "")
            type = jsonObject.optInt("type", 0)
            var uid = ""
            if (!TextUtils.isEmpty(userNo)) {
                uid = "ID:$userNo\n\n"
            }
            // A type of 1 gives the account-banned text, 3 gives the device-banned text, and any
            // other value, including the default 0 when the key is missing, gives the generic
            // ban-time text. Each text ends with two newlines.
            tips = if (type != 1) {
                if (type != 3) {
                    StringFormatter.format(
                        R.string.account_ban_time,
                        DateFormatter.format(bannedTime, "yyyy-MM-dd HH:mm")
                    ) + "\n\n"
                } else {
                    StringFormatter.format(
                        R.string.device_banned_with_time,
                        DateFormatter.format(bannedTime, "yyyy-MM-dd HH:mm")
                    ) + "\n\n"
                }
            } else {
                StringFormatter.format(
                    R.string.account_banned_with_time,
                    DateFormatter.format(bannedTime, "yyyy-MM-dd HH:mm")
                ) + "\n\n"
            }
            // With user_no "123" the text becomes "ID:123\n\n", then the time line, then the ban
            // hint. An empty frozen_time clears all of it, so the response text is shown instead.
            tips = if (TextUtils.isEmpty(bannedTime)) "" else uid + tips + getString(R.string.account_ban_hint)
            frozenUrl = jsonObject.optString("frozen_url", "")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val view = View.inflate(this, R.layout.dialog_banned_tips, null)
        val dialog = ConfirmDialog.Builder()
            .setCustomView(view)
            .setCancelVisible(true)
            // 确定
            .setConfirmButton(R.string.sure, null)
            // 违规管理规则
            .setCancelButton(R.string.violation_management_rules) { v: View? ->
                openViolationRules(
                    v
                )
            }
            .build(this)

        val tipsText = view.findViewById<TextView>(R.id.tips)
        // 显示的文字
        if (TextUtils.isEmpty(tips)) {
            tipsText.text = response
        } else {
            tipsText.text = tips
        }
        // 有图片
        val finalFrozenUrl = frozenUrl
        if (!TextUtils.isEmpty(frozenUrl)) {
            val bannedImg = view.findViewById<TextView>(R.id.banned_img)
            bannedImg.visibility = View.VISIBLE
            bannedImg.setOnClickListener { v: View? ->
                openBannedImage(
                    finalFrozenUrl!!,
                    v
                )
            }
        }
        // Loading is dismissed here, not at the start, so it stays visible while the dialog is
        // built.
        onLoadingDismiss()
        dialog.show()
    }
}
