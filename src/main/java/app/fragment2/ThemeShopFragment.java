/*
 * Lists shop themes in a two-column grid, requesting page 1 from the presenter when data is first
 * fetched. Tapping a theme applies it after confirmation. Tapping a GIF theme with a noble level
 * below 7 instead offers to open the noble detail page. Tapping a child view opens a preview of
 * the theme's thumb. On success the room in ChatRoomManager gets the new background and an expiry
 * time, then the host activity finishes. Accesses to viewBinding are guarded against null, but
 * adapter and presenter calls are not.
 */
package app.fragment2;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.chatRoom.RoomThemes;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomThemeLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomThemeListPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomThemeContract;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomThemeCustomPreviewActivity;
import com.lorvofen.liaoba.view.chatRoom.adapter.RoomThemesAdapter;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.FragmentChatRoomThemesBinding;

import java.util.List;

import app.config.AppNavigator;
import app.users.LevelHelper;
import app.util2.ChatDialogs;
import app.util2.DateFormatter;

import toast.ToastUtils;

import app.chatroom3.ChatRoomManager;

/**
 * 直播间 主题商城
 */
public class ThemeShopFragment extends BaseVBFragment<FragmentChatRoomThemesBinding, ChatRoomThemeLogic, ChatRoomThemeListPresenterImp> implements ChatRoomThemeContract.ThemeListView {

    RoomThemesAdapter adapter;

    @Override
    protected ChatRoomThemeContract.ThemeListView getViewImp() {
        return this;
    }

    @Override
    protected void lazyFetchData() {
        if (viewBinding != null) {
            viewBinding.progressActivity.showLoading();
        }
        // Only page 1 is requested, and the request is sent even when the binding is null.
        mPresenter.getThemeList(1);
    }

    @Override
    protected void onEvent() {
        adapter.setOnItemClickListener(this::onThemeItemClick);
        adapter.setOnItemChildClickListener(this::onThemePreviewClick);
    }


    /**
     * Returns silently if the item or the current room is null.
     */
    private void onThemeItemClick(BaseQuickAdapter adapter, View view, int position) {
        RoomThemes item = this.adapter.getItem(position);
        ChatRoom chatRoom = ChatRoomManager.getInstance().getChatRoom();
        if (item != null && chatRoom != null) {
            if (item.isGif() && LevelHelper.getNobleLevel() < 7) {
                // Confirming this dialog calls openVipPage.
                ChatDialogs.showConfirmDialog(this.getContext(), this.getString(R.string.vip_gif_privilege_hint), this::openVipPage);
                return;
            }

            String timeStr = String.valueOf(DateFormatter.currentTimeMillis() / 1000L + item.getEffective_time() * 3600L);
            timeStr = DateFormatter.formatTime(timeStr, "yyyy/MM/dd");

            // Paid and free themes get different confirmation text but the same presenter call;
            // the result comes back in onThemeChange.
            if (item.getPriceNum() > 0) {
                ChatDialogs.showConfirmTips(this.getContext(), this.getString(R.string.sure), this.getString(R.string.chat_room_operation_theme_hint3), true, (targetId) -> {
                    applyPaidTheme(chatRoom, item, targetId);
                });
            } else {
                ChatDialogs.showConfirmTips(this.getContext(), this.getString(R.string.sure), this.getString(R.string.chat_room_operation_theme_change_hint2), true, (targetId) -> {
                    applyFreeTheme(chatRoom, item, targetId);
                });
            }


        }
    }


    /**
     * Forwards the room id and theme to the presenter; targetId is not passed on.
     */
    private void applyFreeTheme(ChatRoom chatRoom, RoomThemes item, String targetId) {
        mPresenter.onThemeChange(chatRoom.getRoom_id(), item);
    }

    private void applyPaidTheme(ChatRoom chatRoom, RoomThemes item, String targetId) {
        mPresenter.onThemeChange(chatRoom.getRoom_id(), item);

    }

    /**
     * Any child view click opens the preview; positions with no item are ignored.
     */
    private void onThemePreviewClick(BaseQuickAdapter adapter, View view, int position) {
        RoomThemes item = this.adapter.getItem(position);
        if (item == null) return;
        ChatRoomThemeCustomPreviewActivity.startGifPreview(getContext(), item.getThumb());
    }


    @Override
    protected void onInitView(Bundle saveInstanceState) {
        if (viewBinding != null) {
            viewBinding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        }
        // The adapter is created even without a binding, so onEvent always has an adapter to
        // attach listeners to.
        adapter = new RoomThemesAdapter(getContext());
        if (viewBinding != null) {
            viewBinding.recycler.setAdapter(adapter);
        }
    }

    /**
     * pages is not read here. The loading state is replaced only if it is the current one. Data is
     * replaced even when the list is empty, without showing an empty state.
     */
    @Override
    public void getThemesList(int pages, List<RoomThemes> themes) {
        if (viewBinding != null && viewBinding.progressActivity.isLoadingCurrentState()) {
            viewBinding.progressActivity.showContent();
        }
        adapter.setNewData(themes);
    }

    /**
     * The shop screen offers no delete action, so this contract callback does nothing.
     */
    @Override
    public void onThemeDelete(String msg) {
    }

    @Override
    public void onThemeChange(RoomThemes roomThemes) {
        ToastUtils.showTextRes(BaseApplication.getInstance(), R.string.edit_success);
        if (ChatRoomManager.getInstance().isInRoom()) {
            // Unlike the owned-themes screen, the background comes from the theme's avatar value.
            ChatRoomManager.getInstance().getChatRoom().setBackground(roomThemes.getAvatar());

            if (roomThemes.getPriceNum() > 0) {
                //如果是付费背景，需要设置到期时间
                if (roomThemes.getEnd_time() > 0) {
                    ChatRoomManager.getInstance().getChatRoom().setBackground_time(roomThemes.getEnd_time());
                } else {
                    long backgroundTime = ChatRoomManager.getInstance().getChatRoom().getBackground_time();
                    // With no expiry yet, the extension counts from now, in seconds.
                    if (backgroundTime == 0) {
                        backgroundTime = DateFormatter.currentTimeMillis() / 1000;
                    }
                    // effective_time counts days here. For example, 1,000 s plus 3 days is 1,000 +
                    // 3 × 86,400 = 260,200. The 24L literal keeps the product in long arithmetic.
                    backgroundTime = backgroundTime + roomThemes.getEffective_time() * 24L * 60 * 60;
                    ChatRoomManager.getInstance().getChatRoom().setBackground_time(backgroundTime);
                }
            } else {
                // A free theme clears any expiry left from a previous paid theme.
                ChatRoomManager.getInstance().getChatRoom().setBackground_time(0);
            }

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
     * The string argument is ignored; the signature matches the dialog's callback shape.
     */
    private void openVipPage(String s) {
        AppNavigator.openNobleDetail(getContext(), 7);
    }
}
