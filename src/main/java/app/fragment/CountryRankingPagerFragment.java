/*
 * Hosts three country ranking tabs in a cached pager: daily, weekly and monthly. Each tab is a
 * CountryRankingListFragment for the same country id, told apart only by its time-type code. The
 * tab strip is bound to the pager, and in a right-to-left locale the pager opens on the last tab.
 */
package app.fragment;

import android.os.Bundle;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.FragmentCountryUserRankingListVpBinding;

import ui.pager.CachedFragmentPagerAdapter;
import tab.TabBuilder;
import app.util2.AppUtils;

public class CountryRankingPagerFragment extends BaseVBFragment<FragmentCountryUserRankingListVpBinding, BaseModel, BasePresenter> {
    @Override
    protected BaseView getViewImp() {
        return null;
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void onInitView(Bundle saved) {
        Bundle arguments = getArguments();

        if (arguments == null || viewBinding == null) {
            return;
        }

        // Forwarded as read; a missing id reaches each tab as null.
        String countryId= arguments.getString("country_id");

        Bundle dailyRanking = new Bundle();
        // Time-type codes are strings here; "7" also matches the list fragment's own default.
        dailyRanking.putString("time_ranking_type", "7");
        dailyRanking.putString("country_id", countryId);

        Bundle weeklyRanking = new Bundle();
        weeklyRanking.putString("time_ranking_type", "8");
        weeklyRanking.putString("country_id", countryId);

        Bundle monthlyRanking = new Bundle();
        monthlyRanking.putString("time_ranking_type", "11");
        monthlyRanking.putString("country_id", countryId);

        // Tab positions follow the add order: daily 0, weekly 1, monthly 2.
        CachedFragmentPagerAdapter adapter = new CachedFragmentPagerAdapter(getChildFragmentManager(),
                TabBuilder.with(getContext())
                        .add(R.string.ranking_list_daily, CountryRankingListFragment.class, dailyRanking)
                        .add(R.string.ranking_list_weekly, CountryRankingListFragment.class, weeklyRanking)
                        .add(R.string.ranking_list_monthly, CountryRankingListFragment.class, monthlyRanking)
                        .build());

        viewBinding.viewPager.setAdapter(adapter);
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);
        // In an RTL locale, index 2 selects the monthly tab; otherwise the current item is left
        // unchanged.
        if (AppUtils.isRtlLocale()) {
            viewBinding.viewPager.setCurrentItem(2);
        }
    }

    @Override
    protected void lazyFetchData() {

    }
}
