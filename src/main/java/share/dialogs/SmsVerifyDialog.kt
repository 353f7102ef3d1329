/*
 * Hosts a local slide-verification page in a bridge WebView and passes its result on. showVerify
 * shows the dialog, stores the listener and loads the bundled page with the app language. The page
 * answers through the "getSlideData" handler: a non-empty result is saved in
 * CommonParamsMapUtils.SMS_VERIFY_CODE and passed to the listener. The dialog then closes whether
 * or not a result came. Every dismiss, by cancel or by the page, tears the WebView down and drops
 * the listener.
 */
package share.dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import app.overlay.BaseDialog
import app.util2.AppUtils
import bridge.DefaultBridgeHandler
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.common.jsbridge.BridgeWebView
import com.lorvofen.liaoba.model.CommonParamsMapUtils
import com.velrelin.lite.R

class SmsVerifyDialog(context: Context) : BaseDialog<BaseModel, BasePresenter<*, *>>(context) {

    private var webView: BridgeWebView? = null
    private var cancelView: View? = null
    private var verifyListener: ((String) -> Unit)? = null

    override fun getContractView(): BaseView<*>? {
        return null
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        val contentView = LayoutInflater.from(context).inflate(R.layout.view_sms_verify_dialog,
                contentContainer)
        // Views are looked up only when inflation returned a view; otherwise both stay null and
        // the later blocks are skipped.
        if (contentView != null) {
            webView = contentView.findViewById(R.id.webView)
            cancelView = contentView.findViewById(R.id.cancel)
        }
        webView?.let { web ->
            web.settings?.let {
                it.javaScriptEnabled = true
                it.javaScriptCanOpenWindowsAutomatically = true //加载的网页有js窗口也能打开
                it.domStorageEnabled = true
                it.allowFileAccess = true
                it.allowContentAccess = true
                it.allowFileAccessFromFileURLs = true
                it.allowUniversalAccessFromFileURLs = true
            }
            web.setDefaultHandler(DefaultBridgeHandler())
            // The name "getSlideData" must match the handler the page calls and the one
            // unregistered on dismiss.
            web.registerHandler("getSlideData") { data, _ ->
                if (!TextUtils.isEmpty(data)) {
                    CommonParamsMapUtils.SMS_VERIFY_CODE = data
                    this.verifyListener?.invoke(data)
                }
                // Runs for empty data too, so a failed or empty answer still closes the dialog
                // without calling the listener.
                dismissWithAnimation()
            }
        }
    }

    override fun initListeners() {
        config.cyclic = false
        config.dividerColor = R.style.chat_room_dialog_normal
        config.animGravity = Gravity.CENTER
        gravity = Gravity.CENTER
    }

    override fun initData() {
        cancelView?.setOnClickListener { dismissWithAnimation() }
    }

    fun showVerify(listener: (String) -> Unit) {
        super.show()
        // The listener is stored before the page loads, so it is in place before the page can call
        // the handler.
        this.verifyListener = listener
        //页面加载
        webView?.loadUrl("file:android_asset/sms_verify/verify.html?language=" + AppUtils.getLanguageCode())
    }

    override fun dismissWithAnimation() {
        // The base dismiss runs first; after it the handler is removed, JavaScript is turned off
        // and the WebView is destroyed.
        super.dismissWithAnimation()
        webView?.let { web ->
            web.unregisterHandler("getSlideData")
            val settings = web.settings
            settings.javaScriptEnabled = false
            web.clearHistory()
            web.removeAllViews()
            web.webChromeClient = null
            web.destroy()
        }
        // Dropped so a later bridge callback cannot reach the old caller.
        this.verifyListener = null
    }

}
