/*
 * Hosts a BridgeWebView page in a fragment and connects it to a WebViewModel shared with the
 * activity, an image picker and game events from EventBus. The chrome client sends load progress
 * to the progress bar and view model, passes page titles on, and sends file-chooser requests to an
 * ACTION_GET_CONTENT picker whose result comes back through onActivityResult. URLs the view model
 * reports as uploaded are passed back into the page by calling a JavaScript function. Game action
 * events drive a GameDialog that is created when first needed and, from API 23, waits for the
 * audio permission. initView must run first, because it registers with EventBus and sets webView.
 */
package app.webview

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import app.users.EventBusHelper
import app.chatroom.WebViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.jsbridge.BridgeWebView
import com.lorvofen.liaoba.common.jsbridge.BridgeWebViewClient
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityWebViewBinding
import com.velrelin.lite.view.common.webview.SlWebView
import com.velrelin.lite.view.room.activity.WebViewActivity
import events.GameActionEvent
import game.GameDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.config.AppNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permission.PermissionRequester
import app.picker2.BasePictureFragment
import utils.NetworkUtils as SimInfo
import toast.ToastUtils
import app.chatroom3.ChatRoomManager

class WebViewFragment : BasePictureFragment<ActivityWebViewBinding, WebViewModel>(), Listener {
    /**
     * Set in initView from binding.webMain; until then, every call made through it does nothing.
     */
    private var webView: BridgeWebView? = null
    private var singleUploadCallback: ValueCallback<Uri>? = null
    /**
     * Pending file-chooser callback from the page; it is answered in onActivityResult and then
     * cleared.
     */
    private var multiUploadCallback: ValueCallback<Array<Uri>>? = null
    /**
     * When true, onResume reloads the page if the network check passes.
     */
    private var reloadOnResume = false
    /**
     * Read from the arguments; when true, the loading overlay shows until progress reaches 100.
     */
    private var fullScreen = false
    private var gameDialog: GameDialog? = null

    /**
     * These three values are passed to uploadMedia from onMediaResult.
     */
    private var imageWidth = 5

    private var imageHeight = 30

    private var uploadPath = ""

