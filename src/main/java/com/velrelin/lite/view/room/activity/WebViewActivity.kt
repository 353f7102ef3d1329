/*
 * Hosts one web page in a MultiWebViewFragment, configured through intent extras that the nested
 * Launcher writes. initView reads the URL and display options, styles either the toolbar or a
 * translucent status bar, and adds the fragment; after that, the view model's progress stream
 * shows the refresh button again, and its photoUrl stream replaces the toolbar title when
 * resetTitle is set. setToolbar uses isGameScreen and the broadcast flag to decide whether a
 * toolbar exists and which notices, broadcasts and gifts are allowed. Back presses, finish and
 * activity results are passed on to the current fragment.
 */
package com.velrelin.lite.view.room.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.Banner
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityCommonViewBinding
import com.velrelin.lite.ui.base.ModelActivity
import statusbar.StatusBarUtils
import uievent.CommonUiEventController2
import app.chatroom.WebViewModel
import app.webview.Listener
import app.webview.MultiWebViewFragment

class WebViewActivity : ModelActivity<ActivityCommonViewBinding, WebViewModel>() {
    /**
     * Never changed in this class, so it stays true.
     */
    private var resetTitleEnabled = true
    private var resetTitle: Boolean = true

    private var showBroadcast: Boolean = true

    override fun getViewModelKey(): String = WebViewActivity::class.java.simpleName

    /**
     * Only detectGameScreen sets this, and only the isFullScreen getter calls it, so other reads
     * see false until that getter has run; once true it is never reset.
     */
    private var isGameScreen = false
    override val isFullScreen: Boolean
        get() {
            detectGameScreen()
            return isGameScreen
        }

