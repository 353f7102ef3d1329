/*
 * Shows a two-tab screen that swaps between a follow list and a fans list. Each tab is a
 * UserListFragment that receives a list type and a flag to pick a user on click. The tabs sit in a
 * cached pager that is linked to the layout's tab strip.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.os.Bundle;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ActivityChoseFriendsBinding;

import ui.pager.CachedFragmentPagerAdapter;

import tab.TabBuilder;

import app.util2.AppUtils;

import app.recharge.UserListFragment;

@Deprecated
public class ChoseFriendsActivity extends ModelVBActivity<ActivityChoseFriendsBinding, BaseModel, BasePresenter> {

    @Override
    protected BaseView getViewImp() {
        return null;
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The toolbar is the layout's own view, set up here, which is why setToolbar returns null.
        initCustomToolbar(viewBinding.toolbar);
        // The two argument bundles differ only in user_list_type, and both enable
        // user_set_result_click.
        Bundle followArgs = new Bundle();
        followArgs.putString("user_list_type","follow_list");
        followArgs.putBoolean("user_set_result_click",true);
        Bundle fansArgs = new Bundle();
        fansArgs.putString("user_list_type","fans_list");
        fansArgs.putBoolean("user_set_result_click",true);
        CachedFragmentPagerAdapter mTabPagerAdapter = new CachedFragmentPagerAdapter(getSupportFragmentManager(),
                TabBuilder.with(this).add(R.string.follow,
                        UserListFragment.class, followArgs).add(R.string.fans,
                        UserListFragment.class,fansArgs).build());
        viewBinding.viewPager.setAdapter(mTabPagerAdapter);
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);
        // In right-to-left locales the pager opens on index 1, the fans tab, which is the second
        // tab added, instead of the follow tab at index 0.
        if(AppUtils.isRtlLocale()) {
            viewBinding.viewPager.setCurrentItem(1);
        }
    }

    @Override
    protected CommonToolbar setToolbar() {
        return null;
    }
}
