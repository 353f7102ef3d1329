/*
 * Runs the login screen's network actions (mobile, mail, Facebook and Google sign-in, password
 * reset, verification codes, cancelling an account deletion, and checking the API host) and
 * reports outcomes through the LiveData fields the UI observes. Each action builds a Flow from
 * LiaobaApi, MessageApi or ApiCommon. It attaches an error handler through logErrors that turns
 * server error codes into events, publishes the success result in onEach, and hands the chain to
 * flowRequest with viewModelScope. Some actions chain into others: cancelDeleteAccount runs
 * checkMobile after its request succeeds, and checkAndLogin continues into facebookLogin or
 * googleLogin.
 */
package app.login

import android.content.Context
import android.content.pm.PackageInfo
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import api.ApiCommon
import api.LiaobaApi
import api.MessageApi
import app.util.IdUtils
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import app.users.KeyValueStore
import app.util2.AppUtils
import app.util2.DateFormatter
import app.util2.KvStorage
import app.util2.StringFormatter
import com.google.gson.JsonElement
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.User
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.libs.net.exception.ApiErrorException
import com.velrelin.lite.R
import com.velrelin.lite.bean.LiteApiRsp
import com.velrelin.lite.bean.LoginFailBean
import java.net.UnknownHostException
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import retrofit2.HttpException

class LoginViewModel : BaseViewModel() {

    /**
     * Receives the whole exception for code 1035, so the observer can read more than the message.
     */
    val errorEvent = NullAllowedLiveData<ApiErrorException>()
    /**
     * Set on code 1030 with the error data, a source number (1 mobile, 2 mail, 3 Facebook, 4
     * Google) and the credentials that were used.
     */
    val loginFailEvent = NullAllowedLiveData<LoginFailBean>()
    val msgEvent = NullAllowedLiveData<String>()
    /**
     * The second value tells which login succeeded: 0 mobile, 1 Facebook, 2 Google, 5 mail.
     */
    val userEvent = NullAllowedLiveData<Pair<User, Int>>()
    /**
     * Holds success plus a message: the server message on failure, a localized success text
     * otherwise.
     */
    val resetPwdEvent = NullAllowedLiveData<Pair<Boolean, String>>()
    /**
     * Holds sent plus a message; on success the message is an empty string.
     */
    val codeStateEvent = NullAllowedLiveData<Pair<Boolean, String>>()

    /**
     * Returns true only when install time equals last update time, meaning the app has not been
     * updated since install, and the show_community_guideline flag is still false. A null context
     * or package manager leaves packageInfo null, so the result is false.
     */
    fun isCommunityGuidelineNeeded(context: Context?): Boolean {

        val pm = context?.applicationContext?.packageManager
        var packageInfo: PackageInfo? = null
        if (context != null && pm != null) {
            packageInfo = pm.getPackageInfo(context.packageName, 0)
        }
        val isFirstInstall =
            if (packageInfo == null) false else packageInfo.firstInstallTime == packageInfo.lastUpdateTime
        return isFirstInstall && !KvStorage.getInstance().getFlag(
            "show_community_guideline",
            false
        )
    }

    fun cancelDeleteAccount(
        userId: String,
        mobile: String?,
        password: String?,
        areaCode: String?
    ) {
        // The mobile login in onEach runs only after the deletion-cancel request emits; if it
        // fails, only msgEvent is set and no login is attempted.
        requestApiFlow(userId)
            .logErrors<JsonElement?> {
                msgEvent.value = it.msg
            }
            .onEach { checkMobile(mobile, password, areaCode) }
            .flowRequest(viewModelScope)
    }

    private fun requestApiFlow(
        requestId: String?
    ): Flow<JsonElement?> {
        // The id is passed through IdUtils.encode before it reaches the request.
        return MessageApi.destroyCancel(
            IdUtils.encode(requestId)
        )
    }

    fun checkAndLogin(
        timestamp: String?,
        loginType: Int,//3 facebook 4google
        accessId: String?,
        accessToken: String?,
        deviceId: String?,
    ) {
        // The chosen social login starts only after this request emits a value; a failure shows
        // its message and stops there.
        requestApiFlow(timestamp)
            .logErrors<JsonElement?> {
                msgEvent.value = it.msg
            }
            .onEach {
                // Any loginType other than 3 or 4 matches no branch, so nothing more happens after
                // the request succeeds.
                when (loginType) {
                    3 -> {
                        facebookLogin(accessId, accessToken)
                    }
                    4 -> {
                        googleLogin(accessId, accessToken)
                    }
                }
            }
            .flowRequest(viewModelScope)
    }

