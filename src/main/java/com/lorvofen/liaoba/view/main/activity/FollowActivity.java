/*
 * Two-tab screen listing the accounts the user follows and the user's fans. Both tabs are
 * UserListFragment, told apart only by the user_list_type argument (follow_list or fans_list). The
 * tabs are bound to the pager before the toolbar and status bar are set up.
 */
package com.lorvofen.liaoba.view.main.activity;

import android.os.Bundle;

import app.recharge.UserListFragment;
import app.util2.AppUtils;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ActivityFollowBinding;

import ui.pager.CachedFragmentPagerAdapter;

import tab.TabBuilder;

import statusbar.StatusBarUtils;

public class FollowActivity extends ModelVBActivity<ActivityFollowBinding, BaseModel, BasePresenter> {
    @Override
    protected BaseView getViewImp() {
        return null;
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        Bundle followList = new Bundle();
        // The only difference between the two tabs is this string passed to the fragment.
        followList.putString("user_list_type", "follow_list");

        Bundle fansList = new Bundle();
        fansList.putString("user_list_type", "fans_list");

        CachedFragmentPagerAdapter adapter = new CachedFragmentPagerAdapter(getSupportFragmentManager(),
                TabBuilder.with(this)
                .add(R.string.fragment_home_tab_attention, UserListFragment.class, followList)
                .add(R.string.fans, UserListFragment.class, fansList)
                .build()
        );

        viewBinding.viewPager.setAdapter(adapter);
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);

        // Under an RTL locale the pager opens at index 1, the last of the two tabs, instead of
        // index 0.
        if (AppUtils.isRtlLocale()){
            viewBinding.viewPager.setCurrentItem(1);
        }

        initCustomToolbar(viewBinding.toolbar);
        StatusBarUtils.setStatusBarMode(this, false);
    }

    @Override
    protected CommonToolbar setToolbar() {
        return null;
    }
}
