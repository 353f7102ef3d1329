/*
 * Runs the finger-guessing game dialog: the player picks a finger and a gift, then starts a game
 * through the presenter. initData wires the buttons and fills the gift grid, either from the
 * AppStore cache or, when that is empty, by asking the presenter, whose getGameGifts callback
 * fills the grid and caches the list. Gift clicks keep at most one gift selected and enforce a
 * wealth-level gate. playGame checks the choices and disables the play button while the request
 * runs. getToPlayGameResult and showErrorWithStatus re-enable it.
 */
package chatroom.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.GameRecord;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingGift;
import com.lorvofen.liaoba.common.widget.DividerDecoration;
import com.lorvofen.liaoba.model.chatRoom.FingerGuessingDialogLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.FingerGuessingDialogPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.FingerGuessingDialogContract;
import com.lorvofen.liaoba.view.main.activity.TypeOfChatRoomActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ViewChatRoomFingerGuessingGameBinding;

import app.analytics.AnalyticsManager;
import app.overlay.BaseDialog;
import app.overlay.PickerConfig;
import app.state.AppStore;
import app.util2.AppUtils;
import app.util2.ChatDialogs;
import app.util2.DensityUtils;
import app.util2.ResourceUtils;
import app.util2.StringFormatter;
import app.chatroom3.ChatRoomManager;
import chatroom.view.FingerGuessingGiftAdapter;

import toast.ToastUtils;

import java.util.List;

public class FingerGuessingDialog extends BaseDialog<FingerGuessingDialogLogic, FingerGuessingDialogPresenterImp> implements FingerGuessingDialogContract.View {

    private ViewChatRoomFingerGuessingGameBinding binding;

    private FingerGuessingGiftAdapter giftAdapter;

    /**
     * 0 means no finger chosen yet; onFingerChecked sets 1, 2 or 3, and playGame refuses anything
     * below 1.
     */
    private int selectedFinger = 0;

    public FingerGuessingDialog(Context context) {
        super(context);
    }

    @Override
    public void show() {
        super.show();
    }


    @Override
    protected BaseView getContractView() {
        return this;
    }

    @Override
    protected void initViews() {
        // The binding must exist before initData, which wires its buttons and radio group.
        binding = ViewChatRoomFingerGuessingGameBinding.inflate(LayoutInflater.from(context), contentContainer, true);
        giftAdapter = new FingerGuessingGiftAdapter(context);
        // Four gifts per row, spaced by a transparent divider set to 10 dp.
        binding.giftRecycler.setLayoutManager(new GridLayoutManager(context, 4));
        binding.giftRecycler.addItemDecoration(new DividerDecoration(context, R.color.transparent, 10, DensityUtils.dp2px(context, 10F)));
        binding.giftRecycler.setAdapter(giftAdapter);
        binding.dialogDismiss.setOnClickListener(this::onDismissClick);
    }

    private void onDismissClick(View v) {
        dismissWithAnimation();
    }

    @Override
    protected void initListeners() {
        // Replaces the inherited config with a fresh PickerConfig before setting its text colour.
        config = new PickerConfig();
        this.config.textColor = ResourceUtils.getColor2(this.context, R.color.transparent);
    }

    @Override
    protected void initData() {
        binding.fingerRadioGroup.setOnCheckedChangeListener(this::onFingerChecked);
        binding.toPlay.setOnClickListener(this::onPlayClick);
        binding.toFind.setOnClickListener(this::onFindClick);
        // The key matches the one getGameGifts writes, so a list fetched once is reused until its
        // cache entry expires.
        List<FingerGuessingGift> gifts = AppStore.getInstance().getCachedObject("mora_gift_list_new", FingerGuessingGift.class);
        if (gifts != null && gifts.size() > 0) {
            giftAdapter.setData(gifts);
            giftAdapter.notifyDataSetChanged();
            // The click handler captures the same list the adapter shows, so selection flags set
            // on it are what playGame reads back.
            giftAdapter.setOnItemClickListener((adapter, view, position, gift) -> onCachedGiftClick(gifts, adapter, view, position, gift));
        } else {
            // The click listener for fetched gifts is attached later, in getGameGifts.
            presenter.getGameGiftList();
        }
    }

    private void onFindClick(View view) {
        openRoomTypePicker();
    }

    private void openRoomTypePicker() {
        TypeOfChatRoomActivity.launch(context, 2);
    }

