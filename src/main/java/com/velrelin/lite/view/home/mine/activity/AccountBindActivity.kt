/*
 * Shows which phone, mail, Facebook and Google accounts are linked to the user and lets each one
 * be linked or unlinked. The view model loads the bind info, and its observer caches the result in
 * bindInfo and draws every row from it. Clicks then route bound rows to an unbind screen and
 * unbound phone or mail rows to a bind screen. Unbound Facebook and Google rows start an SDK
 * sign-in whose token goes to viewModel.bindThirdAccount, and the codeResult observer marks that
 * row bound. Child screens report back through onActivityResult, which either reloads or patches
 * bindInfo and the rows in place.
 */
package com.velrelin.lite.view.home.mine.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.accountbind.AccountBindViewModel
import app.login.LoginViewModel
import app.network.logErrors
import toast.ToastUtils.showToast
import app.users.LevelHelper
import app.util2.AppUtils.getString
import app.util2.AppUtils.maskEmail
import app.util2.AppUtils.putBoolean
import app.util2.ResourceUtils
import app.util2.StringFormatter
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.AccountBindInfo
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityAccountBindBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest

class AccountBindActivity : ModelActivity<ActivityAccountBindBinding, AccountBindViewModel>(), View.OnClickListener {
    private var bindInfo: AccountBindInfo? = null
    /**
     * Created on the first Facebook bind so the login callback is registered only once; while
     * null, onActivityResult forwards nothing to it.
     */
    private var callbackManager: CallbackManager? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Marks the sign-in provider before bind info arrives: 1 highlights Facebook, 2 highlights
        // Google, and any other value leaves both rows unchanged.
        when (LoginViewModel.getUserLoginType()) {
            1 -> binding.faceBook.setLeftTextDrawables(
                ResourceUtils.getDrawable3(
                    R.drawable.account_bind_facebook
                ), null, null, null
            )

            2 -> binding.google.setLeftTextDrawables(
                ResourceUtils.getDrawable3(
                    R.drawable.account_bind_google
                ), null, null, null
            )
        }