    fun facebookLogin(
        accessId: String?,
        accessToken: String?,
    ) {
        requestFacebookUser(accessId, accessToken)
            .logErrors<User> {
                logApiError(it)
                // Code 1035 sets both errorEvent and msgEvent, code 1030 hands the Facebook
                // credentials back for a retry flow, and any other code only shows the message.
                when (it.code) {
                    1035 -> {
                        errorEvent.value = it
                        msgEvent.value = it.msg
                    }
                    1030 -> {
                        loginFailEvent.value = LoginFailBean(
                            it.errorData,
                            3,
                            accessId,
                            accessToken,
                            ""
                        )
                    }
                    else -> {
                        msgEvent.value = it.msg
                    }
                }
            }
            .onEach {
                userEvent.value = Pair(it, 1)
            }
            .flowRequest(viewModelScope)
    }

    fun googleLogin(
        accessId: String?,
        accessToken: String?,
    ) {

        // Unlike facebookLogin, this call passes an onLoading callback to logErrors, and that
        // callback forwards to setLoading.
        requestGoogleUser(accessId, accessToken)
            .logErrors<User>(onLoading = {
                setLoading(it)
            }) {
                logApiError(it)
                when (it.code) {
                    1035 -> {
                        errorEvent.value = it
                        msgEvent.value = it.msg
                    }
                    1030 -> {
                        loginFailEvent.value = LoginFailBean(
                            it.errorData,
                            4,
                            accessId,
                            accessToken,
                            ""
                        )
                    }
                    else -> {
                        msgEvent.value = it.msg
                    }
                }
            }
            .onEach {
                userEvent.value = Pair(it, 2)
            }
            .flowRequest(viewModelScope)
    }

    /**
     * Logs in by phone number with loadingType 4. Unlike the social logins, code 1035 sets
     * errorEvent here without also setting msgEvent, and code 311 shows a localized text instead
     * of the server message.
     */
    fun checkMobile(
        mobile: String?,
        password: String?,
        areaCode: String?
    ) {

        LiaobaApi.userLogin("mobile", mobile, password, loadingType = 4)
            .logErrors<User> {
                logApiError(it)
                when (it.code) {
                    311 -> {
                        msgEvent.value = AppUtils.getStringRes(R.string.frequent_operation)
                    }
                    1035 -> {
                        errorEvent.value = it
                    }
                    1030 -> {
                        loginFailEvent.value =
                            LoginFailBean(
                                it.errorData,
                                1,
                                mobile,
                                password,
                                areaCode
                            )
                    }
                    else -> {
                        msgEvent.value = it.msg
                    }
                }

            }.onEach {
                userEvent.value = Pair(it, 0)
            }
            .flowRequest(viewModelScope)
    }

    /**
     * Stores the given type under user_login_type, which getUserLoginType reads. Both boolean
     * flags are set to true whatever type is passed.
     */
    fun saveLoginType(loginType: Int) {
        AppUtils.putBoolean("is_abroad_login", true)
        AppUtils.putBoolean("is_facebook_login", true)
        KeyValueStore.getInstance().putInt("user_login_type", loginType)
    }

    fun resetPassword(
        mobile: String?,
        code: String?,
        password: String?,
    ) {

        // Null arguments are sent as empty strings rather than rejected locally.
        LiaobaApi.forgetPassword(mobile.orEmpty(), code.orEmpty(), password.orEmpty())
            .logErrors<JsonElement> {
                resetPwdEvent.value = Pair(false, it.msg)
            }
            .onEach {
                resetPwdEvent.value = Pair(true, AppUtils.getStringRes(R.string.change_passwd_success_and_login))
            }
            .flowRequest(viewModelScope)
    }