    private val chromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Launched in lifecycleScope, so a pending update is cancelled once the fragment's
            // lifecycle is destroyed.
            lifecycleScope.launch(Dispatchers.Main) {
                updateProgress(newProgress)
            }
        }

        override fun onReceivedTitle(view: WebView, title: String?) {
            super.onReceivedTitle(view, title)
            (view as? SlWebView)?.toolBarTitle = title.orEmpty()
            // The title is also written to viewModel.photoUrl, so observers of that field receive
            // the page title.
            viewModel.photoUrl.value = title
        }

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams,
        ): Boolean {
            // Returning true tells WebView that the app will answer this callback, which happens
            // in onActivityResult under request code 0.
            multiUploadCallback = filePathCallback
            openImagePicker()
            return true
        }
    }

    /**
     * Together with getViewModelOwner, this resolves the view model from the activity's store
     * under this key, so it is shared with the host activity.
     */
    override fun getViewModelKey(): String = WebViewActivity::class.java.simpleName

    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    override fun isEnabled(): Boolean {
        // If the page has history, it goes back and returns true, so the back press counts as
        // handled; on the first page it returns false.
        val backEnabled = webView?.canGoBack() == true
        if (backEnabled) {
            webView?.goBack()
        }
        return backEnabled
    }

    override fun release() {
        Listener.ListenerHelper.register(this)
        EventBusHelper.unregister(this)

        // Dropping the reference makes the next share build a new dialog.
        gameDialog?.dismiss()
        gameDialog = null
    }


    override fun onUpdate() {
        // Without a network, a toast is shown and the current page stays as it is.
        if (!checkNetwork()) {
            return
        }
        webView?.reload()
    }

    override fun onFinish() {
    }

    override fun onMediaResult(result: List<LocalMedia>) {
        // Only the first selected item is uploaded; an empty result does nothing.
        if (result.isEmpty()) {
            return
        }
        viewModel.uploadMedia(result[0], uploadPath, imageHeight, imageWidth)
    }


    private fun updateProgress(progress: Int) {
        // 0..99 shows the bar at that value; exactly 100 hides the bar and overlay and publishes
        // 100; other values are ignored. Example: 42 gives a visible bar at 42.
        when (progress) {
            in 0..99 -> {
                binding.progressbarWebView.progress = progress
                binding.progressbarWebView.visibility = View.VISIBLE
            }

            100 -> {
                binding.progressbarWebView.progress = 100
                // gone
                binding.progressbarWebView.visibility = View.GONE
                binding.viewLoading.visibility = View.GONE
                viewModel.progress.value = 100
            }
        }
    }

    private fun setupWebView(url: String) {
        binding.webMain.apply {
            // Clients and view model are attached before loadPage, so progress, title and bridge
            // calls from the first load reach them.
            this.webChromeClient = chromeClient
            this.webViewClient = UrlWebViewClient(this)
            this.viewModel = this@WebViewFragment.viewModel
            loadPage(url, true)
            isFocusable = true
            isFocusableInTouchMode = true
        }
        // Media chosen through the page's bridge goes straight to uploadMedia with the path and
        // size the page supplied.
        binding.webMain.setSelectMediaCallback { localMedia, uploadPath, imageWidth, imageHeight ->
            this.viewModel.uploadMedia(localMedia, uploadPath, imageWidth, imageHeight)
        }
    }

    private fun checkNetwork(): Boolean {
        // The check uses the application instance, but the toast calls requireContext, so the
        // fragment must be attached.
        if (!SimInfo.isNetworkAvailable(BaseApplication.getInstance())) {
            ToastUtils.showToast(requireContext(), R.string.check_network_hint)
            return false
        }
        return true
    }

    private fun showShareDialog(it: FragmentActivity, title: String, content: String) {
        // Only the first call builds the dialog; later calls reuse it.
        if (gameDialog == null) {
            gameDialog = GameDialog(it)
        }
        gameDialog?.show(title, content)

    }

    private fun onPermissionResult(
        activity: FragmentActivity,
        title: String,
        content: String,
        isGranted: Boolean,
    ) {
        // If permission is refused, a hint is shown and no dialog appears.
        if (!isGranted) {
            ToastUtils.showToast(activity, R.string.permission_apply_hint)
            return
        }
        val manager = ChatRoomManager.getInstance()
        // Local audio is turned on before the dialog opens.
        manager.isLocalAudioEnabled = true
        showShareDialog(activity, title, content)
    }

    private fun openImagePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        // Request code 0 sends the result to the matching branch in onActivityResult.
        this.startActivityForResult(intent, 0)
    }

    override fun initEvent() {
        viewModel.shareSuccess.observe(this) {
            // Results are ignored while the fragment is not visible; otherwise the loading
            // indicator started for sharing is hidden, and only a true result posts the success
            // text.
            if (!isVisibleToUser()) {
                return@observe
            }
            onLoadingDismiss()
            if (!it) {
                return@observe
            }
            viewModel.onErrorAction.value = getString(R.string.share_success)
        }


        viewModel.uploadedUrl.observe(this) {
            // Escape the value so it stays inside the single-quoted JavaScript string
            val escaped = it?.replace("\\", "\\\\")?.replace("'", "\\'")
            // Example: a'b becomes a\'b, so the page runs handleMedia('a\'b').
            webView?.loadUrl("javascript:handleMedia('$escaped')")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventBusHelper.register(this)
        webView = binding.webMain
        // A missing url gives an empty string; a missing fullScreen gives false.
        val url = arguments?.getString("url", "") ?: ""
        fullScreen = arguments?.getBoolean("fullScreen") ?: false
        setupWebView(url)
        if (fullScreen) binding.viewLoading.visibility = View.VISIBLE
    }


    companion object {
        fun newInstance(url: String, fullScreen: Boolean): WebViewFragment {
            val fragment = WebViewFragment()
            val args = Bundle()
            // These keys must match the ones read in initView.
            args.putString("url", url)
            args.putBoolean("fullScreen", fullScreen)
            fragment.arguments = args
            return fragment
        }
    }

    private class UrlWebViewClient(webView: SlWebView) : BridgeWebViewClient(webView) {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return super.shouldOverrideUrlLoading(view, url)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when (requestCode) {
            // A non-empty "uids" list triggers a loading indicator and sends the page's share URL,
            // banner and title to those users; the outcome comes back through shareSuccess.
            4097 -> {
                intent?.getStringArrayListExtra("uids")
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { uids ->
                        val webMain = binding.webMain
                        val message = getString(R.string.loading)
                        onLoading(message)
                        viewModel.sendShareMessage(
                            uids,
                            webMain.shareUrl,
                            webMain.shareBanner,
                            webMain.shareTitle
                        )
                    }
            }

            0 -> {
                val singleCallback = singleUploadCallback
                val multiCallback = multiUploadCallback
                // With no pending callback it returns early, so the uids handling below is skipped
                // too.
                if (singleCallback == null && multiCallback == null) {
                    return
                }

                if (singleCallback != null) {
                    // The Uri is used only when the result is RESULT_OK and an intent is present.
                    val singleResult =
                        intent?.data.takeIf { resultCode == Activity.RESULT_OK && intent != null }
                    if (singleResult != null) {
                        singleCallback.onReceiveValue(singleResult)
                        singleUploadCallback = null
                    }
                }

                if (multiCallback != null) {
                    val multiResult =
                        intent?.data.takeIf { resultCode == Activity.RESULT_OK && intent != null }
                    if (multiResult != null) {
                        multiCallback.onReceiveValue(arrayOf(multiResult))
                    } else {
                        // A cancelled or empty pick is still answered, with an empty array, and
                        // the callback is then cleared, so the page's file input can open again.
                        multiCallback.onReceiveValue(arrayOf())
                    }
                    multiUploadCallback = null
                }

                // Same share handling as the 4097 branch, applied to results under code 0.
                intent?.getStringArrayListExtra("uids")
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { uids ->
                        val webMain = binding.webMain
                        val message = getString(R.string.loading)
                        onLoading(message)
                        viewModel.sendShareMessage(
                            uids,
                            webMain.shareUrl,
                            webMain.shareBanner,
                            webMain.shareTitle
                        )
                    }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameActionEvents(events: GameActionEvent) {
        // Runs on the main thread; events are ignored while the fragment is detached from an
        // activity. Types not listed below are ignored.
        val activity = activity ?: return
        when (events.type) {
            1 -> release()
            2 -> AppNavigator.openAccountDetail(activity)
            6 -> {
                // Both title and URL must be non-empty; the elvis returns that follow only narrow
                // the types.
                if (events.shareTitle.isNullOrEmpty() || events.shareUrl.isNullOrEmpty()) {
                    return
                }
                val title = events.shareTitle ?: return
                val content = events.shareUrl ?: return
                // Runtime permission is requested only from API 23; on older versions the dialog
                // opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PermissionRequester(activity, null).request(
                        { isGranted ->
                            onPermissionResult(activity, title, content, isGranted)
                        },
                        Manifest.permission.RECORD_AUDIO
                    )
                } else {
                    showShareDialog(activity, title, content)
                }
            }

            7 -> gameDialog?.stop()
            4 -> gameDialog?.setMuted(true)
            5 -> gameDialog?.setMuted(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when the flag is set and the network check passes.
        if (reloadOnResume && checkNetwork()) {
            webView?.reload()
        }
    }
}
