/*
 * Connects a web page in a WebView to native screens in two ways. First, it adds itself as a
 * JavaScript interface named NativeBridge, whose annotated methods the page calls directly.
 * Second, when the view is a BridgeWebView, it registers named handlers that pass each message's
 * JSON string to a private companion function. Those functions read fields with JSONObject's opt
 * getters and open activities, dialogs, rooms or the gallery. Only getDeviceInfo answers through
 * its BridgeResponder. The instance fields are shared by both paths until release clears them, and
 * destroy runs page clearing, the destroy callback and release in that order.
 */
package app.webview

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.config.AppNavigator
import app.config.VoiceRoomManager
import app.chatroom3.ChatRoomManager
import app.chatroom4.ChatRoomEnterUtil
import app.picker2.MediaPickCallback
import app.picker2.PictureSelectHelper
import app.picture.PictureConfig
import app.users.JumpUtils
import app.users.UserCache
import app.util2.AppUtils
import app.util2.GsonUtils2
import app.util2.ChatDialogs
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.jsbridge.BridgeWebView
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.lorvofen.liaoba.view.games.sheep.GameSheepMatchActivity
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.CoupleProposeActivity
import com.lorvofen.liaoba.view.mine.activity.CpPrivilegeActivity
import com.velrelin.libs.utils.ActivityManager
import com.velrelin.lite.R
import com.velrelin.lite.bean.MallType
import com.velrelin.lite.bean.NewUserBeInviteReward
import com.velrelin.lite.bean.game.ConfigData
import com.velrelin.lite.bean.game.GameConfig
import com.velrelin.lite.view.common.ShareDialog
import com.velrelin.lite.view.common.webview.SlWebView
import com.velrelin.lite.view.home.mine.activity.MallActivity
import com.velrelin.lite.view.user.activity.ChoseUserActivity
import com.velrelin.lite.view.user.activity.CoupleHouseActivity
import com.velrelin.lite.view.user.activity.SVIPDetailActivity
import com.velrelin.lite.view.user.activity.UserDetailActivity
import kotlin.jvm.internal.Ref
import app.jsbridge.BridgeResponder
import org.json.JSONException
import org.json.JSONObject
import permission.PermissionRequester
import app.network.VpnChecker
import invite.NewUserGiftDialog
import utils.NetworkUtils as SimInfo
import toast.ToastUtils
import java.util.HashMap

/**
 * WebView JavaScript 桥接处理器
 *
 * 统一处理 WebView 注入的 NativeBridge JS 接口与 BridgeWebView 的 callHandler 调度。
 */
