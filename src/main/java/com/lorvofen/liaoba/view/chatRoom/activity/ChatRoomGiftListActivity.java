/*
 * Lets the user pick one gift from the chat room's gift list and returns it to the caller as an
 * activity result. onInitView reads the intent extras: gift ids to exclude, an event type, and
 * whether to offer a select-all action. It then sets up a four-column grid and asks the presenter
 * for the list, and onGiftList filters and shows it. Picking a gift finishes with RESULT_OK and,
 * when the event type is positive, also posts a GiftHolder on the EventBus.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.common.widget.DividerDecoration;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomGiftListLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomGiftListPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGiftListContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.GiftListAdapter2;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ActivityChatRoomGiftListBinding;

import app.chatroom3.ChatRoomManager;

import app.util2.DensityUtils;

import chatstate.GiftHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 聊天室礼物列表页面
 */
@Deprecated
public class ChatRoomGiftListActivity extends ModelVBActivity<ActivityChatRoomGiftListBinding, ChatRoomGiftListLogic, ChatRoomGiftListPresenterImp> implements ChatRoomGiftListContract.View {

    /**
     * Created in onInitView. onEvent calls a method on it, so it relies on onInitView having run
     * first.
     */
    GiftListAdapter2 adapter;
    /**
     * Ids to leave out of the shown list. It becomes null when the "gift_ids" extra is absent, and
     * onGiftList then shows every gift.
     */
    List<String> giftIds = new ArrayList<>();
    /**
     * Zero, the default when the extra is missing, means no EventBus post is made.
     */
    private int eventType = 0;

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    private void onGiftSelected(Gift gift) {
        if (gift != null) {
            Intent intent = new Intent();
            intent.putExtra("gift", gift);
            this.setResult(Activity.RESULT_OK, intent);
            this.finish();
            // finish() does not stop this method, so the post still runs after the result is set.
            if (eventType > 0) {
                EventBus.getDefault().post(new GiftHolder(eventType, gift));
            }
        }
    }

    private void onSelectAllClick(View v) {
        Intent intent = new Intent();
        // An empty new Gift is returned as the select-all result; no EventBus event is posted for
        // it.
        intent.putExtra("gift", new Gift());
        this.setResult(Activity.RESULT_OK, intent);
        this.finish();
    }

    private static void onRetryClick(View v) {

    }

    @Override
    protected void onEvent() {
        adapter.setOnGiftSelectedListener(this::onGiftSelected);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        try {
            // Any exception here is swallowed, which leaves the empty list from the field
            // initializer in place.
            giftIds = getIntent().getStringArrayListExtra("gift_ids");
        } catch (Exception e) {
        }
        eventType = getIntent().getIntExtra("gift_event_type",0);
        // The right-side "all" action appears only when the extra is true and a toolbar exists.
        if (getIntent().getBooleanExtra("is_select_all", false) && toolbar != null) {
            toolbar.showTextRight(R.string.all, this::onSelectAllClick);
        }
        viewBinding.recycler.setLayoutManager(new GridLayoutManager(this, 4));
        viewBinding.recycler.addItemDecoration(new DividerDecoration(this, R.color.transparent, DensityUtils.dp2px(this, 10.0f), 0));
        adapter = new GiftListAdapter2(this);
        viewBinding.recycler.setAdapter(adapter);

        // The loading state stays until onGiftList or showErrorWithStatus replaces it.
        viewBinding.progressLayout.showLoading();
        presenter.getGiftList(eventType, ChatRoomManager.getInstance().getRoomId());
    }

    @Override
    public void onGiftList(List<Gift> body) {
        viewBinding.progressLayout.showContent();
        List<Gift> newBody = new ArrayList<>();
        // Keeps each gift whose id matches no excluded id. For example, gifts [a, b, c] with
        // giftIds [b] show [a, c]. The inner loop does not stop at the first match.
        if (giftIds != null && giftIds.size() > 0) {
            for (Gift bean : body) {
                boolean isInclude = true;
                for (String id : giftIds) {
                    if (id.equals(bean.getId())) {
                        isInclude = false;
                    }
                }
                if (isInclude) {
                    newBody.add(bean);
                }
            }
            adapter.setNewData(newBody);
        } else {
            adapter.setNewData(body);
        }
    }

    @Override
    protected CommonToolbar setToolbar() {
        this.setShowFloatView(false);
        this.setBindWithChatRoom(true);
        return new CommonToolbar.Builder()
                .setTitleTextColor(R.color.white)
                .setBackgroundColor(R.color.chat_room_dark_theme_color)
                .setBackButton(R.drawable.icon_arrow_left)
                .setTitle(R.string.select_gift)
                .isDarkTheme(true)
                .build(this);
    }

    @Override
    public void showErrorWithStatus(String msg) {
        // Skipped when the view binding is absent; otherwise the error state replaces the loading
        // view, passing the message twice.
        if (viewBinding != null) {
            viewBinding.progressLayout.showError(R.drawable.ic_default_basics_empty_dark, msg, msg, "", ChatRoomGiftListActivity::onRetryClick);
        }
    }
}
