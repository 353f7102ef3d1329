/*
 * Shows a dialog for browsing medal levels and activating one. A horizontal strip, snapped to
 * center by CenterSnapHelper and fed by MedalLevelAdapter, lists the medals. Picking one through
 * setMedalList, a strip tap or the initial selection runs selectMedal, which fills in the name,
 * the condition text and the activate button, and starts the thumbnail load. The activate button
 * goes through the presenter, whose result arrives in activeMedal. activeMedal marks the medal
 * received, notifies resultCallback and plays an activation effect. selectedMedal, selectedIndex
 * and canActivate are shared state that later clicks and async SVGA callbacks read.
 */
package app.ui.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Medals;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.presenter.mine.impl.MedalsWallPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.MedalsWallContract;
import com.lorvofen.liaoba.view.mine.adapter.MedalLevelAdapter;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ViewMedalDetailsWithLevelBinding;

import app.overlay.BaseDialog;
import app.picker.CenterSnapHelper;
import com.opensource.svgaplayer.SVGADrawable;
import toast.ToastUtils;
import app.users.LevelHelper;
import app.util2.AppUtils;
import app.util2.DensityUtils;
import app.util2.ResourceUtils;
import app.util2.SpanUtils;
import app.util2.StringFormatter;

import image.ImageLoader;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;

public class MedalWallView extends BaseDialog<BaseModel, MedalsWallPresenterImp> implements MedalsWallContract.View {
    private ViewMedalDetailsWithLevelBinding binding;
    private MedalLevelAdapter levelAdapter;
    private List<Medals> medals = new ArrayList<>();
    private RequestManager glideManager;
    private Medals selectedMedal;
    private int selectedIndex = -1;
    /**
     * Set only in selectMedal: false for a received medal, otherwise reward >= price;
     * onActiveClick refuses to proceed while it is false.
     */
    private boolean canActivate = false;//是否满足激活条件
    private LinearLayoutManager layoutManager;
    private ResultCallback<Medals> resultCallback;

    public MedalWallView(Context context) {
        super(context);
    }

    public void setResultCallback(ResultCallback<Medals> resultCallback) {
        this.resultCallback = resultCallback;
    }

    /**
     * Ignores a position at or past the end of the list, so an empty list selects nothing. The
     * condition line is "reward/price description", e.g. "30/50 Send gifts".
     */
    private void selectMedal(int position) {
        if (medals == null || medals.size() <= position) {
            return;
        }
        selectedMedal = medals.get(position);
        selectedIndex = position;
        loadThumb(position);
        binding.include.name.setText(selectedMedal.getProp_name());
        binding.condition.setText(StringFormatter.format("%s/%s %s", selectedMedal.getRewardFormat(), selectedMedal.getPriceFormat(), selectedMedal.getConditionDes()));
        String conditionDes2 = selectedMedal.getConditionDes2();
        binding.condition2.setText(conditionDes2);
        binding.condition2.setVisibility(TextUtils.isEmpty(conditionDes2) ? View.GONE : View.VISIBLE);

        boolean received = selectedMedal.isReceived();
        if (received) {
            binding.active.setEnabled(false);
            binding.active.setText(R.string.activated);
            binding.active.setBackgroundResource(R.drawable.bg_medal_active_btn);
            canActivate = false;
        } else {
            binding.active.setEnabled(true);
            binding.active.setText(R.string.activating);
            try {
                // Example: reward "30" and price "50" give false and the disabled-look background.
                // If either parse throws, canActivate keeps its previous value and the background
                // is left unchanged.
                canActivate = StringFormatter.parseNumber(selectedMedal.getReward()) >= StringFormatter.parseNumber(selectedMedal.getPrice());
                binding.active.setBackgroundResource(canActivate ? R.drawable.bg_medal_active_btn_enable : R.drawable.bg_medal_active_btn);
            } catch (Exception e) {
            }
        }
        // The underlined reward link appears only when the medal has a non-empty reward list.
        // Otherwise it is hidden, so onRewardClick can rely on a list being present.
        if (selectedMedal.getRewardList() != null && selectedMedal.getRewardList().size() > 0) {
            SpanUtils.applyUnderline(binding.tvReward);
            binding.tvReward.setVisibility(View.VISIBLE);
            binding.tvReward.setOnClickListener(this::onRewardClick);
        } else {
            binding.tvReward.setVisibility(View.GONE);
        }
    }

