/*
 * Base activity that owns a CommonUiEventController, attaching it to the root view in onCreate and
 * closing its floating view on finish or back. Three flags that subclasses may set before or after
 * onCreate are copied into the controller once it exists, and later changes go to it directly. The
 * view model's error stream is shown as a one-button confirm dialog in a dark or light style. A
 * toolbar helper sets up the action bar when no common toolbar is in use.
 */
package com.lorvofen.liaoba.mvvm

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.view.common.controller.CommonUiEventController
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import commonui.CommonUiEventHost
import app.dialog2.ConfirmDialog
import permission.PermissionRequester
import statusbar.StatusBarUtils
import app.util2.ResourceUtils

abstract class ModelMVVMActivity<V : ViewDataBinding, VM : BaseViewModel> :
    CommonMVVMActivity<V, VM>(),
    CommonUiEventHost {
    /**
     * Null until onCreate; every use goes through ?. so calls made before that are skipped.
     */
    private var commonController: CommonUiEventController? = null

    /**
     * Before onCreate only the field is stored and onCreate copies it into the new controller, so
     * setting it in either phase takes effect.
     */
    protected var isShowBroadcast = true
        set(value) {
            field = value
            commonController?.giftEnabled = value
        }

    private var isShowFloatView = true
        set(value) {
            field = value
            commonController?.floatEnabled = value
        }

    private var isBindWithChatRoom = false
        set(value) {
            field = value
            commonController?.receiverEnabled = value
        }

    open fun getPermissionDelegate(listener: PermissionRequester.PermissionListener): PermissionRequester {
        return PermissionRequester(this, listener)
    }

    override fun getCommonController(): CommonUiEventController? {
        return commonController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val commonController = CommonUiEventController(this)
        commonController.anchorView = rootView
        commonController.receiverEnabled = isBindWithChatRoom
        commonController.floatEnabled = isShowFloatView
        commonController.giftEnabled = isShowBroadcast
        commonController.attachRoomFloat()
        this.commonController = commonController

        // Each error is a triple: first is the message, second picks the chat room dark style
        // (true) or the normal style, and third goes to the confirm button.
        viewModel.onErrorDialog.observe(this, ({
            val colorRes: Int
            val bgRes: Int
            if (it.second) {
                bgRes = R.drawable.bg_chat_room_dialog_center
                colorRes = R.color.white
            } else {
                bgRes = R.drawable.bg_dialog_confirm_normal
                colorRes = R.color.text_normal
            }
            val tipDialogView = View.inflate(this, R.layout.dialog_confirm_tips, null)
            val tipDialog = ConfirmDialog.Builder()
                .setCustomView(tipDialogView)
                .setCancelVisible(false)
                .setBackgroundRes(bgRes)
                .setConfirmButton(R.string.sure, it.third)
                .build(this)
            // The custom view is inflated before the dialog is built so its tips text can be
            // filled in here; !! throws if the layout has no view with that id.
            val tips = tipDialogView.findViewById<TextView>(R.id.tips)!!
            tips.setTextColor(ResourceUtils.getColor(colorRes))
            tips.text = it.first
            tipDialog.show()
        }))
    }

    override fun getDefaultLoadingTip(): String {
        return getString(R.string.loading)
    }

    override fun finish() {
        super.finish()
        // The float is dismissed after super.finish(), so it goes away together with this screen.
        commonController?.dismissFloat()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        commonController?.hideFloatOnStop()
    }

    protected open fun initCustomToolbar(toolbar: Toolbar) {
        // A common toolbar takes precedence, and the given toolbar is then left untouched.
        if (commonToolbar != null) {
            return
        }
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setTitle("")
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            toolbar.setNavigationIcon(R.drawable.icon_arrow_left)
            // Uses the navigation inset for both start and end so the content is inset evenly on
            // both sides.
            val startPadding = toolbar.contentInsetStartWithNavigation
            toolbar.setContentInsetsRelative(startPadding, startPadding)
            StatusBarUtils.setDarkFont(this@ModelMVVMActivity, false)
            StatusBarUtils.setTransparent(this@ModelMVVMActivity)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // 通过判断item的id来判断点击的按钮区域
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed() // 处理返回意图
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    protected val roomThemeToolbar: CommonToolbar
        get() {
            // Every read of this property switches the screen to chat room mode, hiding the float
            // and enabling the receiver, and the setters push this to the controller if it already
            // exists.
            isShowFloatView = false
            isBindWithChatRoom = true
            return CommonToolbar.Builder()
                .setTitleTextColor(R.color.white)
                .setBackgroundColor(R.color.chat_room_dark_theme_color)
                .setBackButton(R.drawable.icon_arrow_left)
                .isDarkTheme(true)
                .build(this)
        }
}
