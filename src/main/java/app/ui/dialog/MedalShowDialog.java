/*
 * Shows a medal by itself in a dialog, either as a static image loaded with a cross-fade or as an
 * SVGA animation decoded from a URL. Each load method shows the dialog first and then fills the
 * thumbnail, and a tap on the content area dismisses it. The animation's completion callback
 * reaches the dialog through a weak reference. It stamps a supplied name, coloured by medal level,
 * and an avatar onto the animation, falling back to a default user picture.
 */
package app.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import image.ImageLoader;
import app.overlay.BaseDialog;
import com.opensource.svgaplayer.SVGADrawable;
import app.util2.DensityUtils;
import app.util2.DrawableLoader;
import app.util2.GlideUtils;
import app.util2.ResourceUtils;

import com.bumptech.glide.RequestManager;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ViewMedalShowBinding;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;

public class MedalShowDialog extends BaseDialog {

    private ViewMedalShowBinding binding;
    private RequestManager requestManager;

    public MedalShowDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView getContractView() {
        // Returns null: this dialog has no presenter view.
        return null;
    }

    @Override
    protected void initViews() {
        contentContainer.setOnClickListener(this::onRootClick);

        binding = ViewMedalShowBinding.inflate(LayoutInflater.from(context), contentContainer, true);

        requestManager = ImageLoader.with(context);

        // Loop count 0 makes SVGAPlayer repeat the animation without end.
        binding.view.thumbSvga.setLoops(0);
    }

    private void onRootClick(View v) {
        dismissWithAnimation();
    }

    @Override
    protected void initListeners() {
        config.cyclic = false;
        config.textColor = ResourceUtils.getColor2(context, R.color.transparent);
        config.animGravity = Gravity.CENTER;
        config.animated = true;
        config.textSize = R.anim.pickerview_dialog_alpha_in;
        config.itemCount = R.anim.pickerview_dialog_alpha_out;
    }

    @Override
    protected void initData() {

    }

    public void loadImage(String url) {
        super.show();
        // Loading is skipped while no binding exists, though the dialog is still shown.
        if (binding != null) {
            // A placeholder option built from the transparent colour and a 300 ms cross-fade apply
            // to the static thumbnail.
            requestManager.load(url)
                    .apply(GlideUtils.getOptions(R.color.transparent))
                    .transition(DrawableTransitionOptions.withCrossFade(300))
                    .into(binding.view.thumb);
        }
    }

    /**
     * Takes the animation URL, the name to draw, the medal level for its colour and an avatar URL
     * that may be empty.
     */
    public void loadSvga(String url, String name, int level, String pic) {
        super.show();
        if (binding != null) {
            // Clears the static image so it does not stay behind the animation.
            binding.view.thumb.setImageDrawable(null);
        }

        // The parser uses the application context; the decode finishes later through
        // MedalShowCallback, and a malformed URL is only printed, leaving the thumbnail empty.
        SVGAParser parser = new SVGAParser(context.getApplicationContext());
        try {
            parser.decodeFromURL(new URL(url), new MedalShowCallback(this, name, level, pic));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismissWithAnimation() {
        super.dismissWithAnimation();
        if (binding != null) {
            // Stops and clears the looping animation once dismissal starts.
            binding.view.thumbSvga.stopAnimation(true);
        }
    }

    /**
     * Holds the dialog weakly so a pending decode does not keep it in memory.
     */
    private static class MedalShowCallback implements SVGAParser.ParseCompletion {
        WeakReference<MedalShowDialog> hostRef;
        int medalLevel;
        String nameText;
        String avatarUrl;

        private MedalShowCallback(MedalShowDialog host, String nameText, int medalLevel, String pic) {
            this.hostRef = new WeakReference<>(host);
            this.medalLevel = medalLevel;
            this.nameText = nameText;
            this.avatarUrl = pic;
        }


        @Override
        public void onComplete(SVGAVideoEntity videoItem) {
            if (hostRef == null || hostRef.get() == null || hostRef.get().binding == null) {
                return;
            }
            SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();

            if (!TextUtils.isEmpty(nameText)) {
                if (nameText.length() > 12) {
                    // Truncation reassigns the field: a 20-character name becomes its first 12
                    // characters plus "...".
                    nameText = nameText.substring(0, 12) + "...";
                }


                TextPaint mTextPaint = new TextPaint();
                mTextPaint.setTextSize(DensityUtils.sp2px(BaseApplication.getInstance(), 12.0F));
                mTextPaint.setAntiAlias(true);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                // Colours differ from MedalDetailDialog's mapping: 2 and 3 have their own colours,
                // and every other level, including 1 and 0, uses the level 1 colour.
                switch (medalLevel) {
                    case 2:
                        mTextPaint.setColor(ResourceUtils.getColor2(BaseApplication.getInstance(), R.color.text_medal_level2));
                        break;
                    case 3:
                        mTextPaint.setColor(ResourceUtils.getColor2(BaseApplication.getInstance(), R.color.text_medal_level3));
                        break;
                    default:
                        mTextPaint.setColor(ResourceUtils.getColor2(BaseApplication.getInstance(), R.color.text_medal_level1));

                }
                dynamicEntity.setDynamicText(nameText, mTextPaint, "dynamic_text");
            }
            // A non-empty avatar URL fills the sender_avatar key; otherwise the default user
            // bitmap does, and if it cannot be loaded the key stays unset.
            if (!TextUtils.isEmpty(avatarUrl)) {
                dynamicEntity.setDynamicImage(avatarUrl, "sender_avatar");
            } else {
                Bitmap bitmap = DrawableLoader.INSTANCE.getBitmap(hostRef.get().context, R.drawable.ic_default_user);
                if (bitmap != null) {
                    dynamicEntity.setDynamicImage(bitmap, "sender_avatar");
                }
            }
            SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
            hostRef.get().binding.view.thumbSvga.setImageDrawable(drawable);
            hostRef.get().binding.view.thumbSvga.startAnimation();
        }

        @Override
        public void onError() {

        }
    }
}
