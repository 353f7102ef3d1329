/*
 * Shows a chat room's five crystal levels in a dialog. Calling show or selectLevel asks the
 * presenter for the current room's crystal data, and the reply in getRoomCrystalInfo caches the
 * list and redraws through updateLevelSelection. The selected level picks list entry level - 1,
 * highlights its tab, plays that level's SVGA asset and hands the entry to bindLevelInfo. That
 * method shows either up to three top contributors or the prize grid in CrystalGiftAdapter, then
 * sets the progress bar. Tab clicks only change level and redraw from the cached list, while
 * updateCrystalCount writes new counts into the cached entries.
 */
package chatroom.crystal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.api.H5constant;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.CrystalInfoBean;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomCrystalLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomCrystalPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomCrystalContract;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.CrystalPopupWindowBinding;
import com.velrelin.lite.view.room.activity.WebViewActivity;
import com.velrelin.lite.view.user.activity.UserDetailActivity;

import app.chatroom3.ChatRoomManager;
import image.ImageLoader;
import app.overlay.BaseDialog;
import app.util2.AppUtils;
import app.util2.DensityUtils;
import app.util2.ImageUrlUtils;
import app.util2.ResourceUtils;

import java.util.List;

public class CrystalPopupView extends BaseDialog<ChatRoomCrystalLogic, ChatRoomCrystalPresenterImp> implements ChatRoomCrystalContract.View {
    private CrystalPopupWindowBinding binding;
    private CrystalGiftAdapter giftAdapter;
    private RequestManager imageLoader;
    /**
     * Set only by getRoomCrystalInfo, where entry i holds level i + 1; it stays null until the
     * first reply, and updateLevelSelection and updateCrystalCount check for that before reading
     * it.
     */
    private List<CrystalInfoBean> crystalInfos;
    /**
     * Range 1 to 5; it is not reset between shows, so reopening through show keeps the last chosen
     * level.
     */
    private int level = 1;// C1【默认选中】
    private int screenWidth = 0;
    private boolean isDarkMode = false;
    private int padding = 0;
    private float levelWidthRatio;

    public CrystalPopupView(Context context) {
        super(context);
        screenWidth = DensityUtils.getScreenWidth(context);
        isDarkMode = AppUtils.isRtlLocale();
        padding = DensityUtils.dp2px(context, 9);
        levelWidthRatio = (float) (screenWidth - DensityUtils.dp2px(context, 32))/screenWidth;
    }

    /**
     * Each tab handler only changes level and redraws from the cached list; no new request is
     * sent.
     */
    private void onLevel1Click(View view){
        level = 1;
        updateLevelSelection();
    }

    private void onLevel2Click(View view){
        level = 2;
        updateLevelSelection();
    }

    private void onLevel3Click(View view){
        level = 3;
        updateLevelSelection();
    }

    private void onLevel4Click(View view){
        level = 4;
        updateLevelSelection();
    }

    private void onLevel5Click(View view){
        level = 5;
        updateLevelSelection();
    }

    private void onRuleClick(View view){
        WebViewActivity.open(context, H5constant.INSTANCE.getURL_RULE_CRYSTAL(), "");
    }

    private void onCloseClick(View view){
        dismissWithAnimation();
    }

    /**
     * 计算进度
     * @param levelType 等级类型
     * @param currentNum 当前血量
     * @param maxNum 最大血量
     */
    private int calcProgress(int levelType, long currentNum, long maxNum){
        // Progress is measured inside the band between the previous level's total and this level's
        // total. Entry levelType - 2 is the previous level, so level 1 starts from 0. Example for
        // level 2 with a previous total of 1000, a current count of 1500 and a total of 3000:
        // (1500 - 1000) * 100 / (3000 - 1000) = 25.
        long preNum = 0L;
        int preLevelType = levelType - 2;
        if(!crystalInfos.isEmpty() && preLevelType >= 0 && preLevelType < crystalInfos.size()){
            preNum = crystalInfos.get(preLevelType).getCrystal_total_count();
        }
        // The division is in double, so equal totals raise no exception: a positive numerator
        // gives Infinity, cast to Integer.MAX_VALUE and capped to 100 by the caller, while 0 / 0
        // gives NaN, cast to 0.
        double progress = (double) (currentNum - preNum) * 100 / (maxNum - preNum);
        // A result between 0 and 1 shows as 1, so any gain past the band's start is visible. The
        // cast otherwise truncates toward zero, so a count below the start yields 0 or a negative
        // value.
        if(progress > 0 && progress < 1){
            return 1;
        }
        return (int)progress;
    }

