/*
 * Shows a paged list of users for the chat room type given in the fragment arguments.
 * lazyFetchData requests page 1 and shows loading, and load more requests the adapter's current
 * page. Results come back through getUserList, which sets the progress layout for the first page
 * and hands every page to the adapter. Tapping a user opens their detail screen.
 */
package app.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.model.home.TypeOfChatRoomUserListLogic;
import com.lorvofen.liaoba.presenter.home.impl.TypeOfChatRoomUserListPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.TypeOfChatRoomUserListContract;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.FragmentTypeOfDarenListBinding;
import com.velrelin.lite.view.user.activity.UserDetailActivity;
import com.velrelin.lite.view.user.adapter.UserListAdapter;

import java.util.List;

public class DarenListFragment extends BaseVBFragment<FragmentTypeOfDarenListBinding, TypeOfChatRoomUserListLogic, TypeOfChatRoomUserListPresenterImp>
        implements TypeOfChatRoomUserListContract.View {


    UserListAdapter userListAdapter;
    int chatRoomType;

    @Override
    protected void onEvent() {

    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void lazyFetchData() {
        // Relies on chatRoomType having been read in onInitView; without arguments it stays 0.
        if (mPresenter != null) {
            mPresenter.getUserList(chatRoomType, 1);
        }
        viewBinding.progressActivity.showLoading();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Without arguments the adapter is never created, so no list or listeners are wired.
        if (getArguments() == null) return;
        chatRoomType = getArguments().getInt("chat_room_type", 0);
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        userListAdapter = new UserListAdapter(getContext(), (byte) 0);
        viewBinding.recycler.setAdapter(userListAdapter);
        userListAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreUsers);
        userListAdapter.setOnItemClickListener(this::onUserItemClick);
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }

    private void loadMoreUsers() {
        if (mPresenter != null) {
            // The page number comes from the adapter's own counter, so paging state lives in the
            // adapter.
            mPresenter.getUserList(chatRoomType, userListAdapter.getCurrentPage());
        }

    }

    @Override
    public void getUserList(int page, List<User> data) {
        // Only page 1 changes the progress layout: empty shows the empty view, otherwise content.
        // Later pages, empty or not, leave it alone.
        if (page == 1 && data.size() == 0) {
            viewBinding.progressActivity.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
        } else {
            if (page == 1) {
                viewBinding.progressActivity.showContent();
            }
        }
        // Runs in both branches, so the adapter also sees an empty first page.
        userListAdapter.handlePageResult(page, data);
    }

    private void onUserItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is cast from the adapter passed to the listener; a null item is ignored.
        User user = (User) adapter.getItem(position);
        if (user != null)
            UserDetailActivity.launchByUserId(getContext(), user.getUser_id());
    }
}