    private void onPlayClick(View v) {
        playGame();
    }

    /**
     * If there is no RTC session, playGame returns without a request or a toast.
     */
    private void playGame() {
        //手指选择
        if (selectedFinger < 1) {
            ToastUtils.show(context, R.string.chat_room_game_chose_finger_hint);
            return;
        }
        //礼物选择
        FingerGuessingGift select = null;
        // The loop keeps the last selected gift, though the click handlers allow only one
        // selection.
        for (FingerGuessingGift gift : giftAdapter.getData()) {
            if (gift.isSelect()) {
                select = gift;
            }
        }
        if (select == null) {
            ToastUtils.show(context, R.string.chat_room_gift_gift_select_hint);
            return;
        }
        //发送请求
        if (ChatRoomManager.getInstance().getRtcSession() != null) {
            // Disabling the button blocks repeat requests until a result or an error re-enables
            // it.
            if (presenter != null) binding.toPlay.setEnabled(false);
            try {
                if (presenter != null)
                    presenter.toPlayGame(ChatRoomManager.getInstance().getRoomId(), selectedFinger, select.getGift_id() + "", select.getNumber());
            } catch (NullPointerException e) {
                showErrorWithStatus(context.getString(R.string.action_failure_tips));
            }
        }
    }

    private void onFingerChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.finger_a:
                // The radio ids do not map in order: finger_a sends 2, finger_b sends 1 and
                // finger_c sends 3.
                selectedFinger = 2;
                break;
            case R.id.finger_b:
                selectedFinger = 1;
                break;
            case R.id.finger_c:
                selectedFinger = 3;
                break;
        }
    }

    @Override
    public void getGameGifts(List<FingerGuessingGift> data) {
        giftAdapter.setData(data);
        giftAdapter.notifyDataSetChanged();
        // Cached under the key initData reads, with an expiry value of 7 × 24 × 3600 = 604800.
        AppStore.getInstance().cacheListWithExpiry("mora_gift_list_new", data, 7 * 24 * 3600);
        giftAdapter.setOnItemClickListener((adapter, view, position, gift) -> onLoadedGiftClick(data, adapter, view, position, gift));
    }

    @Override
    public void getGameGift(FingerGuessingGift data) {

    }

    @Override
    public void getGameRecord(List<GameRecord> data) {
    }

    @Override
    public void getToPlayGameResult() {
        //成功之后
        binding.toPlay.setEnabled(true);
        AnalyticsManager.getInstance().trackBundleEvent("SC_Room_Mora_Initiate_Success", null);
        AnalyticsManager.getInstance().trackCustomEvent("Play_Mora", null);
        // Closes only if the dialog is still visible, since the result may arrive after the user
        // has left.
        if (isVisible()) dismissWithAnimation();
    }

    /**
     * Position 0 is always allowed. Any later gift with wealth level below 5 shows the level
     * dialog and leaves the selection as it was: position 2 at level 4 is refused. On success
     * every flag is cleared, then one is set, so at most one gift stays selected.
     */
    private void onLoadedGiftClick(List<FingerGuessingGift> gifts, RecyclerView.Adapter adapter, View view, int position, FingerGuessingGift viewData) {
        // Gifts after the first one require wealth level 5
        if (position > 0 && AppUtils.getWealthLevel() < 5) {
            ChatDialogs.showLevelDialog(context, StringFormatter.format(R.string.auth_wealth_level, "5"), true);
            return;
        }
        for (FingerGuessingGift gift : gifts) {
            gift.setSelect(false);
        }
        gifts.get(position).setSelect(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * Behaves the same as onLoadedGiftClick, applied to the list read from the cache in initData.
     */
    private void onCachedGiftClick(List<FingerGuessingGift> gifts, RecyclerView.Adapter adapter, View view, int position, FingerGuessingGift viewData) {
        // Gifts after the first one require wealth level 5
        if (position > 0 && AppUtils.getWealthLevel() < 5) {
            ChatDialogs.showLevelDialog(context, StringFormatter.format(R.string.auth_wealth_level, "5"), true);
            return;
        }
        for (FingerGuessingGift gift : gifts) {
            gift.setSelect(false);
        }
        gifts.get(position).setSelect(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorWithStatus(String msg) {
        // binding is checked because an error can arrive before initViews has created it.
        if (binding != null) binding.toPlay.setEnabled(true);
        ToastUtils.showText(context, msg);
    }
}