    override fun initEvent() {
        // Any progress value makes the refresh button visible again after its click handler hid
        // it.
        viewModel.progress.observe(this) {
            commonToolbar?.rightView?.visibility = View.VISIBLE
        }
        viewModel.photoUrl.observe(this) {
            // resetTitle comes from the intent; Launcher sets it only when the title was empty, so
            // a title given by the caller is not overwritten.
            if (resetTitle) {
                commonToolbar?.setToolbarTitle(it)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val url = intent.getStringExtra("url")
        val title = intent.getStringExtra("title")
        val isBaishunGame = intent.getBooleanExtra("is_baishun_game", false)
        resetTitle = intent.getBooleanExtra("resetTitle", true)
        // A value of 0 means no color and keeps the toolbar default; Launcher does not put these
        // two extras.
        val toolbarColor = intent.getIntExtra("toolbar_color", 0)
        val titleColor = intent.getIntExtra("title_color", 0)
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        // strips leading and trailing spaces and control characters
        val trimmedUrl = url.trim { it <= ' ' }
        // The translucent status bar is used when commonToolbar is null; if the dark-theme call
        // fails, a semi-transparent black status bar color is set instead.
        if (commonToolbar == null || !resetTitleEnabled) {
            StatusBarUtils.setRootViewFitsSystemWindows(this, false)
            StatusBarUtils.setTranslucentStatus(this)
            if (!StatusBarUtils.setStatusBarDarkTheme(this, false)) {
                StatusBarUtils.setStatusBarColor(this, Color.parseColor("#55000000"))
            }
        } else {
            commonToolbar!!.setBackButtonLisenter {
                onBackPressed()
            }
            commonToolbar!!.setToolbarTitle(title)
            if (toolbarColor != 0) {
                commonToolbar!!.setToolbarBackgroundColor(toolbarColor);
            }
            if (titleColor != 0) {
                commonToolbar!!.setToolbarTitleColor(titleColor);
            }

            // The refresh button hides itself while the fragment reloads, and the progress
            // observer in initEvent shows it again.
            commonToolbar!!.showImageRight(R.drawable.icon_refresh_black) {
                it.visibility = View.GONE
                (currentFragment as? Listener)?.onUpdate()
            }

        }
        val rightText = intent.getStringExtra("right_text")
        val rightUrl = intent.getStringExtra("right_url")
        // Both extras must be non-empty; the click opens another WebViewActivity with the text as
        // its title, and because that title is non-empty, resetTitle is off for that page.
        if (!rightText.isNullOrEmpty() && !rightUrl.isNullOrEmpty()) {
            commonToolbar?.showTextRight(rightText) {
                launcher.startWithTitle(this, rightUrl, rightText)
            }
        }

        val isMultiWeb = intent.getBooleanExtra("isMultiWeb", false)
        // Passes isGameScreen as it stands now, which is only true if isFullScreen was read
        // earlier.
        currentFragment = MultiWebViewFragment.newInstance(trimmedUrl, this.isGameScreen)

        // commitAllowingStateLoss lets the add go through even after state was saved, in which
        // case this transaction is not kept in the saved state.
        supportFragmentManager.beginTransaction().add(R.id.fragment, currentFragment!!).commitAllowingStateLoss()
    }


    override fun finish() {
        // The fragment is notified only after super.finish has run.
        super.finish()
        (currentFragment as? Listener)?.onFinish()
    }

    private fun detectGameScreen() {
        val url = intent.getStringExtra("url")
        if (TextUtils.isEmpty(url)) {
            return
        }
        try {
            val uri = Uri.parse(url)
            // getBooleanQueryParameter is false for a missing value, "false" or "0", and the
            // equals check then requires exactly "1"; e.g. game_screen_state=1 sets the flag,
            // while game_screen_state=true passes the first test but not the second.
            if (uri.getBooleanQueryParameter("game_screen_state", false) && TextUtils.equals(
                    "1",
                    uri.getQueryParameter("game_screen_state")
                )
            ) {
                isGameScreen = true
            }
        } catch (e: Exception) {
        }
    }

    private var currentFragment: androidx.fragment.app.Fragment? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        currentFragment?.onActivityResult(requestCode, resultCode, data)
    }


    override fun onBackPressed() {
        // With no fragment, back presses are ignored.
        currentFragment?.let {
            // the web page gets the first chance to handle back navigation
            if (!(it as? Listener)!!.isEnabled) {
                super.onBackPressed()
            }
        }
    }


    override fun setToolbar(): CommonToolbar? {
        // Launcher always puts this extra with a default of false, so pages opened through
        // Launcher block notices and broadcasts unless told otherwise; the true default here only
        // applies to intents without the extra.
        showBroadcast = intent.getBooleanExtra("is_show_broadcast", true)
        commonController?.floatEnabled = false
        val uiEventController2 = object : CommonUiEventController2() {
            override fun isNoticeBlocked(): Boolean {
                return isGameScreen || !showBroadcast
            }

            override fun isBroadcastBlocked(): Boolean {
                return isGameScreen || !showBroadcast
            }
        }
        commonController?.setEventHandler(uiEventController2)
        // Gifts are turned off only when isGameScreen is true and broadcasts are also hidden; e.g.
        // a normal page with showBroadcast false keeps gifts on.
        commonController?.giftEnabled = (isGameScreen && !showBroadcast).not()
        // Returning null means a game screen gets no toolbar.
        return if (isGameScreen) null else CommonToolbar.Builder().build(this)
    }

    /**
     * The companion itself extends Launcher, so its start methods can be called on the class
     * directly, next to the separate launcher instance.
     */
    companion object : Launcher() {
        @JvmStatic
        fun open(context: Context, url: String?, title: String) {
            launcher.startWithTitle(context, url, title)
        }

        @JvmStatic
        fun openWithReset(context: Context, url: String?, title: String) {
            // startTitled does the same as startWithTitle, so open and openWithReset launch in the
            // same way.
            launcher.startTitled(context, url, title)
        }

        @JvmField
        val launcher = Launcher()
    }

    /**
     * The internal constructor limits new instances to this module; the companion and launcher are
     * the ready-made ones.
     */
    open class Launcher internal constructor() {

        fun start(context: Context, url: String?) {
            startWithOptions(context, url, resetTitle = true)
        }

        fun startWithTitle(context: Context, url: String?, title: String) {
            // resetTitle is true only for an empty title; e.g. "" lets the page's photoUrl become
            // the toolbar title, while "Help" stays fixed.
            startWithOptions(context, url, title, resetTitle = TextUtils.isEmpty(title))
        }

        fun startWithOptions(
            context: Context,
            url: String?,
            title: String = "",
            info: Banner.ShareInfo? = null,
            isShare: Boolean = false,
            resetTitle: Boolean = false,
            isBaishunGame: Boolean = false,
            isMultiWeb: Boolean = false,
            isShowBroadcast: Boolean = false,
        ) {
            // Every option is always put, defaults included, so the activity's own fallback values
            // for these keys are never used when it is started here.
            val starter =
                Intent(context, WebViewActivity::class.java).apply {
                    putExtra("url", url)
                    putExtra("title", title)
                    putExtra("resetTitle", resetTitle)
                    putExtra("share_info", info)
                    putExtra("is_share", isShare)
                    putExtra("is_baishun_game", isBaishunGame)
                    putExtra("isMultiWeb", isMultiWeb)
                    putExtra("is_show_broadcast", isShowBroadcast)
                }

            context.startActivity(starter)
        }

        fun startTitled(context: Context, url: String?, title: String) {
            startWithOptions(context, url, title, resetTitle = TextUtils.isEmpty(title))

        }
    }


}