class WebBridgeHandler(
    activity: FragmentActivity,
    webView: WebView,
    destroyCallback: (() -> Unit)?
) {
    /**
     * Holds the upload path and duration bounds that selectMedia writes before opening the
     * gallery. On a result it forwards only the first picked item, together with those values, to
     * mediaCallback. Nothing happens if the list is empty or mediaCallback is null.
     */
    private inner class MediaPickCallbackImpl : MediaPickCallback {
        var uploadPath: String = ""
        /**
         * Defaults equal selectMedia's fallbacks for max_time and min_time, but selectMedia
         * overwrites both on every call anyway.
         */
        var maxTime: Int = 30
        var minTime: Int = 5

        override fun onMediaResult(result: List<LocalMedia>) {
            if (result.isNotEmpty()) {
                // Any extra selections beyond the first are dropped.
                mediaCallback?.invoke(result[0], uploadPath, maxTime, minTime)
            }
        }

        override fun onPathResult(result: String) {

        }

        override fun onPathsResult(result: List<String>) {

        }
    }

    /**
     * These fields are nullable copies of the constructor parameters so that release can drop the
     * references; code paths that read them return early once they are null.
     */
    private var activity: FragmentActivity? = null
    private var webView: WebView? = null
    private var destroyCallback: (() -> Unit)? = null
    /**
     * Created lazily by ensureMediaPicker and cleared by release.
     */
    private var mediaPicker: PictureSelectHelper? = null
    /**
     * A single instance is reused for every pick, so each selectMedia call replaces the path and
     * bounds from the previous one.
     */
    private val pickerCallback: MediaPickCallbackImpl = MediaPickCallbackImpl()
    /**
     * Read only by getConfig: true sends appType 3, false sends appType 2.
     */
    var enabled: Boolean = true
    /**
     * Receives the first picked media, then the upload path, max time and min time, in that order.
     */
    var mediaCallback: ((LocalMedia, String, Int, Int) -> Unit)? = null

    /**
     * The interface is added before handler registration. Registration can bail out silently, in
     * which case only the NativeBridge methods stay reachable from the page.
     */
    init {
        this.activity = activity
        this.webView = webView
        this.destroyCallback = destroyCallback
        // The page reaches the methods annotated with @JavascriptInterface under this global name,
        // for example NativeBridge.getConfig(json).
        webView.addJavascriptInterface(this, "NativeBridge")
        this.registerBridgeHandlers()
    }

    /**
     * Does nothing unless the activity is active and the view is a BridgeWebView. Each lambda
     * captures the local non-null activity, not the field, so a handler keeps that activity even
     * after release sets the field to null. selectMedia and activityToim receive this instead,
     * because they need the instance's picker and view.
     */
    private fun registerBridgeHandlers() {
        if (!ActivityManager.getInstance().isActive(this.activity)) {
            return
        }

        val activity = this.activity ?: return
        val bridgeWebView = webView as? BridgeWebView ?: return
        bridgeWebView.registerHandler("getDeviceInfo") { data, callback -> getDeviceInfo(activity, data, callback) }
        bridgeWebView.registerHandler("contactStarSecretary") { data, callback -> contactCustomerService(activity, data, callback) }
        bridgeWebView.registerHandler("userDetails") { data, callback -> openUserDetail(activity, data, callback) }
        bridgeWebView.registerHandler("GroupDetails") { data, callback -> openGroupDetails(activity, data, callback) }
        bridgeWebView.registerHandler("joinRoom") { data, callback -> joinRoom(activity, data, callback) }
        bridgeWebView.registerHandler("joinLiveRoom") { data, callback -> joinLiveRoom(activity, data, callback) }
        bridgeWebView.registerHandler("toSvipDetailPage") { data, callback -> openSvipDetail(activity, data, callback) }
        bridgeWebView.registerHandler("finish") { data, callback -> finishActivity(activity, data, callback) }
        bridgeWebView.registerHandler("toCharge") { data, callback -> openCharge(activity, data, callback) }
        bridgeWebView.registerHandler("noMoney") { data, callback -> showNoMoneyDialog(activity, data, callback) }
        bridgeWebView.registerHandler("toSpecialRelationship") { data, callback -> openSpecialRelationship(activity, data, callback) }
        bridgeWebView.registerHandler("toPropMall") { data, callback -> openPropMall(activity, data, callback) }
        bridgeWebView.registerHandler("toGuild") { data, callback -> openGuild(data, callback) }
        bridgeWebView.registerHandler("toGuildDetail") { data, callback -> openGuildDetail(activity, data, callback) }
        bridgeWebView.registerHandler("selectMedia") { data, callback -> selectMedia(this, data, callback) }
        bridgeWebView.registerHandler("activityToim") { data, callback -> openShareChooser(this, data, callback) }
        bridgeWebView.registerHandler("callSystemShare") { data, callback -> shareBySystem(activity, data, callback) }
        bridgeWebView.registerHandler("shareToWhatsApp") { data, callback -> shareToWhatsApp(activity, data, callback) }
        bridgeWebView.registerHandler("toCoupleHouse") { data, callback -> openCoupleHouse(activity, data, callback) }
        bridgeWebView.registerHandler("toCouplePrivilege") { data, callback -> openCouplePrivilege(activity, data, callback) }
        bridgeWebView.registerHandler("toCoupleProposal") { data, callback -> openCoupleProposal(activity, data, callback) }
        bridgeWebView.registerHandler("gameMatch") { data, callback -> openGameMatch(activity, data, callback) }
        bridgeWebView.registerHandler("roomGameMatch") { data, callback -> ignoreRoomGameMatch(data, callback) }
        bridgeWebView.registerHandler("goToPopular") { data, callback -> goToPopular(data, callback) }
        bridgeWebView.registerHandler("jumpPage") { data, callback -> jumpPage(data, callback) }
        bridgeWebView.registerHandler("toRoomOpenGame") { data, callback -> openRoomGame(activity, data, callback) }
        bridgeWebView.registerHandler("newUserRewardInvitee") { data, callback -> showNewUserReward(activity, data, callback) }
        bridgeWebView.registerHandler("copyData") { data, callback -> copyToClipboard(activity, data, callback) }
    }

    /**
     * Builds the helper once, and only while the activity is active, wiring the shared
     * pickerCallback into it. If no helper exists and the activity is inactive, it returns null
     * and the caller's ?. skips opening the gallery. An existing helper is returned even if the
     * activity has since become inactive.
     */
    private fun ensureMediaPicker(): PictureSelectHelper? {
        if (ActivityManager.getInstance().isActive(activity) && mediaPicker == null) {
            mediaPicker = PictureSelectHelper(activity!!).also { it.setCallback(pickerCallback) }
        }
        return mediaPicker
    }

    /**
     * Maps the app language code to the id string sent in getConfig. Some codes share an id: "tl"
     * and "fil" both give "8", and "el" and "tr" both give "10". Any unlisted code gives "2". For
     * example, "ms" gives "4".
     */
    private fun getLanguageId(): String {
        return when (AppUtils.getLanguageCode()) {
            "tl","fil" -> "8"
            "id" -> "3"
            "ms" -> "4"
            "th" -> "5"
            "vi" -> "6"
            "ar" -> "7"
            "pt" -> "9"
            "ru" -> "13"
            "el","tr" -> "10"
            "ur" -> "11"
            "es" -> "14"
            else -> "2"
        }
    }

    /**
     * Acts only if title or banner is non-empty, the share URL is non-empty, and the URL contains
     * neither "user_id=" nor "token="; otherwise it returns without effect. The param is joined
     * with ? or & depending on the URL. For example, with param "param=7": "a/b?x=1" becomes
     * "a/b?x=1&param=7", "a/b?" becomes "a/b?param=7", and "a/b" becomes "a/b?param=7". An empty
     * param on "a/b" yields "a/b?".
     */
    private fun shareToUser(title: String, banner: String, param: String, shareUrl: String?) {
        if ((!title.isEmpty() || !banner.isEmpty()) &&
            !shareUrl.isNullOrEmpty() &&
            !shareUrl.contains("user_id=") &&
            !shareUrl.contains("token=")
        ) {
            val url = if (shareUrl.contains("?")) {
                if (shareUrl.endsWith("?")) {
                    shareUrl + param
                } else {
                    "$shareUrl&$param"
                }
            } else {
                "$shareUrl?$param"
            }

            // The share values are kept on the view only when it is an SlWebView. With any other
            // WebView type the chooser still opens, but nothing is stored.
            val sl = webView as? SlWebView
            if (sl != null) {
                sl.shareUrl = url
                sl.shareTitle = title
                sl.shareBanner = banner
            }

            // The chooser's result goes to the activity's onActivityResult under request code
            // 4097, not to this class.
            activity?.startActivityForResult(
                Intent(activity, ChoseUserActivity::class.java),
                4097
            )
        }
    }

    /**
     * Unregisters handlers by plain-string name from a fixed list that is separate from
     * registerBridgeHandlers, so adding a handler there means adding its name here for it to be
     * removed. Afterwards it stops loading, turns off JavaScript, clears history and child views,
     * detaches the chrome client and destroys the view. It returns at once if the view is not a
     * BridgeWebView or has already been set to null.
     */
    private fun releaseWebView() {
        val bridgeWebView = webView as? BridgeWebView ?: return
        for (handler in arrayOf(
            "contactStarSecretary", "userDetails", "GroupDetails", "joinRoom",
            "Share", "finish", "toCharge", "noMoney", "InviteCodeFilledHandle",
            "ActivitySubscription", "toSpecialRelationship", "toPropMall",
            "toGuild", "toGuildDetail", "selectMedia", "activityToim",
            "callSystemShare", "shareToWhatsApp", "toCoupleHouse", "gameMatch", "roomGameMatch",
            "toCouplePrivilege", "toCoupleProposal",
            "goToPopular", "jumpPage", "joinLiveRoom", "toSvipDetailPage",
            "toRoomOpenGame", "newUserRewardInvitee"
        )) {
            bridgeWebView.unregisterHandler(handler)
        }
        bridgeWebView.stopLoading()
        // Turning JavaScript off before destroy means no further page script runs during the
        // remaining teardown calls.
        bridgeWebView.settings.javaScriptEnabled = false
        bridgeWebView.clearHistory()
        bridgeWebView.clearView()
        bridgeWebView.removeAllViews()
        bridgeWebView.webChromeClient = null
        bridgeWebView.destroy()
    }

    /**
     * Builds "name(args)", or "name()" when args is null or empty. For example, "onCfg" with
     * {"a":1} becomes onCfg({"a":1}). Args are inserted raw, so they must already be a valid
     * JavaScript expression such as JSON.
     */
    fun callJsCallback(callbackFun: String, args: String?) {
        var tempArgs = "()"
        if (!TextUtils.isEmpty(args)) {
            tempArgs = "($args)"
        }

        val tempCallback = callbackFun + tempArgs
        // The view is captured before posting so that a later release, which sets the field to
        // null, cannot change which view runs the script. Posting moves the call onto the view's
        // thread, because JavascriptInterface methods are invoked off the UI thread.
        val localWebView = webView
        localWebView?.post {
            runJavascript(localWebView, tempCallback)
        }
    }

    /**
     * releaseWebView runs first because it needs the webView field still set. A second call finds
     * webView null and only resets the remaining fields. Detaching the picker callback stops
     * results from reaching this handler.
     */
    fun release() {
        releaseWebView()
        activity = null
        webView = null
        destroyCallback = null
        mediaPicker?.setCallback(null)
        mediaPicker = null
    }

    /**
     * Called from the page. The whole teardown is posted to the view's thread: it blanks the page,
     * runs destroyCallback, then calls release, which destroys the view. The parameter is ignored,
     * and the call does nothing once the handler is released.
     */
    @JavascriptInterface
    fun destroy(param: String?) {
        val destroyWebView = webView
        if (destroyWebView != null) {
            destroyWebView.post {
                clearWebView(destroyWebView)

                val callback = destroyCallback
                if (callback != null) {
                    callback()
                }

                this.release()
            }
        }
    }

    @JavascriptInterface
    fun gameLoaded(param: String?) {
        // Only writes a debug log; the parameter is ignored.
        ToastUtils.logDebug("web BaseApp", " web game loaded . js call ")
    }

    @JavascriptInterface
    fun gameRecharge(param: String?) {
        // Returns without effect after release, because the view's context is used to open the
        // account page.
        val localWebView = webView ?: return
        AppNavigator.openAccountDetail(localWebView.context)
    }

    /**
     * Expects JSON such as {"jsCallback":"fnName"} and calls that JavaScript function with the
     * Gson form of a ConfigData. It returns silently when the parameter is null or empty, when
     * jsCallback is missing or empty, or on any exception, including malformed JSON. In those
     * cases the page never gets a reply.
     */
    @JavascriptInterface
    fun getConfig(param: String?) {
        try {
            ToastUtils.logDebug("web BaseApp", " web getConfig . js call $param")
            val json = param ?: return
            if (TextUtils.isEmpty(json)) return

            val callback = JSONObject(json).optString("jsCallback", "")
            if (TextUtils.isEmpty(callback)) return

            // Built on each call with a zero amount and a fixed icon address.
            val goldConfig = GameConfig(
                0,
                "https://image.example/lite/app_resource/icon/icon_gold.png"
            )
            // A room id of "" or "0" is sent as "", so the page sees both as no room.
            val voiceRoomId = if (TextUtils.isEmpty(ChatRoomManager.getInstance().roomId) ||
                TextUtils.equals(ChatRoomManager.getInstance().roomId, "0")
            ) ""
                else ChatRoomManager.getInstance().roomId

            val isAbEnabled = this.enabled
            val appType = if (isAbEnabled) 3 else 2
            // Both code and appId switch together on whether NetWorkApi reports a test
            // environment.
            val code = if (NetWorkApi.isTestEvn()) 101 else 401
            val appId = if (NetWorkApi.isTestEvn()) 2075559817L else 6663239102L
            val data = ConfigData(
                "starlite", appId, UserCache.getId().toString(),
                UserCache.getToken(), voiceRoomId, appType.toString(),
                getLanguageId(), goldConfig, code
            )
            this.callJsCallback(callback, GsonUtils2.createGson().toJson(data))
        } catch (ignored: Exception) {
        }
    }

    companion object {
        /**
         * Runs the script by loading a javascript: URL, so the text must form a valid URL body.
         */
        private fun runJavascript(webView: WebView, buildString: String) {
            webView.loadUrl("javascript:$buildString")
        }

        /**
         * Blanking the page before destroyCallback and release stops the old content from staying
         * visible or running while teardown proceeds.
         */
        private fun clearWebView(webView: WebView) {
            webView.stopLoading()
            webView.loadUrl("about:blank")
            webView.removeAllViews()
        }

        // ========== Group & Room ==========

        private fun openGroupDetails(activity: FragmentActivity, data: String, callback: BridgeResponder) {
            // Like the other room, group, guild and user handlers, this does nothing when the key
            // is missing or empty, and only prints a stack trace on malformed JSON. The
            // BridgeResponder is never used.
            try {
                val groupId = JSONObject(data).optString("group_id", "")
                if (groupId.isNotEmpty()) {
                    GroupInfoDetailsActivity.launch(activity, groupId, false)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        private fun joinRoom(activity: FragmentActivity, data: String, callback: BridgeResponder) {
            try {
                // joinRoom and joinLiveRoom differ only in the boolean passed to joinRoomByType:
                // false here, true in joinLiveRoom.
                val roomId = JSONObject(data).optString("room_id", "")
                if (roomId.isNotEmpty()) {
                    VoiceRoomManager.joinRoomByType(activity, roomId, false)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        private fun joinLiveRoom(activity: FragmentActivity, data: String, callback: BridgeResponder) {
            try {
                val roomId = JSONObject(data).optString("room_id", "")
                if (roomId.isNotEmpty()) {
                    VoiceRoomManager.joinRoomByType(activity, roomId, true)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // ========== View / NavigateTo ==========

        private fun openSvipDetail(activity: FragmentActivity, data: String, callback: BridgeResponder) {
            // The message data is ignored; the handler only opens the screen.
            SVIPDetailActivity.start(activity)
        }

        private fun finishActivity(activity: FragmentActivity, data: String, callback: BridgeResponder) {
            // Finishes the activity captured when the handlers were registered, not whatever
            // activity is current.
            activity.finish()
        }

        private fun openCharge(activity: FragmentActivity, data: String, callback: BridgeResponder) {
            AppNavigator.openAccountDetail(activity)
        }

        private fun showNoMoneyDialog(activity: FragmentActivity, data: String, callback: BridgeResponder) {
            // Confirming the dialog leads to the account detail page; the message passed to the
            // listener is not used.
            ChatDialogs.showConfirmDialog(activity, activity.getString(R.string.mine_credit_is_running_hint)) { message -> onNoMoneyConfirmed(activity, message) }
        }

        private fun onNoMoneyConfirmed(activity: FragmentActivity, message: String) {
            AppNavigator.openAccountDetail(activity)
        }

        private fun openSpecialRelationship(activity: FragmentActivity, data: String, callback: BridgeResponder) {
            MallActivity.start(activity, MallType.SPECIAL)
        }

        private fun openPropMall(activity: FragmentActivity, data: String, callback: BridgeResponder) {
            // Parsing gives 3 when "type" is missing, but any exception, such as malformed JSON,
            // leaves the value at 0. For example, {"type":5} opens type 5, {} opens 3 and "x"
            // opens 0.
            var type = 0
            try {
                type = JSONObject(data).optInt("type", 3)
            } catch (ignored: Exception) {
            }
            MallActivity.start(activity, type)
        }

        private fun openGuild(data: String, callback: BridgeResponder) {
        }

        private fun openGuildDetail(activity: FragmentActivity, data: String, callback: BridgeResponder) {
            try {
                val guildId = JSONObject(data).optString("guild_id", "")
                if (guildId.isNotEmpty()) {
                    AppNavigator.openFamilyById(activity, guildId)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        /**
         * Unlike openCouplePrivilege, there is no empty check here, so a missing user_id passes ""
         * to the screen.
         */
        private fun openCoupleHouse(activity: FragmentActivity, data: String, callback: BridgeResponder) {
            try {
                val userId = JSONObject(data).optString("user_id")
                CoupleHouseActivity.start(activity, userId)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        private fun openCouplePrivilege(activity: FragmentActivity, data: String, callback: BridgeResponder) {
            try {
                val userId = JSONObject(data).optString("user_id")
                if (userId.isNotEmpty()) {
                    CpPrivilegeActivity.start(activity, userId)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        private fun openCoupleProposal(activity: FragmentActivity, data: String, callback: BridgeResponder) {
            // Opens the proposal screen without reading the message data.
            val intent = Intent(activity, CoupleProposeActivity::class.java)
            activity.startActivity(intent)
        }

        // ========== Game ==========

        private fun openGameMatch(activity: FragmentActivity, data: String, callback: BridgeResponder) {
            // Only game_type 1 or 2 starts a solo match; any other value, including the default 0
            // for a missing key, is ignored.
            try {
                val gameType = JSONObject(data).optInt("game_type", 0)
                if (gameType == 1 || gameType == 2) {
                    GameSheepMatchActivity.startSolo(activity, gameType)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        /** 房间内游戏匹配请求，此处不处理 */
        private fun ignoreRoomGameMatch(data: String, callback: BridgeResponder) {
        }

        // ========== Share & Media ==========

        private fun selectMedia(bridge: WebBridgeHandler, data: String, callback: BridgeResponder) {
            // media_type 1 opens a video-only gallery without preview, and 2 opens an image-only
            // gallery; both have cropping off. Any other value only updates the callback settings.
            // A missing min_time or max_time gives 5 or 30.
            try {
                val jsonObject = JSONObject(data)
                val type = jsonObject.optInt("media_type", 0)
                val path = jsonObject.optString("media_type", "")
                val minTime = jsonObject.optInt("min_time", 5)
                val maxTime = jsonObject.optInt("max_time", 30)

                // The settings are written before the gallery opens, because the shared callback
                // reads them when the result arrives.
                bridge.pickerCallback.let { pickerCallback ->
                    pickerCallback.uploadPath = path
                    pickerCallback.maxTime = maxTime
                    pickerCallback.minTime = minTime
                }

                if (type == 1) {
                    bridge.ensureMediaPicker()?.openGallery(
                        PictureConfig.Companion.Builder()
                            .setMimeType(SelectMimeType.ofVideo())
                            .setPreviewEnabled(false)
                            .setCropEnabled(false)
                            .build()
                    )
                } else if (type == 2) {
                    bridge.ensureMediaPicker()?.openGallery(
                        PictureConfig.Companion.Builder()
                            .setMimeType(SelectMimeType.ofImage())
                            .setCropEnabled(false)
                            .build()
                    )
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        private fun openShareChooser(bridge: WebBridgeHandler, data: String, callback: BridgeResponder) {
            try {
                // org.json's optString returns "" for missing keys, so absent fields reach
                // shareToUser as empty strings and fail its checks.
                val jsonObject = JSONObject(data)
                val title = jsonObject.optString("title")
                val banner = jsonObject.optString("banner")
                var param = jsonObject.optString("param")
                val shareUrl = jsonObject.optString("share_url")

                // Wraps a non-empty value as "param=<value>", for example "7" becomes "param=7".
                // An empty value stays empty, so nothing but a separator is appended.
                if (!TextUtils.isEmpty(param)) {
                    param = "param=$param"
                }

                bridge.shareToUser(title, banner, param, shareUrl)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        private fun shareBySystem(activity: FragmentActivity, data: String, callback: BridgeResponder) {
            try {
                // Missing title or url keys give "", and the dialog is shown with those empty
                // values.
                val jsonObject = JSONObject(data)
                val title = jsonObject.optString("title")
                val url = jsonObject.optString("url")

                val dialog = ShareDialog()
                dialog.setShareContent(title, url)
                dialog.show(activity.supportFragmentManager, "ShareDialog")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // ========== WhatsApp ==========

        private fun shareToWhatsApp(activity: FragmentActivity, data: String, callback: BridgeResponder) {
            try {
                // Missing keys give "", and the values are passed on without any checks.
                val jsonObject = JSONObject(data)
                val title = jsonObject.optString("title")
                val url = jsonObject.optString("url")
                AppNavigator.shareToWhatsapp(activity, title, url)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // ========== Room & Popular ==========

        private fun goToPopular(data: String, callback: BridgeResponder) {
            // The message data is ignored.
            JumpUtils.openMainActivity()
        }

        /**
         * A missing jump_type gives -1 and a missing jump_param gives "". Both are passed to
         * JumpUtils unchanged, and any exception is swallowed without logging.
         */
        private fun jumpPage(data: String, callback: BridgeResponder) {
            try {
                val jsonObject = JSONObject(data)
                val jumpType = jsonObject.optInt("jump_type", -1)
                val jumpParam = jsonObject.optString("jump_param", "")
                JumpUtils.navigateTo(jumpType, jumpParam)
            } catch (e: Exception) {
                // ignore
            }
        }

        /**
         * A room_id of "" or "0" falls back to the cached room id. If the result is still empty or
         * "0", a no-room toast is shown instead. keepPage is true when is_keep_page is 0 or
         * absent, and in that case the activity is finished after entering. For example,
         * {"room_id":"0","is_keep_page":1} with a cached room 88 enters "88" and keeps the
         * activity open.
         */
        private fun openRoomGame(activity: FragmentActivity, data: String, callback: BridgeResponder) {
            try {
                val jsonObject = JSONObject(data)
                val gameType = jsonObject.optInt("game_type", -1)
                val h5Type = jsonObject.optInt("h5_type", 0)
                val parent = jsonObject.optString("room_id", "0")
                val keepPage = jsonObject.optInt("is_keep_page", 0) == 0
                val id = if (TextUtils.isEmpty(parent) || TextUtils.equals(parent, "0")) {
                    UserCache.getRoomId().toString()
                } else {
                    parent
                }

                if (!TextUtils.isEmpty(id) && !TextUtils.equals(id, "0")) {
                    ChatRoomEnterUtil.enterRoomChecked(activity, id, "", "", false, h5Type, gameType)
                    if (keepPage) {
                        activity.finish()
                    }
                } else {
                    ToastUtils.showToastRes(activity, R.string.no_room)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // ========== Reward ==========

        private fun showNewUserReward(activity: FragmentActivity, data: String, callback: BridgeResponder) {
            // Missing fields fall back to a reward of 0, an inviter of 0 and an empty avatar. The
            // dialog is still shown, and any exception only prints a trace.
            try {
                val jsonObject = JSONObject(data)
                val rewardGold = jsonObject.optLong("reward_gold", 0L)
                val inviterId = jsonObject.optInt("inviter_id", 0)
                val avatar = jsonObject.optString("avatar", "")

                val dialog = NewUserGiftDialog()
                dialog.setReward(NewUserBeInviteReward(rewardGold, inviterId, avatar))
                dialog.show(activity.supportFragmentManager, "NewUserBeInvitedGiftDialog")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // ========== Clipboard ==========

        private fun copyToClipboard(activity: FragmentActivity, data: String, callback: BridgeResponder) {
            // The success toast is shown even when content is missing and "" is copied.
            try {
                val jsonObject = JSONObject(data)
                val content = jsonObject.optString("content", "")
                AppUtils.copyToClipboard(activity, content)
                ToastUtils.showMessage(activity, AppUtils.getStringRes(R.string.copied_successfully))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // ========== Device Info ==========

        private fun getDeviceInfo(activity: FragmentActivity, data: String, callback: BridgeResponder) {
            // Builds a map with isEmulator, isVpn and hasSim and replies once with its JSON. If
            // READ_PHONE_STATE is not granted, it requests the permission and the reply comes
            // later from onPhonePermissionResult. An exception before the reply is swallowed, so
            // the page then gets no answer at all.
            try {
                val context = BaseApplication.appContext
                val isVpn = VpnChecker.isVpnActive(context)
                val deviceInfo: MutableMap<String, Any?> = HashMap()
                deviceInfo["isEmulator"] = BaseApplication.sdkInitialized
                deviceInfo["isVpn"] = isVpn

                // A BooleanRef starts as false, so any path that skips the SIM check reports
                // hasSim false.
                val hasSim = Ref.BooleanRef()
                // 获取是否有 sim 卡
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    PermissionRequester(activity, null).request({ granted -> onPhonePermissionResult(deviceInfo, hasSim, callback, activity, granted) }, Manifest.permission.READ_PHONE_STATE)
                } else {
                    hasSim.element = SimInfo.hasSimCard(activity)
                    deviceInfo["hasSim"] = hasSim.element
                    callback.respond(GsonUtils2.createGson().toJson(deviceInfo))
                }
            } catch (ignored: Exception) {
            }
        }

        /**
         * A denied permission replies with hasSim still false. A granted one checks for a SIM
         * first. Both paths send the same map that getDeviceInfo started.
         */
        private fun onPhonePermissionResult(deviceInfo: MutableMap<String, Any?>, hasSim: Ref.BooleanRef, callback: BridgeResponder, activity: FragmentActivity, granted: Boolean) {
            if (!granted) {
                deviceInfo["hasSim"] = hasSim.element
                callback.respond(GsonUtils2.createGson().toJson(deviceInfo))
                return
            }
            hasSim.element = SimInfo.hasSimCard(activity)
            deviceInfo["hasSim"] = hasSim.element
            callback.respond(GsonUtils2.createGson().toJson(deviceInfo))
        }

        // ========== Customer Service ==========

        private fun contactCustomerService(activity: FragmentActivity, data: String, callback: BridgeResponder) {
            // A non-empty service_id opens a one-to-one chat using service_name, or the localized
            // default name when the name is empty. A missing id, or any exception including
            // malformed JSON, falls back to the general customer service entry.
            try {
                val jsonObject = JSONObject(data)
                val serviceId = jsonObject.optString("service_id", "")
                val serviceName = jsonObject.optString("service_name", "")
                if (serviceId.isNotEmpty()) {
                    var name = serviceName
                    if (name.isEmpty()) {
                        name = activity.getString(R.string.contact_customer_service)
                    }
                    TIMManager.getInstanceLazy().startC2CChat(activity, serviceId, name)
                } else {
                    AppNavigator.contactCustomerService(activity)
                }
            } catch (e: Exception) {
                AppNavigator.contactCustomerService(activity)
            }
        }

        // ========== User Detail ==========

        private fun openUserDetail(activity: FragmentActivity, data: String, callback: BridgeResponder) {
            // A missing or empty user_id opens nothing, and malformed JSON only prints a trace.
            try {
                val userId = JSONObject(data).optString("user_id", "")
                if (userId.isNotEmpty()) {
                    UserDetailActivity.start(activity, userId)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
}
