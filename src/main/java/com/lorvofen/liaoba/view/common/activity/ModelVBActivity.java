/*
 * Base for view-binding MVP screens that also keep the floating room window. It gives subclasses
 * the RTC worker thread, its engine and its data component from the application. It owns a
 * CommonUiEventController set up from three flags. Each setter stores its flag and forwards it at
 * once when the controller exists, so it works both before and after onCreate. The pause and
 * resume callbacks keep isPaused current. The Back key, the up arrow and finish hide or dismiss
 * the float.
 */
package com.lorvofen.liaoba.view.common.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.baseui.BaseVBActivity;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.view.common.controller.CommonUiEventController;
import com.velrelin.lite.R;

import io.agora.rtc.RtcEngine;

import commonui.CommonUiEventHost;
import rtc.DataComponent;
import rtc.RtcManager;
import statusbar.StatusBarUtils;

/**
 * 基于mvp 简写
 */
@Deprecated
public abstract class ModelVBActivity<VB extends ViewBinding, M extends BaseModel, P extends BasePresenter> extends BaseVBActivity<VB, M, P>
        implements CommonUiEventHost {


    /**
     * All three accessors cast the application to BaseApplication and go through its worker
     * thread. They fail if the app uses another Application class.
     */
    protected final DataComponent getDataComponent() {
        return ((BaseApplication) getApplication()).getWorkerThread().getDataComponent();
    }


    protected RtcEngine getRtcEngine() {
        return ((BaseApplication) getApplication()).getWorkerThread().getRtcEngine();
    }


    protected final RtcManager getAppComponent() {
        return ((BaseApplication) getApplication()).getWorkerThread();
    }


    protected CommonUiEventController commonController;

    /**
     * The defaults are float shown, swipe enabled and not bound to the chat room. Subclasses
     * change them through the setters below.
     */
    private boolean showFloatView = true;
    private boolean swipeEnabled = true;
    private boolean bindWithChatRoom = false;


    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
        // Before onCreate the controller is null. The stored value is then picked up when onCreate
        // configures the new controller.
        if (commonController != null) {
            commonController.setSwipeEnabled(swipeEnabled);
        }
    }


    @Override
    public void finish() {
        super.finish();
        if (commonController != null) {
            commonController.dismissFloat();
        }
    }

    @Override
    public CommonUiEventController getCommonController() {
        return commonController;
    }


    protected void initCustomToolbar(Toolbar toolbar) {
        // Does nothing when the inherited toolbar field is already set, so a custom toolbar is
        // installed only on screens without one.
        if (this.toolbar != null) return;

        setSupportActionBar(toolbar);

        // Title, up arrow and icon are set only when the support action bar exists after
        // installing the toolbar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationIcon(R.drawable.icon_arrow_left);


            // The start and end insets both use the inset reserved for the navigation icon, so the
            // empty title area is symmetric.
            int contentInset = toolbar.getContentInsetStartWithNavigation();
            toolbar.setContentInsetsRelative(contentInset, contentInset);
            // The status and navigation bars get light content to suit the dark toolbar.
            StatusBarUtils.setStatusBarDarkText(this, false);   //状态栏 字体颜色 白色
            StatusBarUtils.setNavigationBarLight(this);   //导航栏 字体颜色 白色
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (commonController != null) {
            commonController.hideFloatOnStop();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The controller is created before super.onCreate. Setters called from hooks that run
        // inside the base onCreate therefore reach a live controller. The same flags are applied
        // again below in any case.
        commonController = new CommonUiEventController(this);
        super.onCreate(savedInstanceState);
        // contentView is read only after the base onCreate has run.
        commonController.setAnchorView(contentView);
        commonController.setFloatEnabled(showFloatView);
        commonController.setReceiverEnabled(bindWithChatRoom);
        commonController.setSwipeEnabled(swipeEnabled);
        commonController.attachRoomFloat();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation is routed through onBackPressed, so the float gets hidden the same way.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Stays true until the first onResume.
     */
    protected boolean isPaused = true;
    protected boolean fullScreen = false; // 是否全屏

    @Override
    protected void onPause() {
        isPaused = true;
        super.onPause();
    }



    @Override
    protected void onResume() {
        isPaused = false;
        super.onResume();
    }

    /**
     * Chooses whether the controller's chat-room receiver is enabled. It works before or after
     * onCreate.
     */
    public void setBindWithChatRoom(boolean bindWithChatRoomP ){
        this.bindWithChatRoom = bindWithChatRoomP;
        if (commonController != null) {
            commonController.setReceiverEnabled(bindWithChatRoom);
        }

    }

    /**
     * PhotoViewActivity calls this with false from setToolbar to keep the float off the viewer.
     */
    public void setShowFloatView(boolean showFloatViewParam) {
        this.showFloatView = showFloatViewParam;
        if (commonController != null) {
            commonController.setFloatEnabled(showFloatView);
        }

    }

    /** Set by screens that lay out their own toolbar and pass it to initCustomToolbar. */
    protected boolean customToolbarEnabled;
}
