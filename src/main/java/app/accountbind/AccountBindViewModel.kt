/*
 * A ViewModel that runs the account-binding, unbinding, verification-code and password-reset
 * requests, each built by a LiaobaApi call. Every public method wraps its request with
 * flowRequest, which sends loading changes to setLoading and failures to onError. The success step
 * is attached with onEach, and the flow is handed to logErrors with viewModelScope. Results reach
 * the UI only through the LiveData fields below. The five code-sending methods share
 * requestVerifyCode, so they handle errors the same way and report success the same way.
 */
package app.accountbind

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import api.LiaobaApi
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import app.util2.AppUtils
import app.util2.DateFormatter
import app.util2.StringFormatter
import app.util.IdUtils
import com.google.gson.JsonElement
import com.lorvofen.liaoba.bean.mine.AccountBindInfo
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject

class AccountBindViewModel : BaseViewModel() {

    /**
     * The first value is a kind number: 5 after an email bind (paired with the code), 4 after a
     * mobile bind (paired with the password), or the third-party type (paired with an empty
     * string).
     */
    val codeResult = NullAllowedLiveData<Pair<Int, String>>()

    val bindInfo = NullAllowedLiveData<AccountBindInfo>()

    /**
     * Both statuses are only ever set to the fixed value 200 on success, never to a failure value.
     */
    val verifyCodeStatus = NullAllowedLiveData<Int>()
    val verifyMobileStatus = NullAllowedLiveData<Int>()
    /**
     * Only an empty JSONObject is posted here, so it works as a success signal with no payload.
     */
    val resetResult = NullAllowedLiveData<JSONObject>()
    /**
     * Holds the type that was unbound, so an observer can tell which binding was removed.
     */
    val unbindStatus = NullAllowedLiveData<Int>()


    /**
     * Runs a verification code request; errors 597 and 596 with error data get a formatted message.
     */
    private fun requestVerifyCode(request: Flow<JsonElement>) {
        request.flowRequest(
            onLoading = {
                setLoading(it)
            },
            onError = { ex ->
                if (ex.code == 597 && !TextUtils.isEmpty(ex.errorData)) {
                    // For code 597, errorData is formatted as a date with the pattern "yyyy-MM-dd
                    // HH:mm" and put into the message. When errorData is empty, the server's own
                    // message is kept.
                    ex.msg = StringFormatter.format(R.string.server_error_code597, DateFormatter.format(ex.errorData, "yyyy-MM-dd HH:mm"))
                } else if (ex.code == 596 && !TextUtils.isEmpty(ex.errorData)) {
                    // errorData is passed to the string unparsed here, whereas bindMobile parses
                    // it as an int first.
                    ex.msg = StringFormatter.format(R.string.auth_level, ex.errorData)
                }
                onError(ex)
            }
        ).onEach {
            // Every successful code request posts 200, whichever of the five callers started it.
            verifyCodeStatus.setValue(200)
        }.logErrors(viewModelScope)
    }

    /**
     * Unbinds the account of the given type; types other than 1, 2 and 5 are ignored.
     */
    fun accountUnbind(type: Int, id: String) {
        // Types 1, 2 and 5 each select their own endpoint. Any other type yields null, and the
        // safe calls below then skip the request entirely: no loading, no error and no
        // unbindStatus update.
        val request = when(type) {
            1 -> LiaobaApi.unbindPrimary(id)
            2 -> LiaobaApi.unbindSecondary(id)
            5 -> LiaobaApi.unbindEmail(id)
            else -> null
        }
        request?.flowRequest(
            onLoading = {
                setLoading(it)
            },
            onError = {
                onError(it)
            }
        )
            ?.onEach {
                unbindStatus.value = type
            }
            ?.logErrors(viewModelScope)
    }

    fun bindEmail(email:String, code:String, pass:String) {
        LiaobaApi.bindEmail(code, email, pass).flowRequest(
            onLoading = {
                setLoading(it)
            },
            onError = {
                onError(it)
            }
        )
            .onEach {
                // Reports kind 5 together with the verification code that was submitted.
                codeResult.setValue(Pair(5, code ?: ""))
            }
            .logErrors(viewModelScope)

    }

