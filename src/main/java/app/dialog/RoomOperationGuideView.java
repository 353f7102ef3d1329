/*
 * Shows a full-screen guide overlay that highlights a mic icon and a hint image at positions
 * supplied by the caller, and closes when the got-it image is tapped. Callers set a vertical
 * offset and an anchor point, which two one-shot global layout listeners read after measurement to
 * place the mic, finger, hint image and arrow. Arabic and right-to-left locales swap in alternate
 * images and mirror the hint placement. Dismissing also removes a stored key.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.lorvofen.base.base.BaseView;
import com.velrelin.lite.R;
import com.velrelin.lite.databinding.ViewHomeGuideRoomOperationBinding;

import app.overlay.BaseDialog;

import app.util2.ResourceUtils;
import app.util2.AppUtils;
import app.util2.DensityUtils;

public class RoomOperationGuideView extends BaseDialog {

    private ViewHomeGuideRoomOperationBinding binding;
    /**
     * Top of the bar the mic is centered on; it is read only inside the layout listener, so it
     * must be set before the first layout pass.
     */
    private int offsetY;
    /**
     * Point the hint image is centered on, set through setAnchor and likewise read only at layout
     * time.
     */
    private float anchorX;
    private float anchorY;

    public RoomOperationGuideView(Context context) {
        super(context);
    }

    @Override
    protected BaseView getContractView() {
        return null;
    }

    @Override
    protected void initViews() {
        // The content fills the whole container, aligned by the configured gravity.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, config.animGravity);
        contentContainer.setLayoutParams(lp);

        binding = ViewHomeGuideRoomOperationBinding.inflate(LayoutInflater.from(context), contentContainer, true);

        // Only the language code is compared, so every Arabic region picks the alternate images.
        if (AppUtils.getCurrentLocale().getLanguage().equals("ar")) {
            binding.tvMic.setImageResource(R.drawable.guide_tv_chat_room_chat_ar);
            binding.tvShare.setImageResource(R.drawable.guide_tv_chat_room_share_ar);
            binding.gotIt.setImageResource(R.drawable.guide_got_it2);
        }

        // Position the mic highlight and the pointing finger once the layout is measured
        binding.mic.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Centers the mic vertically on the bar: with offsetY 200, bar height 60 and mic
                // height 40, y = 200 + 30 - 20 = 210.
                float y = offsetY + DensityUtils.getBarHeight() / 2f - binding.mic.getHeight() / 2f;
                // Centers the mic on 30% of the screen width: on a 1080-pixel screen with a
                // 100-pixel mic, x = 324 - 50 = 274.
                float x = DensityUtils.getScreenWidth(context) / 10f * 3 - binding.mic.getWidth() / 2f;
                binding.mic.setY(y);
                binding.mic.setX(x);
                // Dividing by 1.25 offsets the finger by 80% of the mic's height and width, below
                // and to the right of the mic's top-left corner.
                binding.finger.setY(y + binding.mic.getHeight() / 1.25f);
                binding.finger.setX(x + binding.mic.getWidth() / 1.25f);
                // Removing the listener keeps later layout passes from moving the views again.
                binding.mic.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // Place the hint image around the anchor point, mirrored for right-to-left locales
        binding.imageView7.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Centers the image on anchorX, then shifts it 10dp to the right.
                float x = anchorX - binding.imageView7.getWidth() / 2f + DensityUtils.dp(10.0F);
                float y = anchorY - binding.imageView7.getHeight() / 2f;
                if (AppUtils.isRtlLocale()) {
                    // Mirrors x from the right screen edge, moved left by three image widths and
                    // right by 10dp; the arrow then sits one image width to the left instead of to
                    // the right.
                    float rightX = DensityUtils.getScreenWidth(context) - x - binding.imageView7.getWidth() * 3 + DensityUtils.dp(10.0F);
                    binding.imageView7.setX(rightX);
                    binding.arrow.setX(rightX - binding.imageView7.getWidth());
                } else {
                    binding.imageView7.setX(x);
                    binding.arrow.setX(x + binding.imageView7.getWidth());
                }
                binding.imageView7.setY(y);
                binding.imageView7.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        if (AppUtils.isRtlLocale()) {
            binding.arrow.setImageResource(R.drawable.guide_arrow_down1);
        }

    }

    @Override
    protected void initListeners() {
        config.cyclic = false;
        config.textColor = ResourceUtils.getColor2(context, R.color.guide_view_bg);
        config.animGravity = Gravity.CENTER;
        config.visible = false;
    }

    @Override
    protected void initData() {
        // The tap goes through the overridden dismissWithAnimation, so the stored key is removed
        // as well.
        binding.gotIt.setOnClickListener(this::onGotItClicked);
    }

    private void onGotItClicked(View view) {
        dismissWithAnimation();
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public void setAnchor(float x, float y) {
        anchorX = x;
        anchorY = y;
    }

    @Override
    public void dismissWithAnimation() {
        // The key is removed before the parent's dismissal, on every animated dismissal, including
        // the got-it tap.
        AppUtils.removeKey("show_rome_operation_guide");
        super.dismissWithAnimation();
    }
}
