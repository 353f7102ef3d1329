/*
 * lazyFetchData puts the progress layout into loading and asks the presenter for page 1. The
 * load-more listener asks for the adapter's next page. The presenter answers through
 * getOrderAppealList, which settles empty or content on the first page and hands the rest to the
 * adapter. Child clicks open the poster's profile from the avatar, and the appeal detail from any
 * other child view.
 */
package fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.liaoba.bean.mine.OrderHallBean;
import com.lorvofen.liaoba.model.mine.OrderHallLogic;
import com.lorvofen.liaoba.presenter.mine.impl.OrderHallPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.OrderHallContract;
import com.lorvofen.liaoba.view.mine.activity.OrderHallAppealDetailActivity;
import com.lorvofen.liaoba.view.mine.adapter.OrderAppealAdapter;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.FragmentOrderListBinding;
import com.velrelin.lite.view.user.activity.UserDetailActivity;

import java.util.List;

/**
 * 订单大厅：申诉单列表（type 1）
 */
public class OrderAppealFragment extends BaseVBFragment<FragmentOrderListBinding, OrderHallLogic, OrderHallPresenterImp>
        implements OrderHallContract.View {

    /**
     * Created in onInitView and used by onEvent and the list callback, so onInitView has to run
     * before them.
     */
    private OrderAppealAdapter appealAdapter;

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        appealAdapter = new OrderAppealAdapter(getContext());
        viewBinding.recycler.setAdapter(appealAdapter);
    }

    @Override
    protected void lazyFetchData() {
        viewBinding.progressLayout.showLoading();
        // The first argument is the page and the second the list type. The load-more listener
        // below keeps the type and takes the page from the adapter.
        mPresenter.getOrderHallList(1, 1);
    }

    @Override
    protected void onEvent() {
        appealAdapter.getLoadMoreModule().setOnLoadMoreListener(
                () -> mPresenter.getOrderHallList(appealAdapter.getPage(), 1));
        appealAdapter.setOnItemChildClickListener(this::onAppealChildClick);
    }

    private void onAppealChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        OrderHallBean appeal = appealAdapter.getItem(position);
        // A null item ends the handler without opening anything.
        if (appeal == null) {
            return;
        }
        // Both screens are opened with the appeal's user id.
        if (view.getId() == R.id.user_avatar) {
            UserDetailActivity.launchByUserId(getContext(), appeal.getUser_id());
        } else {
            OrderHallAppealDetailActivity.start(getContext(), appeal.getUser_id());
        }
    }

    @Override
    public void getOrderAppealList(int page, List<OrderHallBean> data) {
        // Only the first page decides between empty and content. An empty first page shows the
        // empty hint and never reaches the adapter.
        if (page == 1) {
            if (data.isEmpty()) {
                viewBinding.progressLayout.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
                return;
            } else if (viewBinding.progressLayout.isLoadingCurrentState()) {
                viewBinding.progressLayout.showContent();
            }
        }
        appealAdapter.onPageLoaded(page, data);
    }

    @Override
    public void showErrorWithStatus(String msg) {
    }
}