    /**
     * For level 3 this yields svga_source/ic_crysta_level_3.svga, read from the app assets.
     */
    private String svgaPath(int level){
        return "svga_source/ic_crysta_level_"+level+".svga";
    }

    private void updateLevelSelection(){
        // Nothing is drawn until crystal data has arrived, so a tab click before the first reply
        // only stores the level.
        if(crystalInfos == null || crystalInfos.size() == 0){
            return;
        }
        String levelSvga = svgaPath(level);
        CrystalInfoBean levelData = null;

        // Only the selected tab gets the selected background. A level outside 1 to 5 matches no
        // case, changes no tab and leaves levelData null.
        switch (level){
            case 1:
                // Levels 1 and 2 scroll the level strip to y = 280, while levels 3 to 5 leave the
                // scroll position unchanged.
                binding.scrollViewLevel.scrollTo(0, 280);
                levelData = crystalInfos.get(0);
                binding.crystalLevelSelect1.setBackgroundResource(R.drawable.ic_chat_room_crysta_level_bg_select);
                binding.crystalLevelSelect2.setBackgroundResource(R.drawable.ic_chat_room_crysta_level_bg);
                binding.crystalLevelSelect3.setBackgroundResource(R.drawable.ic_chat_room_crysta_level_bg);
                binding.crystalLevelSelect4.setBackgroundResource(R.drawable.ic_chat_room_crysta_level_bg);
                binding.crystalLevelSelect5.setBackgroundResource(R.drawable.ic_chat_room_crysta_level_bg);
                break;
            case 2:
                binding.scrollViewLevel.scrollTo(0, 280);
                // A list shorter than the level leaves levelData null, so the tab and the
                // animation still change but the info panel keeps its previous content.
                if(crystalInfos.size() > 1){
                    levelData = crystalInfos.get(1);
                }
                binding.crystalLevelSelect1.setBackgroundResource(R.drawable.ic_chat_room_crysta_level_bg);
                binding.crystalLevelSelect2.setBackgroundResource(R.drawable.ic_chat_room_crysta_level_bg_select);
                binding.crystalLevelSelect3.setBackgroundResource(R.drawable.ic_chat_room_crysta_level_bg);
                binding.crystalLevelSelect4.setBackgroundResource(R.drawable.ic_chat_room_crysta_level_bg);
                binding.crystalLevelSelect5.setBackgroundResource(R.drawable.ic_chat_room_crysta_level_bg);
                break;
            case 3:
                if(crystalInfos.size() > 2){
                    levelData = crystalInfos.get(2);
                }
                binding.crystalLevelSelect1.setBackgroundResource(R.drawable.ic_chat_room_crysta_level_bg);
                binding.crystalLevelSelect2.setBackgroundResource(R.drawable.ic_chat_room_crysta_level_bg);
                binding.crystalLevelSelect3.setBackgroundResource(R.drawable.ic_chat_room_crysta_level_bg_select);
                binding.crystalLevelSelect4.setBackgroundResource(R.drawable.ic_chat_room_crysta_level_bg);
                binding.crystalLevelSelect5.setBackgroundResource(R.drawable.ic_chat_room_crysta_level_bg);
                break;
            case 4:
                if(crystalInfos.size() > 3){
                    levelData = crystalInfos.get(3);
                }
                binding.crystalLevelSelect1.setBackgroundResource(R.drawable.ic_chat_room_crysta_level_bg);
                binding.crystalLevelSelect2.setBackgroundResource(R.drawable.ic_chat_room_crysta_level_bg);
                binding.crystalLevelSelect3.setBackgroundResource(R.drawable.ic_chat_room_crysta_level_bg);
                binding.crystalLevelSelect4.setBackgroundResource(R.drawable.ic_chat_room_crysta_level_bg_select);
                binding.crystalLevelSelect5.setBackgroundResource(R.drawable.ic_chat_room_crysta_level_bg);
                break;
            case 5:
                if(crystalInfos.size() > 4){
                    levelData = crystalInfos.get(4);
                }
                binding.crystalLevelSelect1.setBackgroundResource(R.drawable.ic_chat_room_crysta_level_bg);
                binding.crystalLevelSelect2.setBackgroundResource(R.drawable.ic_chat_room_crysta_level_bg);
                binding.crystalLevelSelect3.setBackgroundResource(R.drawable.ic_chat_room_crysta_level_bg);
                binding.crystalLevelSelect4.setBackgroundResource(R.drawable.ic_chat_room_crysta_level_bg);
                binding.crystalLevelSelect5.setBackgroundResource(R.drawable.ic_chat_room_crysta_level_bg_select);
                break;
        }

        // The animation loads whether or not levelData was found. The completion checks isVisible
        // so that a dialog dismissed in the meantime does not start it, and decode errors are
        // ignored.
        SVGAParser.Companion.shareParser().decodeFromAssets(levelSvga, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                if (isVisible()) {
                    binding.topImg.setVideoItem(videoItem);
                    binding.topImg.startAnimation();
                }
            }

            @Override
            public void onError() {

            }
        });
        if(levelData == null){
            return;
        }

        bindLevelInfo(levelData);
    }

    /**
     * Contributors and the prize grid are shown one at a time: a non-empty top user list shows the
     * contributor row and hides the grid, and an empty or null list does the opposite.
     */
    private void bindLevelInfo(CrystalInfoBean levelData){
        List<User> top3UserInfoList = levelData.getTop_user_info();
        if(top3UserInfoList != null && top3UserInfoList.size() > 0){
            binding.viewProgress.viewTop.viewContributions.setVisibility(View.VISIBLE);
            binding.viewProgress.viewCrystalProgress.mClPrize.setVisibility(View.GONE);
            // Slot 1 is always filled here because the list has at least one entry. The click
            // listeners capture this list, so a tap opens the user as of this binding.
            imageLoader.load(ImageUrlUtils.thumbnailUrl(top3UserInfoList.get(0).getAvatar())).into(binding.viewProgress.viewTop.imageTop1Avatar);
            binding.viewProgress.viewTop.textTop1Nick.setText(top3UserInfoList.get(0).getNickname());
            binding.viewProgress.viewTop.imageTop1Avatar.setOnClickListener(v -> onTop1Click(top3UserInfoList, v));

            if(top3UserInfoList.size() > 1) {
                imageLoader.load(ImageUrlUtils.thumbnailUrl(top3UserInfoList.get(1).getAvatar())).into(binding.viewProgress.viewTop.imageTop2Avatar);
                binding.viewProgress.viewTop.textTop2Nick.setText(top3UserInfoList.get(1).getNickname());
                binding.viewProgress.viewTop.imageTop2Avatar.setOnClickListener(v -> onTop2Click(top3UserInfoList, v));
            }else{
                binding.viewProgress.viewTop.imageTop2Avatar.setImageDrawable(null);
                binding.viewProgress.viewTop.textTop2Nick.setText("");
                binding.viewProgress.viewTop.imageTop2Avatar.setOnClickListener(null);
            }

            if(top3UserInfoList.size() > 2) {
                imageLoader.load(ImageUrlUtils.thumbnailUrl(top3UserInfoList.get(2).getAvatar())).into(binding.viewProgress.viewTop.imageTop3Avatar);
                binding.viewProgress.viewTop.textTop3Nick.setText(top3UserInfoList.get(2).getNickname());
                binding.viewProgress.viewTop.imageTop3Avatar.setOnClickListener(v -> onTop3Click(top3UserInfoList, v));
            }else{
                binding.viewProgress.viewTop.imageTop3Avatar.setImageDrawable(null);
                binding.viewProgress.viewTop.textTop3Nick.setText("");
                binding.viewProgress.viewTop.imageTop3Avatar.setOnClickListener(null);
            }
        }else {
            binding.viewProgress.viewTop.viewContributions.setVisibility(View.GONE);
            binding.viewProgress.viewCrystalProgress.mClPrize.setVisibility(View.VISIBLE);
            // The adapter shows at most five prizes, with entry 0 large and the next four in a
            // two-by-two block; missing entries are hidden.
            giftAdapter.setDataList(levelData.getPrize_info());
            giftAdapter.notifyDataSetChanged();
        }
        // Starts at 100 and stays there whenever contributors exist.
        int progress = 100;
        //无贡献用户时按血量计算进度
        if(top3UserInfoList == null || top3UserInfoList.size() <= 0){
            // Capped at 100 so a count past the total cannot overfill the bar; there is no lower
            // clamp here.
            progress = Math.min(100, calcProgress(levelData.getCrystal_type(),levelData.getCrystal_current_count(), levelData.getCrystal_total_count()));
        }
        binding.viewProgress.viewCrystalProgress.progressBar.setProgress(progress);
        // The label clamps to 0% while the bar receives the raw value, which may be negative.
        binding.viewProgress.viewCrystalProgress.tvBattery.setText(Math.max(progress, 0) + "%");
    }

    /**
     * Index 0 exists whenever this listener is set, since bindLevelInfo attaches it only for a
     * non-empty list; onTop2Click and onTop3Click are likewise attached only when index 1 or 2
     * exists.
     */
    private void onTop1Click(List<User> top3UserInfoList, View view){
        UserDetailActivity.launchByUserId(context, top3UserInfoList.get(0).getUser_id());
    }

    private void onTop2Click(List<User> top3UserInfoList, View view){
        UserDetailActivity.launchByUserId(context, top3UserInfoList.get(1).getUser_id());
    }

    private void onTop3Click(List<User> top3UserInfoList, View view){
        UserDetailActivity.launchByUserId(context, top3UserInfoList.get(2).getUser_id());
    }

    /**
     * 更新当前进度
     * @param levelType 等级 （1 2 3 4 5）
     * @param progress  当前进度
     * @param nowNum    最新血量
     * @param MaxNum    最大血量
     */
    public void updateCrystalCount(int levelType, int progress, long nowNum, long MaxNum){
        // Updates are dropped unless exactly five levels are cached, which also covers the null
        // list before the first reply.
        if(crystalInfos == null || crystalInfos.size() != 5){
            return;
        }
        // The same current count goes into every level, so the levels share one count and
        // switching tabs later recomputes progress from it in bindLevelInfo.
        for (CrystalInfoBean item : crystalInfos) {
            //血量变化
            item.setCrystal_current_count(nowNum);
        }
        // The pushed progress is applied as given, and only when the shown level matches
        // levelType.
        if (level == levelType) {
            binding.viewProgress.viewCrystalProgress.progressBar.setProgress(progress);
        }
    }

    /**
     * 选择等级
     * @param level 等级  1 2 3 4 5
     */
    public void selectLevel(int level){
        // Calls super.show rather than show so that the crystal request is sent once. The level is
        // stored before the request, so the reply redraws with it.
        super.show();
        this.level = level;
        if (presenter != null) {
            presenter.getRoomCrystalInfo(ChatRoomManager.getInstance().getRoomId());
        }
    }

    /**
     * 展示
     */
    @Override
    public void show() {
        // Every show fetches fresh data for the room currently held by ChatRoomManager and keeps
        // the previously selected level.
        super.show();
        if (presenter != null) {
            presenter.getRoomCrystalInfo(ChatRoomManager.getInstance().getRoomId());
        }
    }
    @Override
    protected BaseView getContractView() {
        return this;
    }
    @Override
    protected void initViews() {
        // Inflated directly into contentContainer. This binding must exist before any reply
        // reaches updateLevelSelection, which dereferences it.
        binding = CrystalPopupWindowBinding.inflate(LayoutInflater.from(context), contentContainer, true);
        ViewGroup.LayoutParams linearParams = binding.content.getLayoutParams();
        // Height scales with screen width in a 360:580 ratio; a 1080 px wide screen gives 1080 /
        // 360 * 580 = 1740 px.
        linearParams.height = (int) ((float)DensityUtils.getScreenWidth(context)/ 360F * 580F);
        binding.content.setLayoutParams(linearParams);
        // Two rows are filled column by column. Position 0 spans both rows and so fills the first
        // column alone, and positions 1 to 4 form a two-by-two block, which matches the adapter's
        // large first cell and its index remapping.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2,RecyclerView.HORIZONTAL,false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        binding.viewProgress.viewCrystalProgress.recycler.setLayoutManager(layoutManager);
        giftAdapter = new CrystalGiftAdapter(context);
        binding.viewProgress.viewCrystalProgress.recycler.setAdapter(giftAdapter);
        imageLoader = ImageLoader.with(context);
    }
    @Override
    protected void initListeners() {
        config.textColor = ResourceUtils.getColor2(context, R.color.transparent);

    }
    @Override
    protected void initData() {
        binding.crystalLevel1.setOnClickListener(v-> onLevel1Click(v));
        binding.crystalLevel2.setOnClickListener(v-> onLevel2Click(v));
        binding.crystalLevel3.setOnClickListener(v-> onLevel3Click(v));
        binding.crystalLevel4.setOnClickListener(v-> onLevel4Click(v));
        binding.crystalLevel5.setOnClickListener(v-> onLevel5Click(v));
        binding.rule.setOnClickListener(v-> onRuleClick(v));
        binding.mIvClose.setOnClickListener(v-> onCloseClick(v));
    }

    @Override
    public void getRoomCrystalInfo(List<CrystalInfoBean> infoBeans) {
        // The previous list is replaced outright, so each reply overwrites any counts pushed by
        // updateCrystalCount.
        this.crystalInfos = infoBeans;
        updateLevelSelection();
    }

    @Override
    public void showErrorWithStatus(String msg) {
    }
}
