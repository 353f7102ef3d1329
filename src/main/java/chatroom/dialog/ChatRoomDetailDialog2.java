/*
 * Shows a full-screen, bottom-anchored, drag-to-dismiss card for the current chat room, with a
 * header, a "more" action sheet and three tabbed fragments. Room data and the user's role are read
 * from the ChatRoomManager singleton on each show(), which also asks the presenter for the block
 * state and fresh room info. Presenter results come back through the contract callbacks
 * (getChatRoomInfo, attention, giveUpRole, toMember), which update the cached chatRoom, the
 * manager's copy and the UI. The chatRoom field and the presenter's isMBlockRoom flag are shared
 * state that the menu builder and menu handler read.
 */
package chatroom.dialog;

import app.activity.ChatRoomActivityFragment;
import app.activity.ChatRoomMemberFragment;
import app.activity.ChatRoomProfileFragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.widget.DragLayout;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomDetailDialogLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomDetailDialogPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailDialogContract;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ViewChatRoonDetailBinding;
import com.velrelin.lite.view.home.mine.activity.FeedBackActivity;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;

import chatstate.ChatRoomUserState;

import app.overlay.BaseDialog;

import ui.pager.CachedFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.util2.StringFormatter;
import app.util2.ChatDialogs;
import app.util2.AppUtils;
import app.util2.ImageLoadKt;
import app.util2.DensityUtils;

import app.chatroom3.RoomRole;
import app.chatroom3.ChatRoomManager;

import org.greenrobot.eventbus.EventBus;
import app.chatroom.action.OperationType;
import image.ImageLoader;
import widget.ActionSheet;
import app.analytics.AnalyticsManager;
import tab.TabBuilder;
import toast.ToastUtils;

/**
 * 聊天室详情弹窗
 */
public class ChatRoomDetailDialog2 extends BaseDialog<ChatRoomDetailDialogLogic, ChatRoomDetailDialogPresenterImp> implements ChatRoomDetailDialogContract.View, DragLayout.DragListener {
    /**
     * Header views, the drag layout and the tab pager; created in initViews and used by every
     * later step, so initViews must run before any other method touches it.
     */
    private ViewChatRoonDetailBinding binding;
    /**
     * Current room, first taken from the manager and later replaced by the presenter's result in
     * getChatRoomInfo; the menu paths read it without a null check.
     */
    private ChatRoom chatRoom;
    private CachedFragmentPagerAdapter tabAdapter;
    private ActionSheet optionPopup;
    /**
     * Refreshed from the RTC session in initViews and show(); only SUPER_ADMIN adds extra menu
     * entries.
     */
    private RoomRole userRole = RoomRole.TOURIST;
    private boolean isLargeScreen = AppUtils.isRtlLocale();
    /**
     * Sizes are converted from sp to pixels once, so applyTabTextSize must pass COMPLEX_UNIT_PX to
     * avoid scaling them a second time.
     */
    private final float selectedTextSize = DensityUtils.spToPx(16);
    private final float normalTextSize = DensityUtils.spToPx(14);


    public ChatRoomDetailDialog2(Context context) {
        super(context);
        fullScreen = true;
    }

    /**
     * 封禁前要做的提示
     */
    private void showBlockConfirm() {
        // Joins the five hint strings with a blank line between each one; confirming the dialog
        // leads to onBlockConfirmed and then blockRoom(true).
        final String hint = context.getString(R.string.block_room_hint1)
                + "\n\n" + context.getString(R.string.block_room_hint2)
                + "\n\n" + context.getString(R.string.block_room_hint3)
                + "\n\n" + context.getString(R.string.block_room_hint4)
                + "\n\n" + context.getString(R.string.block_room_hint5);
        ChatDialogs.showTitledColoredConfirmDialog(context, context.getString(R.string.block_room)
                , hint, this::onBlockConfirmed);
    }

