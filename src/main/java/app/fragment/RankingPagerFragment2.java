/*
 * Builds four ranking tabs of RankingListFragment2 that share one ranking type and differ in an
 * integer time type from 0 to 3. The incoming time_ranking_type argument chooses which tab opens
 * first. In a right-to-left locale that choice is mirrored across the four tabs.
 */
package app.fragment;

import android.os.Bundle;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.FragmentRankingListVpBinding;

import ui.pager.CachedFragmentPagerAdapter;
import tab.TabBuilder;
import app.util2.AppUtils;

public class RankingPagerFragment2 extends BaseVBFragment<FragmentRankingListVpBinding, BaseModel, BasePresenter> {

    /**
     * Read once, when the fragment object is created, from the locale in effect at that moment.
     */
    private boolean reversedOrder = AppUtils.isRtlLocale();

    @Override
    protected BaseView getViewImp() {
        return null;
    }

    @Override
    protected void onEvent() {


    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    protected void onInitView(Bundle saved) {
        initView();
    }

    private void initView() {
        Bundle arguments = getArguments();
        if (arguments == null || viewBinding == null) {
            return;
        }

        // ranking_type defaults to 1 and is copied to every tab; time_ranking_type defaults to 0
        // and only picks the starting tab.
        int rankingType = arguments.getInt("ranking_type", 1);
        int timeRankingType = arguments.getInt("time_ranking_type", 0);

        // Go by the labels, not the bundle names: type 0 sits under the hour label, 1 under daily,
        // 2 under weekly and 3 under monthly.
        Bundle dailyRanking = new Bundle();
        dailyRanking.putInt("ranking_type", rankingType);
        dailyRanking.putInt("time_ranking_type", 0);

        Bundle weeklyRanking = new Bundle();
        weeklyRanking.putInt("ranking_type", rankingType);
        weeklyRanking.putInt("time_ranking_type", 1);

        Bundle monthlyRanking = new Bundle();
        monthlyRanking.putInt("ranking_type", rankingType);
        monthlyRanking.putInt("time_ranking_type", 2);

        Bundle yearRanking = new Bundle();
        yearRanking.putInt("ranking_type", rankingType);
        yearRanking.putInt("time_ranking_type", 3);

        // Tab positions follow the add order, so position n holds time type n.
        CachedFragmentPagerAdapter adapter = new CachedFragmentPagerAdapter(getChildFragmentManager(),
                TabBuilder.with(getContext())
                        .add(R.string.ranking_list_hour, RankingListFragment2.class, dailyRanking)
                        .add(R.string.ranking_list_daily, RankingListFragment2.class, weeklyRanking)
                        .add(R.string.ranking_list_weekly, RankingListFragment2.class, monthlyRanking)
                        .add(R.string.ranking_list_monthly, RankingListFragment2.class, yearRanking)
                        .build());

        viewBinding.viewPager.setAdapter(adapter);
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);

        // 如果是rtl，倒序排列
        if (reversedOrder) {
            // Mirrored index for RTL: type 0 opens position 3, and type 1 opens position 2; values
            // must stay within 0 to 3 to land on a tab.
            viewBinding.viewPager.setCurrentItem(3 - timeRankingType);
        } else {
            // In left-to-right order the time type is itself the tab position.
            viewBinding.viewPager.setCurrentItem(timeRankingType);
        }
    }

}
