package app.dialog;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.ImageViewTarget;

import com.opensource.svgaplayer.SVGAImageView;

import com.opensource.svgaplayer.SVGADrawable;

public class SvgaTarget extends ImageViewTarget<SVGADrawable> {

    private final SVGAImageView svgaView;
    private final boolean autoPlay;

    public SvgaTarget(SVGAImageView view, boolean autoPlay) {
        super(view);
        this.svgaView = view;
        this.autoPlay = autoPlay;
        // Keeps the view from clearing its content when detached, so the drawable survives
        // reattachment.
        if (view.getClearsAfterDetached()) {
            view.setClearsAfterDetached(false);
        }
    }

    /**
     * Sets a new drawable only if it differs from the current one, otherwise checks the current
     * SVGADrawable. If it is cleared, it is marked not cleared and playback is forced. Playback also
     * starts when autoPlay is set, or when a drawable exists and is not animating.
     */
    @Override
    protected void setResource(SVGADrawable drawable) {
        boolean isAnim = autoPlay;
        if (drawable != null && drawable != svgaView.getDrawable()) {
            if (drawable.getCleared()) {
                isAnim = true;
                drawable.setCleared(false);
            }
            svgaView.setImageDrawable(drawable);
        } else if (svgaView.getDrawable() instanceof SVGADrawable) {
            if (((SVGADrawable) svgaView.getDrawable()).getCleared()) {
                isAnim = true;
                ((SVGADrawable) svgaView.getDrawable()).setCleared(false);
            }
        }
        if (isAnim || svgaView.getDrawable() != null && !svgaView.isAnimating()) {
            svgaView.startAnimation();
        }
    }

    @Override
    public void onLoadCleared(Drawable didStartFromCache) {
        super.onLoadCleared(didStartFromCache);
    }

    @Override
    public void onLoadFailed(Drawable didStartFromCache) {
        super.onLoadFailed(didStartFromCache);
    }

    @Override
    public void onLoadStarted(Drawable didStartFromCache) {
        super.onLoadStarted(didStartFromCache);
    }
}
