/*
 * Shows a paged list of feedback entries for one type in ascending or descending order, plus a
 * second list of search results for the current query. Every load goes through
 * mPresenter.getFeedbackListByType. Each reply comes back in getFeedbackListByType and is routed
 * by its search string: an empty one feeds the main list and ends the pull-to-refresh, one equal
 * to currentSearch fills and reveals the search list, and any other is dropped. Sorting,
 * applyFeedbackType and onResume all reload through autoRefresh, which leads to onRefresh.
 * onInitView must create both adapters before onEvent attaches listeners to them.
 */
package app.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.liaoba.bean.mine.CustomerFeedbackBean;
import com.lorvofen.liaoba.common.widget.DividerDecoration;
import com.lorvofen.liaoba.model.mine.FAQListLogic;
import com.lorvofen.liaoba.presenter.mine.impl.FAQListPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.FAQListContract;
import com.lorvofen.liaoba.view.mine.activity.FeedbackDetailActivity;
import com.lorvofen.liaoba.view.mine.adapter.CustomerFeedbackAdapter;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.FragmentCustomerFeedbackBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import app.util2.DensityUtils;

import kotlin.Unit;

import toast.ToastUtils;

/**
 * 客服反馈
 **/
public class CustomerFeedbackFragment extends BaseVBFragment<FragmentCustomerFeedbackBinding, FAQListLogic, FAQListPresenterImp>
        implements FAQListContract.View, OnLoadMoreListener, OnItemClickListener {

    /**
     * Type sent as the first argument of every list request; replaced by applyFeedbackType.
     */
    private int sortType = 5;
    /**
     * Sent as "desc" when true and "asc" when false, for both the main list and search requests.
     */
    private boolean sortDesc = false;
    /**
     * Last submitted query. Replies tagged with any other non-empty query are ignored, so a late
     * answer to an older search cannot fill the search list.
     */
    private String currentSearch;
    private CustomerFeedbackAdapter feedbackAdapter;
    private CustomerFeedbackAdapter searchAdapter;

    public static CustomerFeedbackFragment newInstance() {
        return new CustomerFeedbackFragment();
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        if (viewBinding == null) {
            return;
        }

        feedbackAdapter = new CustomerFeedbackAdapter();
        viewBinding.recyclerFragment.addItemDecoration(new DividerDecoration(getContext(),
                R.color.item_selected_bg, DensityUtils.dp2px(1.0F), 0));
        viewBinding.recyclerFragment.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerFragment.setAdapter(feedbackAdapter);

        searchAdapter = new CustomerFeedbackAdapter();
        viewBinding.recyclerSearch.addItemDecoration(new DividerDecoration(getContext(),
                R.color.item_selected_bg, DensityUtils.dp2px(1.0F), 0));
        viewBinding.recyclerSearch.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerSearch.setAdapter(searchAdapter);
    }

    @Override
    protected void lazyFetchData() {
    }

    @Override
    protected void onEvent() {
        if (viewBinding == null) {
            return;
        }
        viewBinding.imageSort.setOnClickListener(this::onSortClick);
        viewBinding.search.setOnCompleteListener(this::onSearchComplete);
        viewBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        feedbackAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        feedbackAdapter.setOnItemClickListener(this);
        searchAdapter.setOnItemClickListener(this);
        // Only the search list sets a page size of 10 here; the main list keeps the adapter's own
        // setting.
        searchAdapter.setPageSize(10);
        searchAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always asks for page 1 with an empty query, so its reply is routed to the main
        // list and ends the refresh animation.
        mPresenter.getFeedbackListByType(sortType, 1, sortDesc ? "desc" : "asc", "");
    }

    /**
     * Both lists share this listener: the search results load their next page while they show.
     */
    @Override
    public void onLoadMore() {
        if (viewBinding.recyclerSearch.getVisibility() == View.VISIBLE) {
            // Each list requests the page its own adapter reports, so the two lists keep separate
            // paging state.
            mPresenter.getFeedbackListByType(sortType, searchAdapter.getPage(), sortDesc ? "desc" : "asc", currentSearch);
        } else {
            mPresenter.getFeedbackListByType(sortType, feedbackAdapter.getPage(), sortDesc ? "desc" : "asc", "");
        }
    }

    @Override
    public void getFeedbackListByType(String search, int page, List<CustomerFeedbackBean.FeedbackBean> list) {
        if (viewBinding == null) {
            return;
        }
        // For example, after searching "pay", a reply tagged "pay" reveals and fills the search
        // list, while a late reply tagged "pa" matches neither branch and is dropped.
        if (TextUtils.isEmpty(search)) {
            viewBinding.refreshLayout.finishRefresh();
            feedbackAdapter.onPageLoaded(page, list);
        } else if (search.equals(currentSearch)) {
            // Hides the loading HUD shown by onSearchComplete.
            dismiss();
            viewBinding.recyclerSearch.setVisibility(View.VISIBLE);
            searchAdapter.onPageLoaded(page, list);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Both lists use CustomerFeedbackAdapter, so a tap in either one opens the detail screen
        // for that entry's id.
        if (adapter instanceof CustomerFeedbackAdapter) {
            String id = ((CustomerFeedbackAdapter) adapter).getItem(position).getId();
            FeedbackDetailActivity.start(requireContext(), id, 1);
        }
    }

    @Override
    public void showErrorWithStatus(String msg) {
        dismiss();
        if (viewBinding != null) {
            viewBinding.refreshLayout.finishRefresh(false);
        }
        // A non-null feedbackAdapter shows onInitView has run, and that also created
        // searchAdapter, so load-more can be ended on both lists.
        if (feedbackAdapter != null) {
            feedbackAdapter.getLoadMoreModule().loadMoreEnd(true);
            searchAdapter.getLoadMoreModule().loadMoreEnd(true);
        }
        ToastUtils.showText(getContext(), msg);
    }

    /**
     * 排序
     **/
    private void onSortClick(View view) {
        // The order flips and the icon's selected state follows it. autoRefresh then reloads page
        // 1 of the main list in the new order; the search list is not reloaded here.
        sortDesc = !sortDesc;
        view.setSelected(sortDesc);
        if (viewBinding != null) {
            viewBinding.refreshLayout.autoRefresh();
        }
    }

    /**
     * 搜索
     **/
    private Unit onSearchComplete(String text) {
        currentSearch = text;
        // An empty query hides the search results; a non-empty one shows the loading HUD until
        // the first page of results arrives.
        if (TextUtils.isEmpty(currentSearch)) {
            viewBinding.recyclerSearch.setVisibility(View.GONE);
        } else {
            showHUD(R.string.loading);
            mPresenter.getFeedbackListByType(sortType, 1, sortDesc ? "desc" : "asc", currentSearch);
        }
        return null;
    }

    /**
     * Switches the screen to another feedback type: clears the search, empties the main list and
     * reloads it. Types 9 and 8 force descending order, while other types keep the current order
     * rather than resetting it.
     */
    public void applyFeedbackType(int type, String titleText) {
        if (viewBinding == null) {
            return;
        }

        // With the query reset to "", any pending search reply no longer matches currentSearch and
        // is dropped.
        currentSearch = "";
        viewBinding.recyclerSearch.setVisibility(View.GONE);
        if (type == 9 || type == 8) {
            sortDesc = true;
            viewBinding.imageSort.setSelected(true);
        }
        sortType = type;
        feedbackAdapter.setNewInstance(null);
        viewBinding.search.setText("");
        viewBinding.title.setText(titleText);
        viewBinding.refreshLayout.autoRefresh();
    }

    /**
     * Every return to this fragment reloads page 1 of the main list.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (viewBinding != null) {
            viewBinding.refreshLayout.autoRefresh();
        }
    }
}
