/*
 * Shows a paged list of order hall entries inside a progress layout that switches between loading,
 * empty and content states. lazyFetchData shows the loading state and requests page 1, and
 * load-more requests the page the adapter reports. Both paths pass 2 as the second argument, and
 * each reply arrives in getOrderAppealList. Tapping a row opens the appeal detail, and tapping a
 * child view inside a row opens that user's profile.
 */
package app.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.liaoba.bean.mine.OrderHallBean;
import com.lorvofen.liaoba.common.widget.DividerDecoration;
import com.lorvofen.liaoba.model.mine.OrderHallLogic;
import com.lorvofen.liaoba.presenter.mine.impl.OrderHallPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.OrderHallContract;
import com.lorvofen.liaoba.view.mine.activity.OrderHallAppealDetailActivity;
import com.lorvofen.liaoba.view.mine.adapter.OrderRecentlyBannedAdapter;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.FragmentOrderListBinding;
import com.velrelin.lite.view.user.activity.UserDetailActivity;

import java.util.List;

import app.util2.DensityUtils;

public class OrderHallFragment extends BaseVBFragment<FragmentOrderListBinding, OrderHallLogic, OrderHallPresenterImp>
        implements OrderHallContract.View {

    private OrderRecentlyBannedAdapter orderAdapter;

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recycler.addItemDecoration(new DividerDecoration(getContext(),
                R.color.view_line_normal, 2, 1, DensityUtils.dip2px(getContext(), 15.0F)));

        orderAdapter = new OrderRecentlyBannedAdapter(getContext());
        viewBinding.recycler.setAdapter(orderAdapter);
    }

    @Override
    protected void lazyFetchData() {
        viewBinding.progressLayout.showLoading();
        mPresenter.getOrderHallList(1, 2);
    }

    @Override
    protected void onEvent() {
        orderAdapter.getLoadMoreModule()
                .setOnLoadMoreListener(this::loadNextOrderPage);
        orderAdapter.setOnItemClickListener(this::openAppealDetail);
        orderAdapter.setOnItemChildClickListener(this::openUserDetail);
    }

    private void loadNextOrderPage() {
        // Load-more can fire when no presenter is attached, so the call is skipped in that case.
        if (mPresenter != null) {
            mPresenter.getOrderHallList(orderAdapter.getPage(), 2);
        }
    }

    private void openAppealDetail(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The item comes from the adapter passed to the listener, which is orderAdapter, so the
        // cast to OrderHallBean matches its rows.
        OrderHallBean bannedRecentBean = (OrderHallBean) adapter.getItem(position);
        if (bannedRecentBean != null) {
            OrderHallAppealDetailActivity.start(getContext(), bannedRecentBean.getId());
        }
    }

    /**
     * 跳转到个人详情
     **/
    private void openUserDetail(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        OrderHallBean bannedRecentBean = orderAdapter.getItem(position);
        if (bannedRecentBean != null) {
            UserDetailActivity.launchByUserId(getContext(), bannedRecentBean.getUser_id());
        }
    }

    @Override
    public void getOrderAppealList(int page, List<OrderHallBean> bannedRecentBeans) {
        // An empty first page shows the empty state and skips the adapter. A non-empty first page
        // leaves the loading state only if the layout is still in it, so content that is already
        // showing is left as it is.
        if (page == 1) {
            if (bannedRecentBeans.size() == 0) {
                viewBinding.progressLayout.showEmpty(R.drawable.default_empty,
                        getString(R.string.empty_hint), "");
                return;
            } else if (viewBinding.progressLayout.isLoadingCurrentState()) {
                viewBinding.progressLayout.showContent();
            }
        }
        // Every non-empty first page, and any later page even when empty, goes to the adapter with
        // its page number.
        orderAdapter.onPageLoaded(page, bannedRecentBeans);
    }

    /**
     * A failed first load leaves the loading state for the empty state with the message; a failed
     * later page ends load-more as failed so it can be retried.
     */
    @Override
    public void showErrorWithStatus(String msg) {
        if (viewBinding.progressLayout.isLoadingCurrentState()) {
            viewBinding.progressLayout.showEmpty(R.drawable.default_empty, msg, "");
        } else if (orderAdapter.getLoadMoreModule().isLoading()) {
            orderAdapter.getLoadMoreModule().loadMoreFail();
        }
    }
}
