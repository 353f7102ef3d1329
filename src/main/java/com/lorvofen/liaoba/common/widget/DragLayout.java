package com.lorvofen.liaoba.common.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.velrelin.lite.R;

/**
 * Layout that lets the user drag its content away. While a vertical drag is under way the
 * DragListener hears the distance and moves the content with moveTo; a release farther than
 * mDismissSlop is reported as onDragClose, a shorter one springs the content back.
 * A scrolling child set as inner view (setInnerView or the dl_inner_view_id attribute) keeps its
 * own scrolling until it reaches its top.
 */
public class DragLayout extends FrameLayout {

    /**
     * Hears the drag: the distance while the finger moves and the release past the slop.
     */
    public interface DragListener {
        /**
         * The drag was released farther than mDismissSlop.
         */
        void onDragClose(int distanceX, int distanceY);

        /**
         * The finger moved; distances are measured from where the drag began.
         */
        void onDragDistanceChange(int distanceX, int distanceY);
    }

    private static final float MIN_SCALE = 0.5f;
    private static final int MAX_ALPHA = 255;
    private static final long RESET_DURATION = 200L;

    private DragListener listener;
    private View innerView;
    private int innerViewId = View.NO_ID;

    private boolean alphaVariable = true;
    private boolean scaleVariable = true;
    private boolean translationXVariable = true;
    private boolean translationYTopVariable = true;

    /**
     * Drag distance, in px, past which a release closes instead of springing back.
     */
    private int mDismissSlop;
    /**
     * Current background alpha, 0..255; drops as the content is dragged away.
     */
    private int mAlpha = MAX_ALPHA;

    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;
    private int distanceX;
    private int distanceY;
    private ValueAnimator resetAnimator;

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDismissSlop = (int) (100 * context.getResources().getDisplayMetrics().density);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DragLayout);
            innerViewId = a.getResourceId(R.styleable.DragLayout_dl_inner_view_id, View.NO_ID);
            a.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (innerView == null && innerViewId != View.NO_ID) {
            innerView = findViewById(innerViewId);
        }
    }

    public void setOnDragDistanceChangeListener(DragListener listener) {
        this.listener = listener;
    }

    /**
     * The scrolling child whose own scrolling goes first.
     */
    public void setInnerView(View innerView) {
        this.innerView = innerView;
    }

    public boolean isAlphaVariable() {
        return alphaVariable;
    }

    /**
     * Whether the background fades as the content is dragged.
     */
    public void setAlphaVariable(boolean alphaVariable) {
        this.alphaVariable = alphaVariable;
    }

    public boolean isScaleVariable() {
        return scaleVariable;
    }

    /**
     * Whether the content shrinks as it is dragged.
     */
    public void setScaleVariable(boolean scaleVariable) {
        this.scaleVariable = scaleVariable;
    }

    public boolean isTranslationXVariable() {
        return translationXVariable;
    }

    /**
     * Whether the content follows the finger sideways too.
     */
    public void setTranslationXVariable(boolean translationXVariable) {
        this.translationXVariable = translationXVariable;
    }

    public boolean isTranslationYTopVariable() {
        return translationYTopVariable;
    }

    /**
     * Whether the content may also be dragged upwards.
     */
    public void setTranslationYTopVariable(boolean translationYTopVariable) {
        this.translationYTopVariable = translationYTopVariable;
    }

    public int getMDismissSlop() {
        return mDismissSlop;
    }

    public void setMDismissSlop(int dismissSlop) {
        this.mDismissSlop = dismissSlop;
    }

    public int getMAlpha() {
        return mAlpha;
    }

    /**
     * Moves the content to this drag distance from its rest place, shrinking it and fading the
     * background as enabled; moveTo(0, 0) puts it back at rest.
     */
    public void moveTo(int distanceX, int distanceY) {
        int dy = distanceY < 0 && !translationYTopVariable ? 0 : distanceY;
        int dx = translationXVariable ? distanceX : 0;
        int height = getHeight();
        float fraction = height > 0 ? Math.min(1f, Math.abs(dy) / (float) height) : 0f;

        float scale = scaleVariable ? Math.max(MIN_SCALE, 1f - fraction) : 1f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setTranslationX(dx);
            child.setTranslationY(dy);
            child.setScaleX(scale);
            child.setScaleY(scale);
        }

        mAlpha = alphaVariable ? (int) (MAX_ALPHA * (1f - fraction)) : MAX_ALPHA;
        Drawable background = getBackground();
        if (background != null) {
            background.setAlpha(mAlpha);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && shouldStartDrag(ev.getRawX() - downX, ev.getRawY() - downY)) {
                    dragging = true;
                    if (resetAnimator != null) {
                        resetAnimator.cancel();
                    }
                }
                break;
            default:
                break;
        }
        return dragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getRawX() - downX;
        float dy = event.getRawY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                super.onTouchEvent(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && shouldStartDrag(dx, dy)) {
                    dragging = true;
                    if (resetAnimator != null) {
                        resetAnimator.cancel();
                    }
                    // The press on this layout itself is given up once it becomes a drag.
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    distanceX = (int) dx;
                    distanceY = (int) dy;
                    if (listener != null) {
                        listener.onDragDistanceChange(distanceX, distanceY);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                    return true;
                }
                break;
            default:
                break;
        }
        super.onTouchEvent(event);
        return true;
    }

    private boolean shouldStartDrag(float dx, float dy) {
        if (listener == null || Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return false;
        }
        if (dy > 0) {
            return innerView == null || !innerView.canScrollVertically(-1);
        }
        return translationYTopVariable && (innerView == null || !innerView.canScrollVertically(1));
    }

    private void release() {
        int effectiveY = distanceY < 0 && !translationYTopVariable ? 0 : distanceY;
        if (listener != null && Math.abs(effectiveY) >= mDismissSlop) {
            listener.onDragClose(distanceX, distanceY);
            return;
        }
        springBack();
    }

    private void springBack() {
        if (resetAnimator != null) {
            resetAnimator.cancel();
        }
        final int startX = distanceX;
        final int startY = distanceY;
        resetAnimator = ValueAnimator.ofFloat(1f, 0f);
        resetAnimator.setDuration(RESET_DURATION);
        resetAnimator.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            moveTo((int) (startX * f), (int) (startY * f));
        });
        resetAnimator.start();
        distanceX = 0;
        distanceY = 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (resetAnimator != null) {
            resetAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
