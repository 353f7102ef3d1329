/*
 * Shows a full-window dialog that hosts a bridge-enabled WebView, loads a game page with the
 * user's session values appended to the URL, and turns page requests (user profile, recharge, room
 * join, another web page) into native navigation. initViews and loadUrl both call initWebView, and
 * the initialized flag makes the WebView setup run only once. loadUrl stores a callback, and the
 * WebView client runs it when a page finishes loading. release unregisters the four handler names,
 * destroys the WebView and clears the flag and the callback.
 */
package game.sheep.result

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.jsbridge.BridgeResponder
import bridge.DefaultBridgeHandler
import app.chatroom4.ChatRoomEnterUtil
import com.lorvofen.liaoba.common.jsbridge.BridgeWebView
import com.lorvofen.liaoba.common.jsbridge.BridgeWebViewClient
import com.lorvofen.liaoba.mvvm.BaseMVVMDialog
import com.lorvofen.liaoba.view.games.sheep.GameSheepMatchActivity
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.R.id as ViewIds
import com.velrelin.lite.databinding.ViewGameSheepH5Binding
import com.velrelin.lite.view.room.activity.WebViewActivity
import com.velrelin.lite.view.user.activity.UserDetailActivity
import app.config.AppNavigator
import app.config.VoiceRoomManager
import org.json.JSONException
import org.json.JSONObject
import app.util2.AppUtils
import app.util2.ResourceUtils

/**
 * JavaScript is turned on in initWebView, so this lint warning is suppressed for the class.
 */
