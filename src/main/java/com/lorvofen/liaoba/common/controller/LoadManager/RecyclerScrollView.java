/*
 * A NestedScrollView that takes over a touch gesture from its children once the finger has moved
 * vertically farther than the system touch slop from where it went down. This lets the scroll view
 * itself scroll instead of a child that would otherwise consume the drag.
 */
package com.lorvofen.liaoba.common.controller.LoadManager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

public class RecyclerScrollView extends NestedScrollView {

    private int touchSlop = 0;
    private int lastTouchY;

    public RecyclerScrollView(Context context) {
        super(context);
        // The touch slop comes from ViewConfiguration, so it is scaled for the screen density.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setupScrollListener();
    }

    public RecyclerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setupScrollListener();
    }

    private void setupScrollListener() {
        setOnScrollChangeListener(new OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                View view = v.getChildAt(0);
                int top = view.getHeight();
                if (scrollY + v.getHeight() > top - 900) {
                    // 接近底部时不做处理
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // Recorded only on ACTION_DOWN, so distance is measured from the touch-down point,
                // not from the previous move.
                lastTouchY = (int) ev.getRawY();
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                // Raw Y is in screen coordinates, so this view's own scroll offset does not change
                // the distance; for example, down at 500 and a move at 509 with a slop of 8 gives
                // 9, which is greater than 8, so the view intercepts.
                int yDistance = (int) ev.getRawY() - lastTouchY;
                if (Math.abs(yDistance) > touchSlop) {
                    return true;
                }
            }
            break;
        }
        // Down events and short moves fall through to NestedScrollView's own intercept logic.
        return super.onInterceptTouchEvent(ev);
    }

    public void setNeedMoreRequest(MoreRequestListener listener) {}

    public interface MoreRequestListener {
    }
}
