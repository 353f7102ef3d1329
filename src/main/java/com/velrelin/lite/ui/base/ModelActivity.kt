/*
 * Base activity for data-bound screens that can wrap the layout with a toolbar and turn shared
 * view-model events into UI. After the parent creates the binding, initContentView either stacks
 * the toolbar above the binding root or sets the root alone as content. onCreate anchors the
 * common UI controller to the binding root, then observes the view model's loading, error toast
 * and error dialog streams. One tagged progress view on the window's root is shared by onLoading
 * and onLoadingDismiss. Flags on BaseModuleApp keep the login reset and the server error dialog
 * from firing again while they are set.
 */
package com.velrelin.lite.ui.base

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.balance.InsufficientBalanceDialog
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD
import com.lorvofen.base.widget.svprogresshud.view.SVProgressDefaultView
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.view.common.controller.CommonUiEventController
import com.velrelin.lite.R
import com.velrelin.libs.BaseModuleApp
import com.velrelin.libs.base.ui.BaseActivity
import com.velrelin.libs.base.viewmodel.BaseViewModel
import commonui.CommonUiEventHost
import app.dialog2.ConfirmDialog
import app.users.showDialog
import tools.MarketUtils
import toast.ToastUtils
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.ResourceUtils

abstract class ModelActivity<D : ViewDataBinding, VM : BaseViewModel> : BaseActivity<D, VM>(),
    CommonUiEventHost {

    /**
     * Built on first access, so the controller exists only once a method asks for it.
     */
    private val commonControllerHolder = lazy { CommonUiEventController(this) }

    /**
     * Assigned only in initContentView from setToolbar, and stays null when a subclass supplies no
     * toolbar.
     */
    private var toolbar: CommonToolbar? = null
        private set

    protected val commonToolbar get() = toolbar

    override fun getCommonController(): CommonUiEventController? {
        return commonControllerHolder.value
    }

    override fun initEvent() {

    }

    override fun initData() {

    }

    /**
     * initContentView reads binding.root, so it has to run after the parent call.
     */
    override fun getDataBinding() {
        super.getDataBinding()
        initContentView()
    }

    private fun initContentView() {
        val root = binding.root
        toolbar = setToolbar()
        // With a toolbar, a vertical layout holds it on top and the binding root below; the
        // toolbar then becomes the support action bar with its title hidden.
        toolbar?.run {
            val rootLayout = LinearLayout(this@ModelActivity)
            rootLayout.layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            rootLayout.orientation = LinearLayout.VERTICAL
            rootLayout.fitsSystemWindows = true
            rootLayout.addView(
                toolbar,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, if (toolbar != null) toolbar!!.mMeasuredHeight else ViewGroup.LayoutParams.WRAP_CONTENT)
            )
            rootLayout.addView(
                root,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )

            setContentView(rootLayout)
            setSupportActionBar(this)
            supportActionBar?.setDisplayShowTitleEnabled(false)

            // never yield null here, so the elvis branch only runs without a toolbar
            Unit
        } ?: setContentView(root)
    }

    /**
     * Subclasses return a toolbar to get the wrapped layout; the default null makes the binding
     * root the whole content.
     */
    protected open fun setToolbar(): CommonToolbar? = null

    /**
     * 如果自己需要自定义toolbar，可重写此方法，然后自行调用 setSupportActionBar
     */
    protected open fun initCustomToolbar(toolbar: Toolbar) {
        // Does nothing when setToolbar already installed a toolbar, so that one stays the action
        // bar.
        if (this.toolbar != null) return
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun finish() {
        super.finish()
        getCommonController()?.dismissFloat()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        getCommonController()?.hideFloatOnStop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow goes back as the back key does.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    //初始化 公共View定义， 注册通用viewmodel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The controller gets the binding root as its anchor before the room float is attached.
        getCommonController()?.run {
            anchorView = binding.root
            attachRoomFloat()
        }
        // True shows the shared progress view and false hides it.
        viewModel.isLoading().observe(this) {
            if (it) {
                onLoading()
            } else {
                onLoadingDismiss()
            }
        }
        viewModel.getOnErrorAction().observe(this) {
            // Null or empty messages are dropped, so only real text reaches a toast.
            if (!it.isNullOrEmpty()) {
                ToastUtils.showToast(this, it)
            }
        }

        // The event carries the message, a style flag and the confirm listener; a true flag picks
        // the chat room background with white text, false the normal background and text colour.
        viewModel.getOnErrorDialog().observe(this) {
            val bgRes =
                if (it.second) R.drawable.bg_chat_room_dialog_center else R.drawable.bg_dialog_confirm_normal
            val textRes =
                if (it.second) R.color.white else R.color.text_normal

            val layout = View.inflate(this, R.layout.dialog_confirm_tips, null)
            val dialog = ConfirmDialog.Builder()
                .setCustomView(layout)
                .setCancelVisible(false)
                .setBackgroundRes(bgRes)
                .setConfirmButton(R.string.sure, it.third)
                .build(this)

            // The text is set on the inflated layout the dialog already holds, before the dialog
            // is shown.
            val text = layout.findViewById<TextView>(R.id.tips)!!
            text.setTextColor(ResourceUtils.getColor(textRes))
            text.text = it.first

            dialog.show()
        }
    }

    override fun onLoading(tips: String) {
        val rootView = window.decorView.rootView
        if (rootView is ViewGroup) {
            // Looked up by tag, so repeated calls reuse one progress view instead of adding
            // another each time.
            var defaultView: SVProgressDefaultView? =
                rootView.findViewWithTag("SVProgressDefaultView")
            if (defaultView == null) {
                defaultView = SVProgressDefaultView(this)
                defaultView.visibility = View.GONE //初始隐藏SVProgressDefaultView
                defaultView.setMaskType(SVProgressHUD.SVProgressHUDMaskType.Black) //设置mask的布局为黑色
                defaultView.tag = "SVProgressDefaultView"
                rootView.addView(defaultView)
            }
            // An empty tips string falls back to the loading string resource.
            defaultView.showProgress(tips.ifEmpty { getString(R.string.loading) })
            defaultView.visibility = View.VISIBLE
        }
    }

    override fun onLoadingDismiss() {
        val rootView = window.decorView.rootView
        if (rootView is ViewGroup) {
            // If no progress view was ever added, the lookup gives null and nothing happens.
            val defaultView = rootView.findViewWithTag<SVProgressDefaultView>("SVProgressDefaultView")
            defaultView?.visibility = View.GONE
            defaultView?.dismiss()
        }
    }

    override fun loginError() {
        // The first call sets the flag and launches the reset screen; later calls return while the
        // flag stays set.
        if (BaseModuleApp.isInitialized) {
            return
        }
        BaseModuleApp.isInitialized = true
        val intent = Intent("com.velrelin.lite.Reset_loging")
        // Clearing the task removes the current screens, and the package restriction keeps the
        // action inside this app.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK;
        intent.setPackage(packageName)
        ContextCompat.startActivity(this, intent, null)
    }

    override fun showUpdateRemind() {
        // The flag stays set until openAppStore clears it, so only one server error dialog is
        // shown at a time.
        if (isDestroyed || isFinishing || BaseModuleApp.enabled) {
            return
        }
        BaseModuleApp.enabled = true
        // runOnUiThread lets callers on other threads trigger the dialog.
        runOnUiThread {
            showServerErrorDialog(this)
        }
    }

    override fun insufficientBalance() {
        // The fixed tag stops a second dialog from stacking over one already added.
        if (supportFragmentManager.findFragmentByTag("insufficient_balance") != null) {
            return
        }
        InsufficientBalanceDialog().showDialog(supportFragmentManager, "insufficient_balance")
    }

    companion object {
        @JvmStatic
        private fun showServerErrorDialog(activity: ModelActivity<*, *>) {
            val title = AppUtils.getStringRes(R.string.server_error_code506)
            val submit = AppUtils.getStringRes(R.string.sure)
            // Confirming calls openAppStore, which clears the flag set in showUpdateRemind.
            ChatDialogs.showCheckableDialog(
                activity,
                submit,
                title,
                false
            ) {
                openAppStore(it)
            }
        }

        @JvmStatic
        private fun openAppStore(uri: String) {
            BaseModuleApp.enabled = false
            MarketUtils.openMarket(BaseApplication.getInstance(), "com.android.vending")
        }
    }
}
