/*
 * Collects the inputs for a new chat room vote and submits them through the presenter. Chosen
 * members sit in a grid adapter with an add button as its footer. The member picker feeds
 * updateMembers, and the gift comes back through onActivityResult under request code 17. The
 * number and duration dialogs write their choices back into their text rows. createVote reads all
 * of this state, refuses to submit in several cases, then calls presenter.startVote; startVote or
 * showErrorWithStatus later dismisses the loading HUD.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.model.chatRoom.VoteLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.VotePresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.VoteContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.VoteAvatarAdapter;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ActivityVoteCreateBinding;

import pk.PkManager;

import app.chatroom3.ChatRoomManager;

import app.util2.DensityUtils;

import chatroom.dialog.OnlineVoteDialog;
import chatroom.dialog.VoteDurationDialog;
import chatroom.dialog.VoteNumberDialog;

import image.ImageLoader;

import toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class VoteCreateActivity extends ModelVBActivity<ActivityVoteCreateBinding, VoteLogic, VotePresenterImp> implements VoteContract.View {

    private VoteAvatarAdapter avatarAdapter;
    /**
     * Starts at UNLIMITED so the duration row has a label before any pick; its minutes go straight
     * into the vote request.
     */
    private VoteDurationDialog.VoteDuration selectedDuration = VoteDurationDialog.VoteDuration.UNLIMITED;
    /**
     * Stays null until a gift comes back from the gift list; createVote refuses to submit while it
     * is null.
     */
    private Gift selectedGift;
    /**
     * Kept as the same list object: updateMembers clears and refills it instead of replacing it.
     */
    private List<ChatRoomOnlineMember> selectedMembers = new ArrayList<>();
    ImageView addVoteButton;
    OnlineVoteDialog memberPicker;

    public static void start(Context context) {
        Intent intent = new Intent(context, VoteCreateActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onEvent() {
        // All three objects used here are created in onInitView, so this must run after it or each
        // call fails on null.
        addVoteButton.setOnClickListener(v -> onAddButtonClick(v));
        memberPicker.setVoteListener(v -> VoteCreateActivity.this.updateMembers(v));
        avatarAdapter.setOnItemChildClickListener((adapter, view, position) -> onMemberRemoved(adapter, view, position));
        viewBinding.rlVoteGift.setOnClickListener(v -> openGiftList(v));
        viewBinding.textLayVoteNumber.setOnClickListener(v -> pickVoteNumber(v));
        viewBinding.textLayVoteDuration.setOnClickListener(v -> pickDuration(v));
        viewBinding.btnVoteCreate.setOnClickListener(v -> createVote(v));
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        viewBinding.textLayVoteNumber.setContent(R.string.unlimited);

        avatarAdapter = new VoteAvatarAdapter(VoteCreateActivity.this);
        // Grid of five avatars per row, with the add button attached below as the adapter footer.
        viewBinding.recyclerVote.setLayoutManager(new GridLayoutManager(this, 5));
        viewBinding.recyclerVote.setAdapter(avatarAdapter);
        avatarAdapter.setFooterViewAsFlow(true);

        addVoteButton = new ImageView(this);
        addVoteButton.setImageResource(R.drawable.icon_add_vote);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        // A 14dp bottom margin, converted to pixels for this screen.
        params.setMargins(0, 0, 0, DensityUtils.dp2px(this, 14));
        addVoteButton.setLayoutParams(params);
        avatarAdapter.setFooterView(addVoteButton);

        // Builds the picker only when none exists; onDestroy resets the field to null.
        if (memberPicker == null) {
            memberPicker = new OnlineVoteDialog(VoteCreateActivity.this);
        }

        viewBinding.textLayVoteDuration.setContent(selectedDuration.getLabel());
    }

    private void onAddButtonClick(View view) {
        openMemberPicker();
    }

    /**
     * Called with the picker's result and replaces the whole selection rather than appending, so a
     * member left out of members is dropped.
     */
    private void updateMembers(List<ChatRoomOnlineMember> members) {
        selectedMembers.clear();
        selectedMembers.addAll(members);
        avatarAdapter.setNewInstance(selectedMembers);
        avatarAdapter.notifyDataSetChanged();
    }

    /**
     * The bounds check skips the removal for a position outside the data, but the footer check
     * below still runs; a removed member has its vote flag cleared before it leaves the list.
     */
    private void onMemberRemoved(BaseQuickAdapter adapter, View view, int position) {
        if (position >= 0 && position < avatarAdapter.getData().size()) {
            ChatRoomOnlineMember removed = avatarAdapter.getItem(position);
            removed.setVote(false);
            avatarAdapter.remove(position);
        }

        // Re-attaches the add button whenever getItemCount() is 9 or less after the removal.
        if (avatarAdapter.getItemCount() <= 9) {
            avatarAdapter.setFooterView(addVoteButton);
        }
    }

    private void openGiftList(View view) {
        Intent intent = new Intent(this, ChatRoomGiftListNewActivity.class);
        startActivityForResult(intent, 17);
    }

    private void showVoteNumber(String number) {
        viewBinding.textLayVoteNumber.setContent(number);
    }

    /**
     * Seeds the dialog with the current row text; when that text is not a number, such as the
     * unlimited label set in onInitView, parsing throws and the dialog gets 0.
     */
    private void pickVoteNumber(View view) {
        VoteNumberDialog dialog = new VoteNumberDialog(this);
        dialog.setCallback(result -> showVoteNumber(result));
        try {
            int number = Integer.valueOf(viewBinding.textLayVoteNumber.getContent());
            dialog.selectCount(number);
        } catch (Exception e) {
            dialog.selectCount(0);
        }
    }

    private void setDuration(VoteDurationDialog.VoteDuration duration) {
        selectedDuration = duration;
        viewBinding.textLayVoteDuration.setContent(selectedDuration.getLabel());
    }

    /**
     * Preselects the current duration; the callback stores the new choice and relabels the row.
     */
    private void pickDuration(View view) {
        VoteDurationDialog dialog = new VoteDurationDialog(this);
        dialog.setResultCallback(v -> setDuration(v));
        dialog.selectDuration(selectedDuration);
    }

    /**
     * Checks run in this order and the first failure shows its toast and returns: a PK in
     * progress, a vote already open in the room, fewer than two chosen members (one avatar is
     * rejected), then no gift chosen.
     */
    private void createVote(View v){
        if (PkManager.INSTANCE.isPkInProgress()) {
            ToastUtils.showRes(VoteCreateActivity.this, R.string.pk_not_finished_hint);
            return;
        }
        if (ChatRoomManager.getInstance().isVoteOpen()) {
            ToastUtils.showRes(VoteCreateActivity.this, R.string.server_error_code541);
            return;
        }
        if (avatarAdapter.getData().size() < 2) {
            ToastUtils.showRes(v.getContext(), R.string.vote_at_least_two_people);
            return;
        }
        if (selectedGift == null) {
            ToastUtils.showRes(v.getContext(), R.string.chat_room_gift_gift_select_hint);
            return;
        }
        // Member ids are taken from the adapter's data, in display order.
        List voteUserIds = new ArrayList<>();
        for (ChatRoomOnlineMember item : avatarAdapter.getData()) {

            voteUserIds.add(item.getUser_id());
        }
        // The unlimited label is sent as "0"; any other row text passes through as it is, so a row
        // showing 5 is sent as "5".
        String number = viewBinding.textLayVoteNumber.getContent().equals(getString(R.string.unlimited)) ? "0" : viewBinding.textLayVoteNumber.getContent();

        // The HUD stays up until the presenter calls back startVote or showErrorWithStatus, and
        // both of them dismiss it.
        showHUD(getString(R.string.loading));
        // The gift id is turned into a String by concatenation; the room id comes from the shared
        // ChatRoomManager.
        presenter.startVote(selectedGift.getId() + "", ChatRoomManager.getInstance().getRoomId(), number,
                voteUserIds, selectedDuration.getMinutes());
    }

    private void openVoteHistory(View view) {
        VoteHistoryActivity.start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for request code 17, the code openGiftList uses, are handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 17:
                    if (data == null) return;
                    try {
                        // The gift arrives as a Serializable extra named gift, and its thumbnail
                        // fills the gift image; any exception from the cast or the image load is
                        // caught and ignored.
                        selectedGift = (Gift) data.getSerializableExtra("gift");
                        ImageLoader.with(VoteCreateActivity.this).load(selectedGift.getThumb())
                                .into(viewBinding.imageVoteGift);
                    } catch (Exception e) {

                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared here; onInitView builds a new picker whenever the field is null.
        memberPicker = null;
    }

    private void openMemberPicker() {
        // Hands the picker the members currently shown in the grid.
        memberPicker.restoreSelection(avatarAdapter.getData());
    }

    @Override
    public void showErrorWithStatus(String err) {
        dismissHUD();
        ToastUtils.showText(this, err);
    }

    @Override
    public void finishVote() {

    }

    /**
     * Success callback from the presenter: closes the HUD, shows a confirmation, and closes this
     * screen.
     */
    @Override
    public void startVote() {
        dismissHUD();
        ToastUtils.showRes(this, R.string.create_success);
        finish();
    }

    @Override
    protected CommonToolbar setToolbar() {
        setShowFloatView(false);
        setBindWithChatRoom(true);
        // The right-hand toolbar image opens the vote history list.
        return new CommonToolbar.Builder()
                .isDarkTheme(true)
                .setTitleTextColor(R.color.white)
                .setBackButton(R.drawable.icon_arrow_left)
                .setBackgroundColor(R.color.chat_room_dark_theme_color)
                .setTitle(R.string.vote_create)
                .showImageRight(R.drawable.icon_vote_history, v -> openVoteHistory(v))
                .build(this);
    }

}