    fun sendVerificationCode(
        type: Int,
        phone: String?,
        areaCode: String?
    ) {

        LiaobaApi.sendCode(type, phone.orEmpty(), areaCode.orEmpty())
            .logErrors<String> {
                // The generic send-error text is kept unless a code below replaces it.
                var msg: String = AppUtils.getStringRes(R.string.code_send_error)
                // For example, code 597 with non-empty errorData shows a text built from that data
                // formatted as yyyy-MM-dd HH:mm. Code 597 with empty errorData falls through to
                // the generic text.
                if (it.code == 597 && !TextUtils.isEmpty(it.errorData)) {
                    msg = StringFormatter.format(
                        R.string.server_error_code597,
                        DateFormatter.format(it.errorData, "yyyy-MM-dd HH:mm")
                    )
                } else if (it.code == 579) {
                    msg = it.msg
                } else if (it.code == 596 && !TextUtils.isEmpty(it.errorData)) {
                    // Code 596 needs non-empty errorData, which is inserted into the auth_level
                    // string; code 579 shows the server message as it is.
                    msg = StringFormatter.format(R.string.auth_level, it.errorData)
                }

                codeStateEvent.value = Pair(false, msg)
            }
            .onEach {
                codeStateEvent.value = Pair(true, "")
            }
            .flowRequest(viewModelScope)
    }

    fun loginWithMail(
        email: String?,
        password: String?,
    ) {
        // Sends the e-mail through the same userLogin call and "mobile" type as checkMobile, with
        // loadingType 5.
        LiaobaApi.userLogin("mobile", email, password, loadingType = 5)
            .logErrors<User> {
                logApiError(it)
                if (it.code == 1030) {
                    loginFailEvent.value = LoginFailBean(
                        it.errorData,
                        2,
                        email,
                        password,
                        ""
                    )
                } else if (it.code == 1035) {
                    errorEvent.value = it
                }
                // Runs for every error code, so 1030 and 1035 also show the server message besides
                // their own events.
                msgEvent.value = it.msg
            }
            .onEach {
                userEvent.value = Pair(it, 5)
                // The e-mail is saved under the key mail only after a successful login.
                AppUtils.putString("mail", email)
            }
            .flowRequest(viewModelScope)
    }

    private fun requestFacebookUser(
        accessId: String?,
        accessToken: String?,
    ): Flow<User> {

        return LiaobaApi.userLogin(
            "facebook",
            accessId,
            token = accessToken
        )
    }

    private fun requestGoogleUser(
        accessId: String?,
        accessToken: String?,
    ): Flow<User> {
        return LiaobaApi.userLogin(
            "google",
            accessId,
            token = accessToken
        )
    }

    private fun logApiError(e: ApiErrorException) {

    }

    /**
     * Suspends until getUserCenter either fails or emits, then turns that into a flag saying
     * whether a new API host must be fetched. On true it switches to ApiCommon.getNewApi(); on
     * false it emits a LiteApiRsp that carries only the official web URL.
     */
    fun checkApi() {
        flow {
            // true when the current API host is unreachable or rejected and a new one has to be fetched
            val isRetry = suspendCancellableCoroutine<Boolean> { emitter ->
                LiaobaApi.getUserCenter()
                    .flowOn(Dispatchers.IO)
                    .catch { e ->
                        val isRetry = when (e) {
                            is HttpException -> {
                                // Only these HTTP codes count as a reason to fetch a new host; an
                                // HTTP 500, for example, yields false and keeps the current host.
                                e.code() in listOf(400, 401, 403, 404, 451, 502)
                            }
                            is ApiErrorException -> {
                                // For a server-level error, only code 1007 asks for a new host.
                                e.code == 1007
                            }
                            is UnknownHostException -> {
                                // A host that cannot be resolved always triggers fetching a new
                                // host.
                                true
                            }
                            else -> {
                                false
                            }
                        }
                        // Resuming ends the suspension, so the emit below receives the computed
                        // flag.
                        emitter.resume(isRetry)
                    }
                    .onEach { emitter.resume(false) }
                    .launchIn(viewModelScope)
            }
            emit(isRetry)
        }
            .flatMapLatest {
                if (it) {
                    ApiCommon.getNewApi()
                } else {
                    flow { emit(LiteApiRsp(official_url = H5constant.URL_APP_OFFICIAL_WEB)) }
                }
            }
            .logErrors()
            .onEach {

            }
            .flowRequest(viewModelScope)

    }

    companion object {
        fun getUserLoginType(): Int {
            // Returns 0 when saveLoginType has never stored a value.
            return KeyValueStore.getInstance().getInt("user_login_type", 0)
        }
    }
}