        binding.mobile.setOnClickListener(this)
        binding.faceBook.setOnClickListener(this)
        binding.mail.setOnClickListener(this)
        binding.google.setOnClickListener(this)
        binding.delAccount.setOnClickListener(this)
    }

    override fun initEvent() {
        // Each emission replaces the cached info and redraws the rows. Facebook and Google switch
        // between the bound icon and the _pre icon, while phone and mail are touched only when
        // bound, so an unbound row keeps its layout default.
        viewModel.bindInfo.observe(this) { accountBindInfo: AccountBindInfo ->
            bindInfo = accountBindInfo
            if (bindInfo!!.isFaceBookBind) {
                binding.faceBook.setLeftTextDrawables(
                    ResourceUtils.getDrawable2(
                        this, R.drawable.account_bind_facebook
                    ), null, null, null
                )
            } else {
                binding.faceBook.setLeftTextDrawableStart(
                    ResourceUtils.getDrawable2(
                        this, R.drawable.account_bind_facebook_pre
                    )
                )
            }

            if (bindInfo!!.isMobileBind) {
                // Joins region directly to the maskEmail result of mobile2, with no separator.
                binding.mobile.setContent(bindInfo!!.region + maskEmail(bindInfo!!.mobile2))
                binding.mobile.setLeftTextDrawables(
                    ResourceUtils.getDrawable2(
                        this, R.drawable.account_bind_phone
                    ), null, null, null
                )
            }

            if (bindInfo!!.isMailBind) {
                binding.mail.setContent(maskEmail(bindInfo!!.mailbox))
                binding.mail.setLeftTextDrawables(
                    ResourceUtils.getDrawable2(
                        this, R.drawable.account_bind_mail
                    ), null, null, null
                )
            }
            if (bindInfo!!.isGoogleBind) {
                binding.google.setLeftTextDrawables(
                    ResourceUtils.getDrawable2(
                        this, R.drawable.account_bind_google
                    ), null, null, null
                )
            } else {
                binding.google.setLeftTextDrawableStart(
                    ResourceUtils.getDrawable2(
                        this, R.drawable.account_bind_google_pre
                    )
                )
            }
        }
        // The first value picks the provider (1 Facebook, 2 Google) and patches the cache and icon
        // without reloading; the success toast is shown for any code, even one that matches
        // neither branch.
        viewModel.codeResult.observe(this) { p: Pair<Int, String> ->
            when (p.first) {
                1 -> {
                    bindInfo?.setFacebook(1)
                    binding.faceBook.setLeftTextDrawables(
                        ResourceUtils.getDrawable2(
                            this, R.drawable.account_bind_facebook
                        ), null, null, null
                    )
                }

                2 -> {
                    bindInfo?.setGoogle(1)
                    binding.google.setLeftTextDrawables(
                        ResourceUtils.getDrawable2(
                            this, R.drawable.account_bind_google
                        ), null, null, null
                    )
                }
            }
            showToast(this, R.string.account_bind_success)
        }
        // Starts the first fetch; until it returns, onClick ignores every row.
        viewModel.loadBindInfo()
    }

    override fun onClick(v: View) {
        // This early return also covers the delete-account row, which is checked after the when.
        if (bindInfo == null) return
        when (v.id) {
            R.id.mobile -> {
                // When the level check returns true, the phone row shows a toast naming level 10
                // and opens nothing.
                if (LevelHelper.checkLevelCondition(
                        10, 11
                    )
                ) {
                    showToast(
                        this, StringFormatter.format(R.string.auth_active_level, "10")
                    )
                    return
                }
                // A bound phone opens MobileBindFistActivity with the current number and region;
                // an unbound one opens MobileBindActivity with the mail-bound flag.
                if (bindInfo!!.isMobileBind) MobileBindFistActivity.Companion.start(
                    this, bindInfo!!.mobile2, bindInfo!!.region
                )
                else MobileBindActivity.Companion.start(this, bindInfo!!.isMailBind)
            }

            R.id.mail -> {
                // Unbind screens get a type code (5 mail, 1 Facebook, 2 Google), and the 4099
                // branch of onActivityResult matches the same codes in its type extra.
                if (!bindInfo!!.isMailBind) AccountBindMailActivity.start(
                    this, bindInfo!!.isMobileBind
                )
                else AccountUnBindActivity.Companion.start(
                    this, 5, bindInfo!!.isMobileBind, bindInfo!!.mailbox
                )
            }

            R.id.face_book -> {
                if (bindInfo!!.isFaceBookBind) AccountUnBindActivity.Companion.start(
                    this, 1, bindInfo!!.isMobileBind, bindInfo!!.mailbox
                )
                else {
                    // On cancel or error the Facebook callback dismisses this loading indicator;
                    // on success it only calls bindThirdAccount.
                    val text = getString(R.string.loading)
                    onLoading(text)
                    facebookBind()
                }
            }

            R.id.google -> {
                if (bindInfo!!.isGoogleBind) AccountUnBindActivity.Companion.start(
                    this, 2, bindInfo!!.isMobileBind, bindInfo!!.mailbox
                )
                else {
                    val text = getString(R.string.loading)
                    onLoading(text)
                    googleBind()
                }
            }
        }
        if (v.id == R.id.del_account) {
            startActivity(Intent(this, AccountDelConditionActivity::class.java))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun setToolbar(): CommonToolbar {
        commonController?.titleVisible = false
        // Installs a handler that reports close and back as handled.
        commonController?.controller2 = ToolbarEventHandler()
        return CommonToolbar.Builder()
            .setTitle(R.string.account)
            .build(this)

    }

    private fun facebookBind() {
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create()
            LoginManager.getInstance().registerCallback(
                callbackManager!!,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(loginResult: LoginResult) {
                        val token = loginResult.accessToken
                        // Sends provider code 1 with the Facebook user id and access token; the
                        // outcome arrives through the codeResult observer.
                        viewModel.bindThirdAccount(1, token.userId, token.token)
                    }

                    override fun onCancel() {
                        onLoadingDismiss()
                    }

                    override fun onError(error: FacebookException) {
                        onLoadingDismiss()
                    }
                })
        }
        // The login result reaches the callback above only after onActivityResult forwards it to
        // callbackManager.
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile", "email"))
    }

    // Requests a Google ID token through the credential manager and binds it to the account.
    private fun googleBind() {
        val credentialManager = CredentialManager.create(this)
        val googleIdOption = GetSignInWithGoogleOption.Builder("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .build()
        val request = GetCredentialRequest.Builder().addCredentialOption(googleIdOption).build()
        // Nothing here runs until the flow is collected; it is passed to logErrors together with
        // lifecycleScope.
        val googleFlow = flow<GoogleIdTokenCredential> {
            val result = credentialManager.getCredential(this@AccountBindActivity, request)

            val credential = result.credential
            // Only a custom credential of the Google ID token type is accepted; anything else
            // throws, and the catch below turns that into the login-failure toast.
            if (credential is CustomCredential) {
                if (credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                    emit(GoogleIdTokenCredential.createFrom(credential.data))
                } else {
                    throw IllegalStateException("Unexpected type of credential")
                }
            } else {
                throw IllegalStateException("Unexpected type of credential")
            }

        }.onStart {
            onLoading()
        }.onCompletion {
            // Runs on success, failure and cancellation, so the loading indicator is dismissed in
            // every case.
            onLoadingDismiss()
        }.catch {
            // Placed before onEach, so it catches only errors from the credential request and not
            // from bindThirdAccount.
            showToast(this@AccountBindActivity, getString(R.string.login_failure))
        }.onEach {
            // Sets the is_abroad_login flag, then sends provider code 2 with the Google id and ID
            // token.
            putBoolean("is_abroad_login", true)
            viewModel.bindThirdAccount(2, it.id, it.idToken)
        }
        logErrors(googleFlow, lifecycleScope)
    }

    // 4097: phone bound, 4098: mail bound, 4099: account unbound (or phone changed)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded first so that the Facebook login result reaches the registered callback
        // whatever the request code.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 4097) {
            // Reloads only when getString returns a non-empty mobile value.
            if (!TextUtils.isEmpty(getString("mobile", ""))) viewModel.loadBindInfo()
        } else if (resultCode == RESULT_OK && requestCode == 4098) {
            try {
                // Reloads only when the returned intent carries a non-empty account_mail extra.
                if (data != null && !TextUtils.isEmpty(data.getStringExtra("account_mail"))) viewModel.loadBindInfo()
            } catch (e: Exception) {
            }
        } else if (resultCode == RESULT_OK && requestCode == 4099) {
            // With a result intent, patches the cache for the unbound provider instead of
            // reloading; type 0 or any unknown type changes nothing.
            if (data != null && bindInfo != null) {
                when (data.getIntExtra("type", 0)) {
                    1 -> {
                        bindInfo?.setFacebook(0)
                        binding.faceBook.setLeftTextDrawableStart(
                            ResourceUtils.getDrawable2(
                                this, R.drawable.account_bind_facebook_pre
                            )
                        )
                    }

                    2 -> {
                        bindInfo?.setGoogle(0)
                        binding.google.setLeftTextDrawableStart(
                            ResourceUtils.getDrawable2(
                                this, R.drawable.account_bind_google_pre
                            )
                        )
                    }

                    5 -> {
                        // Clearing the mailbox and the row content marks mail as unbound locally.
                        bindInfo?.setMailbox("")
                        binding.mail.setContent("")
                        binding.mail.setLeftTextDrawableStart(
                            ResourceUtils.getDrawable2(
                                this, R.drawable.account_bind_mail_pre
                            )
                        )
                    }
                }
            } else {
                // Without a result intent, the result is treated as a phone change: the stored
                // mobile value is written into bindInfo and the row is redrawn.
                val phone = getString("mobile", "")
                if (phone.length > 0) {
                    // Shows the raw stored value first; if bindInfo is loaded, the line below
                    // replaces it with the region-prefixed masked form.
                    binding.mobile.setContent(getString("mobile", ""))
                    if (bindInfo != null) {
                        bindInfo?.setMobile(getString("mobile", ""))
                        binding.mobile.setContent(bindInfo?.region + maskEmail(bindInfo?.mobile2))
                        binding.mobile.setLeftTextDrawableStart(
                            ResourceUtils.getDrawable2(
                                this, R.drawable.account_bind_phone
                            )
                        )
                    }
                }
            }
        }
    }

    companion object {
    }
}
