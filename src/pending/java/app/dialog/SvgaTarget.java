package app.dialog;

import android.graphics.drawable.Drawable;

import b4.f_2;

import com.opensource.svgaplayer.SVGAImageView;

import app.svga.e_2;

public class SvgaTarget extends f_2<e_2> {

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
     * e_2. If b() is true, f(false) runs and playback is forced. u() also runs when autoPlay is
     * set, or when a drawable exists and k() is false.
     */
    @Override
    protected void h(e_2 drawable) {
        boolean isAnim = autoPlay;
        if (drawable != null && drawable != svgaView.getDrawable()) {
            if (drawable.b()) {
                isAnim = true;
                drawable.f(false);
            }
            svgaView.setImageDrawable(drawable);
        } else if (svgaView.getDrawable() instanceof e_2) {
            if (((e_2) svgaView.getDrawable()).b()) {
                isAnim = true;
                ((e_2) svgaView.getDrawable()).f(false);
            }
        }
        if (isAnim || svgaView.getDrawable() != null && !svgaView.k()) {
            svgaView.u();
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
