/*
 * Shows the black list of the chat room the user is in, with paging, a search view and removal.
 * onInitView builds two lists: the main one loads page by page through the presenter, and a second
 * one shows search results. Visibility switches between them as searches and removals finish. The
 * presenter answers through getBlackList, getSearchList, removeBlackList or showErrorWithStatus,
 * and each of these dismisses the loading HUD. currentUserId holds the room id and is passed with
 * every presenter request.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.BlackMember;
import com.lorvofen.liaoba.common.utils.LinearLayoutManagerWrapper;
import com.lorvofen.liaoba.common.widget.DividerDecoration;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomBlackListLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomBlackListPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomBlackListContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomBlackListNewAdapter;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ActivityChatRoomBlackListBinding;

import app.chatroom3.ChatRoomManager;

import java.util.List;

import kotlin.Unit;

import uievent.CommonUiEventController2;

import toast.ToastUtils;

public class ChatRoomBlackListActivity extends ModelVBActivity<ActivityChatRoomBlackListBinding, ChatRoomBlackListLogic, ChatRoomBlackListPresenterImp> implements ChatRoomBlackListContract.View {
    private ChatRoomBlackListNewAdapter adapter;
    /**
     * Filled from ChatRoomManager.getRoomId, so it holds a room id. It stays "" when onInitView
     * returns early.
     */
    private String  currentUserId = "";
    /**
     * A separate adapter for results, so the main list's paged data is left intact while
     * searching.
     */
    ChatRoomBlackListNewAdapter searchAdapter;
    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onEvent() {
        viewBinding.search.setOnCompleteListener(this::search);
    }

    /**
     * Returns the Unit type to fit the Kotlin-typed listener; the value returned is null. Empty
     * text, or no presenter, only restores the main list without sending a request.
     */
    private Unit search(String content) {
        if (TextUtils.isEmpty(content) || presenter == null) {
            viewBinding.recycler.setVisibility(View.VISIBLE);
            viewBinding.recyclerSearch.setVisibility(View.GONE);
        } else {
            showHUD(getString(R.string.loading));
            presenter.getSearchList(content, currentUserId);
        }
        return null;
    }


    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // When not in a room, nothing is set up and no list is requested.
        if (!ChatRoomManager.getInstance().isInRoom()) return;
        currentUserId = ChatRoomManager.getInstance().getRoomId();
        // 初始化常规列表
        viewBinding.recycler.setLayoutManager(new LinearLayoutManagerWrapper(this));
        viewBinding.recycler.addItemDecoration(new DividerDecoration(this, R.color.chat_room_dark_line_color, 1, 2));
        adapter = new ChatRoomBlackListNewAdapter(this);
        viewBinding.recycler.setAdapter(adapter);
        // Later pages ask for adapter.getPage(), while the first request uses getFirstPage.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreBlackList);
        adapter.setOnItemChildClickListener(this::removeItem);
        presenter.getBlackList(currentUserId, adapter.getFirstPage());
        searchAdapter = new ChatRoomBlackListNewAdapter(this);
        viewBinding.recyclerSearch.setAdapter(searchAdapter);
        viewBinding.recyclerSearch.setLayoutManager(new LinearLayoutManagerWrapper(this));
        viewBinding.recyclerSearch.addItemDecoration(new DividerDecoration(this, R.color.chat_room_dark_line_color, 1, 2));
        searchAdapter.setOnItemChildClickListener(this::removeSearchItem);
    }

    private void loadMoreBlackList() {
        if (presenter != null) {
            presenter.getBlackList(currentUserId, adapter.getPage());
        }
    }

    /**
     * The position travels to the presenter and back, so the removeBlackList callback can drop
     * that row without reloading. The bounds check skips clicks on positions past the current item
     * count.
     */
    private void removeItem(BaseQuickAdapter adapter, View view, int position) {
        if (position >= adapter.getItemCount()) return;
        BlackMember data = (BlackMember) adapter.getItem(position);
        if (data != null) {
            presenter.removeBlackList(position, currentUserId, data.getUser_id());
            showHUD(getString(R.string.loading));
        }
    }

    /**
     * The callback checks this position against the main list's data, not the search list's. When
     * the user id at that main-list position differs, it reloads page 1 instead of removing a row.
     */
    private void removeSearchItem(BaseQuickAdapter adapter, View view, int position) {
        if (position >= adapter.getItemCount()) return;
        BlackMember data = (BlackMember) adapter.getItem(position);
        if (data != null) {
            if (presenter != null) {
                presenter.removeBlackList(position, currentUserId, data.getUser_id());
            }
            showHUD(getString(R.string.loading));
        }
    }


    @Override
    public void getBlackList(int page, List<BlackMember> banned_list) {
        // Makes the main list visible again, for example after a search hid it or a removal fell
        // back to reloading page 1.
        if (viewBinding.recycler.getVisibility() == View.GONE) {
            viewBinding.recycler.setVisibility(View.VISIBLE);
        }
        dismissHUD();
        adapter.onPageLoaded(page, banned_list);
    }

    @Override
    public void getSearchList(List<BlackMember> searchResults) {
        dismissHUD();
        viewBinding.recycler.setVisibility(View.GONE);
        viewBinding.recyclerSearch.setVisibility(View.VISIBLE);
        // Null or empty results show the empty layout in the search list.
        if (searchResults == null || searchResults.size() == 0) {
            searchAdapter.setEmptyView(R.layout.sc_view_empty);
        }
        searchAdapter.setNewInstance(searchResults);
    }

    @Override
    public void removeBlackList(int position, String id) {
        ToastUtils.showRes(this, R.string.black_remove_success);
        dismissHUD();
        // Any finished removal closes the search results and returns to the main list.
        if (viewBinding.recyclerSearch.getVisibility() == View.VISIBLE) {
            viewBinding.recyclerSearch.setVisibility(View.GONE);
        }
        // Removes locally only if the position is still in range and the row there has the same
        // user id. Otherwise it reloads page 1 rather than risk dropping the wrong row.
        if (position < adapter.getData().size() && !TextUtils.isEmpty(id) && id.equals(adapter.getItem(position).getUser_id())) {
            adapter.getData().remove(position);
            adapter.notifyItemRemoved(position);
            // Rebinds the rows that shifted up. For example, removing position 2 from 5 rows
            // leaves 4, so the range is (2, 2).
            adapter.notifyItemRangeChanged(position, adapter.getData().size() - position);
            if (viewBinding.recycler.getVisibility() == View.GONE) {
                viewBinding.recycler.setVisibility(View.VISIBLE);
            }
            dismissHUD();
        } else {
            if (presenter != null) {
                // A reload starting from page 1; its getBlackList callback is what makes the main
                // list visible again on this path.
                presenter.getBlackList(currentUserId, 1);
            }
        }
    }


    @Override
    protected CommonToolbar setToolbar() {
        // Besides building the toolbar, this disables swipe and the float view, binds the screen
        // to the chat room, and installs a handler that returns true from both consumesEvent and
        // interceptsEvent.
        setSwipeEnabled(false);
        this.setShowFloatView(false);
        this.setBindWithChatRoom(true);
        if (this.getCommonController() != null) {
            this.getCommonController().setEventHandler(new CommonUiEventController2() {
                @Override
                public boolean consumesEvent() {
                    return true;
                }

                @Override
                public boolean interceptsEvent() {
                    return true;
                }
            });
        }
        return new CommonToolbar.Builder()
                .setTitleTextColor(R.color.white)
                .setBackgroundColor(R.color.chat_room_dark_theme_color)
                .setBackButton(R.drawable.icon_arrow_left)
                .isHideLine(true)
                .isDarkTheme(true)
                .setTitle(R.string.chat_room_set_black_list)
                .build(this);
    }


    @Override
    public void showErrorWithStatus(String msg) {
        // Clears any pending loading HUD and shows the message as a toast.
        dismissHUD();
        ToastUtils.showText(this, msg);
    }
}