    /**
     * 封禁事件
     */
    private void blockRoom(final boolean blockRoom) {
        // Does nothing without a presenter or a room, so a tap made before show() has loaded a
        // room is dropped.
        if (presenter != null && chatRoom != null) {
            if (blockRoom) {
                // The flag is true when the manager's role level equals the MEMBER or the ADMIN
                // level; unblocking sends false for both this flag and favorite.
                final boolean isRoomHost =  ChatRoomManager.getInstance().getUserRoleLevel() == RoomRole.MEMBER.getLevel() ||
                                                    ChatRoomManager.getInstance().getUserRoleLevel() == RoomRole.ADMIN.getLevel();
                presenter.userBlockRoom(chatRoom.getRoom_id(), true, chatRoom.isFavorite(), isRoomHost);
            } else {
                presenter.userBlockRoom(chatRoom.getRoom_id(), false, false, false);
            }
        }
    }


    private static void setBaseHeight(final View view) {
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Sets the panel to 88.5% of the screen height; for example, a 2000 px screen gives (int)
        // 1770.0 = 1770 px.
        layoutParams.height = (int)(DensityUtils.getScreenHeight(BaseApplication.getInstance()) * 0.885);
        view.setLayoutParams(layoutParams);
    }

    /**
     * 分享事件
     */
    private static void onShareClick(final View view) {
        // Sharing is handled by whoever subscribes to ChatRoomUserState on the default EventBus;
        // the dialog itself does nothing more.
        EventBus.getDefault().post(new ChatRoomUserState(OperationType.SHARE));
    }

    /**
     * 更多
     */
    private void onMoreClick(final View view) {
        showMoreMenu();
    }