@SuppressLint("SetJavaScriptEnabled")
class SheepH5Fragment(activity: FragmentActivity) :
    BaseMVVMDialog<ViewGameSheepH5Binding, BaseViewModel>(activity) {

    /**
     * Set by initWebView and cleared by release, so settings and handlers are applied only once
     * per WebView.
     */
    private var initialized = false
    /**
     * Set true by the client when a page finishes, false at the start of each loadUrl, or to any
     * value through setPageFinished.
     */
    private var pageFinished = false
    /**
     * Holds the callback from the latest loadUrl, so each call replaces the one before it.
     */
    private var onPageFinished: (() -> Unit)? = null

    // Appends the session query parameters to the page URL.
    private fun buildUrl(url: String): String {
        // The same user id is sent under both userId and user_id, and current_room_id is added
        // only when the room id is non-empty.
        val query = buildString {
            append("userId=").append(AppUtils.getUserIdText())
            append("&user_id=").append(AppUtils.getUserIdText())
            append("&token=").append(AppUtils.getToken())
            append("&language=").append(AppUtils.getLanguageCode())
            append("&client_version=103203")
            val roomId = VoiceRoomManager.getRoomId()
            if (!TextUtils.isEmpty(roomId)) {
                append("&current_room_id=").append(roomId)
            }
        }
        // Example: "h/g" becomes "h/g?userId=…", "h/g?" gets the query appended directly, and
        // "h/g?a=1" becomes "h/g?a=1&userId=…".
        return when {
            !url.contains("?") -> "$url?$query"
            url.endsWith("?") -> url + query
            else -> "$url&$query"
        }
    }

    private fun initWebView() {
        if (initialized) return
        initialized = true
        val web = binding.playingWeb
        // A transparent background and a zero-alpha drawable let whatever is behind the dialog
        // show through the page.
        web.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        web.background?.alpha = 0
        web.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            allowFileAccess = true
            allowContentAccess = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            blockNetworkImage = false
            databaseEnabled = true
            cacheMode = android.webkit.WebSettings.LOAD_DEFAULT
            mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        web.webViewClient = object : BridgeWebViewClient(web) {
            override fun onPageFinished(view: android.webkit.WebView?, url: String?) {
                // The super call runs before the flag and the callback, so the bridge client
                // finishes its own work first.
                super.onPageFinished(view, url)
                pageFinished = true
                onPageFinished?.invoke()
            }

            override fun onReceivedError(
                view: android.webkit.WebView?,
                request: android.webkit.WebResourceRequest?,
                error: android.webkit.WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
            }
        }
        // Handles bridge messages that use no registered name.
        web.setDefaultHandler(DefaultBridgeHandler())
        // These names must match what the page calls, and release unregisters the same four names,
        // so change both lists together.
        web.registerHandler("userDetails") { data, function -> openUserDetail(web, data, function) }
        web.registerHandler("toCharge") { data, function -> openCharge(web, data, function) }
        web.registerHandler("joinRoom") { data, function -> joinRoom(web, data, function) }
        web.registerHandler("toH5WebView") { data, function -> openH5WebView(web, data, function) }
    }

    private fun openUserDetail(
        view: BridgeWebView,
        data: String?,
        function: BridgeResponder?
    ) {
        try {
            // Malformed data is caught and logged, and a missing or empty user_id opens nothing.
            val userId = JSONObject(data).optString("user_id")
            if (!TextUtils.isEmpty(userId)) {
                UserDetailActivity.start(view.context, userId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openCharge(
        view: BridgeWebView,
        data: String?,
        function: BridgeResponder?
    ) {
        // The payload is ignored, and every call opens the account detail screen.
        AppNavigator.openAccountDetail(view.context)
    }

    private fun joinRoom(
        view: BridgeWebView,
        data: String?,
        function: BridgeResponder?
    ) {
        try {
            // The "" default means a missing key is skipped like an empty one.
            val roomId = JSONObject(data).optString("room_id", "")
            if (!TextUtils.isEmpty(roomId)) {
                ChatRoomEnterUtil.enterRoomChecked(view.context, roomId)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun openH5WebView(
        view: BridgeWebView,
        data: String?,
        function: BridgeResponder?
    ) {
        try {
            val url = JSONObject(data).optString("url", "")
            if (!TextUtils.isEmpty(url)) {
                // Opens the page with an empty title.
                WebViewActivity.startWithTitle(view.context, url, "")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun initView() {
        super.initView()
        // The dialog content fills the whole window.
        contentContainer?.let {
            val params = it.layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.layoutParams = params
        }
    }

    /**
     * Back presses go to the host only when it is a GameSheepMatchActivity, and otherwise nothing
     * happens.
     */
    override fun onBackPressed() {
        (activity as? GameSheepMatchActivity)?.onBackPressed()
    }

    override fun getLayoutId(): Int = R.layout.view_game_sheep_h5

    override fun initArguments() {
        config.cyclic = false
        config.textColor = ResourceUtils.getColor3(R.color.transparent)
        config.linkage = false
        config.outsideTouchable = false
        config.contentHeight = ViewIds.h5_decor_view
        // The dialog is aligned to END in left-to-right locales and to START in right-to-left
        // ones.
        gravity = if (AppUtils.isRtlLocale()) Gravity.START else Gravity.END
    }

    override fun initViews() {
        initWebView()
    }

    fun loadUrl(url: String?, callback: (() -> Unit)?) {
        // A null or empty URL returns early, which leaves the earlier callback and flag unchanged.
        if (url.isNullOrEmpty()) return
        // Lets loadUrl work even if it is called before initViews.
        initWebView()
        pageFinished = false
        onPageFinished = callback
        // The URL is trimmed before the query is appended, so stray spaces do not end up in the
        // middle of it.
        binding.playingWeb.loadUrl(buildUrl(url.trim()))
    }

    fun getOnPageFinished(): (() -> Unit)? = onPageFinished

    fun release() {
        initialized = false
        onPageFinished = null
        binding.playingWeb.apply {
            unregisterHandler("userDetails")
            unregisterHandler("toCharge")
            unregisterHandler("joinRoom")
            unregisterHandler("toH5WebView")
            // Loading is stopped and state is cleared before destroy(), which comes last because
            // the WebView cannot be used after it.
            stopLoading()
            clearCache(false)
            settings.javaScriptEnabled = false
            clearHistory()
            removeAllViews()
            webChromeClient = null
            destroy()
        }
    }

    fun setPageFinished(finished: Boolean) {
        pageFinished = finished
    }
}
