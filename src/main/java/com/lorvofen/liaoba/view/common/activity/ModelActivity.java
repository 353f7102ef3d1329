/*
 * Base for the MVP screens that keep the app-wide floating room window. The controller is created
 * in onCreate, anchored to the content view and attached to the room float. Back, up navigation
 * and finish then hide or dismiss the float. isPaused follows the pause and resume callbacks.
 */
package com.lorvofen.liaoba.view.common.activity;

import android.os.Bundle;
import android.view.MenuItem;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.baseui.BaseActivity;
import com.lorvofen.liaoba.view.common.controller.CommonUiEventController;

import commonui.CommonUiEventHost;

/**
 * 基于mvp 简写
 */
@Deprecated
public abstract class ModelActivity<M extends BaseModel, P extends BasePresenter> extends BaseActivity<M, P>
        implements CommonUiEventHost {


    protected CommonUiEventController commonController;

    /**
     * These flags have no setters in this class. The controller therefore always gets the float
     * and swipe enabled and the chat-room receiver disabled.
     */
    private boolean showFloatView = true;
    private boolean swipeEnabled = true;
    private boolean bindWithChatRoom = false;



    /**
     * Starts as true and becomes false only in onResume, so it reads as paused before the screen
     * is first shown.
     */
    protected boolean isPaused = true;
    protected boolean fullScreen = false; // 是否全屏


    @Override
    public void finish() {
        super.finish();
        // super.finish() runs first; the float is dismissed only if onCreate has already built the
        // controller.
        if (commonController != null) {
            commonController.dismissFloat();
        }
    }

    @Override
    public CommonUiEventController getCommonController() {
        return commonController;
    }


    @Override
    public void onBackPressed() {
        // Unlike finish, back only hides the float, and only after the normal back handling has
        // run.
        super.onBackPressed();
        if (commonController != null) {
            commonController.hideFloatOnStop();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The controller is built after super.onCreate, so the contentView set up by the base
        // class exists to serve as the anchor.
        commonController = new CommonUiEventController(this);
        commonController.setAnchorView(contentView);
        commonController.setFloatEnabled(showFloatView);
        commonController.setReceiverEnabled(bindWithChatRoom);
        commonController.setSwipeEnabled(swipeEnabled);
        // Attaching is the last step, so the float starts with every flag already applied.
        commonController.attachRoomFloat();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow goes through onBackPressed, so it also hides the float like the
        // hardware back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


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


}
