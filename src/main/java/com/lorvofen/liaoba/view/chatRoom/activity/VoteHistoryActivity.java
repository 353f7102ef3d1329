/*
 * Shows a room's past votes as a paged list with pull to refresh and load more. autoRefresh in
 * onEvent fires onRefresh, which asks the presenter for page 1 of the current room; load more asks
 * for the page number the adapter reports. Results arrive in getVoteHistoryList, which passes each
 * page to the adapter. Tapping a row opens the detail screen for that vote's id.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean;
import com.lorvofen.liaoba.model.chatRoom.VoteHistoryLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.VoteHistoryPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.VoteHistoryContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.VoteHistoryAdapter;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ActivityVoteHistoryBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.chatroom3.ChatRoomManager;

import java.util.List;

public class VoteHistoryActivity extends ModelVBActivity<ActivityVoteHistoryBinding, VoteHistoryLogic,
        VoteHistoryPresenterImp> implements VoteHistoryContract.View {

    VoteHistoryAdapter historyAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, VoteHistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onEvent() {
        // historyAdapter is created in onInitView, so this must run after it.
        historyAdapter.setOnItemClickListener((adapter, view, position) -> onHistoryItemClick(adapter, view, position));
        viewBinding.refreshLayout.setOnRefreshListener(v -> onRefresh(v));
        historyAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> onLoadMore());
        // Starts the first load at once by firing the refresh listener registered just above.
        viewBinding.refreshLayout.autoRefresh();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        historyAdapter = new VoteHistoryAdapter(VoteHistoryActivity.this);
        viewBinding.recyclerVoteHistory.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerVoteHistory.setAdapter(historyAdapter);
    }

    @Override
    protected CommonToolbar setToolbar() {
        setShowFloatView(false);
        setBindWithChatRoom(true);
        return new CommonToolbar.Builder()
                .isDarkTheme(true)
                .setTitleTextColor(R.color.white)
                .setBackButton(R.drawable.icon_arrow_left)
                .setBackgroundColor(R.color.chat_room_dark_theme_color)
                .setTitle(R.string.history)
                .build(this);
    }

    @Override
    public void getVoteHistoryDetail(VoteHistoryBean voteDetail) {

    }

    @Override
    public void getVoteHistoryList(List<VoteHistoryBean> voteHistoryList, int page) {
        // Only page 1 comes from a pull to refresh, so only then is the refresh indicator stopped;
        // later pages are left to the adapter.
        if (page == 1) viewBinding.refreshLayout.finishRefresh();
        historyAdapter.onPageLoaded(page, voteHistoryList);
    }

    @Override
    public void showErrorWithStatus(String err) {
        // Any error is shown, ends the refresh and marks load-more as failed so it can be retried.
        // The null checks cover an error arriving while the binding or adapter is not set.
        Toast.makeText(this, err, Toast.LENGTH_SHORT).show();
        if (viewBinding != null)
            viewBinding.refreshLayout.finishRefresh();
        if (null != historyAdapter)
            historyAdapter.getLoadMoreModule().loadMoreFail();
    }

    private void onRefresh(RefreshLayout layout) {
        // A refresh always restarts at page 1 for the room ChatRoomManager currently holds.
        presenter.getVoteHistoryList(ChatRoomManager.getInstance().getRoomId(), 1);
    }

    private void onLoadMore() {
        // The page number comes from the adapter, which receives each loaded page through
        // onPageLoaded.
        presenter.getVoteHistoryList(ChatRoomManager.getInstance().getRoomId(), historyAdapter.getPage());
    }

    private void onHistoryItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null item is ignored; otherwise the detail screen opens with the item's id.
        VoteHistoryBean item = historyAdapter.getItem(position);
        if (item == null) {
            return;
        }

        VoteHistoryDetailActivity.start(this, item.getId());
    }
}