    /**
     * A medal without an SVGA URL shows the static shop_show image through Glide. Otherwise the
     * static image is cleared and the URL is decoded asynchronously. Both paths stop any running
     * thumbnail animation first, so a previous medal's animation does not keep playing. A
     * malformed URL only prints the stack trace and leaves the thumbnail blank.
     */
    private void loadThumb(int position) {
        if (selectedMedal == null) {
            return;
        }
        if (TextUtils.isEmpty(selectedMedal.getSvga())) {
            glideManager.load(selectedMedal.getShop_show()).into(binding.include.thumb);
            binding.include.thumbSvga.stopAnimation(true);
        } else {
            binding.include.thumb.setImageDrawable(null);
            binding.include.thumbSvga.stopAnimation(true);
            final SVGAParser parser = new SVGAParser(BaseApplication.getInstance());
            try {
                // The callback is given position + 1 as a one-based level, which it uses for the
                // text color and to check that this medal is still selected.
                parser.decodeFromURL(new URL(selectedMedal.getSvga()), new ThumbSvgaCallback(this, position + 1));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Holds the dialog weakly, so a slow decode does not keep a dismissed dialog in memory.
     * Static, so it carries no hidden outer reference.
     */
    private static class ThumbSvgaCallback implements SVGAParser.ParseCompletion {
        WeakReference<MedalWallView> viewRef;
        int levelIndex;

        @Override
        public void onComplete(SVGAVideoEntity videoItem) {
            if (viewRef == null || viewRef.get() == null || getBinding(viewRef.get()) == null) {
                return;
            }
            MedalWallView wallView = viewRef.get();
            // Drops stale results: if the user picked another medal while decoding, selectedIndex
            // no longer equals levelIndex - 1 and the decoded animation is discarded.
            if (wallView == null || wallView.selectedIndex != levelIndex - 1 || wallView.selectedMedal == null
                    || TextUtils.isEmpty(wallView.selectedMedal.getSvga())) {
                return;
            }


            String name = AppUtils.getUserName();
            SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();

            if (!TextUtils.isEmpty(name)) {
                // Names longer than 12 characters are cut to their first 12 plus "...", so a
                // 15-character name shows as 12 characters and an ellipsis.
                if (name.length() > 12) {
                    name = name.substring(0, 12) + "...";
                }
                TextPaint paint = new TextPaint();
                paint.setTextSize(DensityUtils.sp2px(BaseApplication.getInstance(), 12.0F));
                paint.setAntiAlias(true);
                paint.setTextAlign(Paint.Align.CENTER);
                // Levels 1 and 2 get their own text colors; every later level shares the level-3
                // color.
                switch (levelIndex) {
                    case 1:
                        paint.setColor(ResourceUtils.getColor2(BaseApplication.getInstance(), R.color.text_medal_level1));
                        break;
                    case 2:
                        paint.setColor(ResourceUtils.getColor2(BaseApplication.getInstance(), R.color.text_medal_level2));
                        break;
                    default:
                        paint.setColor(ResourceUtils.getColor2(BaseApplication.getInstance(), R.color.text_medal_level3));
                        break;
                }
                // The name is drawn into the image slot keyed "dynamic_text" in the SVGA file;
                // with an empty name the animation plays unchanged.
                dynamicEntity.setDynamicText(name, paint, "dynamic_text");
            }


            final SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
            getBinding(viewRef.get()).include.thumbSvga.setImageDrawable(drawable);
            getBinding(viewRef.get()).include.thumbSvga.startAnimation();
        }

        @Override
        public void onError() {

        }

        private ThumbSvgaCallback(MedalWallView wallView, int levelIndex) {
            this.viewRef = new WeakReference<>(wallView);
            this.levelIndex = levelIndex;
        }
    }


    /**
     * Shows the dialog before filling it. Selects the last received medal, scanning from the end,
     * or index 0 if none is received. Expects a non-null list, since the loop calls medals.size()
     * on it.
     */
    public void setMedalList(List<Medals> medals) {
        super.show();
        this.medals = medals;
        //定位到最后一个已领取的勋章，没有则为第一个
        int firstMarked = 0;
        for (int i = medals.size() - 1; i >= 0; i--) {
            if (medals.get(i).isReceived()) {
                firstMarked = i;
                break;
            }
        }
        selectMedal(firstMarked);
        levelAdapter.setNewInstance(this.medals);
        levelAdapter.setSelectedPosition(firstMarked);
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(firstMarked, 0);
        }
        // The strip shows three items at a time, so arrows are hidden when there are three or
        // fewer. Example with 5 medals: firstMarked 2 is at least 5 - 3, so only the left arrow
        // shows; firstMarked 0 shows only the right arrow.
        if (this.medals.size() <= 3) {
            binding.medalLevelLess.setVisibility(View.GONE);
            binding.medalLevelAdd.setVisibility(View.GONE);
        } else if (firstMarked >= this.medals.size() - 3) {
            binding.medalLevelAdd.setVisibility(View.GONE);
            binding.medalLevelLess.setVisibility(View.VISIBLE);
        } else {
            if (firstMarked == 0) {
                binding.medalLevelLess.setVisibility(View.GONE);
                binding.medalLevelAdd.setVisibility(View.VISIBLE);
            } else {
                binding.medalLevelAdd.setVisibility(View.VISIBLE);
                binding.medalLevelLess.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    protected BaseView getContractView() {
        return this;
    }

    @Override
    protected void initViews() {
        // Inflated into contentContainer, whose tap dismisses the dialog. A tap outside the inner
        // views closes it.
        binding = ViewMedalDetailsWithLevelBinding.inflate(LayoutInflater.from(context), contentContainer, true);
        contentContainer.setOnClickListener(this::onContainerClick);
        glideManager = ImageLoader.with(context);
        binding.include.thumbSvga.setLoops(0);
        levelAdapter = new MedalLevelAdapter(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.medalLevel.setLayoutManager(layoutManager);
        binding.medalLevel.setAdapter(levelAdapter);
        final CenterSnapHelper snapHelper = new CenterSnapHelper();
        snapHelper.attachToRecyclerView(binding.medalLevel);
        //如果当前是0，隐藏left， 如果当前是size-3，隐藏right，中间全部展示
        snapHelper.setSnapListener(this::onLevelScrolled);

    }

    private void onContainerClick(View view) {
        dismissWithAnimation();
    }

    /**
     * centerPos is the position reported by the snap listener. With 6 medals, 0 hides the left
     * arrow, 3 hides the right arrow, and 1 or 2 shows both.
     */
    private void onLevelScrolled(int centerPos) {
        if (medals.size() <= 3) {
            return;
        }
        if (centerPos == 0) {
            binding.medalLevelLess.setVisibility(View.GONE);
        } else if (centerPos == medals.size() - 3) {
            binding.medalLevelAdd.setVisibility(View.GONE);
        }
        if (centerPos > 0) {
            binding.medalLevelLess.setVisibility(View.VISIBLE);
        }
        if (centerPos < medals.size() - 3) {
            binding.medalLevelAdd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListeners() {
        // Configures the inherited picker-style dialog settings, turning off cyclic scrolling and
        // setting a transparent text color and centered, animated entry.
        config.cyclic = false;
        config.textColor = ResourceUtils.getColor2(context, R.color.transparent);
        config.animGravity = Gravity.CENTER;
        config.animated = true;
        config.textSize = R.anim.pickerview_dialog_alpha_in;
        config.itemCount = R.anim.pickerview_dialog_alpha_out;
    }

    @Override
    protected void initData() {
        binding.active.setOnClickListener(this::onActiveClick);
        binding.medalLevelLess.setOnClickListener(this::onLessClick);
        binding.medalLevelAdd.setOnClickListener(this::onAddClick);
        levelAdapter.setOnItemChildClickListener(this::onItemChildClick);
        binding.rlLevel.setOnClickListener(MedalWallView::onLevelAreaClick);

    }

    //防止穿透点击
    private static void onLevelAreaClick(View v) {
    }

    /**
     * Shows a hint toast instead of calling the presenter when the condition is unmet or nothing
     * is selected. Otherwise it passes the medal with its strip index.
     */
    private void onActiveClick(View view) {
        if (!canActivate || selectedMedal == null) {
            ToastUtils.show(context, R.string.unacommpolished_hint);
            return;
        }
        if (presenter != null) {
            presenter.activeMedal(selectedMedal, this.selectedIndex);
        }
    }

    private void onLessClick(View view) {
        scrollLevel(false);
    }

    private void onAddClick(View view) {
        scrollLevel(true);
    }

    private void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        selectMedal(position);
        levelAdapter.setSelectedPosition(position);
    }

    private void onRewardClick(View view) {
        MedalRewardDialog rewardDialog = new MedalRewardDialog(context);
        rewardDialog.setMedalRewards(selectedMedal.getRewardList(), false);
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }

    @Override
    public void activeMedal(Medals medal, int selectedIndex) {
        boolean animLong = false;
        medal.setReceived(true);
        if (selectedMedal != null && TextUtils.equals(selectedMedal.getId(), medal.getId())) {
            binding.active.setEnabled(false);
            binding.active.setText(R.string.activated);
            binding.active.setBackgroundResource(R.drawable.bg_medal_active_btn);
        }
        // The index is checked against the adapter size and the row's id against the medal's id
        // before the row is refreshed, so a list replaced in the meantime is not changed at the
        // wrong row.
        if (selectedIndex < levelAdapter.getItemCount()) {
            Medals old = levelAdapter.getItem(selectedIndex);
            if (old != null && TextUtils.equals(old.getId(), medal.getId())) {
                old.setReceived(true);
                levelAdapter.notifyItemChanged(selectedIndex);
            }
        }
        if (resultCallback != null) {
            resultCallback.onResult(medal);
        }

        // Registers the medal's shop_show image with LevelHelper on every successful activation,
        // even when the dialog is no longer visible.
        LevelHelper.addUsingMedal(medal.getShop_show());
        //弹出特效
        if (this.isVisible()) {
            // Medals with rewards also open the reward dialog in its post-activation mode and use
            // the longer "medal_active_new.svga" effect instead of "medal_active.svga".
            if (medal.getRewardList() != null && medal.getRewardList().size() > 0) {
                MedalRewardDialog rewardDialog = new MedalRewardDialog(context);
                rewardDialog.setMedalRewards(medal.getRewardList(), true);
                animLong = true;
            }

            binding.svga.setVisibility(View.VISIBLE);
            new SVGAParser(context).decodeFromAssets(animLong ? "medal_active_new.svga" : "medal_active.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    if (getBinding(MedalWallView.this) != null) {
                        getBinding(MedalWallView.this).svga.setVideoItem(videoItem);
                        getBinding(MedalWallView.this).svga.startAnimation();
                    }
                }

                @Override
                public void onError() {
                }
            });
        }
    }

    /**
     * Moves the strip by one 97dp step. In a left-to-right locale the right arrow scrolls forward
     * with a positive offset and the left arrow backward with a negative one; a right-to-left
     * locale reverses both.
     */
    private void scrollLevel(boolean add) {
        int scrollX = DensityUtils.dp2px(97.0F);
        if (add ? AppUtils.isRtlLocale() : !AppUtils.isRtlLocale()) {
            scrollX = -scrollX;
        }
        binding.medalLevel.smoothScrollBy(scrollX, 0);
    }

    @Override
    public void dismissWithAnimation() {
        super.dismissWithAnimation();
        // binding is null if initViews never ran, so the check avoids touching views that were
        // never inflated.
        if (binding != null) {
            binding.include.thumbSvga.stopAnimation(true);
        }
    }

    /**
     * Gives the static ThumbSvgaCallback and the anonymous parse callback access to the private
     * binding.
     */
    static ViewMedalDetailsWithLevelBinding getBinding(MedalWallView view) {
        return view.binding;
    }
}
