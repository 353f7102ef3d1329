/*
 * Shows a room's ranking in three tabs: daily, weekly and monthly. Each tab is a
 * RankingListFragment that gets the room id and a time_ranking_type of 1, 2 or 3. setToolbar
 * returns null, and init installs the layout's own toolbar instead. A missing or empty room id
 * closes the screen before any tabs are built. An options-menu item with id 1 opens a titled
 * dialog that explains the ranking.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import app.activity.RankingListFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ActivityChatRoomRankingListBinding;

import app.util2.AppUtils;
import app.util2.ChatDialogs;

import uievent.CommonUiEventController2;

import ui.pager.CachedFragmentPagerAdapter;

import tab.TabBuilder;

public class ChatRoomRankingListActivity extends ModelVBActivity<ActivityChatRoomRankingListBinding, BaseModel, BasePresenter> {

    /**
     * Started without a result; the room id is the only extra and is required by init.
     */
    public static void start(Context from, String roomId){
        Intent intent = new Intent(from, ChatRoomRankingListActivity.class);
        intent.putExtra("room_id", roomId);
        from.startActivity(intent);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        init();
    }

    @Override
    protected BaseView getViewImp() {
        return null;
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected CommonToolbar setToolbar() {
        // Turns off swipe-back and the floating view and installs an event handler that reports
        // itself enabled and consuming.
        setSwipeEnabled(false);
        setShowFloatView(false);
        if (getCommonController() != null){
            getCommonController().setEventHandler(new CommonUiEventController2() {
                @Override
                public boolean isEnabled() {
                    return true;
                }

                @Override
                public boolean isConsumed() {
                    return true;
                }
            });
        }
        // Returning null leaves the screen without a builder toolbar, so init sets up the custom
        // one from the layout.
        return null;
    }

    private void init(){
        // The flag is set before initCustomToolbar, and the navigation icon and title are applied
        // to the layout toolbar afterward.
        customToolbarEnabled = true;
        initCustomToolbar(viewBinding.toolbar);
        viewBinding.toolbar.setNavigationIcon(R.drawable.icon_arrow_left);
        viewBinding.toolbarTitle.setText(R.string.ranking_list_tycoon);
        String roomId = getIntent().getStringExtra("room_id");
        // Without a room id the fragments would have nothing to query, so the screen closes at
        // once.
        if (roomId == null || roomId.isEmpty()){
            finish();
            return;
        }

        // The three bundles differ only in time_ranking_type: 1 for daily, 2 for weekly, 3 for
        // monthly.
        Bundle bundleDay = new Bundle();
        bundleDay.putInt("time_ranking_type", 1);
        bundleDay.putString("room_id", roomId);
        Bundle bundleWeek = new Bundle();
        bundleWeek.putInt("time_ranking_type", 2);
        bundleWeek.putString("room_id", roomId);
        Bundle bundleMonth = new Bundle();
        bundleMonth.putInt("time_ranking_type", 3);
        bundleMonth.putString("room_id", roomId);
        CachedFragmentPagerAdapter adapter = new CachedFragmentPagerAdapter(getSupportFragmentManager(),
                TabBuilder.with(this)
                        .add(R.string.ranking_list_daily, RankingListFragment.class,bundleDay)
                        .add(R.string.ranking_list_weekly, RankingListFragment.class,bundleWeek)
                        .add(R.string.ranking_list_monthly, RankingListFragment.class,bundleMonth)
                        .build());
        viewBinding.viewPager.setAdapter(adapter);
        // The tab strip reads its tabs from the pager, so the pager needs its adapter first.
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);

        // rtl的orientation，第三个tab在最左边
        if (AppUtils.isRtlLocale()){
            // Index 2 is the monthly tab, the third one added.
            viewBinding.viewPager.setCurrentItem(2);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Id 1 is the icon item added in onPrepareOptionsMenu; the event still goes on to super
        // afterward.
        if (item.getItemId() == 1) {
            ChatDialogs.showTitledResDialog(this, R.string.ranking_list_tycoon, R.string.chat_room_ranking_list_desc);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Removing id 1 before adding it keeps repeated menu preparation from stacking duplicate
        // items; the item has no title and is always shown as an icon.
        menu.removeItem(1);
        MenuItem item = menu.add(Menu.NONE, 1, Menu.NONE, "");
        item.setIcon(R.drawable.icon_description);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }
}
