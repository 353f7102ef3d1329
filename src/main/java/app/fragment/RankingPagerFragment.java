/*
 * Hosts a tabbed pager with three CountryUserRankingFragment pages for the daily, weekly and
 * monthly rankings of one country. It passes its own country_id and ranking_type arguments on to
 * each page. It has no model, presenter or view contract of its own; all loading happens in the
 * child fragments.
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

public class RankingPagerFragment extends BaseVBFragment<FragmentCountryUserRankingListVpBinding, BaseModel, BasePresenter> {

    @Override
    protected BaseView getViewImp() {
        // No view contract is returned, matching the bare BaseModel and BasePresenter type
        // arguments.
        return null;
    }

    @Override
    protected void lazyFetchData() {
    }

    @Override
    protected void onEvent() {
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        if (getArguments() == null) return;
        if (viewBinding == null) return;
        String country_id = getArguments().getString("country_id");
        // Defaults to 1 here, whereas the child defaults to 0; the child always gets an explicit
        // value from these bundles.
        int ranking_type = getArguments().getInt("ranking_type", 1);
        // The three bundles differ only in time_ranking_type, 1, 2 and 3. The child adds it to
        // ranking_type, so ranking_type 1 on the weekly tab gives key 3.
        Bundle daily = new Bundle();
        daily.putInt("ranking_type", ranking_type);
        daily.putInt("time_ranking_type", 1);
        daily.putString("country_id", country_id);

        Bundle weekly = new Bundle();
        weekly.putInt("ranking_type", ranking_type);
        weekly.putInt("time_ranking_type", 2);
        weekly.putString("country_id", country_id);

        Bundle monthly = new Bundle();
        monthly.putInt("ranking_type", ranking_type);
        monthly.putInt("time_ranking_type", 3);
        monthly.putString("country_id", country_id);

        CachedFragmentPagerAdapter tabPagerAdapter = new CachedFragmentPagerAdapter(getChildFragmentManager(), TabBuilder.with(getContext())
                .add(R.string.ranking_list_daily, CountryUserRankingFragment.class, daily)
                .add(R.string.ranking_list_weekly, CountryUserRankingFragment.class, weekly)
                .add(R.string.ranking_list_monthly, CountryUserRankingFragment.class, monthly)
                .build());
        viewBinding.viewPager.setAdapter(tabPagerAdapter);
        // The tab strip is bound after the adapter is set so it can read the page titles.
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);
        // In a right-to-left locale the pager starts on index 2, the monthly tab; otherwise it
        // stays on the daily tab.
        if (AppUtils.isRtlLocale()) {
            viewBinding.viewPager.setCurrentItem(2);
        }
    }
}
