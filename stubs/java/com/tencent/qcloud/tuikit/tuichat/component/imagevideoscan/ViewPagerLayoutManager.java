// Stand-in for TUIChat's ViewPagerLayoutManager (Tencent TUIKit): a LinearLayoutManager that snaps page by page
// and reports the pages to an OnViewPagerListener.
package com.tencent.qcloud.tuikit.tuichat.component.imagevideoscan;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps the list page by page. After the first layout with children it records the snapped
 * position and calls onInitComplete; when scrolling stops on another page, it reports the old page
 * released, then the new one selected.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener listener;
    private boolean initialized;
    private int currentPosition = RecyclerView.NO_POSITION;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        if (view.getOnFlingListener() == null) {
            snapHelper.attachToRecyclerView(view);
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (!initialized && getChildCount() > 0) {
            initialized = true;
            View snap = snapHelper.findSnapView(this);
            currentPosition = snap == null ? RecyclerView.NO_POSITION : getPosition(snap);
            if (listener != null) {
                listener.onInitComplete();
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        View snap = snapHelper.findSnapView(this);
        if (snap == null) {
            return;
        }
        int position = getPosition(snap);
        if (position == currentPosition) {
            return;
        }
        int previous = currentPosition;
        currentPosition = position;
        if (listener == null) {
            return;
        }
        if (previous != RecyclerView.NO_POSITION) {
            listener.onPageRelease(position > previous, previous);
        }
        listener.onPageSelected(position, position == getItemCount() - 1, previous != RecyclerView.NO_POSITION && position < previous);
    }
}