    /**
     * 底部操作菜单回调
     */
    private void onMenuItemSelected(final int position, final Integer item) {
        // item is the string resource id that showMoreMenu put into the sheet, so each case
        // matches the label the user tapped.
        if (null == presenter) return;
        switch (item) {
            case R.string.follow: {
                // Type 1 follows and type 2 (below) unfollows; attention(type) later receives this
                // same code.
                presenter.roomAttention(chatRoom.getRoom_id(), 1);
            }
            break;
            case R.string.report: {
                // "2" is passed as the first id argument together with the room id.
                FeedBackActivity.startWithIds(context, "2", "", "", chatRoom.getRoom_id());
            }
            break;
            case R.string.block_room: {
                showBlockConfirm();
            }
            break;
            case R.string.un_block_room: {
                blockRoom(false);
            }
            break;
            case R.string.user_data_cancel_follow: {
                presenter.roomAttention(chatRoom.getRoom_id(), 2);
            }
            break;
            case R.string.supper_cancel_recommend:
            // Both recommend labels go to the same presenter call; showMoreMenu picks which label
            // appears from getRoomShowList().
            case  R.string.supper_start_recommend: {
                presenter.adminRecommendRoom(chatRoom);
            }
            break;
            case  R.string.chat_room_operation_closure_room: {
                // Closing the room is delegated to the manager's role view and is skipped when no
                // role view is set.
                if (ChatRoomManager.getInstance().getRoleView() != null) {
                    ChatRoomManager.getInstance().getRoleView().onRoomClosure();
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * 封禁确认
     */
    private void onBlockConfirmed(final String text) {
        blockRoom(true);
    }

    /**
     * 显示聊天室信息
     */
    @SuppressLint("NonConstantResourceId")
    private void showChatRoomInfo(final ChatRoom chatRoom) {
        if(chatRoom == null){
            return;
        }
        // Fills the header from the given room. The "more" button is hidden for the room's creator
        // or owner, so that role never reaches the action sheet from here.
        ImageLoadKt.loadRoomThumbnail(ImageLoader.with(context), chatRoom.getRoom_avatar())
                .into(binding.chatRoomAvatar);
        binding.chatRoomName.setText(chatRoom.getRoom_name());
        binding.roomNumber.setText(StringFormatter.format(R.string.chat_room_follow_number, chatRoom.getFollow_number()));
        binding.roomMemberNumber.setText(StringFormatter.format(R.string.chat_room_member_number, chatRoom.getMember_number()));


        if (ChatRoomManager.getInstance().isRoomCreatorOrOwner()) {
            binding.chatRoomMore.setVisibility(View.GONE);
        } else {
            binding.chatRoomMore.setVisibility(View.VISIBLE);
            binding.chatRoomMore.setOnClickListener(this::onMoreClick);
        }
    }

    /**
     * 更新指示器文字大小
     */
    private void updateTabTextSizes() {
        try {
            // Indices 0 to 2 match the three tabs built in initViews. If any exception is thrown,
            // it is printed and the remaining tabs are not updated.
            for (int i = 0; i <= 2; i++) {
                applyTabTextSize(binding.tabLayout.getTabAt(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新指示器文字大小
     */
    private void applyTabTextSize(View view) {
        // Tab views that are not TextViews are left unchanged.
        if(!(view instanceof TextView)) {
            return;
        }

        if (view.isSelected()) {
            ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
        } else {
            ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
        }
    }

    /**
     * 显示底部操作菜单
     */
    private void showMoreMenu() {
        if (optionPopup == null) {
            optionPopup = new ActionSheet(context);
        }
        // Builds the entry order: follow or unfollow from isFavorite, then block or unblock when a
        // presenter exists, then report, then, for SUPER_ADMIN only, close room and the recommend
        // toggle.
        final List<Integer> textIds = new ArrayList<>();

        if(!chatRoom.isFavorite()){
            textIds.add(R.string.follow);
        }
        else {
            textIds.add(R.string.user_data_cancel_follow);
        }

        if(presenter != null){
            textIds.add(presenter.isMBlockRoom ? R.string.un_block_room : R.string.block_room);
        }
        textIds.add(R.string.report);

        if(RoomRole.SUPER_ADMIN == userRole){
            // A getRoomShowList() of 0 shows "cancel recommend"; any other value shows "start
            // recommend".
            final int res = (chatRoom.getRoomShowList()) == 0 ? R.string.supper_cancel_recommend : R.string.supper_start_recommend;
            textIds.add(R.string.chat_room_operation_closure_room);
            textIds.add(res);
        }

        // Passes the resource ids as an int array; the Kotlin lambda sends each tap's position and
        // id to onMenuItemSelected and returns Unit.
        optionPopup.addItem((p, t) -> { onMenuItemSelected(p, t); return kotlin.Unit.INSTANCE; }, kotlin.collections.CollectionsKt.toIntArray(textIds));
    }

    @Override
    public void show() {
        super.show();


        // Puts the drag layout back at offset 0,0 so the panel reopens in place after an earlier
        // drag.
        binding.dragLayout.moveTo(0, 0);
        // Without an RTC session or a room, the dialog is still shown but keeps its old header and
        // makes no presenter calls.
        if ( ChatRoomManager.getInstance() == null ||
            ChatRoomManager.getInstance().getRtcSession() == null) {
            return;
        }
        userRole = ChatRoomManager.getInstance().getRtcSession().getRole();
        chatRoom = ChatRoomManager.getInstance().getChatRoom();
        if (chatRoom == null) {
            return;
        }

        showChatRoomInfo(chatRoom);
        final ChatRoomProfileFragment profile = profileTab();
        if (profile != null) {
            profile.refreshRoleView();
        }

        if(presenter != null && chatRoom != null){
            // Both requests are asynchronous. The block state is later read by showMoreMenu, and
            // the room info arrives through getChatRoomInfo.
            presenter.checkBlockRoom(chatRoom.getRoom_id());
            presenter.getChatRoomInfo(chatRoom.getRoom_id());
        }
    }

    @Override
    public void attention(final int type) {
        if(chatRoom == null){
            return;
        }
        // Type 1 means followed and any other value means unfollowed. The manager's room copy is
        // updated too, because after getChatRoomInfo the local chatRoom can be a different object.
        chatRoom.setFavorite(type == 1);
        if (ChatRoomManager.getInstance().getChatRoom() != null) {
            ChatRoomManager.getInstance().getChatRoom().setFavorite(type == 1);
        }
        ToastUtils.showToast(context, context.getString(R.string.action_success_tips));

        if(type == 1){
            AnalyticsManager.getInstance().trackCustomEvent("Follow_Room", null);
        }

        // Hides the host activity's follow button once the room is followed and shows it again
        // after unfollowing.
        if(context instanceof ChatRoomActivity){
            ((ChatRoomActivity)context).getAttentionView().setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        }

        // The follow status is sent as the raw type code, "1" or "2", on every call; "Follow_Room"
        // above is logged only on follow.
        AnalyticsManager.getInstance().trackBundleEvent("SC_Room_Follow_Status_Change",
                AnalyticsManager.getInstance().newParams()
                        .putString("is_follow", String.valueOf(type))
                        .toBundle());

        AppUtils.showNotificationPrompt(context, "room_follow");
    }

    @Override
    protected BaseView getContractView() {
        return this;
    }

    @Override
    protected void initViews() {
        // Inflates into the base dialog's contentContainer. The panel height is set in a posted
        // runnable, so it applies after the current message.
        binding = ViewChatRoonDetailBinding.inflate(LayoutInflater.from(context), contentContainer, true);


        final View baseContent = binding.baseContent;
        baseContent.post(() -> setBaseHeight(baseContent));

        // When the session, room or role is missing, the method returns early and leaves
        // tabAdapter and optionPopup null; profileTab handles the null adapter.
        if ( ChatRoomManager.getInstance() == null ||
                ChatRoomManager.getInstance().getRtcSession() == null) {
            return;
        }
        userRole = ChatRoomManager.getInstance().getRtcSession().getRole();

        chatRoom = ChatRoomManager.getInstance().getChatRoom();

        if (chatRoom == null || userRole == null) {
            return;
        }


        optionPopup = new ActionSheet(context);

        final TabBuilder tabList = TabBuilder.with(context)
                .add(R.string.profile, ChatRoomProfileFragment.class)
                .add(R.string.chat_room_operation_auth_member_auth, ChatRoomMemberFragment.class)
                .add(R.string.activity, ChatRoomActivityFragment.class)
                .build();
        // Needs context to be an AppCompatActivity, because the cast here throws otherwise.
        tabAdapter = new CachedFragmentPagerAdapter(((AppCompatActivity)context).getSupportFragmentManager(), tabList);

        binding.detailViewPager.setAdapter(tabAdapter);
        binding.tabLayout.setViewPager(binding.detailViewPager);

        // In RTL locales the pager starts on index 2, which profileTab and onPageSelected treat as
        // the profile tab.
        if (AppUtils.isRtlLocale()) {
            binding.detailViewPager.setCurrentItem(2);
        }

    }

    @Override
    protected void initListeners() {
        // Anchors both the window and its animation to the bottom, so the panel slides up from the
        // bottom edge.
        config.animGravity = Gravity.BOTTOM;
        gravity = Gravity.BOTTOM;
    }

    @Override
    protected void initData() {

        binding.dragLayout.setOnDragDistanceChangeListener(this);
        binding.dragLayout.setAlphaVariable(false);
        binding.dragLayout.setScaleVariable(false);
        binding.dragLayout.setTranslationXVariable(false);
        binding.dragLayout.setTranslationYTopVariable(false);
        // The dismiss threshold is 200 dp. The drag moves the layout through onDragDistanceChange
        // and closes the dialog through onDragClose.
        binding.dragLayout.setMDismissSlop(DensityUtils.dpToPx(BaseApplication.getInstance(), 200));

        binding.chatRoomShare.setOnClickListener(ChatRoomDetailDialog2::onShareClick);

        binding.tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {
                updateTabTextSizes();
                // In RTL the tab index is mirrored: 0 becomes 2, 1 stays 1, and 2 becomes 0. The
                // fragment is still fetched by the raw position, and the instanceof checks skip
                // the scroll-target update when its type does not match.
                int pos = position;
                if(AppUtils.isRtlLocale()){
                    pos = Math.abs(position - 2);
                }
                final Fragment fragment = tabAdapter.getItem(position);
                switch (pos) {
                    case 0:
                        if (fragment instanceof ChatRoomProfileFragment) {
                            // Gives the drag layout the tab's scrolling view, so it can tell inner
                            // scrolling apart from a drag that dismisses the panel.
                            binding.dragLayout.setInnerView(((ChatRoomProfileFragment)fragment).getScrollView());
                        }
                        break;
                    case 1:
                        if (fragment instanceof ChatRoomMemberFragment) {
                            binding.dragLayout.setInnerView(((ChatRoomMemberFragment)fragment).getRecyclerView());
                        }
                        break;
                    case 2:
                        if (fragment instanceof ChatRoomActivityFragment) {
                            binding.dragLayout.setInnerView(((ChatRoomActivityFragment)fragment).getRecyclerView());
                        }
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });
        // Posted so the initial text sizes are applied after the tab strip has laid out its tab
        // views.
        binding.tabLayout.post(this::updateTabTextSizes);
    }

    @Override
    public void showErrorWithStatus(final String hint) {
        ToastUtils.showToast(context, hint);
    }

    /**
     * 获取房间信息
     */
    @Override
    public void getChatRoomInfo(final ChatRoom chatRoom) {
        // Replaces the cached room with the presenter's copy; later menu builds read its favorite
        // and show-list values.
        this.chatRoom = chatRoom;
        showChatRoomInfo(chatRoom);
        final ChatRoomProfileFragment profile = profileTab();
        if (profile != null) {
            profile.showExperience(chatRoom);
        }
    }

    /** The card's profile tab, or null. In RTL locales it is expected at index 2, the same index initViews selects. */
    private ChatRoomProfileFragment profileTab() {
        if (tabAdapter == null) {
            return null;
        }
        final Fragment fragment = tabAdapter.getItem(AppUtils.isRtlLocale() ? 2 : 0);
        return fragment instanceof ChatRoomProfileFragment ? (ChatRoomProfileFragment) fragment : null;
    }

    /**
     * 放弃管理
     */
    @Override
    public void giveUpRole() {

        // Drops the user to TOURIST in both the RTC session and the manager; the manager call
        // needs context to be a FragmentActivity.
        if (ChatRoomManager.getInstance().getRtcSession() != null) {
            if (ChatRoomManager.getInstance().getRtcSession() != null) {
                ChatRoomManager.getInstance().getRtcSession().setRole(RoomRole.TOURIST);
            }
            ChatRoomManager.getInstance().setUserRole(RoomRole.TOURIST, (FragmentActivity) context);
        }
        ToastUtils.showToastRes(context, R.string.action_success_tips);
        // Only a visible dialog is animated away; the toast is shown in either case.
        if (isVisible()) {
            dismissWithAnimation();
        }
    }

    @Override
    public void onDragClose(final int distanceX, final int distanceY) {
        dismissWithAnimation();
    }

    @Override
    public void onDragDistanceChange(final int distanceX, final int distanceY) {
        binding.dragLayout.moveTo(distanceX, distanceY);
    }

    @Override
    public void toStickRoom(final int isStick) {
        // Only confirms success with a toast; the isStick value is not used.
        ToastUtils.showToastRes(context, R.string.action_success_tips);
    }

    @Override
    public void toMember() {
        if (ChatRoomManager.getInstance().getRtcSession() != null) {
            // Promotes the user to MEMBER in the session and in the manager, like giveUpRole but
            // in the other direction.
            ChatRoomManager.getInstance().getRtcSession().setRole(RoomRole.MEMBER);
            ChatRoomManager.getInstance().setUserRole(RoomRole.MEMBER, (FragmentActivity)context);
        }

        AppUtils.showNotificationPrompt(context, "to_member");
        ToastUtils.showToastRes(context, R.string.action_success_tips);

    }
}
