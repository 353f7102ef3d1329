/*
 * Shows a dialog in which the user picks a turntable gift and two options, then asks the presenter
 * to start the game. On show it fills the gift grid from the key-value cache, or from the
 * presenter when nothing is cached. The presenter's answer arrives in getTurnTableGiftList and is
 * cached for a week. Both paths run bindGiftList, which prepends a free default choice and only
 * then wires the start button. When the presenter reports success through startTheGame, the dialog
 * logs analytics events and dismisses itself.
 */
package app.chatroom.turntable;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;
import com.lorvofen.liaoba.common.widget.DividerDecoration;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomTurntableLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomTurntablePresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomTurntableContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomTurntableGiftAdapter;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ViewChatRoomTurntableStartBinding;

import app.overlay.BaseDialog;

import app.analytics.AnalyticsManager;

import java.util.List;

import app.util2.AppUtils;
import app.users.KeyValueStore;
import app.util2.DensityUtils;
import app.util2.ResourceUtils;

import toast.ToastUtils;

import app.chatroom3.ChatRoomManager;

public class TurntableGameFragment extends BaseDialog<ChatRoomTurntableLogic, ChatRoomTurntablePresenterImp> implements ChatRoomTurntableContract.View {
    private ViewChatRoomTurntableStartBinding startBinding;
    private ChatRoomTurntableGiftAdapter giftAdapter;

    public TurntableGameFragment(Context context) {
        super(context);
    }

    @Override
    protected BaseView getContractView() {
        return this;
    }

    @Override
    protected void initViews() {
        startBinding = ViewChatRoomTurntableStartBinding.inflate(LayoutInflater.from(context), contentContainer, true);
        // Both options start checked when no stored value exists for their keys; startGame reads
        // the boxes' current states, not the stored values.
        startBinding.autoAgain.setChecked(AppUtils.getBoolean("turn_auto_next", true));
        startBinding.joinCheck.setChecked(AppUtils.getBoolean("turn_auto_join", true));
    }

    @Override
    protected void initListeners() {
        config.textColor = ResourceUtils.getColor2(context, R.color.transparent);

        config.animGravity = Gravity.CENTER;
        config.outsideTouchable = false;
        gravity = 17;
    }

    @Override
    protected void initData() {
        giftAdapter = new ChatRoomTurntableGiftAdapter(context);
        startBinding.giftList.setLayoutManager(new GridLayoutManager(context, 3));
        // With change animations off, the notifyItemChanged calls from selection clicks redraw
        // cells without cross-fading.
        if (startBinding.giftList.getItemAnimator() != null) {
            ((SimpleItemAnimator) startBinding.giftList.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        startBinding.giftList.addItemDecoration(new DividerDecoration(context, R.color.transparent, 0, DensityUtils.dp2px(context, 5)));
        startBinding.giftList.setAdapter(giftAdapter);

        startBinding.close.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        dismissWithAnimation();
    }

    @Override
    public void show() {
        super.show();
        // Clears the shared turntable gift on every open; TurntableWinnerDialog checks this field
        // to decide whether to hide its close button.
        ChatRoomManager.getInstance().turntableGift = null;
        // Gifts load once: a filled adapter or a missing presenter skips loading, and a non-empty
        // cached list is used before asking the presenter.
        if (giftAdapter.getData().size() == 0 && presenter != null) {
            List<TurntableGift> list = KeyValueStore.getInstance().getList("turntable_gift_list", TurntableGift.class);
            if (list != null && list.size() > 0) {
                bindGiftList(list);
            } else {
                presenter.getTurntableGiftList();
            }
        }
    }

    @Override
    public void getTurnTableGiftList(List<TurntableGift> list) {
        // 86400 * 7 is 604800 seconds, one week; the list is stored before bindGiftList inserts
        // the free item.
        KeyValueStore.getInstance().putList("turntable_gift_list", list, 86400 * 7);//7天
        bindGiftList(list);
    }

    private void bindGiftList(List<TurntableGift> list) {
        // The inserted item is free and pre-selected, so position 0 is the default choice; the
        // list must accept add at index 0.
        TurntableGift initGift = new TurntableGift();
        initGift.setIs_free(1);
        initGift.setSelect(true);
        list.add(0, initGift);

        giftAdapter.setList(list);
        giftAdapter.setOnItemClickListener(this::onGiftItemClick);

        // The start button gets its listener only here, so this class leaves it unwired until a
        // gift list is bound.
        startBinding.start.setOnClickListener(this::onStartClick);
    }

    @Override
    public void showErrorWithStatus(String errorMsg) {
        ToastUtils.show(context, errorMsg);
    }

    private void onGiftItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Deselects every selected item before marking the tapped one, so at most one gift stays
        // selected.
        for (int i = 0; i < giftAdapter.getData().size(); i++) {
            TurntableGift gift = giftAdapter.getItem(i);
            if (gift.isSelect()) {
                gift.setSelect(false);
                giftAdapter.notifyItemChanged(i);
            }
        }
        giftAdapter.getItem(position).setSelect(true);
        giftAdapter.setSelectedIndex(position);
        giftAdapter.notifyItemChanged(position);
    }

    private void onStartClick(View view) {
        startGame();
    }

    private void startGame() {
        TurntableGift selectedGift = null;
        // Keeps the last selected gift found; with the single selection kept by onGiftItemClick,
        // that is the only one.
        for (TurntableGift gift : giftAdapter.getData()) {
            if (gift.isSelect()) {
                selectedGift = gift;
            }
        }
        if (selectedGift == null) {
            ToastUtils.show(context, R.string.chat_room_gift_gift_select_hint);
            return;
        }
        if (presenter != null) {
            // Passes the current room id, both checkbox states and the chosen gift; the success
            // answer comes back through startTheGame.
            presenter.startTheGame(ChatRoomManager.getInstance().getChatRoom().getRoom_id(), startBinding.joinCheck.isChecked(), startBinding.autoAgain.isChecked(), selectedGift);
        }
    }

    @Override
    public void startTheGame(boolean joinChecked, TurntableGift gift) {
        AnalyticsManager.getInstance().logEvent("SC_Room_Turntable_Initiate_Success", null);
        AnalyticsManager.getInstance().trackCustomEvent("Play_Turntable", null);
        dismissWithAnimation();
    }
}
