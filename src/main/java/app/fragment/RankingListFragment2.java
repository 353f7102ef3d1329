/*
 * Shows a ranking with its top three entries in a list header and the remaining entries in a paged
 * list below, and opens a user page or a room when an entry is tapped. The "ranking_type" and
 * "time_ranking_type" arguments set the list id sent to the presenter, and that id also keys the
 * cached copy in DataCache. onInitView first builds the list and header, then draws any cached
 * ranking. lazyFetchData then requests page one when no cache was shown, or starts a pull refresh
 * when it was. The presenter answers through getTop3, getRankingList and showErrorWithStatus, and
 * the refresh, loading and empty states are closed in those callbacks.
 */
package app.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.chatroom4.ChatRoomEnterUtil;
import app.svip.SvipPrivilegeHelper;
import app.users.LevelHelper;
import toast.ToastUtils;
import app.util2.AppUtils;
import app.util2.DataCache;
import app.util2.DensityUtils;
import app.util2.ImageLoadKt;
import app.util2.SpanUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.widget.DividerDecoration;
import com.lorvofen.liaoba.model.home.RankingListLogic;
import com.lorvofen.liaoba.presenter.home.impl.RankingListPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.RankingListContract;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.lorvofen.liaoba.view.main.adapter.RankingListAdapter;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.FragmentRankingListBinding;
import com.velrelin.lite.view.user.activity.UserDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class RankingListFragment2 extends BaseVBFragment<FragmentRankingListBinding, RankingListLogic, RankingListPresenterImp> implements RankingListContract.View {

    /**
     * Created in setupRecyclerView. Its load-more module and current page drive paging, and it
     * holds the list entries below the top three.
     */
    private RankingListAdapter rankingAdapter;
    /**
     * Header views for the top three, filled by addRankingHeader. The digit in each name is the
     * rank shown in that slot.
     */
    ImageView avatarNo2, avatarNo1, avatarNo3;

    TextViewUserName nameNo2, nameNo1, nameNo3;
    TextView grossValueNo2, grossValueNo1, grossValueNo3;
    TextViewUserNo idNo2, idNo1, idNo3;
    LinearLayout layoutNo2, layoutNo1, layoutNo3;

    ImageView vipMedal1, vipMedal2, vipMedal3;
    ImageView svipIcon1, svipIcon2, svipIcon3;

    TextView crystalLevel1, crystalLevel2, crystalLevel3;

    AppCompatTextView roomUrlMedal1, roomUrlMedal2, roomUrlMedal3;


    /**
     * 6 turns the page into a room ranking: the header shows room avatars and room medals, and a
     * tap enters the room using the entry's user id as room id.
     */
    int rankingType = 0;
    /**
     * 0 and non-zero values use different formulas for rankingListId. Any value of 1 or more hides
     * the gross value texts in the header.
     */
    int timeRankingType = 0;

    /**
     * Sent with every ranking request and appended to "ranking_cache" to form the cache key.
     */
    private int rankingListId;
    /**
     * True only when the cache held at least one entry. lazyFetchData then refreshes instead of
     * showing the loading state.
     */
    private boolean dataLoaded = false;

    /**
     * Splits a cached list the way the presenter delivers it. With 10 entries, the first 3 go to
     * getTop3 and the other 7 go to getRankingList as page 1. With 3 or fewer entries, only the
     * header is filled. It needs setupRecyclerView to have run first, for the adapter, the header
     * views and rankingListId.
     */
    private void loadCachedRankings() {
        List<Rankings> cachedRankings = DataCache.getInstance(BaseApplication.getInstance()).
                getList("ranking_cache" + rankingListId, Rankings.class);
        if ( cachedRankings != null && !cachedRankings.isEmpty() ) {
            dataLoaded = true;
            if ( cachedRankings.size() > 3 ) {
                getTop3(cachedRankings.subList(0, 3));
                getRankingList(1, cachedRankings.subList(3, cachedRankings.size()));
            }else {
                getTop3(cachedRankings);
            }

        }
    }

    /**
     * Reads the arguments, derives the list id, and wires the list, header, paging, pull refresh
     * and item taps. It returns before doing any of that when there are no arguments.
     */
    private void setupRecyclerView() {
        if (getArguments() == null) {
            return ;
        }
        rankingType =  getArguments().getInt("ranking_type", 0);
        timeRankingType = getArguments().getInt("time_ranking_type", 0);
        // With no time type, integer division groups the ranking types: 6 gives 6 / 3 + 13 = 15,
        // while 3, 4 and 5 all give 14. With a time type the two values are added, so type 6 with
        // time type 2 gives 8.
        if (timeRankingType == 0) {
            rankingListId = rankingType / 3 + 13;
        }else {
            rankingListId = rankingType + timeRankingType;
        }


        viewBinding.recyclerRankingList.setHasFixedSize(true);
        viewBinding.recyclerRankingList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The divider inset is 15 dp converted to pixels for this device.
        viewBinding.recyclerRankingList.addItemDecoration(new DividerDecoration(getContext(), R.color.view_line_normal, 2, 1, DensityUtils.dp2px(getContext(), 15.0F)));
        rankingAdapter = new RankingListAdapter(getContext(), timeRankingType, rankingType);
        viewBinding.recyclerRankingList.setAdapter(rankingAdapter);
        // Must follow adapter creation, because it adds the header to the adapter and fills the
        // fields that getTop3 writes to.
        addRankingHeader();

        // Load-more asks for the adapter's current page; the adapter advances that page when
        // handlePageResult runs.
        rankingAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreRankings);

        viewBinding.refreshLayout.setOnRefreshListener(this::onRefreshRankings);

        rankingAdapter.setOnItemClickListener((adapter, view, position) -> {
            onListItemClick(adapter, view, position);
        });
    }

    private void addRankingHeader() {
        // Inflated against the list's parent for layout params, but not attached to it, because
        // addHeaderView attaches it.
        View rankingHeader = LayoutInflater.from(getContext()).inflate(R.layout.layout_ranking_list_header, (ViewGroup) viewBinding.recyclerRankingList.getParent(), false);
        rankingAdapter.addHeaderView(rankingHeader);

        avatarNo2 = rankingHeader.findViewById(R.id.avatar_no2);
        avatarNo1 = rankingHeader.findViewById(R.id.avatar_no1);
        avatarNo3 = rankingHeader.findViewById(R.id.avatar_no3);
        vipMedal2 = rankingHeader.findViewById(R.id.vip_medal2);
        vipMedal1 = rankingHeader.findViewById(R.id.vip_medal1);
        vipMedal3 = rankingHeader.findViewById(R.id.vip_medal3);

        svipIcon1 = rankingHeader.findViewById(R.id.icon_svip1);
        svipIcon2 = rankingHeader.findViewById(R.id.icon_svip2);
        svipIcon3 = rankingHeader.findViewById(R.id.icon_svip3);


        nameNo2 = rankingHeader.findViewById(R.id.name_no2);
        nameNo1 = rankingHeader.findViewById(R.id.name_no1);
        nameNo3 = rankingHeader.findViewById(R.id.name_no3);
        grossValueNo2 = rankingHeader.findViewById(R.id.gross_value_no2);
        grossValueNo1 = rankingHeader.findViewById(R.id.gross_value_no1);
        grossValueNo3 = rankingHeader.findViewById(R.id.gross_value_no3);
        idNo2 = rankingHeader.findViewById(R.id.tv_id_no2);
        idNo1 = rankingHeader.findViewById(R.id.tv_id_no1);
        idNo3 = rankingHeader.findViewById(R.id.tv_id_no3);
        layoutNo2 = rankingHeader.findViewById(R.id.ll_no2);
        layoutNo1 = rankingHeader.findViewById(R.id.ll_no1);
        layoutNo3 = rankingHeader.findViewById(R.id.ll_no3);

        crystalLevel1 = rankingHeader.findViewById(R.id.crystal_level1);
        crystalLevel2 = rankingHeader.findViewById(R.id.crystal_level2);
        crystalLevel3 = rankingHeader.findViewById(R.id.crystal_level3);


        roomUrlMedal1 = rankingHeader.findViewById(R.id.room_url_medal1);
        roomUrlMedal2 = rankingHeader.findViewById(R.id.room_url_medal2);
        roomUrlMedal3 = rankingHeader.findViewById(R.id.room_url_medal3);
    }

    /**
     * All three top-rank handlers ignore the view and behave the same as a list tap.
     */
    private void onFirstRankClick(Rankings ranking, View rootView) {
        openRankingDetail(ranking);
    }

    private void onSecondRankClick(Rankings ranking, View rootView){
        openRankingDetail(ranking);
    }

    private void onThirdRankClick(Rankings ranking, View rootView){
        openRankingDetail(ranking);
    }

    private void loadMoreRankings() {
        if (mPresenter != null) {
            // Skipped while no presenter exists, so the load-more state is only cleared by a later
            // result or error.
            mPresenter.getRankingList(rankingAdapter.getCurrentPage(), rankingListId);
        }

    }

    private void onRefreshRankings(RefreshLayout refreshLayout) {
        if (mPresenter != null) {
            // A pull refresh always asks for page 1.
            mPresenter.getRankingList(1, rankingListId);
        }
        // SmartRefreshLayout closes the header after 10000 ms as a failed refresh unless getTop3
        // or showErrorWithStatus finishes it first.
        refreshLayout.finishRefresh(10000, false, false);
    }

    private void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's data excludes the header, so position indexes straight into the Rankings
        // list; a null entry does nothing.
        Rankings rankings = (Rankings) adapter.getData().get(position);
        if (rankings == null) {
            return;
        }

        openRankingDetail(rankings);

    }


    /**
     * Does nothing without a context. When SvipPrivilegeHelper.showUsedHint returns true,
     * navigation stops there.
     */
    private void openRankingDetail(Rankings rankings) {
        if (getContext() == null) {
            return;
        }
        if(SvipPrivilegeHelper.showUsedHint(getContext(), 15, rankings.getSVIP(), rankings.rank_hint, rankings.getUser_id())){
            return;
        }
        // In the room ranking the entry's user id is passed as the room id, along with its room
        // text and password.
        if (rankingType == 6) {
            ChatRoomEnterUtil.enterRoomWithPassword(getContext() , rankings.getUser_id(), rankings.getText_room(), rankings.getPassword());
        } else {
            UserDetailActivity.launchByUserId(getContext(), rankings.getUser_id());
        }
    }

    /******
     * 接口实现
     ******/
    @Override
    public void getRankingList(int nextPage, List<Rankings> rankingsList) {

        // The empty-or-content choice is made only for page 1 and only while the loading view is
        // up. After a cache or refresh has already shown content, an empty page 1 does not blank
        // the screen.
        if (nextPage == 1 && viewBinding.progressLayout.isLoadingCurrentState()) {
            if (rankingsList.size() > 0) {
                viewBinding.progressLayout.showContent();
            }else {
                viewBinding.progressLayout.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
            }
        }
        // Appending, replacing and ending paging are all left to the adapter.
        rankingAdapter.handlePageResult(nextPage, rankingsList);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getTop3(List<Rankings> top3List) {
        // Without a context the header is not updated.
        if (getContext() == null) {
            return;
        }

        // The top-three result alone decides whether the screen shows content or the empty hint.
        if (top3List.size() > 0) {
            viewBinding.progressLayout.showContent();
        }else {
            viewBinding.progressLayout.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
        }
        // Closes a pull refresh that onRefreshRankings opened, ahead of its 10 second fallback,
        // and shows the update hint.
        if (viewBinding.refreshLayout.getState().isOpening) {
            viewBinding.refreshLayout.finishRefresh();
            ToastUtils.showToast(BaseApplication.getInstance(), R.string.update_every_10_min);
        }


        // Time rankings hide the gross values. Nothing here makes them visible again, which is
        // harmless because timeRankingType stays fixed for the fragment's life.
        if (timeRankingType >= 1) {
            grossValueNo1.setVisibility(View.GONE);
            grossValueNo2.setVisibility(View.GONE);
            grossValueNo3.setVisibility(View.GONE);
        }


        // Each slot is filled only when the list reaches that rank. Missing slots become
        // INVISIBLE, so they keep their space and the remaining ranks do not shift.
        if (top3List.size() > 0) {
            layoutNo1.setVisibility(View.VISIBLE);
            Rankings rankings = top3List.get(0);
            Drawable crystalDrawable = null;
            DensityUtils.dp2px(70.0F);

            int vip = rankings.getRealVip();
            // Only levels of 6 or more are passed on; a level of 5 becomes 0, while 7 stays 7.
            nameNo1.applyVipLevel(vip >=6?vip:0, rankings.isRankHint());

            nameNo1.setText(rankings.getNickname());


            if (rankingType != 6) {
                idNo1.setUserNo(rankings.getUser_no(), rankings.getRealVip());

                ImageLoadKt.loadUserAvatar(avatarNo1, rankings.getAvatar(), R.drawable.ic_default_user);


                // The medal and name drawables are cleared first because the same header views are
                // reused on every refresh.
                vipMedal1.setVisibility(View.GONE);
                nameNo1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                // Entries flagged with a rank hint get neither a gender icon nor a VIP medal.
                if (!rankings.isRankHint()) {
                    nameNo1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            AppUtils.getGenderIcon(rankings.getSex()), null);

                    crystalDrawable = LevelHelper.getMedalDrawable(rankings.getVip(), rankings.getVip_time());
                    if (crystalDrawable != null) {
                        vipMedal1.setVisibility(View.VISIBLE);
                        vipMedal1.setImageDrawable(crystalDrawable);
                    }
                }
                LevelHelper.setVipIcon(svipIcon1, rankings.getSVIP());

            } else {
                // Room entries show a plain "ID:" text, the default room avatar, and a medal
                // chosen by cost money, drawn by setRoomHonour.
                idNo1.setText("ID:" + rankings.getUser_no());

                ImageLoadKt.loadUserAvatar(avatarNo1, rankings.getAvatar(), R.drawable.ic_default_room);

                crystalDrawable = LevelHelper.getMealDrawable(rankings.getCost_money());
                 setRoomHonour(rankings.getRoom_honour(), crystalDrawable, null, roomUrlMedal1);

            }
            grossValueNo1.setText(rankings.getSummy());

            // Tapping the avatar opens this entry the same way a list tap does.
            avatarNo1.setOnClickListener(v -> onFirstRankClick(rankings, v));
        } else {
            layoutNo1.setVisibility(View.INVISIBLE);
        }

        // Second place follows the same steps as first place, with its own views.
        if (top3List.size() > 1) {
            layoutNo2.setVisibility(View.VISIBLE);
            Rankings rankings = top3List.get(1);
            int vip = rankings.getRealVip();
            nameNo2.applyVipLevel(vip >=6?vip:0, rankings.isRankHint());
            nameNo2.setText(rankings.getNickname());


            if (rankingType != 6) {
                idNo2.setUserNo(rankings.getUser_no(), rankings.getRealVip());
                ImageLoadKt.loadUserAvatar(avatarNo2, rankings.getAvatar(), R.drawable.ic_default_user);

                vipMedal2.setVisibility(View.GONE);
                nameNo2.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                if (!rankings.isRankHint()) {
                    nameNo2.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            AppUtils.getGenderIcon(rankings.getSex()), null);
                    Drawable crystalDrawable = LevelHelper.getMedalDrawable(rankings.getVip(), rankings.getVip_time());
                    if (crystalDrawable != null) {
                        vipMedal2.setVisibility(View.VISIBLE);
                        vipMedal2.setImageDrawable(crystalDrawable);
                    }

                }
                LevelHelper.setVipIcon(svipIcon2, rankings.getSVIP());
            } else {
                idNo2.setText("ID:" + rankings.getUser_no());

                ImageLoadKt.loadUserAvatar(avatarNo2, rankings.getAvatar(), R.drawable.ic_default_room);

                Drawable crystalDrawable = LevelHelper.getMealDrawable(rankings.getCost_money());
                 setRoomHonour(rankings.getRoom_honour(), crystalDrawable, null, roomUrlMedal2);
            }
            grossValueNo2.setText(rankings.getSummy());

            avatarNo2.setOnClickListener(v -> onSecondRankClick(rankings, v));
        } else {
            layoutNo2.setVisibility(View.INVISIBLE);
        }

        // Third place follows the same steps as first place, with its own views.
        if (top3List.size() > 2) {
            layoutNo3.setVisibility(View.VISIBLE);
            Rankings rankings = top3List.get(2);
            DensityUtils.dp2px(49.0F);

            int vip = rankings.getRealVip();
            nameNo3.applyVipLevel(vip >=6?vip:0, rankings.isRankHint());
            nameNo3.setText(rankings.getNickname());

            if (rankingType != 6) {
                idNo3.setUserNo(rankings.getUser_no(), rankings.getRealVip());
                ImageLoadKt.loadUserAvatar(avatarNo3, rankings.getAvatar(), R.drawable.ic_default_user);

                vipMedal3.setVisibility(View.GONE);
                nameNo3.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                if (!rankings.isRankHint()) {
                    nameNo3.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            AppUtils.getGenderIcon(rankings.getSex()), null);
                    Drawable crystalDrawable = LevelHelper.getMedalDrawable(rankings.getVip(), rankings.getVip_time());
                    if (crystalDrawable != null) {
                        vipMedal3.setVisibility(View.VISIBLE);
                        vipMedal3.setImageDrawable(crystalDrawable);
                    }
                }
                LevelHelper.setVipIcon(svipIcon3, rankings.getSVIP());

            } else {
                idNo3.setText("ID:" + rankings.getUser_no());
                ImageLoadKt.loadUserAvatar(avatarNo3, rankings.getAvatar(), R.drawable.ic_default_room);


                Drawable crystalDrawable = LevelHelper.getMealDrawable(rankings.getCost_money());
                 setRoomHonour(rankings.getRoom_honour(), crystalDrawable, null, roomUrlMedal3);

            }
            grossValueNo3.setText(rankings.getSummy());

            avatarNo3.setOnClickListener(v -> onThirdRankClick(rankings, v));
        } else {
            layoutNo3.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Builds one line of room medal spans at size 22 and appends the cost-money drawable after
     * them. ivSVip is null at every call here, so the text view is hidden only when there are no
     * honours and no drawable. For example, an empty honour list with a drawable shows just that
     * drawable.
     */
    private void setRoomHonour(List<String> room_honour, Drawable crystalDrawable, Drawable ivSVip, AppCompatTextView tvHonours) {
        SpannableStringBuilder spannableStringBuilder = null;
        if (room_honour!=null && room_honour.size() > 0) {
            spannableStringBuilder = LevelHelper.buildRoomMedalSpans(tvHonours, room_honour, 22);
        }

        if (ivSVip == null && crystalDrawable == null && spannableStringBuilder == null) {
            tvHonours.setVisibility(View.GONE);
        } else {
            tvHonours.setVisibility(View.VISIBLE);

            if (spannableStringBuilder == null) {
                spannableStringBuilder = new SpannableStringBuilder();
            } else {
                room_honour.size();
            }

            if (crystalDrawable != null) {
                spannableStringBuilder.append(SpanUtils.createDrawableSpan(crystalDrawable));
            }

            // The built spans replace the text view's previous content, so no medals carry over
            // from an earlier refresh.
            tvHonours.setText(spannableStringBuilder);
        }
    }


    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void lazyFetchData() {
        // With no cache, the current page is requested under the loading view. With a cache,
        // autoRefresh starts a pull refresh, which runs onRefreshRankings and requests page 1.
        if (!dataLoaded) {
            if (mPresenter != null) {
                mPresenter.getRankingList(rankingAdapter.getCurrentPage(), rankingListId);
            }
            viewBinding.progressLayout.showLoading();
        }else {
            viewBinding.refreshLayout.autoRefresh();
        }


    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Order matters: loadCachedRankings needs the adapter, the header views and rankingListId
        // that setupRecyclerView sets.
        setupRecyclerView();
        loadCachedRankings();
    }

    @Override
    public void showErrorWithStatus(String msg) {
        // Closes a pending refresh, swaps the loading view for the empty hint, and marks an
        // in-flight load-more as failed so it can be retried. The toast is shown even when the
        // binding is gone.
        if (viewBinding != null) {
            viewBinding.refreshLayout.finishRefresh();
            if (viewBinding.progressLayout.isLoadingCurrentState()) {
                viewBinding.progressLayout.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
            }
            if (rankingAdapter != null && rankingAdapter.getLoadMoreModule().isLoading()) {
                rankingAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
        ToastUtils.showToast(getContext(), msg);
    }
}
