/*
 * Shows one country's user rankings as three swipeable tabs: tycoon, charm and chat room. Each tab
 * is a pager fragment given the country id and a ranking type code. The country and the starting
 * tab come from intent extras, and without a readable country the screen stays empty. The field
 * rankType keeps the logical tab index so the toolbar's description button can open the matching
 * explanation dialog. Under an RTL locale, pager positions are mirrored to and from that index.
 */
package com.lorvofen.liaoba.view.main.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import app.fragment.CountryRankingPagerFragment;
import app.fragment.RankingPagerFragment;
import app.util2.AppUtils;
import app.util2.ChatDialogs;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ActivityCountryUserRankingListBinding;

import ui.pager.CachedFragmentPagerAdapter;

import tab.TabBuilder;
import ui.pager.BaseFragmentPagerAdapter;

public class CountryUserRankingListActivity extends ModelVBActivity<ActivityCountryUserRankingListBinding, BaseModel, BasePresenter> {

    /**
     * Logical tab index (0 tycoon, 1 charm, 2 chat room) read by onOptionsItemSelected; it stays
     * separate from the pager position so RTL mirroring does not change which description is
     * shown.
     */
    private int rankType = 0;
    /**
     * Set once when the activity is constructed; the locale is not checked again afterwards.
     */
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
        fullScreen = true;
        initCustomToolbar(viewBinding.toolbar);
        viewBinding.toolbar.setNavigationIcon(R.drawable.icon_arrow_left);
        // Local copy of the requested tab; the field of the same name is only assigned after the
        // clamp below.
        int rankType = getIntent().getIntExtra("rank_type", 0);
        CountryBean country = null;

        // Any exception while reading the extra, such as a failed cast, leaves country null and
        // the method returns before building tabs.
        try {
            country = (CountryBean) getIntent().getSerializableExtra("country");
        } catch (Exception ignored) {
        }

        if (country == null) {
            return;
        }

        viewBinding.title.setText(country.getName());

        // Tycoon and charm tabs use the same fragment class and differ only by ranking_type 0 or
        // 3; the chat room tab reuses the charm bundle (type 3) with its own fragment class.
        Bundle args = new Bundle();
        args.putInt("ranking_type", 0);
        args.putString("country_id", country.getId());

        Bundle args3 = new Bundle();
        args3.putInt("ranking_type", 3);
        args3.putString("country_id", country.getId());

        BaseFragmentPagerAdapter adapter = new CachedFragmentPagerAdapter(getSupportFragmentManager(),
                TabBuilder.with(this)
                .add(R.string.ranking_list_tycoon, RankingPagerFragment.class, args)
                .add(R.string.ranking_list_charm, RankingPagerFragment.class, args3)
                .add(R.string.ranking_list_chat_room, CountryRankingPagerFragment.class, args3)
                .build()
        );

        // An index past the end is clamped to the last tab: with three tabs, rank_type 5 becomes
        // 2.
        if (rankType >= adapter.getCount()) {
            rankType = adapter.getCount() - 1;
        }
        this.rankType = rankType;
        viewBinding.viewPager.setAdapter(adapter);
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);
        // In RTL the index is mirrored as |rankType - (count - 1)|, so with three tabs 0 maps to
        // 2, 1 to 1 and 2 to 0.
        viewBinding.viewPager.setCurrentItem(isRtl ? Math.abs(rankType - (adapter.getCount() - 1)) : rankType);
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors back using 2, the last index of the three tabs: position 0 gives |0 - 2|
                // = 2, the chat room tab.
                if (isRtl){
                    position -= 2;
                    position = Math.abs(position);
                }
                CountryUserRankingListActivity.this.rankType = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected CommonToolbar setToolbar() {
        return null;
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
        // Each case pairs the tab title with its country-specific description; a rankType outside
        // 0 to 2 shows no dialog.
        if (item.getItemId() == 1) {
            switch (rankType) {
                case 0:
                    ChatDialogs.showTitledResDialog(this, R.string.ranking_list_tycoon, R.string.ranking_country_user_desc1);
                    break;
                case 1:
                    ChatDialogs.showTitledResDialog(this, R.string.ranking_list_charm, R.string.ranking_country_user_desc2);
                    break;
                case 2:
                    ChatDialogs.showTitledResDialog(this, R.string.ranking_list_chat_room, R.string.ranking_country_chat_room_desc2);
                    break;
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
