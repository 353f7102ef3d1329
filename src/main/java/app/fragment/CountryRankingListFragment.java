/*
 * Shows one page-by-page list of chat-room rankings for a single country and one time-type code,
 * both read from the fragment arguments. onInitView wires the adapter and the refresh, load-more
 * and click listeners. lazyFetchData and pull-to-refresh both ask the presenter for page 1, and
 * load-more asks for the adapter's current page. Every result comes back through getChatRoomList,
 * which settles the refresh and the empty or content state on page 1 and then hands the rows to
 * the adapter.
 */
package app.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.model.home.ChatRoomOfCountryLogic;
import com.lorvofen.liaoba.presenter.home.impl.ChatRoomOfCountryPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.ChatRoomOfCountryContract;
import com.lorvofen.liaoba.view.main.adapter.RankingListOfCountryAdapter;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.FragmentRecyclerViewBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import app.chatroom4.ChatRoomEnterUtil;

public class CountryRankingListFragment extends BaseVBFragment<FragmentRecyclerViewBinding, ChatRoomOfCountryLogic, ChatRoomOfCountryPresenterImp> implements ChatRoomOfCountryContract.View {

    /**
     * Time-type code passed unchanged to every presenter request; the pager supplies "7", "8" or
     * "11".
     */
    private String rankingTimeType;
    private String countryId;
    private RankingListOfCountryAdapter rankingAdapter;

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void onInitView(Bundle saved) {
        Bundle arguments = getArguments();

        // Without arguments or a bound view, nothing is set up: no adapter, no listeners, no ids.
        if (arguments == null || viewBinding == null) {
            return;
        }

        rankingTimeType = arguments.getString("time_ranking_type", "7");
        countryId = arguments.getString("country_id");

        rankingAdapter = new RankingListOfCountryAdapter(getContext());

        viewBinding.recyclerFragment.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerFragment.setAdapter(rankingAdapter);

        // Refresh and load-more reuse the same country and time type, so only the page number
        // differs between requests.
        viewBinding.refreshLayout.setOnRefreshListener(this::reloadFirstPage);
        rankingAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        rankingAdapter.setOnItemClickListener(this::onRankingItemClicked);
    }

    @Override
    protected void lazyFetchData() {
        if (viewBinding == null) {
            return;
        }

        // This loading state is replaced only when a page-1 result reaches getChatRoomList.
        viewBinding.progressLayout.showLoading();

        if (mPresenter != null) {
            mPresenter.getChatRoomList(1, countryId, rankingTimeType);
        }
    }

    private void reloadFirstPage(RefreshLayout refreshLayout) {
        // Schedules the refresh indicator to close after 10000 ms as unsuccessful, so it stops
        // even if no result arrives; a page-1 result closes it earlier.
        viewBinding.refreshLayout.finishRefresh(10000, false, false);

        if (mPresenter != null) {
            mPresenter.getChatRoomList(1, countryId, rankingTimeType);
        }
    }

    private void loadNextPage() {
        if (mPresenter != null) {
            // The page number comes from the adapter, which is told of each loaded page through
            // onPageLoaded.
            mPresenter.getChatRoomList(rankingAdapter.getPage(), countryId, rankingTimeType);
        }
    }

    private void onRankingItemClicked(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        ChatRoom item = rankingAdapter.getItem(i);
        ChatRoomEnterUtil.enterRoomFromChatRoom(view.getContext(), item);
    }

    @Override
    public void getChatRoomList(int page, List<ChatRoom> list) {
        if (viewBinding == null) {
            return;
        }

        // Only the first page touches the refresh indicator and the empty or content view; later
        // pages go straight to the adapter.
        if (page == 1) {
            viewBinding.refreshLayout.finishRefresh();

            if (list.size() == 0) {
                this.viewBinding.progressLayout.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
            } else {
                viewBinding.progressLayout.showContent();
            }
        }

        rankingAdapter.onPageLoaded(page, list);
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }

}