    fun bindMobile(country:String, mobile:String, password:String, code:String) {
        // The API takes the code first, ahead of country, mobile and password.
        LiaobaApi.bindPhone(code, country, mobile, password).flowRequest(
            onLoading = {
                setLoading(it)
            },
            onError = {
                if (it.code == 596 && !TextUtils.isEmpty(it.errorData)) {
                    // For error 596 with non-empty data, the value is parsed with
                    // IdUtils.toParseInt before it is formatted into the auth-level message.
                    it.msg = StringFormatter.format(R.string.auth_level, IdUtils.toParseInt(it.errorData))
                }
                onError(it)
            }
        )
            .onEach {
                // Reports kind 4 with the password.
                codeResult.setValue(Pair(4, password ?: ""))
            }
            .logErrors(viewModelScope)
    }

    fun bindThirdAccount(type: Int, id: String, token:String) {
        // Types 1 and 2 are sent unchanged and anything else is sent as 0. codeResult still
        // carries the caller's type, so type 3 sends 0 but posts Pair(3, "").
        LiaobaApi.bindAccount(when(type) {
            1 -> 1
            2 -> 2
            else -> 0
        }, id, token).flowRequest(
            onLoading = {
                setLoading(it)
            },
            onError = {
                onError(it)
            }
        )
            .onEach {
                codeResult.setValue(Pair(type, ""))
            }
            .logErrors(viewModelScope)
    }

    fun loadBindInfo() {
        LiaobaApi.getBindAccounts().flowRequest(
            onLoading = {
                setLoading(it)
            },
            onError = {
                onError(it)
            }
        )
            .onEach {
                // The parsed bind info goes straight to observers.
                bindInfo.setValue(it)
            }
            .logErrors(viewModelScope)
    }

    fun sendEmailCode(email: String) {
        requestVerifyCode(LiaobaApi.sendSmsCodeByUser(email))
    }

    fun sendSmsCode(phone: String) {
        requestVerifyCode(LiaobaApi.sendSmsCodeV2ByUser(phone))
    }

    fun requestThirdCode(type:Int, id: String, token: String) {
        requestVerifyCode(LiaobaApi.sendSmsCodeBind(type, id, token))
    }

    fun verifyThirdCode(type:Int, id: String, token: String) {
        requestVerifyCode(LiaobaApi.sendSmsCodeV2Bind(type, id, token))
    }

    fun sendCodeByType(type:Int) {
        requestVerifyCode(LiaobaApi.sendSmsCode(type))
    }

    fun resetPwdEmail(code: String, pass: String, email:String) {

        LiaobaApi.forgotPasswordByEmail(email, code, pass).flowRequest(
            onLoading = {
                setLoading(it)
            },
            onError = {
                onError(it)
            }
        ).onEach {
            resetResult.setValue(JSONObject())
            // The success message is sent through onErrorAction, the same channel that errors use.
            onErrorAction.setValue(AppUtils.getStringRes(R.string.change_passwd_success_and_login))
        }.logErrors(viewModelScope)

    }

    fun resetPwdMobile(code: String, pass: String, phone:String) {

        LiaobaApi.forgotPasswordByPhone(phone, code, pass).flowRequest(
            onLoading = {
                setLoading(it)
            },
            onError = {
                onError(it)
            }
        ).onEach {
            // Same success handling as the email reset above.
            resetResult.setValue(JSONObject())
            onErrorAction.setValue(AppUtils.getStringRes(R.string.change_passwd_success_and_login))
        }.logErrors(viewModelScope)

    }

    fun toVerifyMobile(phone: String, code: String) {
        LiaobaApi.confirmSms(phone).flowRequest(
            onLoading = {
                setLoading(it)
            },
            onError = {
                onError(it)
            }
        ).onEach {
            // Success is signalled only by posting 200.
            verifyMobileStatus.setValue(200)
        }.logErrors(viewModelScope)
    }

}
