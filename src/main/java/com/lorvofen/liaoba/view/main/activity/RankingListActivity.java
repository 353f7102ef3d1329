/*
 * Global ranking screen with three tabs: charm, tycoon and chat room. All three are
 * RankingPagerFragment2 with ranking types 0, 3 and 6, and they share a time_ranking_type taken
 * from the intent. The rank_type extra chooses the starting tab and is then kept as a logical tab
 * index, mirrored for RTL. The toolbar's description button uses that index to show the matching
 * dialog.
 */
package com.lorvofen.liaoba.view.main.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import app.fragment.RankingPagerFragment2;
import app.util2.AppUtils;
import app.util2.ChatDialogs;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.LayoutCustomToolbarWithTabBinding;

import ui.pager.CachedFragmentPagerAdapter;

import tab.TabBuilder;
import ui.pager.BaseFragmentPagerAdapter;

@Deprecated
public class RankingListActivity extends ModelVBActivity<LayoutCustomToolbarWithTabBinding, BaseModel, BasePresenter> {

    /**
     * Holds the intent's ranking type (0, 3 or 6) until setupTabs, then the logical tab index 0 to
     * 2.
     */
    private int rankType = 0;
    /**
     * Passed unchanged to every tab as time_ranking_type.
     */
    private int timeType = 0;
    private boolean isRtl = AppUtils.isRtlLocale();

    @Override
    protected BaseView getViewImp() {
        return null;
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {

        setupTabs();
    }

    @Override
    protected CommonToolbar setToolbar() {
        // The extras are read here and used by setupTabs; if setupTabs ran first, both values
        // would still be 0 and the first tab would open with time type 0.
        rankType = getIntent().getIntExtra("rank_type", 0);
        timeType = getIntent().getIntExtra("time_type", 0);
        return null;
    }

    private void setupTabs() {
        initCustomToolbar(viewBinding.toolbar);
        Bundle args = new Bundle();
        args.putInt("ranking_type", 0);
        args.putInt("time_ranking_type", timeType);

        Bundle args2 = new Bundle();
        args2.putInt("ranking_type", 3);
        args2.putInt("time_ranking_type", timeType);

        Bundle args3 = new Bundle();
        args3.putInt("ranking_type", 6);
        args3.putInt("time_ranking_type", timeType);

        BaseFragmentPagerAdapter adapter = new CachedFragmentPagerAdapter(getSupportFragmentManager(),
                TabBuilder.with(this)
                .add(R.string.ranking_list_charm, RankingPagerFragment2.class, args)
                .add(R.string.ranking_list_tycoon, RankingPagerFragment2.class, args2)
                .add(R.string.ranking_list_chat_room, RankingPagerFragment2.class, args3)
                .build()
        );

        viewBinding.viewPager.setAdapter(adapter);
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);
        if (isRtl){
            // In RTL the start tab is 2 minus the index, so ranking type 6 gives index 2 and pager
            // position 0.
            viewBinding.viewPager.setCurrentItem(2 - rankType / 3);
        } else {
            viewBinding.viewPager.setCurrentItem(rankType / 3);
        }
        // rank_type holds a ranking type (0, 3, 6); keep the tab index from here on
        rankType = rankType / 3;
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Converts the pager position back to the logical index as |position - 2|, so in
                // RTL position 0 is the chat room tab at index 2.
                if (isRtl){
                    position -= 2;
                    position = Math.abs(position);
                }
                RankingListActivity.this.rankType = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Removing item 1 before adding it keeps repeated menu preparation from adding a second
        // icon.
        menu.removeItem(1);
        MenuItem item = menu.add(0, 1, 0, "");
        item.setIcon(R.drawable.icon_description);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 1) {
            // The descriptions follow this screen's tab order, charm first, which differs from the
            // country screen's tycoon-first order.
            switch (rankType) {
                case 0:
                    ChatDialogs.showTitledResDialog(this, R.string.ranking_list_charm, R.string.ranking_list_charm_description);
                    break;
                case 1:
                    ChatDialogs.showTitledResDialog(this, R.string.ranking_list_tycoon, R.string.ranking_list_tycoon_description);
                    break;
                case 2:
                    ChatDialogs.showTitledResDialog(this, R.string.ranking_list_chat_room, R.string.ranking_list_chat_room_description);
                    break;
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
