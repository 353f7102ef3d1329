/*
 * Reads the Play Store install referrer on a first install that hasn't been checked yet, and turns
 * its UTM parameters into app events. checkInstallReferrer builds a flow that connects
 * InstallReferrerClient on the IO dispatcher and emits the ReferrerDetails or null. onEach then
 * stores the "check_install_referrer" flag, URL-decodes the referrer string and hands it to
 * routeReferrer. routeReferrer uses parseReferrer to split the string into a map and posts an
 * invite-code or make-friend event through EventBusHelper. The client connection is ended after
 * each collection attempt, and failures are retried before being logged.
 */
package app.users

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.velrelin.lite.event.CheckInviteCodeInMainActivityEvent
import com.velrelin.lite.event.CheckMakeFriendEvent
import toast.ToastUtils
import app.network.logErrors
import app.util2.KvStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.*
import java.net.URLDecoder
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

object InstallReferrerUtil {
    /**
     * Only the utm_source values google_play_invite and google_play_bind_friend are acted on, and
     * utm_medium carries the code for both. Example:
     * "utm_source=google_play_invite&utm_medium=AB12" posts CheckInviteCodeInMainActivityEvent(1,
     * "AB12"). The same source with an empty or absent medium posts type 2 with an empty code.
     */
    private fun routeReferrer(referrer: String) {
        val params = parseReferrer(referrer)
        val source = params["utm_source"]
        // 查找 referrer="google_play_invite"
        if (source == "google_play_invite") {
            val code = params["utm_medium"]
            if (!TextUtils.isEmpty(code)) {
                EventBusHelper.post(CheckInviteCodeInMainActivityEvent(1, code!!))
            }else{
                EventBusHelper.post(CheckInviteCodeInMainActivityEvent(2, ""))
            }
            return
        }

        // 其他逻辑，例如 utm_source=google_play_bind_friend
        if (source == "google_play_bind_friend") {
            val inviteCode = params["utm_medium"]
            // Unlike the invite case, an empty or absent code posts nothing here.
            if (!TextUtils.isEmpty(inviteCode)) {
                EventBusHelper.post(CheckMakeFriendEvent(inviteCode!!))
            }
            return
        }
    }

    /**
     * Splits on "&" and then "=", keeping only the part after the first "=", so a value holding
     * another "=" is cut there. A later duplicate key overwrites an earlier one. A pair with no
     * "=" throws at keyValue[1]; the exception is caught, so the map keeps only the pairs read
     * before that pair.
     */
    private fun parseReferrer(referrer: String): Map<String, String?> {
        val params = mutableMapOf<String, String?>()
        try {
            referrer.split("&").forEach {
                val keyValue = it.split("=")
                params[keyValue[0]] = keyValue[1]
                ToastUtils.d("InstallReferrerUtil", " key = ${keyValue[0]}  value = ${keyValue[1]}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return params
    }

    @SuppressLint("CheckResult")
    fun checkInstallReferrer(context: Context, sc: CoroutineScope) {

        val referrerClient = InstallReferrerClient.newBuilder(context).build()

        // 只监听安装的 referrer 一次
        flow {
            // The app counts as a first install while its first install time equals its last
            // update time, meaning it has not been updated since installing. Missing package info
            // counts as not first.
            val isFirstInstall = context.applicationContext?.packageManager?.getPackageInfo(context.packageName, 0)?.let {
                it.firstInstallTime == it.lastUpdateTime
            } ?: false

            val isChecked = KvStorage.getInstance().getFlag("check_install_referrer", false)

            ToastUtils.d("InstallReferrer", " firstInstall = $isFirstInstall" +
                    " isChecked  = $isChecked")

            // The referrer service is queried only for a first install not yet marked checked.
            // Otherwise null is emitted and nothing is routed.
            val result = if (isFirstInstall && !isChecked) {
                // Bridges the listener callback into the flow. An OK response resumes with the
                // details and any other response code resumes with null. A disconnect fails with
                // an exception that the retry below handles.
                suspendCancellableCoroutine<ReferrerDetails?> { cont ->
                    referrerClient?.startConnection(object : InstallReferrerStateListener {
                        override fun onInstallReferrerSetupFinished(responseCode: Int) {
                            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                                cont.resume(referrerClient.installReferrer)
                            } else if (cont.isActive) {
                                cont.resume(null)
                            }
                        }

                        override fun onInstallReferrerServiceDisconnected() {
                            if (cont.isActive) {
                                cont.resumeWithException(NullPointerException("ServiceDisconnected"))
                            }
                        }
                    })
                }
            } else {
                null
            }

            emit(result)
        }
            .flowOn(Dispatchers.IO)
            .onCompletion {
                // Runs after every collection attempt, including failed ones that retry re-runs,
                // so each connection started above is ended.
                referrerClient?.endConnection()
            }
            .onEach { details ->
                if (details != null) {
                    val response = details.installReferrer
                    val referrerClickTime = details.referrerClickTimestampSeconds
                    val appInstallTime = details.installBeginTimestampSeconds

                    // The flag is set only when details arrived. A non-OK response (null) leaves
                    // it unset, so the check runs again on the next call while the app still
                    // counts as a first install.
                    KvStorage.getInstance().putBoolean("check_install_referrer", true)

                    Log.d(
                        "InstallReferrer",
                        "Install referrer response:\nReferrer:$response" + "\nVersion:" + details.installVersion + "\nClick time:$referrerClickTime\nInstall Time:$appInstallTime\n"
                    )

                    if (!TextUtils.isEmpty(response)) {
                        // Decoding happens before splitting, so percent-encoded "&" and "=" in the
                        // referrer act as separators in parseReferrer.
                        val referrer = URLDecoder.decode(response, "UTF-8");
                        routeReferrer(referrer);
                    }
                }
            }.retry(5) {
                // Any failure upstream, whether from the service disconnect or from the onEach
                // step, re-runs the whole flow from the package check. This happens up to five
                // times, one second apart, and the predicate returns true so every error type is
                // retried.
                delay(1000)
                true
            }.catch {
                // Once the retries are spent, the last error is logged here and not rethrown, so
                // the flow completes normally.
                Log.e("InstallReferrerManage", it.message ?: "")
            }.logErrors(sc)
    }
}
