// Stand-in for SmartRefreshLayout v1 (not served here): wraps one content view with a header above
// and a footer below it. Pulling down at the top of the content (or autoRefresh) refreshes, pulling
// up at its end (or a list scrolled to its end) loads more; the listeners are called and
// finishRefresh/finishLoadMore close the header/footer again. Reads no XML attributes.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Unlike the library's SmartRefreshLayout, which also takes nested scrolling from its content,
 * this stub can be pulled only through its own onInterceptTouchEvent and onTouchEvent, so a
 * nested-scrolling child that keeps the touch events never pulls the header or footer out.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    @Nullable
    private static DefaultRefreshHeaderCreator sHeaderCreator;

    private View mContent;
    @Nullable
    private RefreshHeader mHeader;
    @Nullable
    private RefreshFooter mFooter;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mDisableContentWhenRefresh = false;
    private boolean mNoMoreData = false;
    @Nullable
    private OnRefreshListener mRefreshListener;
    @Nullable
    private OnLoadMoreListener mLoadMoreListener;
    private RefreshState mState = RefreshState.None;
    private int mSpinner;
    private float mTouchY;
    private boolean mDragging;
    private final int mTouchSlop;
    @Nullable
    private ValueAnimator mAnimator;
    @Nullable
    private RecyclerView mWatchedList;
    private final RefreshKernel mKernel = () -> this;
    private final RecyclerView.OnScrollListener mAutoLoadMore = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipToPadding(false);
    }

    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    // ---- parts ----

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mHeader == null) {
                mHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && mFooter == null) {
                mFooter = (RefreshFooter) child;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Without a creator, this stub stays headerless, so beginDrag never starts a pull-down.
        // The library instead falls back to a built-in header, and it also builds a default
        // footer, which this stub never does.
        if (mHeader == null && sHeaderCreator != null) {
            setRefreshHeader(sHeaderCreator.createRefreshHeader(getContext(), this));
        }
        View scrollable = findScrollable(content());
        if (scrollable instanceof RecyclerView && scrollable != mWatchedList) {
            if (mWatchedList != null) {
                mWatchedList.removeOnScrollListener(mAutoLoadMore);
            }
            mWatchedList = (RecyclerView) scrollable;
            mWatchedList.addOnScrollListener(mAutoLoadMore);
        }
    }

    @Nullable
    private View content() {
        if (mContent == null || mContent.getParent() != this) {
            mContent = null;
            for (int i = 0; i < getChildCount() && mContent == null; i++) {
                View child = getChildAt(i);
                if (!isPart(child, mHeader) && !isPart(child, mFooter)) {
                    mContent = child;
                }
            }
        }
        return mContent;
    }

    private static boolean isPart(View child, @Nullable RefreshInternal part) {
        return part != null && part.getView() == child;
    }

    public RefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        if (mHeader != null) {
            removeView(mHeader.getView());
        }
        mHeader = header;
        addPart(header, dp(100));
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer) {
        if (mFooter != null) {
            removeView(mFooter.getView());
        }
        mFooter = footer;
        addPart(footer, dp(60));
        footer.setNoMoreData(mNoMoreData);
        return this;
    }

    private void addPart(RefreshInternal part, int height) {
        View view = part.getView();
        if (view.getParent() != this) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        part.onInitialized(mKernel, height, height * 2);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    // ---- settings ----

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setDisableContentWhenRefresh(boolean disable) {
        mDisableContentWhenRefresh = disable;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(@Nullable OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(@Nullable OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(@Nullable OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @NonNull
    @Override
    public RefreshState getState() {
        return mState;
    }

    // ---- refresh and load more ----

    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        // This jumps straight to Refreshing. The library first animates the header out through the
        // pull and release states, so a header here does not see those state changes on
        // autoRefresh.
        startRefresh();
        return true;
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        animateSpinner(mHeader != null ? headerHeight() : 0, null);
        if (mHeader != null) {
            mHeader.onStartAnimator(this, headerHeight(), headerHeight() * 2);
        }
        post(() -> {
            if (mState == RefreshState.Refreshing && mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            }
        });
    }

    private void startLoadMore() {
        boolean released = mState == RefreshState.LoadReleased;
        if (!released && (mState != RefreshState.None || !mEnableLoadMore || mNoMoreData)) {
            return;
        }
        setState(RefreshState.Loading);
        animateSpinner(mFooter != null ? -footerHeight() : 0, null);
        if (mFooter != null) {
            mFooter.onStartAnimator(this, footerHeight(), footerHeight() * 2);
        }
        post(() -> {
            if (mState == RefreshState.Loading && mLoadMoreListener != null) {
                mLoadMoreListener.onLoadMore(this);
            }
        });
    }

    @Override
    public RefreshLayout finishRefresh() {
        // This closes with no delay. The library's no-argument finishRefresh instead waits for
        // whatever is left of about 300 ms since the refresh opened, so a refresh finished at once
        // still shows briefly.
        return finishRefresh(0, true, null);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true, null);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success, null);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed, boolean success, @Nullable Boolean noMoreData) {
        postDelayed(() -> {
            if (mState != RefreshState.Refreshing) {
                return;
            }
            int hold = mHeader != null ? mHeader.onFinish(this, success) : 0;
            setState(RefreshState.RefreshFinish);
            if (noMoreData != null) {
                mNoMoreData = noMoreData;
                if (mFooter != null) {
                    mFooter.setNoMoreData(noMoreData);
                }
            }
            postDelayed(() -> animateSpinner(0, RefreshState.None), hold);
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        // This closes at once. The library's no-argument finishLoadMore instead waits for whatever
        // is left of about 300 ms since loading opened.
        if (mState == RefreshState.Loading) {
            int hold = mFooter != null ? mFooter.onFinish(this, true) : 0;
            setState(RefreshState.LoadFinish);
            postDelayed(() -> animateSpinner(0, RefreshState.None), hold);
        }
        return this;
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mHeader != null) {
            mHeader.onStateChanged(this, old, state);
        }
        if (mFooter != null) {
            mFooter.onStateChanged(this, old, state);
        }
    }

    private int headerHeight() {
        int h = mHeader != null ? mHeader.getView().getMeasuredHeight() : 0;
        return h > 0 ? h : dp(100);
    }

    private int footerHeight() {
        int h = mFooter != null ? mFooter.getView().getMeasuredHeight() : 0;
        return h > 0 ? h : dp(60);
    }

    /** Animates the offset of the content; endState is set when it arrives (null: keep the state). */
    private void animateSpinner(int target, @Nullable RefreshState endState) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        ValueAnimator animator = ValueAnimator.ofInt(mSpinner, target);
        animator.setDuration(250);
        animator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue(), false));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!cancelled && endState != null) {
                    setState(endState);
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }

    private void moveSpinner(int spinner, boolean isDragging) {
        mSpinner = spinner;
        View content = content();
        if (content != null) {
            content.setTranslationY(spinner);
        }
        if (mHeader != null) {
            mHeader.getView().setTranslationY(Math.max(spinner, 0));
            int h = headerHeight();
            mHeader.onMoving(isDragging, Math.max(spinner, 0) / (float) h, Math.max(spinner, 0), h, h * 2);
        }
        if (mFooter != null) {
            mFooter.getView().setTranslationY(Math.min(spinner, 0));
            int h = footerHeight();
            mFooter.onMoving(isDragging, -Math.min(spinner, 0) / (float) h, -Math.min(spinner, 0), h, h * 2);
        }
    }

    // ---- touch ----

    private boolean canContentScroll(int direction) {
        View content = content();
        View scrollable = findScrollable(content);
        View target = scrollable != null ? scrollable : content;
        return target != null && target.canScrollVertically(direction);
    }

    @Nullable
    private static View findScrollable(@Nullable View view) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return null;
        }
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mDisableContentWhenRefresh && (mState == RefreshState.Refreshing || mState == RefreshState.Loading)) {
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                beginDrag(ev.getY() - mTouchY, ev.getY());
                break;
            default:
                break;
        }
        return mDragging;
    }

    private void beginDrag(float dy, float y) {
        if (mDragging || mState != RefreshState.None) {
            return;
        }
        if (dy > mTouchSlop && mEnableRefresh && mHeader != null && !canContentScroll(-1)) {
            mDragging = true;
            setState(RefreshState.PullDownToRefresh);
        } else if (dy < -mTouchSlop && mEnableLoadMore && !mNoMoreData && !canContentScroll(1)) {
            mDragging = true;
            setState(RefreshState.PullUpToLoad);
        }
        if (mDragging) {
            mTouchY = y;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                return mEnableRefresh || mEnableLoadMore;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    beginDrag(ev.getY() - mTouchY, ev.getY());
                    return mDragging;
                }
                float dy = (ev.getY() - mTouchY) / 2;
                boolean down = mState == RefreshState.PullDownToRefresh || mState == RefreshState.ReleaseToRefresh;
                // A straight half-speed pull is clamped at twice the header or footer height. The
                // library instead slows the pull more and more the farther it goes, with no hard
                // stop. For example, with a 100 px header, a 500 px drag stops here at 200.
                int spinner = (int) (down ? Math.max(0, Math.min(dy, headerHeight() * 2)) : Math.min(0, Math.max(dy, -footerHeight() * 2)));
                moveSpinner(spinner, true);
                if (down) {
                    setState(spinner >= headerHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else {
                    setState(-spinner >= footerHeight() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                }
                return true;
            default:
                return mDragging;
        }
    }

    private void release() {
        RefreshState state = mState;
        if (state == RefreshState.ReleaseToRefresh) {
            setState(RefreshState.RefreshReleased);
            if (mHeader != null) {
                mHeader.onReleased(this, headerHeight(), headerHeight() * 2);
            }
            startRefresh();
        } else if (state == RefreshState.ReleaseToLoad) {
            setState(RefreshState.LoadReleased);
            if (mFooter != null) {
                mFooter.onReleased(this, footerHeight(), footerHeight() * 2);
            }
            startLoadMore();
        } else {
            animateSpinner(0, RefreshState.None);
        }
    }

    // ---- measure and layout: the content fills the layout, the header sits above it and the
    // footer below it, both moved in with the content ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = View.getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        View content = content();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == content) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                    LayoutParams lp = (LayoutParams) child.getLayoutParams();
                    height = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + getPaddingTop() + getPaddingBottom();
                }
            } else {
                measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
        setMeasuredDimension(width, View.resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = content();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int left = getPaddingLeft();
            if (child == content) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int cl = left + lp.leftMargin;
                int ct = top + lp.topMargin;
                child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            } else if (isPart(child, mHeader)) {
                child.layout(left, top - child.getMeasuredHeight(), left + child.getMeasuredWidth(), top);
            } else if (isPart(child, mFooter)) {
                child.layout(left, bottom, left + child.getMeasuredWidth(), bottom + child.getMeasuredHeight());
            }
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
