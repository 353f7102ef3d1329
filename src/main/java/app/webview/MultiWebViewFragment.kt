/*
 * Hosts a stack of full-size SlWebView pages in one FrameLayout. Each in-app game link pushes a
 * new page, and back pops it before falling back to the top page's own history. One
 * WebChromeClient, shared by all pages, drives the progress bar and title and sends file-chooser
 * requests to an image picker. The picker's result comes back in onActivityResult, together with
 * user lists for sharing. EventBus game events, received between initView and onDestroyView, drive
 * one reusable GameDialog.
 */
package app.webview

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import app.chatroom.WebViewModel
import app.chatroom3.ChatRoomManager
import app.config.AppNavigator
import app.picker2.BasePictureFragment
import app.state.AppStore
import app.users.EventBusHelper
import com.lorvofen.liaoba.common.jsbridge.BridgeWebViewClient
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentMultiWebViewBinding
import com.velrelin.lite.view.common.webview.SlWebView
import com.velrelin.lite.view.home.family.FamilyActivity
import com.velrelin.lite.view.room.activity.WebViewActivity
import events.GameActionEvent
import game.GameDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permission.PermissionRequester
import toast.ToastUtils

class MultiWebViewFragment
    : BasePictureFragment<FragmentMultiWebViewBinding, WebViewModel>(), Listener {
    private var fullScreen = false
    // URLs in push order, kept in step with the SlWebView children of frBase. Its size decides
    // whether back pops a page or navigates history, and it never drops below one entry once a
    // page is open.
    private val urlStack: MutableList<String> = ArrayList()
    private var fileCallback: ValueCallback<Uri>? = null
    // Pending answer for a page's file chooser; onShowFileChooser sets it, and onActivityResult
    // answers and clears it.
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    // Created lazily by showShareDialog and reused until onDestroyView dismisses and clears it.
    private var gameHelper: GameDialog? = null
    private val chromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Progress is applied on the main thread through the lifecycle scope, so updates after
            // the lifecycle ends are dropped.
            lifecycleScope.launch(Dispatchers.Main) { setProgressBar(newProgress) }
        }

        override fun onReceivedTitle(view: WebView, title: String?) {
            super.onReceivedTitle(view, title)
            if (view is SlWebView) {
                view.toolBarTitle = title ?: ""
            }
            // The page title is published as photoUrl; removeTopWebView republishes the title kept
            // on the next page when the top one is popped.
            viewModel!!.photoUrl.value = title
        }

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // Returning true keeps the callback for later. Request code 0 routes the picker's
            // result to onActivityResult.
            this@MultiWebViewFragment.filePathCallback = filePathCallback
            openFilePicker()
            return true
        }
    }

    private fun removeTopWebView() {
        // Index 0 is never removed, so the first page always stays. With three pages, the child at
        // index 2 is dropped.
        val index = binding.frBase.getChildCount() - 1
        if (index > 0) {
            binding.frBase.removeViewAt(index)
        }
        if (urlStack.size > 1) {
            urlStack.removeAt(urlStack.lastIndex)
        }
        val webView = topWebView
        if (webView != null) {
            viewModel!!.photoUrl.value = webView.toolBarTitle
        }
    }

    private fun openWebView(url: String, fullScreen: Boolean) {
        // Empty URLs push nothing. Without an activity, neither a view nor a stack entry is added,
        // which keeps urlStack and frBase aligned.
        if (TextUtils.isEmpty(url)) {
            return
        }
        val activity: FragmentActivity? = getActivity()
        if (activity != null) {
            val webView = SlWebView(activity)
            webView.webChromeClient = chromeClient
            webView.webViewClient = UrlOverrideClient(webView)
            webView.viewModel = viewModel
            webView.loadPage(url, fullScreen)
            webView.isFocusable = true
            webView.isFocusableInTouchMode = true
            // The upload result returns through the uploadedUrl observer, which answers whichever
            // page is on top at that moment.
            webView.setSelectMediaCallback { localMedia, uploadPath, oWidth, oHeight ->
                viewModel!!.uploadMedia(
                    localMedia!!, uploadPath!!, oWidth, oHeight
                )
            }
            val layoutParams = FrameLayout.LayoutParams(-1, -1)
            binding.frBase.addView(webView, layoutParams)
            urlStack.add(url)
        }
    }

    private fun setProgressBar(progress: Int) {
        // Values 0 to 99 show the bar. 100 hides the bar and the loading overlay and reports
        // completion to the view model. Any other value is ignored.
        if (progress >= 0 && progress < 100) {
            binding.progressbarWebView.progress = progress
            binding.progressbarWebView.visibility = View.VISIBLE
        } else if (progress == 100) {
            binding.progressbarWebView.progress = 100
            binding.progressbarWebView.visibility = View.GONE
            binding.viewLoading.visibility = View.GONE
            viewModel!!.progress.value = 100
        }
    }

    private val topWebView: SlWebView?
        get() {
            if (binding.frBase.childCount == 0) return null
            val view: View = binding.frBase.getChildAt(binding.frBase.childCount - 1)
            return if (view is SlWebView) {
                view
            } else {
                null
            }
        }

    override fun isEnabled(): Boolean {
        // Returns whether back was handled and also performs it. With two or more stacked URLs the
        // top page is popped; with one, the page goes back in its history if it can. Example:
        // stack size 1 and no history gives false, leaving back to the caller.
        var isEnabled = urlStack.size > 1
        if (isEnabled) {
            removeTopWebView()
        } else {
            val webView = topWebView
            if (webView != null) {
                isEnabled = webView.canGoBack()
                if (isEnabled) {
                    webView.goBack()
                }
            }
        }
        return isEnabled
    }

    override fun onFinish() {
    }

    override fun getViewModelKey(): String {
        return WebViewActivity::class.java.simpleName
    }

    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun onUpdate() {
        var webView: SlWebView? = null
        // The loop keeps the last SlWebView child, so only the top page is reloaded.
        for (view in binding.frBase.children) {
            if (view is SlWebView) {
                webView = view
            }
        }
        webView?.reload()
    }

    override fun initEvent() {
        super.initEvent()
        // Any share result closes the loading shown when the share was sent; only success posts
        // the success text through onErrorAction.
        viewModel!!.shareSuccess.observe(
            this,
            Observer { aBoolean: Boolean ->
                onLoadingDismiss()
                if (aBoolean) {
                    viewModel!!.onErrorAction.value = getString(R.string.share_success)
                }
            })
        viewModel!!.uploadedUrl.observe(
            this,
            Observer { url: String? ->
                val webView: SlWebView? =
                    binding.frBase.getChildAt(binding.frBase.childCount - 1) as? SlWebView
                if (null != webView) {
                    // 转义后放入 JS 字符串字面量
                    val escapedUrl = url?.replace("\\", "\\\\")?.replace("'", "\\'")
                    webView.loadUrl("javascript:handleMedia('" + escapedUrl + "')")
                }
            })
    }

    override fun initView(saveInstanceState: Bundle?) {
        EventBusHelper.register(this)
        val arguments: Bundle? = getArguments()
        val url = if (arguments != null) arguments.getString("url", "") else ""
        this.fullScreen = getArguments()?.getBoolean("fullScreen") ?: false
        openWebView(url ?: "", true)
    }

    @Suppress("deprecation")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 0 is the one openFilePicker uses; 4097 carries a user list for sharing.
        if (requestCode == 0) {
            // 处理文件选择结果
            if (fileCallback == null && filePathCallback == null) return
            if (fileCallback != null) {
                val result = (if ((data != null) && (resultCode == Activity.RESULT_OK)) {
                    data.data
                } else {
                    null
                })
                // This callback is cleared only when a URI arrives, so a cancelled pick leaves it
                // pending.
                if (null != result) {
                    fileCallback!!.onReceiveValue(result)
                    fileCallback = null
                }
            }
            if (filePathCallback != null) {
                val result = (if ((data != null) && (resultCode == Activity.RESULT_OK)) {
                    data.data
                } else {
                    null
                })
                // The chooser is always answered, with an empty array on cancel or missing data,
                // and is then cleared.
                if (null != result) {
                    filePathCallback!!.onReceiveValue(arrayOf(result))
                } else {
                    filePathCallback!!.onReceiveValue(arrayOf())
                }
                filePathCallback = null
            }

            // 处理选中用户数据
            val users = data?.getStringArrayListExtra("uids") ?: return
            if (users.isNotEmpty()) {
                val webView = topWebView
                if (webView != null) {
                    onLoading(getString(R.string.loading))
                    // The share uses the URL, banner and title stored on the top page; the
                    // shareSuccess observer later closes the loading.
                    viewModel!!.sendShareMessage(
                        users,
                        webView.shareUrl,
                        webView.shareBanner,
                        webView.shareTitle
                    )
                }
            }
        } else if (requestCode == 4097) {
            // 处理选中用户数据
            val result = data?.getStringArrayListExtra("uids") ?: return
            if (result.isNotEmpty()) {
                val webView = topWebView
                if (webView != null) {
                    onLoading(getString(R.string.loading))
                    viewModel!!.sendShareMessage(
                        result,
                        webView.shareUrl,
                        webView.shareBanner,
                        webView.shareTitle
                    )
                }
            }
        }
    }

    fun openFilePicker() {
        val intent: Intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.setType("image/*")
        startActivityForResult(intent, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Balances the register in initView. The dialog is dismissed and dropped, so a later view
        // creates a fresh one.
        EventBusHelper.unregister(this)
        if (null != gameHelper) {
            gameHelper!!.dismiss()
            gameHelper = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameActionEvents(events: GameActionEvent) {
        val activity = getActivity() ?: return
        // Types 7, 4 and 5 act on the dialog and do nothing before it exists; unlisted types are
        // ignored.
        when (events.type) {
            1 -> {
                activity.finish()
            }

            2 -> {
                AppNavigator.openAccountDetail(activity)
            }

            6 -> {
                val shareUrl = events.shareUrl
                val shareTitle = events.shareTitle
                // Both share URL and title must be non-empty, or type 6 is ignored. From Android M
                // the RECORD_AUDIO runtime permission is requested first; older versions show the
                // dialog directly.
                if (!shareUrl.isNullOrEmpty() && !shareTitle.isNullOrEmpty()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        val requester = PermissionRequester(activity, null)
                        requester.request(
                            { isGranted -> onAudioPermissionResult(activity, events, isGranted) },
                            Manifest.permission.RECORD_AUDIO
                        )
                    } else {
                        showShareDialog(activity, shareUrl, shareTitle)
                    }
                }
            }

            7 -> {
                gameHelper?.stop()
            }

            4 -> {
                gameHelper?.setMuted(true)
            }

            5 -> {
                gameHelper?.setMuted(false)
            }

            else -> {}
        }
    }

    private fun showShareDialog(context: FragmentActivity, shareUrl: String, shareTitle: String) {
        // One dialog is created and reused, so later calls only show it again with a new title and
        // URL.
        if (gameHelper == null) {
            gameHelper = GameDialog(context)
        }
        gameHelper!!.show(shareTitle, shareUrl)
    }

    // Wraps the bridge client for one page. Matched links are handled in the app and consumed;
    // others fall through to the bridge's own handling.
    private inner class UrlOverrideClient(webView: SlWebView?) : BridgeWebViewClient(
        webView!!
    ) {
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            try {
                if (url != null && matchesH5Game(url)) {
                    // Inside FamilyActivity the link opens in a separate WebViewActivity;
                    // elsewhere it is pushed onto this fragment's stack without full screen.
                    if (getActivity() is FamilyActivity) {
                        WebViewActivity.startWithOptions(
                            getActivity()!!,
                            url,
                            "",
                            null,
                            false,
                            true,
                            false,
                            false,
                            false
                        )
                    } else {
                        openWebView(url, false)
                    }
                    return true
                }
            } catch (e: Exception) {
                // Any failure while opening is logged, and the URL falls through to the default
                // handling instead of being consumed.
                e.printStackTrace()
                Log.e("webview_error", "没有找到第三方应用")
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    // 剥离 ? 后的参数，仅保留基础地址
    private fun stripQuery(url: String): String {
        val q = url.indexOf('?')
        return if (q >= 0) url.substring(0, q) else url
    }

    // 判断链接是否在应用内打开：去掉参数后与 AppStore 中 gameId==0 且 url 非空的H5游戏地址相同，
    // 或为含 /action/ 的 http 链接。游戏列表为 null 时按空列表处理。
    private fun matchesH5Game(url: String): Boolean {
        val games = AppStore.getInstance().games
        val h5Urls = games?.filter { it.gameId == 0 && !it.url.isNullOrEmpty() }?.mapNotNull { it.url } ?: emptyList()
        // Both sides lose their query before the comparison, so two addresses that differ only
        // after ? count as the same game.
        if (h5Urls.any { TextUtils.equals(stripQuery(url), stripQuery(it)) }) return true
        return url.startsWith("http") && url.contains("/action/")
    }

    private fun onAudioPermissionResult(
        context: FragmentActivity,
        event: GameActionEvent,
        isGranted: Boolean
    ) {
        if (!isGranted) {
            ToastUtils.showShort(context, R.string.permission_apply_hint)
        } else {
            // Local audio is switched on in ChatRoomManager before the dialog opens. The !! reads
            // rely on the non-empty check made before the permission request.
            ChatRoomManager.getInstance().isLocalAudioEnabled = true
            val customShareUrl = event.shareUrl
            val customShareTitle = event.shareTitle
            showShareDialog(context, customShareUrl!!, customShareTitle!!)
        }
    }

    companion object {
        /**
         * The url and fullScreen arguments are read back in initView under the same keys.
         */
        fun newInstance(url: String, fullScreen: Boolean): MultiWebViewFragment {
            val fragment = MultiWebViewFragment()
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putBoolean("fullScreen", fullScreen)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
