/*
 * Configures a JavaScript-bridge WebView for in-app pages. The init block applies the WebSettings
 * and, when the context is a FragmentActivity, creates a WebBridgeHandler whose back action calls
 * the activity's onBackPressed. loadPage can append a query string of language, user, token, area,
 * version and current room values before loading. On detach the handler is released and the view
 * model reference is dropped. The share and title strings are only held here for callers.
 */
package com.velrelin.lite.view.common.webview

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.webkit.WebSettings
import androidx.fragment.app.FragmentActivity
import app.chatroom.WebViewModel
import app.config.VoiceRoomManager
import app.users.UserCache
import app.util2.AppUtils
import app.webview.WebBridgeHandler
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.liaoba.common.jsbridge.BridgeWebView

@SuppressLint("SetJavaScriptEnabled")
class SlWebView(
    context: Context,
    attrs: AttributeSet? = null

) : BridgeWebView(context, attrs) {
    /**
     * Null when the context is not a FragmentActivity; a ContextThemeWrapper also fails the cast.
     * In that case setSelectMediaCallback and release do nothing.
     */
    private var mediaHelper: WebBridgeHandler? = null
    /**
     * Set to null on each detach, so callers must set it again after reattaching.
     */
    var viewModel: WebViewModel? = null
    var toolBarTitle: String = ""
    var shareUrl: String = ""
    var shareTitle: String = ""
    var shareBanner: String = ""

    init {
        initSettings()
        val activity: FragmentActivity? = context as? FragmentActivity
        if (activity != null) {
            mediaHelper = WebBridgeHandler(activity, this) {
                activity.onBackPressed()
            }
        }
    }

    private fun initSettings() {
        val settings = settings
        settings.defaultTextEncodingName = "utf-8"
        settings.allowFileAccess = true
        // Layout and viewport: narrow columns, wide viewport with overview mode, and no zoom or
        // multiple windows.
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        settings.setSupportZoom(false)
        settings.useWideViewPort = true
        settings.setSupportMultipleWindows(false)
        settings.setLoadWithOverviewMode(true)
        settings.domStorageEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        // JavaScript and DOM storage are on, and scripts may open windows without a user gesture.
        settings.javaScriptEnabled = true
        settings.setGeolocationEnabled(true)
        isDrawingCacheEnabled = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.setGeolocationDatabasePath(context.getDir("geolocation", Context.MODE_PRIVATE).path)
        settings.pluginState = WebSettings.PluginState.ON_DEMAND

        // File access is allowed, but pages loaded from file URLs can read neither other files nor
        // other origins.
        settings.allowUniversalAccessFromFileURLs = false
        settings.allowContentAccess = true
        settings.setAllowFileAccessFromFileURLs(false)
        settings.blockNetworkImage = false
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // Mixed content follows compatibility mode, and media may autoplay without a user gesture.
        settings.mediaPlaybackRequiresUserGesture = false
    }

    /** 是否需要拼接公共参数  */
    fun loadPage(url: String, addParams: Boolean) {
        if (addParams) {
            val sb = StringBuilder()
                .append("language=")
                .append(AppUtils.getLanguageCode())
                .append("&language_new=")
                .append(AppUtils.language)
                .append("&user_id=")
                .append(UserCache.getId())
                .append("&token=")
                .append(UserCache.getToken())
                .append("&area=1")
                .append("&client_version=103203")
            val roomId = VoiceRoomManager.getRoomId()
            // TextUtils.isEmpty is true for both null and "", so current_room_id is sent only when
            // a room id has text.
            if (!TextUtils.isEmpty(roomId)) {
                sb.append("&current_room_id=")
                    .append(roomId)
            }
            val params = sb.toString()
            val realUrl: String = when {
                url.contains("?") -> {
                    if (url.endsWith("?")) {
                        url + params
                    } else {
                        "$url&$params"
                    }
                }
                else -> {
                    "$url?$params"
                }
            }
            loadUrl(realUrl)
        } else {
            // Without addParams the URL is loaded unchanged.
            loadUrl(url)
        }
    }



    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The handler is released on every detach but not set to null.
        mediaHelper?.release()
        viewModel = null
    }

    fun setSelectMediaCallback(callback: ((LocalMedia, String, Int, Int) -> Unit)?) {
        // Passing null clears the callback; nothing is stored when there is no handler.
        mediaHelper?.mediaCallback = callback
    }
}
