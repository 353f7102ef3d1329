/*
 * Guide screen for creating a family. It shows the level requirement, and when the next-step
 * button is tapped it checks the user's guest number and wealth or charm level before opening the
 * creation screen. Failing either check shows a toast and keeps the user on this screen.
 */
package com.lorvofen.liaoba.view.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.chatroom3.ChatRoomManager;
import app.util2.AppUtils;
import app.util2.StringFormatter;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ActivityFamilyCreateGuideBinding;
import com.velrelin.lite.view.home.family.FamilyCreateActivity;

import statusbar.StatusBarUtils;
import toast.ToastUtils;

public class FamilyCreateGuideActivity extends ModelVBActivity<ActivityFamilyCreateGuideBinding, BaseModel, BasePresenter> {
    @Override
    protected BaseView getViewImp() {
        return null;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return null;
    }

    @Override
    protected void onEvent() {
        AppUtils.showNotificationPrompt(this, "family_create");

        viewBinding.nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Needs a getGuestNumber of at least 20; a value of 19 stops here with the fans
                // hint.
                if (ChatRoomManager.getInstance().getGuestNumber() < 20) {
                    ToastUtils.showRes(FamilyCreateGuideActivity.this, R.string.family_fans_des_hint);
                    return;
                }

                // Blocks only when both levels are under 20, so wealth 10 with charm 22 passes.
                if (AppUtils.getWealthLevel() < 20 && AppUtils.getCharmLevel() < 20) {
                    ToastUtils.showText(FamilyCreateGuideActivity.this, StringFormatter.formatRes(R.string.family_level_des_hint, "20"));
                    return;
                }
                // FLAG_ACTIVITY_FORWARD_RESULT sends any result of the creation screen to this
                // guide's caller, and finish takes the guide off the back stack.
                startActivity(new Intent(FamilyCreateGuideActivity.this, FamilyCreateActivity.class).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
                finish();
            }
        });

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initCustomToolbar(viewBinding.toolbar);
        viewBinding.toolbar.setNavigationIcon(R.drawable.icon_arrow_left);
        StatusBarUtils.setStatusBarMode(this, false);
        viewBinding.title.setText(R.string.family_create);
        // Same formatted text with threshold 20 as the toast in onEvent, so the shown requirement
        // matches the check.
        viewBinding.tvLevelDesc.setText(StringFormatter.formatRes(R.string.family_level_des_hint, "20"));
    }
}
