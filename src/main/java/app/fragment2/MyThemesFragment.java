/*
 * Shows the themes owned for the current room in a two-column grid and lets the user switch to one
 * or delete one. The results are mirrored on the room held by ChatRoomManager. lazyFetchData asks
 * the presenter for the list, keyed by the current room id. The presenter answers through
 * getThemesList, onThemeChange, onThemeDelete or showErrorWithStatus. onEvent attaches listeners
 * to the adapter built in onInitView, so it needs that adapter to exist first.
 */
package app.fragment2;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.chatRoom.RoomThemes;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomThemeLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomThemeListPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomThemeContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.RoomThemesAdapter;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.FragmentChatRoomThemesBinding;

import java.util.List;

import app.chatroom3.ChatRoomManager;
import app.users.LevelHelper;
import app.util2.ChatDialogs;

import toast.ToastUtils;

/**
 * 直播间 我的主题
 */
public class MyThemesFragment extends BaseVBFragment<FragmentChatRoomThemesBinding, ChatRoomThemeLogic, ChatRoomThemeListPresenterImp> implements ChatRoomThemeContract.ThemeListView {

    /**
     * Built in onInitView and null before it; onEvent and every presenter callback rely on it.
     */
    RoomThemesAdapter adapter;


    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void lazyFetchData() {
        viewBinding.progressActivity.showLoading();
        mPresenter.getMyThemeList(ChatRoomManager.getInstance().getRoomId());
    }

    @Override
    protected void onEvent() {
        adapter.setOnItemClickListener(this::onThemeItemClick);
        adapter.setOnItemChildClickListener(this::onThemeChildClick);
    }


    /**
     * Does nothing when the item or the current room is null, or when the theme is already in use.
     * A GIF theme with a noble level below 7 only shows a hint toast. Otherwise the user must
     * confirm before the presenter is asked to switch.
     */
    private void onThemeItemClick(BaseQuickAdapter adapter, View view, int position) {
        RoomThemes item = this.adapter.getItem(position);
        ChatRoom chatRoom = ChatRoomManager.getInstance().getChatRoom();
        if (item != null && chatRoom != null) {
            if (item.isUse()) {
                return;
            }
            if (item.isGif() && LevelHelper.getNobleLevel() < 7) {
                ToastUtils.showText(this.getContext(), this.getString(R.string.vip_gif_privilege_hint));
                return;
            }
            // The room id is read again when the user confirms, not when the item was clicked; the
            // callback's targetId is not used here.
            ChatDialogs.showConfirmTips(this.getContext(), this.getString(R.string.sure), this.getString(R.string.chat_room_operation_theme_change_hint2), true, (targetId) -> {
                mPresenter.onMyThemeChange(ChatRoomManager.getInstance().getRoomId(), item);
            });
        }
    }

    /**
     * Only taps on the delete child view lead anywhere, and they go through a confirmation dialog
     * first.
     */
    private void onThemeChildClick(BaseQuickAdapter adapter, View view, int position) {
        RoomThemes item = this.adapter.getItem(position);
        if (view.getId() == R.id.delete) {
            ChatDialogs.showConfirmTips(this.getContext(), this.getString(R.string.sure), this.getString(R.string.my_prop_delete), true, (targetId) -> {
                deleteTheme(item, targetId);
            });
        }
    }

    /**
     * Only the server request starts here; the row stays in the list until the presenter reports
     * success through onThemeDelete.
     */
    private void deleteTheme(RoomThemes bean, String targetId) {
        if (mPresenter != null) {
            mPresenter.deleteMyTheme(bean.getId());
        }
    }


    @Override
    protected void onInitView(Bundle saveInstanceState) {
        viewBinding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new RoomThemesAdapter(getContext(), 2);
        viewBinding.recycler.setAdapter(adapter);
    }

    /**
     * An empty list switches the container to its empty state and leaves the adapter's old data in
     * place. A non-empty list replaces the adapter data as a whole.
     */
    @Override
    public void getThemesList(int count, List<RoomThemes> themes) {
        if (themes.size() == 0) {

            viewBinding.progressActivity.showEmpty(R.drawable.ic_default_basics_empty_dark, getString(R.string.empty_hint), "");
        } else {
            viewBinding.progressActivity.showContent();
            adapter.setNewInstance(themes);
        }
    }


    @Override
    public void onThemeChange(RoomThemes roomThemes) {
        // The application context is used for the toast, so it does not depend on the activity
        // that is finished below.
        ToastUtils.showTextRes(BaseApplication.getInstance(), R.string.edit_success);
        if (ChatRoomManager.getInstance().isInRoom()) {
            // The background is changed only while inside a room, using the theme's url.
            ChatRoomManager.getInstance().getChatRoom().setBackground(roomThemes.getUrl());
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
    }


    @Override
    public void showErrorWithStatus(String msg) {
        ToastUtils.showText(this.getContext(), msg);
    }

    /**
     * Removes the first row whose id matches. For data [a, b, c] and id "b", index 1 is removed
     * and the loop stops. If that row was the theme in use and the user is in a room, the room
     * background is cleared first. When no row matches, only the toast appears.
     */
    @Override
    public void onThemeDelete(String id) {
        ToastUtils.showTextRes(BaseApplication.getInstance(), R.string.edit_success);
        if (adapter.getData().size() > 0) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (id.equals(adapter.getData().get(i).getId())) {
                    if (ChatRoomManager.getInstance().isInRoom()) {
                        if (adapter.getData().get(i).isUse()) {
                            //删除如果是当前使用的主题，设置为空
                            ChatRoomManager.getInstance().getChatRoom().setBackground("");
                        }
                    }
                    adapter.remove(i);
                    return;
                }
            }
        }
    }
}
