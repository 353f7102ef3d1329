/*
 * Shows one past vote: a ranking list under a title header, and a footer with the vote's allowed
 * number, start time and end time. onInitView builds the header and footer, keeps the three value
 * TextViews in fields, then asks the presenter for the detail of historyId; getVoteHistoryDetail
 * fills the adapter and those fields. It reuses the history list layout with refresh and load more
 * switched off. historyId comes from the launching intent and is read in setToolbar, and it must
 * be read before the request in onInitView goes out.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean;
import com.lorvofen.liaoba.model.chatRoom.VoteHistoryLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.VoteHistoryPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.VoteHistoryContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.VoteDetailRankAdapter;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ActivityVoteHistoryBinding;

import java.util.List;

import app.util2.DateFormatter;
import app.util2.DensityUtils;

import toast.ToastUtils;

public class VoteHistoryDetailActivity extends ModelVBActivity<ActivityVoteHistoryBinding, VoteHistoryLogic,
        VoteHistoryPresenterImp> implements VoteHistoryContract.View {

    private VoteDetailRankAdapter rankAdapter;
    /**
     * Shared by the header and footer titles, with its bounds set once in onInitView.
     */
    private Drawable titleIcon;
    /**
     * Stays 0 until setToolbar reads the intent extra, and is also 0 when the extra is missing.
     */
    private int historyId = 0;
    /**
     * Holds 14dp in pixels, set in onInitView; the row builders use it as their side margin, so
     * they must run after it is set.
     */
    private int padding = 0;
    /**
     * Created by createAvailableNumberRow and filled in getVoteHistoryDetail; the two time fields
     * below follow the same pattern with their own row builders.
     */
    private TextView availableNumberText;
    private TextView startTimeText;
    private TextView endTimeText;

    /**
     * The id travels as the int extra historyId, which setToolbar reads back.
     */
    public static void start(Context context, int historyId) {
        Intent intent = new Intent(context, VoteHistoryDetailActivity.class);
        intent.putExtra("historyId", historyId);
        context.startActivity(intent);
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        padding = DensityUtils.dp2px(this, 14);
        // One LayoutParams object, 31dp tall with a left margin of padding, is shared by the
        // header title and the footer title.
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(this, 31));
        titleParams.setMargins(padding, 0, 0, 0);
        titleParams.gravity = Gravity.CENTER_VERTICAL;

        titleIcon = getResources().getDrawable(R.drawable.icon_title_vote);
        // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's own
        // size.
        titleIcon.setBounds(0, 0, titleIcon.getIntrinsicWidth(), titleIcon.getIntrinsicHeight());

        // Only one detail record is shown, so pull to refresh and load more are switched off on
        // the reused layout.
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setEnableLoadMore(false);
        rankAdapter = new VoteDetailRankAdapter(this);
        viewBinding.recyclerVoteHistory.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerVoteHistory.setAdapter(rankAdapter);
        // The header and footer must be added here, before the request below, because the footer
        // rows create the TextViews that getVoteHistoryDetail writes to.
        addRankHeader(titleParams);
        addInfoFooter(titleParams);

        showHUD(getString(R.string.loading));
        // Uses the historyId read in setToolbar; if that has not run yet, the request goes out
        // with 0.
        presenter.getVoteHistoryDetail(historyId);
    }

    @Override
    protected CommonToolbar setToolbar() {
        setShowFloatView(false);
        setBindWithChatRoom(true);
        Intent intent = getIntent();
        if (null != intent) {
            historyId = intent.getIntExtra("historyId", 0);
        }
        return new CommonToolbar.Builder()
                .isDarkTheme(true)
                .setTitleTextColor(R.color.white)
                .setBackButton(R.drawable.icon_arrow_left)
                .setBackgroundColor(R.color.chat_room_dark_theme_color)
                .setTitle(R.string.history)
                .build(this);
    }

    @Override
    public void getVoteHistoryList(List<VoteHistoryBean> voteHistoryList, int page) {

    }

    @Override
    public void getVoteHistoryDetail(VoteHistoryBean voteDetail) {
        // The gift image URL goes to the adapter along with the ranking from getListToSort.
        rankAdapter.setGiftUrl(voteDetail.getGift_avatar());
        rankAdapter.setNewData(voteDetail.getListToSort());
        // A limit of "0" means no limit, matching what the create screen sends for the unlimited
        // choice: "0" shows the unlimited label, while "5" shows 5.
        availableNumberText.setText(voteDetail.getLimit_t().equals("0") ? getString(R.string.unlimited) : voteDetail.getLimit_t());
        // Both times go through DateFormatter with the pattern yyyy-MM-dd HH:mm.
        startTimeText.setText(DateFormatter.format(voteDetail.getStart_time(), "yyyy-MM-dd HH:mm"));
        endTimeText.setText(DateFormatter.format(voteDetail.getEnd_time(), "yyyy-MM-dd HH:mm"));
        // The HUD shown in onInitView closes only after every field is filled; showErrorWithStatus
        // closes it on failure.
        dismissHUD();
    }

    @Override
    public void showErrorWithStatus(String err) {
        dismissHUD();
        ToastUtils.showText(this, err);
    }

    private void addRankHeader(LinearLayout.LayoutParams titleParams) {
        // Skips when the adapter does not exist; onInitView creates it just before calling here.
        if (null == rankAdapter) return;

        TextView title = new TextView(this);
        title.setCompoundDrawables(titleIcon, null, null, null);
        title.setCompoundDrawablePadding(DensityUtils.dp2px(this, 5));
        title.setTextColor(getResources().getColor(R.color.colorAccent));
        title.setText(R.string.ranking_list);
        title.setGravity(Gravity.CENTER_VERTICAL);
        title.setLayoutParams(titleParams);
        rankAdapter.addHeaderView(title);
    }

    /**
     * Builds a 48dp row with the label pinned to the start and the value pinned to the end, each
     * inset by padding; calling it again replaces availableNumberText with a new view.
     */
    public RelativeLayout createAvailableNumberRow() {
        RelativeLayout.LayoutParams leftTextParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(this, 48));
        leftTextParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        leftTextParams.setMargins(padding, 0, 0, 0);

        RelativeLayout.LayoutParams rightTextParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(this, 48));
        rightTextParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        rightTextParams.setMargins(0, 0, padding, 0);

        TextView leftText = new TextView(this);
        leftText.setText(R.string.vote_available_number);
        leftText.setTextColor(Color.WHITE);
        leftText.setTextSize(14);
        leftText.setGravity(Gravity.CENTER_VERTICAL);
        leftText.setLayoutParams(leftTextParams);

        // Kept in a field so getVoteHistoryDetail can set the value later.
        availableNumberText = new TextView(this);
        availableNumberText.setTextColor(getResources().getColor(R.color.text_hint));
        availableNumberText.setTextSize(14);
        availableNumberText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        availableNumberText.setLayoutParams(rightTextParams);

        RelativeLayout row = new RelativeLayout(this);
        row.addView(leftText);
        row.addView(availableNumberText);
        return row;
    }

    /**
     * Same layout as the available number row, with the start time label, and it sets
     * startTimeText.
     */
    public RelativeLayout createStartTimeRow() {
        RelativeLayout.LayoutParams leftTextParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(this, 48));
        leftTextParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        leftTextParams.setMargins(padding, 0, 0, 0);

        RelativeLayout.LayoutParams rightTextParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(this, 48));
        rightTextParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        rightTextParams.setMargins(0, 0, padding, 0);

        TextView leftText = new TextView(this);
        leftText.setText(R.string.start_time);
        leftText.setTextColor(Color.WHITE);
        leftText.setTextSize(14);
        leftText.setGravity(Gravity.CENTER_VERTICAL);
        leftText.setLayoutParams(leftTextParams);

        startTimeText = new TextView(this);
        startTimeText.setTextColor(getResources().getColor(R.color.text_hint));
        startTimeText.setTextSize(14);
        startTimeText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        startTimeText.setLayoutParams(rightTextParams);

        RelativeLayout row = new RelativeLayout(this);
        row.addView(leftText);
        row.addView(startTimeText);

        return row;
    }

    /**
     * Same layout again for the end time, and it sets endTimeText.
     */
    public RelativeLayout createEndTimeRow() {
        RelativeLayout.LayoutParams leftTextParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(this, 48));
        leftTextParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        leftTextParams.setMargins(padding, 0, 0, 0);

        RelativeLayout.LayoutParams rightTextParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(this, 48));
        rightTextParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        rightTextParams.setMargins(0, 0, padding, 0);

        TextView leftText = new TextView(this);
        leftText.setText(R.string.end_time);
        leftText.setTextColor(Color.WHITE);
        leftText.setTextSize(14);
        leftText.setGravity(Gravity.CENTER_VERTICAL);
        leftText.setLayoutParams(leftTextParams);

        endTimeText = new TextView(this);
        endTimeText.setTextColor(getResources().getColor(R.color.text_hint));
        endTimeText.setTextSize(14);
        endTimeText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        endTimeText.setLayoutParams(rightTextParams);

        RelativeLayout row = new RelativeLayout(this);
        row.addView(leftText);
        row.addView(endTimeText);

        return row;
    }

    /**
     * Stacks the vote information title over the three rows in one vertical layout and adds it as
     * a single adapter footer, so it follows the ranking rows.
     */
    public void addInfoFooter(LinearLayout.LayoutParams titleParams) {
        if (null == rankAdapter) return;

        TextView title = new TextView(this);
        title.setCompoundDrawables(titleIcon, null, null, null);
        title.setCompoundDrawablePadding(DensityUtils.dp2px(this, 5));
        title.setTextColor(getResources().getColor(R.color.colorAccent));
        title.setGravity(Gravity.CENTER_VERTICAL);
        title.setText(R.string.vote_information);
        title.setLayoutParams(titleParams);

        LinearLayout footerLayout = new LinearLayout(this);
        footerLayout.setOrientation(LinearLayout.VERTICAL);
        footerLayout.addView(title);
        footerLayout.addView(createAvailableNumberRow());
        footerLayout.addView(createStartTimeRow());
        footerLayout.addView(createEndTimeRow());

        rankAdapter.addFooterView(footerLayout);
    }
}
