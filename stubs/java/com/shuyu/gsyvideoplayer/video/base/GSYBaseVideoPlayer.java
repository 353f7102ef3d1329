// Stand-in for GSYVideoPlayer (not served here): the player view with its plain controls (a cover
// layout with a start button, a bottom bar with a seek bar, back and fullscreen buttons, a loading
// spinner), small-window and fullscreen copies, and vertical drags that change volume or brightness.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * Unlike the library, which builds its controls from XML layouts, this stub builds a fixed set of
 * views in code from platform icons. Of the touch gestures, it handles only vertical drags, for
 * volume and brightness, and it shows no volume or brightness dialog while they change.
 */
public abstract class GSYBaseVideoPlayer extends GSYVideoView {
    private static final int FULL_ID = View.generateViewId();
    private static final int SMALL_ID = View.generateViewId();

    protected RelativeLayout mThumbImageViewLayout;
    protected View mStartButton;
    protected ViewGroup mBottomContainer;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected View mLoadingProgressBar;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected AudioManager mAudioManager;
    protected OrientationUtils mOrientationUtils;
    protected int mScreenWidth;
    protected int mScreenHeight;
    protected int mThreshold;
    protected int mSeekEndOffset;
    protected int mGestureDownVolume;
    protected float mDownX;
    protected float mDownY;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mShowFullAnimation = true;
    protected boolean mFullAnimEnd = true;
    protected boolean mFirstTouch;
    protected boolean mBrightness;
    protected boolean mChangeVolume;
    protected boolean mShowVKey;
    protected boolean mIsTouchWiget = true;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    protected void init(Context context) {
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = context.getResources().getDisplayMetrics().heightPixels;
        mThreshold = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = context.getResources().getDisplayMetrics().density;
        mSeekEndOffset = (int) (50 * density);

        mThumbImageViewLayout = new RelativeLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ImageView start = new ImageView(context);
        start.setImageResource(android.R.drawable.ic_media_play);
        start.setOnClickListener(v -> startPlayLogic());
        mStartButton = start;
        addView(start, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ProgressBar loading = new ProgressBar(context);
        loading.setVisibility(GONE);
        mLoadingProgressBar = loading;
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        mProgressBar = new SeekBar(context);
        bottom.addView(mProgressBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        bottom.addView(mFullscreenButton);
        mBottomContainer = bottom;
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mBottomProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(mBottomProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (2 * density), Gravity.BOTTOM));
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(mBackButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public int getFullId() {
        return FULL_ID;
    }

    public Context getActivityContext() {
        return CommonUtil.scanForActivity(getContext());
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        setViewShowState(mLoadingProgressBar, GONE);
        setViewShowState(mStartButton, state == CURRENT_STATE_PLAYING ? INVISIBLE : VISIBLE);
        setViewShowState(mThumbImageViewLayout, state == CURRENT_STATE_PLAYING ? INVISIBLE : VISIBLE);
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    protected void cancelProgressTimer() {
        // No playback, so there is no progress timer to stop.
    }

    /** Copies the video of from onto to (for small-window and fullscreen copies). */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mCache = from.mCache;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.setStateAndUi(from.mCurrentState);
    }

    /** Shows a copy of this player in a small window at the bottom end of the activity. */
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        ViewGroup content = content();
        if (content == null) {
            return null;
        }
        View old = content.findViewById(SMALL_ID);
        if (old != null) {
            content.removeView(old);
        }
        GSYBaseVideoPlayer copy = newCopy();
        copy.setId(SMALL_ID);
        cloneParams(this, copy);
        // The actionBar and statusBar arguments are ignored here: the window always sits flush in
        // the bottom-end corner of the content view. The library uses them to move the small
        // window up by the height of those bars.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size.x, size.y, Gravity.BOTTOM | Gravity.END);
        content.addView(copy, lp);
        return copy;
    }

    /** Leaves fullscreen (removes the fullscreen copy). */
    protected void clearFullscreenLayout() {
        mIfCurrentIsFullscreen = false;
        backToNormal();
    }

    protected void backToNormal() {
        ViewGroup content = content();
        View full = content == null ? null : content.findViewById(getFullId());
        if (full != null) {
            content.removeView(full);
        }
        mIfCurrentIsFullscreen = false;
    }

    private ViewGroup content() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        return activity == null ? null : activity.findViewById(android.R.id.content);
    }

    private GSYBaseVideoPlayer newCopy() {
        try {
            return getClass().getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot copy " + getClass().getName(), e);
        }
    }

    /** Decides, once per vertical drag, whether it changes brightness (left half) or volume. */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // A drag that is mostly sideways does nothing in this stub, whereas the library starts
        // seeking the video on it. mShowVKey is never set here either.
        if (absDeltaY > mThreshold && absDeltaX < mThreshold) {
            boolean drag = Math.abs(CommonUtil.getScreenHeight(getContext()) - mDownY) > mSeekEndOffset;
            if (mFirstTouch) {
                mBrightness = mDownX < mScreenWidth * 0.5f && drag;
                mFirstTouch = false;
            }
            if (!mBrightness) {
                mChangeVolume = drag;
                mGestureDownVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mIsTouchWiget) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mFirstTouch = true;
                mBrightness = false;
                mChangeVolume = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float deltaY = event.getY() - mDownY;
                if (!mBrightness && !mChangeVolume) {
                    touchSurfaceMoveFullLogic(Math.abs(event.getX() - mDownX), Math.abs(deltaY));
                }
                if (mChangeVolume) {
                    int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    int volume = mGestureDownVolume + (int) (-deltaY * 3 * max / mScreenHeight);
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.max(0, Math.min(max, volume)), 0);
                } else if (mBrightness) {
                    Activity activity = CommonUtil.scanForActivity(getContext());
                    if (activity != null) {
                        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                        float start = lp.screenBrightness < 0 ? 0.5f : lp.screenBrightness;
                        lp.screenBrightness = Math.max(0.01f, Math.min(1f, start - deltaY * 3 / mScreenHeight));
                        activity.getWindow().setAttributes(lp);
                        mDownY = event.getY();
                    }
                }
                return true;
            }
            default:
                return super.onTouchEvent(event);
        }
    }
}
