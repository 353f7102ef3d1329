/*
 * Shows one medal's details in a dialog: thumbnail, name, unlock conditions, an activation button
 * and an optional rewards link. bindMedal opens the dialog and fills it. It picks the button's
 * text, background and click handler from whether the medal is received and whether any condition
 * is satisfied. Activation goes through the presenter, which reports success through activeMedal;
 * that marks the medal received, notifies the result callback and, while the dialog is visible,
 * plays an activation animation. An SVGA thumbnail is decoded from a URL and, through a weakly
 * held callback, gets the user's name drawn onto it.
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

import callback.ResultCallback;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import image.ImageLoader;
import app.overlay.BaseDialog;
import com.opensource.svgaplayer.SVGADrawable;
import toast.ToastUtils;
import app.users.LevelHelper;
import app.util2.AppUtils;
import app.util2.DensityUtils;
import app.util2.ResourceUtils;
import app.util2.SpanUtils;

import com.bumptech.glide.RequestManager;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Medals;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.presenter.mine.impl.MedalsWallPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.MedalsWallContract;
import com.lorvofen.liaoba.view.mine.adapter.MedalConditionsAdapter;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ViewMedalDetailsWithConditionsBinding;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 勋章详情
 */
public class MedalDetailDialog extends BaseDialog<BaseModel, MedalsWallPresenterImp>
        implements MedalsWallContract.View {

    private ViewMedalDetailsWithConditionsBinding binding;
    private ResultCallback<Medals> resultCallback;
    private Medals medal;
    private MedalConditionsAdapter conditionAdapter;
    private RequestManager requestManager;

    public MedalDetailDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView getContractView() {
        return this;
    }

    @Override
    protected void initViews() {
        // bindMedal, loadThumb and activeMedal rely on the binding, adapter and requestManager
        // created in this method.
        binding = ViewMedalDetailsWithConditionsBinding.inflate(LayoutInflater.from(context), contentContainer, true);

        contentContainer.setOnClickListener(this::onRootClick);

        requestManager = ImageLoader.with(context);

        binding.condition.setLayoutManager(new LinearLayoutManager(context));
        conditionAdapter = new MedalConditionsAdapter();
        binding.condition.setAdapter(conditionAdapter);

        // A loop count of 0 makes SVGAPlayer repeat the thumbnail animation without end.
        binding.include.thumbSvga.setLoops(0);
    }

    private void onRootClick(View v) {
        dismissWithAnimation();
    }

    @Override
    protected void initListeners() {
        // Centers and animates the dialog, keeps it non-cyclic and gives it a transparent text
        // colour.
        config.cyclic = false;
        config.textColor = ResourceUtils.getColor2(context, R.color.transparent);
        config.animGravity = Gravity.CENTER;
        config.animated = true;
        config.textSize = R.anim.pickerview_dialog_alpha_in;
        config.itemCount = R.anim.pickerview_dialog_alpha_out;
    }

    @Override
    protected void initData() {
        // Default handler; bindMedal replaces it for medals not yet received and leaves it on
        // received ones, whose button it disables.
        binding.active.setOnClickListener(this::onActiveClick);
    }

    /**
     * Both activation handlers send the bound medal with 0 to the presenter; nothing is sent while
     * medal or presenter is null.
     */
    private void onActiveClick(View v) {
        if (medal != null && presenter != null) {
            presenter.activeMedal(medal, 0);
        }
    }

    private void onActiveUnsatisfiedClick(View v) {
        if (medal != null && presenter != null) {
            presenter.activeMedal(medal, 0);
        }
    }

    private void onUnpolishedHintClick(View v) {
        ToastUtils.show(context, R.string.unacommpolished_hint);
    }

    public void setResultCallback(ResultCallback<Medals> callback) {
        this.resultCallback = callback;
    }

    public void bindMedal(Medals medal) {
        // Showing comes before the check, so a medal without a condition list still opens the
        // dialog with nothing rebound and this.medal unchanged.
        super.show();
        if (medal.getConditionList() == null) {
            return;
        }

        this.medal = medal;

        // loadThumb reads this.medal, so the field must be set first.
        loadThumb();

        conditionAdapter.setNewInstance(medal.getConditionList());
        // The hint shows only for more than one condition: 2 conditions show it, 1 or 0 hide it.
        binding.conditionHint.setVisibility(conditionAdapter.getData().size() > 1 ? View.VISIBLE : View.GONE);

        binding.include.name.setText(this.medal.getProp_name());

        // A negative glory type hides the button and conditions and returns before the rewards
        // step, so tvReward keeps its earlier state.
        if (medal.getGlory_type() < 0) {
            binding.active.setVisibility(View.INVISIBLE);
            binding.condition.setVisibility(View.INVISIBLE);
            return;
        } else {
            if (!medal.isReceived()) {    // 未激活的勋章
                // True if any condition is satisfied: [false, true] routes the click to
                // activation, [false, false] to the hint toast.
                boolean isEnabled = false;
                for (Medals.MedalCondition condition : medal.getConditionList()) {
                    if (condition.isSatisfy) {
                        isEnabled = true;
                        break;
                    }
                }
                binding.active.setEnabled(true);
                binding.active.setText(R.string.activating);
                if (isEnabled) {
                    binding.active.setOnClickListener(this::onActiveUnsatisfiedClick);
                    binding.active.setBackgroundResource(R.drawable.bg_medal_active_btn_enable);
                } else {
                    binding.active.setOnClickListener(this::onUnpolishedHintClick);
                    binding.active.setBackgroundResource(R.drawable.bg_medal_active_btn);
                }
            } else {
                binding.active.setEnabled(false);
                binding.active.setText(R.string.activated);
                binding.active.setBackgroundResource(R.drawable.bg_medal_active_btn);
            }
        }

        // Shown only with a non-empty reward list; its tap opens MedalRewardDialog with false,
        // while activation passes true.
        if (this.medal.getRewardList() != null && this.medal.getRewardList().size() > 0) {
            SpanUtils.applyStyle(binding.tvReward);
            binding.tvReward.setVisibility(View.VISIBLE);
            binding.tvReward.setOnClickListener(this::onRewardClick);
        } else {
            binding.tvReward.setVisibility(View.GONE);
        }
    }

    private void onRewardClick(View v) {
        new MedalRewardDialog(context).setMedalRewards(medal.getRewardList(), false);
    }

    /**
     * An empty SVGA URL means a static image with a 300 ms cross-fade; otherwise an SVGA animation
     * is decoded from the URL.
     */
    private void loadThumb() {
        if (medal == null) {
            return;
        }
        if (TextUtils.isEmpty(medal.getSvga())) {
            requestManager.load(medal.getShop_show()).transition(DrawableTransitionOptions.withCrossFade(300)).into(binding.include.thumb);
            // Stops and clears an animation left from an earlier medal so it does not play over
            // the static image.
            binding.include.thumbSvga.stopAnimation(true);
        } else {    // 如果是svg格式图片
            // Clears the static image so an earlier medal's picture does not stay visible while
            // the animation decodes.
            binding.include.thumb.setImageDrawable(null);

            SVGAParser parser = new SVGAParser(BaseApplication.getInstance());
            try {
                parser.decodeFromURL(new URL(medal.getSvga()), new SvgaThumbCallback(this, medal.getLevel_type()));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showErrorWithStatus(String msg) {
    }

    /**
     * Called by the presenter after activation succeeds; it updates the medal it is given, not
     * this.medal.
     */
    @Override
    public void activeMedal(Medals medal, int num) {
        // 激活勋章成功
        int isShowSvga = 0;
        medal.setReceived(true);
        binding.active.setEnabled(false);
        binding.active.setText(R.string.activated);
        binding.active.setBackgroundResource(R.drawable.bg_medal_active_btn);
        if (resultCallback != null) {
            resultCallback.onResult(medal);
        }
        LevelHelper.addUsingMedal(medal.getShop_show());

        // The animation and reward dialog appear only while this dialog is visible; the state
        // changes above happen regardless.
        if (isVisible()) {

            // A non-empty reward list opens the reward dialog and sets isShowSvga to 1, which
            // picks medal_active_new.svga; otherwise medal_active.svga plays.
            if (medal.getRewardList() != null && medal.getRewardList().size() > 0) {
                new MedalRewardDialog(context).setMedalRewards(medal.getRewardList(), true);
                isShowSvga = 1;
            }

            binding.svga.setVisibility(View.VISIBLE);
            SVGAParser parser = new SVGAParser(context);
            parser.decodeFromAssets(isShowSvga == 1 ? "medal_active_new.svga" : "medal_active.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    // The decode finishes later, so the binding is checked first.
                    if (binding == null) return;
                    binding.svga.setVideoItem(videoItem);
                    binding.svga.startAnimation();
                }

                @Override
                public void onError() {
                }
            });
        }
    }

    @Override
    public void dismissWithAnimation() {
        super.dismissWithAnimation();
        if (binding != null) {
            binding.include.thumbSvga.stopAnimation(true);
        }
    }

    /**
     * Holds the dialog weakly so a pending URL decode does not keep it alive, and captures the
     * medal level when decoding starts.
     */
    private static class SvgaThumbCallback implements SVGAParser.ParseCompletion {

        WeakReference<MedalDetailDialog> hostRef;
        int medalLevel;

        private SvgaThumbCallback(MedalDetailDialog host, int medalLevel) {
            this.hostRef = new WeakReference<>(host);
            this.medalLevel = medalLevel;
        }

        @Override
        public void onComplete(SVGAVideoEntity videoItem) {
            if (hostRef == null || hostRef.get() == null || hostRef.get().binding == null) {
                return;
            }
            // The current user's name is drawn, not the medal's; an empty name leaves the text
            // layer unset.
            String name = AppUtils.getUserName();
            SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();

            if (!TextUtils.isEmpty(name)) {
                // Names over 12 characters become their first 12 plus "...": a 15-character name
                // ends up 15 long, 12 letters and three dots.
                if (name.length() > 12) {
                    name = name.substring(0, 12) + "...";
                }

                TextPaint mTextPaint = new TextPaint();
                mTextPaint.setTextSize(DensityUtils.sp2px(BaseApplication.getInstance(), 12.0F));
                mTextPaint.setAntiAlias(true);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                // Levels 1 and 2 get their own colours; any other level, such as 0 or 3, uses the
                // level 3 colour.
                switch (medalLevel) {
                    case 1:
                        mTextPaint.setColor(ResourceUtils.getColor2(BaseApplication.getInstance(), R.color.text_medal_level1));
                        break;
                    case 2:
                        mTextPaint.setColor(ResourceUtils.getColor2(BaseApplication.getInstance(), R.color.text_medal_level2));
                        break;
                    default:
                        mTextPaint.setColor(ResourceUtils.getColor2(BaseApplication.getInstance(), R.color.text_medal_level3));
                }
                dynamicEntity.setDynamicText(name, mTextPaint, "dynamic_text");
            }

            SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
            hostRef.get().binding.include.thumbSvga.setImageDrawable(drawable);
            hostRef.get().binding.include.thumbSvga.startAnimation();
        }

        @Override
        public void onError() {

        }
    }
}
