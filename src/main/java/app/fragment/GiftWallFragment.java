/*
 * Shows a three-column staggered grid of gift wall entries that loads in pages. Pull-to-refresh,
 * and the autoRefresh used for the first load and retries, request with the adapter's display
 * mode; load more requests with its stored sort mode. getGiftWall treats sortMode 1 as a fresh
 * load that replaces the data. Other values append, and sortMode + 1 is stored for the next
 * request. Errors show a retry empty view when the grid is empty, or a toast otherwise.
 */
package app.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.liaoba.bean.discovery.DisGiftWall;
import com.lorvofen.liaoba.model.home.HomeDiscoveryGiftWallLogic;
import com.lorvofen.liaoba.presenter.home.impl.HomeDiscoveryGiftWallPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeDiscoveryGiftWallContract;
import com.lorvofen.liaoba.view.main.adapter.HomeDisGiftWallAdapter;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.FragmentHomeNewChatRoomBinding;
import com.velrelin.lite.view.user.activity.UserDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import toast.ToastUtils;

public class GiftWallFragment extends BaseVBFragment<FragmentHomeNewChatRoomBinding, HomeDiscoveryGiftWallLogic, HomeDiscoveryGiftWallPresenterImp>
        implements HomeDiscoveryGiftWallContract.View {


    private HomeDisGiftWallAdapter giftWallAdapter;

    @Override
    protected void onEvent() {

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        if (viewBinding == null) return;
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        giftWallAdapter = new HomeDisGiftWallAdapter(getContext());
        giftWallAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        viewBinding.recyclerView.setAdapter(giftWallAdapter);
        giftWallAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreGiftWall);
        giftWallAdapter.setOnItemClickListener(this::onGiftItemClick);
        // Paging is left to the adapter's load-more module, so the refresh layout only handles
        // pull-to-refresh.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setOnRefreshListener(this::refreshGiftWall);
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void lazyFetchData() {
        if (viewBinding == null) return;
        // autoRefresh fires the refresh listener, so the first load takes the same path as a
        // manual pull.
        viewBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void loadingError(int requestType, String error) {
        if (viewBinding == null) return;
        // When nothing is shown yet, the error replaces the grid with an empty view whose click
        // retries through autoRefresh. Otherwise existing items stay and the error is only
        // toasted.
        if (giftWallAdapter.getData().isEmpty()) {
            giftWallAdapter.showEmptyViewWithListener(viewBinding.recyclerView, R.drawable.default_no_netword, error, view -> retryLoad(view));
        } else {
            ToastUtils.show(getContext(), error);
        }
    }

    private void retryLoad(View view) {
        viewBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void getGiftWall(int sortMode, List<DisGiftWall> data) {
        if (viewBinding == null) return;
        // Refresh is closed before the empty check so an empty fresh load still ends the spinner.
        if (sortMode == 1) {
            viewBinding.refreshLayout.finishRefresh();
        }
        if (data.size() == 0) {
            // An empty result ends paging, with true passed to hide the end footer, and keeps
            // existing items and the stored sort mode.
            giftWallAdapter.getLoadMoreModule().loadMoreEnd(true);
            return;
        }
        if (sortMode == 1) {
            viewBinding.refreshLayout.finishRefresh();
            giftWallAdapter.setNewData(data);
            // Load more is re-enabled because a previous empty page or error may have ended it.
            giftWallAdapter.getLoadMoreModule().setEnableLoadMore(true);
        } else {
            giftWallAdapter.addData(data);
            giftWallAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // For example, a response for 1 stores 2, so the next load more asks for 2.
        giftWallAdapter.setSortMode(sortMode + 1);
    }

    @Override
    public void showErrorWithStatus(String msg) {

        // Marks the refresh as failed and stops load more. Both are null-checked since this can
        // arrive before the view or adapter exists.
        if (viewBinding != null)
            viewBinding.refreshLayout.finishRefresh(false);
        if (giftWallAdapter != null)
            giftWallAdapter.getLoadMoreModule().loadMoreEnd(true);

    }

    private void loadMoreGiftWall() {
        if (mPresenter != null) {
            mPresenter.getGiftWall(giftWallAdapter.getSortMode());
        }
    }

    private void refreshGiftWall(RefreshLayout refreshLayout) {
        // Sets a 10000 ms fallback that ends the refresh as failed if no result arrives;
        // getGiftWall ends it earlier.
        viewBinding.refreshLayout.finishRefresh(10000, false, false);
        if (mPresenter != null) {
            // Refresh asks with getDisplayMode, while load more uses getSortMode.
            mPresenter.getGiftWall(giftWallAdapter.getDisplayMode());
        }
    }

    private void onGiftItemClick(BaseQuickAdapter adapter, View view, int position) {
        DisGiftWall gift = (DisGiftWall) adapter.getItem(position);
        // Opens the detail screen of the entry's accept_id user.
        if (gift != null)
            UserDetailActivity.launchByUserId(getActivity(), gift.getAccept_id());
    }
}
