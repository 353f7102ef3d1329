/*
 * Shows one period of a country's user ranking as a paged list. Fragment arguments give the
 * country, a ranking type and a period; the type and period are summed into the key sent with each
 * presenter request. The presenter answers through getCountryUserRank, which closes refresh,
 * switches the progress layout on the first page and passes rows to the adapter. Tapping a row
 * opens that user's detail screen unless the SVIP helper consumes the tap.
 */
package app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.common.widget.DividerDecoration;
import com.lorvofen.liaoba.model.home.ChatRoomWithCountryLogic;
import com.lorvofen.liaoba.presenter.home.impl.CountryUserRankPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.ChatRoomWithCountryContract;
import com.lorvofen.liaoba.view.main.adapter.CountryUserRankingListAdapter;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.FragmentCountryUserRankingListBinding;
import com.velrelin.lite.view.user.activity.UserDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import app.svip.SvipPrivilegeHelper;

public class CountryUserRankingFragment extends BaseVBFragment<FragmentCountryUserRankingListBinding, ChatRoomWithCountryLogic, CountryUserRankPresenterImp>
        implements ChatRoomWithCountryContract.CountryUserRankView {

    private CountryUserRankingListAdapter rankingAdapter;
    /**
     * Sum of ranking_type and time_ranking_type, for example 0 + 2 = 2; it is the only ranking
     * selector sent to the presenter.
     */
    private int rankingKey;
    int timeRankingStart = 0;
    int timeRankingType = 1;//  1日榜  2：周榜   3月榜
    private String countryId = "";

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void lazyFetchData() {
        // Requests page 1 and shows the loading state. getCountryUserRank checks that state to
        // tell the initial load from later refreshes.
        if (mPresenter != null) {
            mPresenter.getCountryUserRank(countryId, rankingKey, 1);
        }
        viewBinding.progressLayout.showLoading();
    }


    private void initRecycler() {
        // Without arguments or a binding, none of the fields or the adapter are set up, and later
        // fetches use the default empty country id.
        if (getArguments() == null) return;
        if (viewBinding == null) return;
        countryId = getArguments().getString("country_id");
        timeRankingStart = getArguments().getInt("ranking_type", 0);
        timeRankingType = getArguments().getInt("time_ranking_type", 1);
        rankingKey = timeRankingStart + timeRankingType;
        viewBinding.recycler.setHasFixedSize(true);
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recycler.addItemDecoration(new DividerDecoration(getContext(), R.color.view_line_normal, 2, 1));
        rankingAdapter = new CountryUserRankingListAdapter(getContext(), timeRankingType);
        viewBinding.recycler.setAdapter(rankingAdapter);
        // Load more asks for the adapter's own page number, while refresh always asks for page 1.
        rankingAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreRanking);
        viewBinding.refreshLayout.setOnRefreshListener(this::refreshRanking);
    }

    private void loadMoreRanking() {
        if (mPresenter != null) {
            mPresenter.getCountryUserRank(countryId, rankingKey, rankingAdapter.getPage());
        }
    }

    private void refreshRanking(RefreshLayout refreshLayout) {
        if (mPresenter != null) {
            mPresenter.getCountryUserRank(countryId, rankingKey, 1);
        }
        // Schedules the refresh to end as failed after 10000 ms, a fallback in case no result
        // arrives; getCountryUserRank ends it earlier when rows come back.
        viewBinding.refreshLayout.finishRefresh(10000, false, false);
    }


    @Override
    public void showErrorWithStatus(String error) {

    }

    @Override
    protected void onEvent() {
        rankingAdapter.setOnItemClickListener(this::onRankingItemClick);
    }

    private void onRankingItemClick(BaseQuickAdapter adapter, View view, int position) {
        Rankings rank = rankingAdapter.getItem(position);
        if (rank == null) return;
        Context context = getContext();
        if (context == null) return;
        // A true result from the helper means it handled the tap, so navigation is skipped.
        if (SvipPrivilegeHelper.showUsedHint(context, 15, rank.getSVIP(), rank.rank_hint, rank.getUser_id()))
            return;
        UserDetailActivity.launchByUserId(context, rank.getUser_id());
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initRecycler();
    }

    @Override
    public void getCountryUserRank(int requestType, int page, List<Rankings> rankings) {
        if (viewBinding == null) return;
        // Closes pull-to-refresh as soon as any page result arrives.
        if (viewBinding.refreshLayout.getState().isOpening) {
            viewBinding.refreshLayout.finishRefresh();
        }
        // Only the first response while the loading view is showing decides between empty and
        // content. An empty first list returns before the adapter is touched, while empty pages on
        // later refreshes still reach the adapter.
        if (page == 1 && viewBinding.progressLayout.isLoadingCurrentState()) {
            if (rankings.size() <= 0) {
                viewBinding.progressLayout.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
                return;
            } else {
                viewBinding.progressLayout.showContent();
            }
        }
        // The page number travels with the rows, so the adapter can tell a first page from an
        // appended one.
        rankingAdapter.onPageLoaded(page, rankings);
    }

}
