/*
 * Lets the user pick a tag for the chat room they are currently in. The tag list is requested from
 * the presenter, and the presenter calls back getTagList to fill the adapter. Tapping a tag opens
 * a confirmation dialog; on confirm, while still in a room, the presenter is asked to change the
 * tag for the current RTC channel, and the chosen title is kept. When the presenter reports
 * success through tagChange, that title is written to the cached room, the result is set to OK and
 * the screen closes.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.chatroom3.ChatRoomManager;

import roomview.ChatRoomTagAdapter;

import app.util2.ChatDialogs;
import app.util2.StringFormatter;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomTag;
import com.lorvofen.liaoba.common.widget.DividerDecoration;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomTagSetLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.TagSetPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.TagSetContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ActivityChatRoomTagSetBinding;

import java.util.List;

import uievent.CommonUiEventController2;

public class ChatRoomTagSetActivity
    extends ModelVBActivity<ActivityChatRoomTagSetBinding, ChatRoomTagSetLogic, TagSetPresenterImp>
    implements TagSetContract.View {

    private ChatRoomTagAdapter adapter;

    /**
     * Title of the tag last confirmed while in a room; it stays null until then, so tagChange
     * leaves the cached room alone if nothing was sent.
     */
    private String pendingTagName;

    @Override protected BaseView getViewImp() {
        return this;
    }

    @Override protected void onEvent() {
        presenter.getTagList();
    }

    @Override protected void onInitView(Bundle savedInstanceState) {
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recycler.addItemDecoration(
            new DividerDecoration(this, R.color.chat_room_dark_line_color, 2, 0));
        adapter = new ChatRoomTagAdapter(this);
        viewBinding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((h, v, layoutPosition, item) -> {
            // Ask for confirmation before switching the room's tag
            ChatDialogs.showCallbackDialog(ChatRoomTagSetActivity.this,
                StringFormatter.format(R.string.chat_room_set_type_change_hint, item.getTitle()), text -> {

                    // The channel id comes from the live RTC session, so the request is sent only
                    // inside a room; outside one, confirming does nothing.
                    if (ChatRoomManager.getInstance().isInRoom()) {
                        presenter.changeTag(
                            ChatRoomManager.getInstance().getRtcSession().getChannelId(),
                            item.getId());
                        // The cached room's tag name is set in tagChange, once the change is
                        // reported back.
                        pendingTagName = item.getTitle();
                    }
                });
        });
    }

    /**
     * Replaces the adapter's whole data set and redraws every row, since no finer change
     * notification is given.
     */
    @Override public void getTagList(List<ChatRoomTag> itemList) {
        adapter.setData(itemList);
        adapter.notifyDataSetChanged();
    }

    /**
     * The room is checked again before getChatRoom is used, because room state is read at callback
     * time, not when the request was sent.
     */
    @Override public void tagChange() {
        if (pendingTagName != null && ChatRoomManager.getInstance().isInRoom()) {
            ChatRoomManager.getInstance().getChatRoom().setTag_name(pendingTagName);
        }
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Errors are not shown; the screen stays open and pendingTagName keeps its value.
     */
    @Override public void showErrorWithStatus(String message) {

    }

    /**
     * Turns off swipe-back and the floating view and binds the screen to the chat room; the
     * finish/back event handler is installed only when a common controller exists.
     */
    @Override protected CommonToolbar setToolbar() {
        setSwipeEnabled(false);
        setShowFloatView(false);
        setBindWithChatRoom(true);
        if (getCommonController() != null) {
            getCommonController().setEventHandler(new CommonUiEventController2() {
                @Override public boolean isFinishEnabled() {
                    return true;
                }

                @Override public boolean isBackEnabled() {
                    return true;
                }
            });
        }

        CommonToolbar build = new CommonToolbar.Builder().setTitleTextColor(R.color.white)
            .setBackgroundColor(R.color.chat_room_dark_theme_color)
            .setBackButton(R.drawable.icon_arrow_left)
            .isDarkTheme(true)
            .setTitle(R.string.chat_room_set_type)
            .build(this);
        return build;
    }
}
