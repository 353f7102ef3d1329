/*
 * Serves as the login chooser screen. On creation it ends any earlier session (voice room, chat
 * socket, IM, caches and tracked activities) and records a one-time first-open marker. Taps are
 * routed to Facebook or Google sign-in, to the mail or mobile login activities started with
 * request code 4353, or to policy pages. Tokens and retries go to LoginViewModel, whose
 * errorEvent, userEvent, loginFailEvent and msgEvent are observed in initEvent to show dialogs or
 * finish login through AppNavigator. The companion's static loginRedirecting flag is cleared in
 * onStart and read in onActivityResult to decide whether the help popup appears.
 */
package com.velrelin.lite.view.login

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsManager
import app.config.AppNavigator
import app.config.VoiceRoomManager
import app.chatroom3.ChatRoomManager
import app.community.dialog.CommunityGuidelineDialog
import app.network.collectIn
import app.dialog2.ConfirmDialog
import app.home.TopTipsPopup
import app.chat.socket.ChatSocketClient
import app.state.AppStore
import statusbar.StatusBarUtils
import toast.ToastUtils
import app.users.EventBusHelper
import app.users.UserCache
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.DataCache
import app.util2.DateFormatter
import app.util2.KvStorage
import app.util2.ResourceUtils
import app.util2.StringFormatter
import app.login.LoginViewModel
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.common.widget.CustomVideoView
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.lorvofen.liaoba.view.common.controller.CommonUiEventController
import com.lorvofen.liaoba.view.main.activity.LoginFeedbackActivity
import com.velrelin.libs.BaseModuleApp
import com.velrelin.libs.utils.ActivityManager
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityChoseLoginBinding
import com.velrelin.lite.event.UserLoginSuccessEvent
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.lite.view.room.activity.WebViewActivity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class ChoseLoginActivity : ModelActivity<ActivityChoseLoginBinding, LoginViewModel>() {
    /**
     * Stopped in onStop and released in onDestroy; the null-safe calls make both steps no-ops
     * while it is unset.
     */
    private var videoView: CustomVideoView? = null
    /**
     * True only when initView wrote the first-open marker during this instance; onViewClicked uses
     * it to gate the register-click analytics events.
     */
    private var isFirstOpen = false
    /**
     * Built once in initView, shown only through showHelpPopup, and dismissed in onDestroy.
     */
    private var helpPopup: TopTipsPopup? = null
    /**
     * Counts taps on the start view in dev packages and resets to zero each time it reaches four.
     */
    private var devSwitchClickCount = 0
    /**
     * Created on the first Facebook tap so the login callback is registered only once;
     * onActivityResult feeds it results and onDestroy unregisters it.
     */
    private var facebookCallbackManager: CallbackManager? = null

    override fun setToolbar(): CommonToolbar? {
        // Turns status bar dark mode off and makes the bar transparent before the layout is shown.
        StatusBarUtils.setDarkMode(this, false)
        StatusBarUtils.setTransparent(this)
        return null
    }

    override fun getCommonController(): CommonUiEventController? {
        return null
    }

    override fun isDark(): Boolean {
        return false
    }

    override fun initEvent() {
        // All six clickable views share onViewClicked, which dispatches on the view id.
        binding.mobileLogin.setOnClickListener { onViewClicked(it) }
        binding.facebookLogin.setOnClickListener { onViewClicked(it) }
        binding.googleLogin.setOnClickListener { onViewClicked(it) }
        binding.mailLogin.setOnClickListener { onViewClicked(it) }
        binding.loginProtocol.registerRule.setOnClickListener { onViewClicked(it) }
        binding.loginProtocol.permissionRule.setOnClickListener { onViewClicked(it) }
        viewModel.errorEvent.observe(this) { error ->
            showBannedDialog(error.code, error.msg, error.errorData)
        }
        viewModel.userEvent.observe(this) { pair ->
            val (user, type) = pair
            onLoadingDismiss()
            // When the guideline is needed, onLoginSuccess runs only from the dialog's agree
            // listener, so login is not completed until the user agrees.
            if (viewModel.isCommunityGuidelineNeeded(this)) {
                val dialog = CommunityGuidelineDialog()
                dialog.setAgreeListener { onLoginSuccess(user, type) }
                dialog.show(supportFragmentManager, "CommunityGuideline")
            } else {
                onLoginSuccess(user, type)
            }
        }
        // The five components map by position to message, code, login id, password and account, so
        // their order must match showLoginFailure's parameters.
        viewModel.loginFailEvent.observe(this) { loginFailBean ->
            showLoginFailure(
                loginFailBean.component1(), loginFailBean.component2(), loginFailBean.component3(),
                loginFailBean.component4(), loginFailBean.component5()
            )
        }
        viewModel.msgEvent.observe(this) { message ->
            showErrorWithStatus(message)
        }
        // The environment switch is wired only in dev packages; in other builds taps on the start
        // view do nothing.
        if (NetWorkApi.isDevPackage()) {
            binding.start.setOnClickListener { onDevSwitchClick(it) }
        }
    }

    override fun initView(bundle: Bundle?) {
        // Paired with the unregister call in onDestroy; needed for onRecLoginSuccessEvent to be
        // delivered.
        EventBusHelper.register(this)
        binding.errorLoad.visibility = View.VISIBLE
        // OR-ing in the underline flag keeps the paint's existing flags.
        binding.loginProtocol.registerRule.paint.flags = binding.loginProtocol.registerRule.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        binding.loginProtocol.permissionRule.paint.flags = binding.loginProtocol.permissionRule.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        // The following steps tear down whatever the previous session left running before a new
        // login starts.
        val roomManager = VoiceRoomManager
        if (roomManager.isInRoom()) {
            roomManager.leaveRoom()
        }
        ChatSocketClient.instance.reset()
        TIMManager.getInstance().logout()
        AppStore.getInstance().clearGames()
        AppUtils.clearAll()
        UserCache.clear()
        BaseModuleApp.defaultUrl = ""
        ActivityManager.getInstance().removeAll()
        try {
            // The event fires only when both stores lack the marker: the cache string is empty and
            // the KvStorage flag is false. Both are then written, so later launches skip this
            // block. An exception leaves isFirstOpen false and the screen continues.
            val aCache = DataCache.get(this)
            val first = aCache.getString("SC_First_Open")
            if (TextUtils.isEmpty(first)) {
                val sp = KvStorage.getInstance()
                if (!sp.getFlag("SC_First_Open", false)) {
                    aCache.putString("SC_First_Open", "1")
                    sp.putBoolean("SC_First_Open", true)
                    AnalyticsManager.getInstance().trackBundleEvent("SC_First_Open", null)
                    isFirstOpen = true
                    ToastUtils.debug("acache_first", "---------")
                }
            }
        } catch (e: Exception) {
        }
        ChatRoomManager.getInstance().roomStatus = 0
        helpPopup = TopTipsPopup(this).also { popup ->
            popup.setContentResId(R.string.login_help)
            popup.setButtonBackground(R.drawable.bg_gift_of_country)
            // The popup's yes button leads to handleHelpClick.
            popup.setButton(getString(R.string.yes)) { handleHelpClick(it) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // 4353 is the request code used for both the mail and mobile login activities. Returning
        // from either shows the help popup unless loginRedirecting is true.
        if (requestCode == 4353 && !loginRedirecting) {
            showHelpPopup()
        }
        val facebookCallbackManager = this.facebookCallbackManager
        // Every result is forwarded; the callback manager picks out its own Facebook results.
        facebookCallbackManager?.onActivityResult(requestCode, resultCode, intent)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onDestroy() {
        // Cleanup runs before super.onDestroy. Dismissing the popup here keeps it from outliving
        // its window, and unregistering the callback stops Facebook results reaching a destroyed
        // activity.
        EventBusHelper.unregister(this)
        videoView?.stopPlayback()
        videoView?.setOnPreparedListener(null)
        videoView?.setOnCompletionListener(null)
        videoView?.setOnErrorListener(null)
        binding.videoPlayContainer.removeAllViews()
        videoView = null
        helpPopup?.dismiss()
        if (facebookCallbackManager != null) {
            LoginManager.getInstance().unregisterCallback(facebookCallbackManager)
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecLoginSuccessEvent(event: UserLoginSuccessEvent) {
        finish()
    }

    override fun onStart() {
        super.onStart()
        // Runs every time the screen becomes visible, including after returning from a child login
        // activity, so any earlier redirect flag and stored login state are reset.
        loginRedirecting = false
        clearLoginState()
    }

    override fun onStop() {
        videoView?.stopPlayback()
        super.onStop()
    }

    private fun onLoginSuccess(user: User, countryCode: Int) {
        // The second value of the userEvent pair arrives here as countryCode and is saved as the
        // login type.
        viewModel.saveLoginType(countryCode)
        AppUtils.putBoolean("isLogin", true)
        AppUtils.putBoolean("is_mobile_login", false)
        // A newly registered user gets six onboarding flags plus the static isNewUserRegistered. A
        // returning user gets only a success toast. Both then hand navigation to AppNavigator.
        if (user.isRegister) {
            AppUtils.putBoolean("show_home_guide", true)
            AppUtils.putBoolean("show_create_room_guide", true)
            AppUtils.putBoolean("show_rome_operation_guide", true)
            AppUtils.putBoolean("show_new_user_reward", true)
            AppUtils.putBoolean("show_new_user_recommend", true)
            AppUtils.putBoolean("is_new_user", true)
            isNewUserRegistered = true
        } else {
            ToastUtils.show(this, getString(R.string.login_success))
        }
        AppNavigator.onLoginSuccess(this)
    }

    // Four taps on the start view offer to toggle between the test and the production server.
    private fun onDevSwitchClick(view: View) {
        // The count survives between taps. Taps one to three do nothing, the fourth opens the
        // dialog and resets, and the eighth opens it again.
        devSwitchClickCount++
        if (devSwitchClickCount >= 4) {
            devSwitchClickCount = 0
            // The prompt offers the opposite of the server currently selected.
            val message = if (NetWorkApi.isTestEvn()) "是否切换到正式服？" else "是否切换到测试服？"
            ChatDialogs.showDefaultMessageDialog(this, message) { switchEnvironment(it) }
        }
    }

    private fun switchEnvironment(message: String?) {
        // The app restarts right after the switch so the new server applies from a fresh start.
        NetWorkApi.switchEvn()
        AppUtils.restartApp(true)
    }

    private fun handleHelpClick(view: View) {
        // checkApi is triggered before the feedback screen opens, using the popup button's
        // context.
        viewModel.checkApi()
        startActivity(Intent(view.context, LoginFeedbackActivity::class.java))
    }

    /**
     * errorMessage must be a JSON object. If it does not parse, only the loading indicator is
     * dismissed and no dialog appears. Otherwise the dialog offers to keep the account, which
     * retries through keepAccountAndLogin, or to switch account. For example, with user_no "42"
     * the title is built from "42" and frozen_time formatted as yyyy-MM-dd HH:mm:ss.
     */
    private fun showLoginFailure(
        errorMessage: String?,
        errorCode: Int,
        loginId: String?,
        loginPassword: String?,
        account: String?
    ) {
        onLoadingDismiss()
        var frozenTime = ""
        var userNo = ""
        var userId = ""
        try {
            val errorData = JSONObject(errorMessage)
            // Missing keys fall back to empty strings, so the title can contain an empty id or
            // time.
            frozenTime = errorData.optString("frozen_time", "")
            userNo = errorData.optString("user_no", "")
            userId = errorData.optString("user_id", "")
        } catch (e: JSONException) {
            return
        }
        val dialogView = View.inflate(this, R.layout.dialog_confirm_tips_with_title, null)
        val dialog = ConfirmDialog.Builder()
            .setCustomView(dialogView)
            .setOutsideCancelable(true)
            .setConfirmButton(R.string.keep_account) {
                // The parsed user_id travels with the original credentials so the view model can
                // repeat the login for the kept account.
                keepAccountAndLogin(userId, errorCode, loginId, loginPassword, account, it)
            }
            .setCancelButton(R.string.switch_account, null)
            .build(this)
        dialogView.findViewById<TextView>(R.id.tips).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setTextColor(ResourceUtils.getColor3(R.color.text_normal3))
            setText(R.string.delete_account_apply_give_up_tips_content)
        }
        val timeFormatted = DateFormatter.format(frozenTime, "yyyy-MM-dd HH:mm:ss")
        dialogView.findViewById<TextView>(R.id.tips_title).text =
            StringFormatter.format(R.string.delete_account_apply_give_up_tips_title, userNo, timeFormatted)
        dialog.show()
    }

    private fun keepAccountAndLogin(
        userId: String, errorCode: Int, loginId: String?,
        loginPassword: String?, account: String?, view: View
    ) {
        // The outcome returns through the same view model observers as any other login.
        onLoading(getString(R.string.login_loading))
        viewModel.checkAndLogin(userId, errorCode, loginId, loginPassword, account)
    }

    private fun loginWithFacebook() {
        // Nothing happens, not even a loading indicator, while the SDK is not initialized.
        if (!FacebookSdk.isInitialized()) {
            return
        }
        if (facebookCallbackManager == null) {
            facebookCallbackManager = CallbackManager.Factory.create()
            LoginManager.getInstance().registerCallback(facebookCallbackManager, object : FacebookCallback<LoginResult> {
                // Marks the login as abroad, shows loading, passes the user id and token to the
                // view model, then logs a Facebook-specific event and a generic event with method
                // "facebook".
                override fun onSuccess(result: LoginResult) {
                    AppUtils.putBoolean("is_abroad_login", true)
                    val accessToken = result.accessToken
                    onLoading(getString(R.string.login_loading))
                    viewModel.facebookLogin(accessToken.userId, accessToken.token)
                    AnalyticsManager.getInstance()
                        .trackBundleEvent("SC_Facebook_Authorization_Success", null)
                    val bundle = Bundle()
                    bundle.putString("method", "facebook")
                    AnalyticsManager.getInstance().trackBundleEvent("SC_Authorization_Success", bundle)
                }

                override fun onCancel() {
                    onLoadingDismiss()
                }

                override fun onError(error: FacebookException) {
                    onLoadingDismiss()
                    ToastUtils.show(this@ChoseLoginActivity, error.toString())
                    // Logging out any current token means the next attempt starts without a stale
                    // session.
                    if (AccessToken.getCurrentAccessToken() != null) {
                        LoginManager.getInstance().logOut()
                    }
                    AnalyticsManager.getInstance().trackBundleEvent("SC_Facebook_Authorization_Failure", null)
                    val bundle = Bundle()
                    bundle.putString("method", "facebook")
                    AnalyticsManager.getInstance().trackBundleEvent("SC_Authorization_Failure", bundle)
                    showHelpPopup()
                }
            })
        }
        // Each tap starts a new login asking for public_profile and email; the result arrives
        // through onActivityResult into the callback above.
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile", "email"))
    }

    private fun loginWithGoogle() {
        // The flow is cold, so nothing runs until collectIn starts it in lifecycleScope. The
        // loading indicator is shown at start, and onCompletion dismisses it on both success and
        // failure.
        val credentialManager = androidx.credentials.CredentialManager.create(this)
        val signInWithGoogleOption = com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption.Builder("YOUR_GOOGLE_SERVER_CLIENT_ID").build()
        val request = androidx.credentials.GetCredentialRequest.Builder().addCredentialOption(signInWithGoogleOption).build()
        flow {
            val response = credentialManager.getCredential(this@ChoseLoginActivity, request)
            val credential = response.credential
            // Only a credential of type CustomCredential with the Google ID token type string is accepted.
            // Anything else throws, which shows the failure toast and the help popup.
            if (credential !is androidx.credentials.CustomCredential) {
                throw IllegalStateException("Unexpected of credential")
            }
            if (credential.type != "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                throw IllegalStateException("Unexpected type " + credential.type)
            }
            emit(com.google.android.libraries.identity.googleid.GoogleIdTokenCredential.createFrom(credential.data))
        }.onStart {
            onLoading(getString(R.string.login_loading))
        }.onCompletion {
            onLoadingDismiss()
        }.catch { throwable ->
            val message = throwable.message ?: "no message"
            ToastUtils.show(this@ChoseLoginActivity, getString(R.string.login_failure) + ":(" + message + ")")
            showHelpPopup()
        }.onEach { googleCredential ->
            AppUtils.putBoolean("is_abroad_login", true)
            // The Google id and ID token go to the view model, whose observers report the result.
            viewModel.googleLogin(googleCredential.id, googleCredential.idToken)
        }.collectIn(lifecycleScope)
    }

    private fun showHelpPopup() {
        // Skipped once the activity is finishing or destroyed. Posting to the root view delays the
        // popup until the current callback has returned, so the root is ready to anchor it.
        if (!isDestroyed && !isFinishing) {
            binding.root.post { showHelpPopupAtRoot() }
        }
    }

    private fun showHelpPopupAtRoot() {
        helpPopup?.show(binding.root)
    }

    private fun clearLoginState() {
        // Stores isLogin as false; called from onStart so this screen always starts logged out.
        AppUtils.putBoolean("isLogin", false)
    }

    private fun showErrorWithStatus(message: String) {
        onLoadingDismiss()
        ToastUtils.show(this, message)
    }

    /**
     * errorData is a JSON object with frozen_time, user_no, type and frozen_url. Custom text is
     * built only when frozen_time is present; otherwise, or when parsing fails, the server's
     * errorMessage is shown instead. Type 1 chooses the account-banned line, type 3 the
     * device-banned line, and any other value the generic ban-time line.
     */
    private fun showBannedDialog(errorCode: Int, errorMessage: String?, errorData: String?) {
        onLoadingDismiss()
        var frozenTime = ""
        var userNo = ""
        var errorType = 0
        var displayText = ""
        var frozenUrl = ""
        try {
            val json = JSONObject(errorData)
            frozenTime = json.optString("frozen_time", "")
            userNo = json.optString("user_no", "")
            errorType = json.optInt("type", 0)
            // With user_no "42" the prefix is "ID:42" followed by a blank line. With no user_no
            // the prefix is the empty string itself.
            val userNoPrefix = if (!TextUtils.isEmpty(userNo)) "ID:$userNo\n\n" else userNo
            val timeStr = when (errorType) {
                1 -> {
                    "${
                        StringFormatter.format(
                            R.string.account_banned_with_time,
                            DateFormatter.format(frozenTime, "yyyy-MM-dd HH:mm")
                        )
                    }\n\n"
                }
                3 -> {
                    "${
                        StringFormatter.format(
                            R.string.device_banned_with_time,
                            DateFormatter.format(frozenTime, "yyyy-MM-dd HH:mm")
                        )
                    }\n\n"
                }
                else -> {
                    "${
                        StringFormatter.format(
                            R.string.account_ban_time,
                            DateFormatter.format(frozenTime, "yyyy-MM-dd HH:mm")
                        )
                    }\n\n"
                }
            }
            // An empty frozen_time discards the whole custom text, even when user_no and type were
            // present.
            displayText = if (frozenTime.isEmpty()) "" else {
                "$userNoPrefix$timeStr${getString(R.string.account_ban_hint)}"
            }
            frozenUrl = json.optString("frozen_url", "")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val dialogView = View.inflate(this, R.layout.dialog_banned_tips, null)
        val dialog = ConfirmDialog.Builder()
            .setCustomView(dialogView)
            .setOutsideCancelable(false)
            .setConfirmButton(R.string.sure, null)
            .setCancelButton(R.string.violation_management_rules) { openBannedRules(it) }
            .build(this)
        val tipsView = dialogView.findViewById<TextView>(R.id.tips)
        if (TextUtils.isEmpty(displayText)) {
            tipsView.text = errorMessage
        } else {
            tipsView.text = displayText
        }

        // The val snapshot fixes the URL that the click listener opens.
        val finalFrozenUrl = frozenUrl
        // The button stays hidden when frozen_url is missing or the JSON failed to parse.
        if (!TextUtils.isEmpty(frozenUrl)) {
            val bannedImgView = dialogView.findViewById<TextView>(R.id.banned_img)
            bannedImgView.visibility = View.VISIBLE
            bannedImgView.setOnClickListener { openFrozenUrl(finalFrozenUrl) }
        }
        dialog.show()
    }

    private fun openFrozenUrl(url: String) {
        // Any URL not recognized as an image file is opened as a video.
        val isVideo = !AppUtils.isImageFile(url)
        AppNavigator.openMedia(this, null, url, isVideo)
    }

    private fun openBannedRules(view: View) {
        WebViewActivity.launcher.startTitled(this, AppUtils.getResponsibilityUrl(), getString(R.string.violation_management_rules))
    }

    private fun onViewClicked(v: View) {
        // Only the Facebook and Google branches set a suffix. The first-open register event
        // therefore fires only for those two, as SC_Register_Click_Facebook or
        // SC_Register_Click_Google.
        var trackingEvent = ""
        when (v.id) {
            R.id.facebook_login -> {
                loginWithFacebook()
                trackLoginMethod("facebook")
                trackingEvent = "_Facebook"
            }
            R.id.google_login -> {
                loginWithGoogle()
                trackLoginMethod("google")
                trackingEvent = "_Google"
            }
            R.id.mail_login -> {
                // Mail and mobile login share request code 4353, which onActivityResult checks to
                // show the help popup.
                startActivityForResult(Intent(this, MailLoginActivity::class.java), 4353)
                trackLoginMethod("email")
            }
            R.id.mobile_login -> {
                startActivityForResult(Intent(this, LoginActivity::class.java), 4353)
                trackLoginMethod("mobile")
            }
            R.id.permission_rule -> WebViewActivity.launcher.startWithTitle(this, H5constant.URL_POLICY_USER_PRIVACY, getString(R.string.chose_login_permission_rule))
            R.id.register_rule -> WebViewActivity.launcher.startWithTitle(this, H5constant.URL_PRIVACY_TEAMS_OF_SERVICE, getString(R.string.chose_login_register_rule))
        }
        if (isFirstOpen && !TextUtils.isEmpty(trackingEvent)) {
            AnalyticsManager.getInstance().trackBundleEvent("SC_Register_Click$trackingEvent", null)
        }
    }

    fun trackLoginMethod(method: String?) {
        // Logs the login method selection event with the given method name.
        val bundle = Bundle()
        bundle.putString("method", method)
        AnalyticsManager.getInstance().trackBundleEvent("SC_Login_Login_Method_Select", bundle)
    }

    companion object {
        @JvmField
        var loginCount: Int = 0

        @JvmField
        var loginRedirecting: Boolean = false

        @JvmField
        var isNewUserRegistered: Boolean = false

        fun start(context: Context) {
            // The flags make this screen the only activity in a fresh task, dropping whatever back
            // stack was there.
            val intent = Intent(context, ChoseLoginActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            intent.flags = 268468224
            context.startActivity(intent)
        }
    }
}
