package app.refresh;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import refresh.callback.ScrollStateChecker;

/**
 * Wraps the content view of a refresh layout. canRefresh and canLoadMore tell whether the content
 * can still be pulled down or up. scrollContentWhenFinished returns a listener to attach to the
 * animator that ends a refresh.
 */
public interface RefreshContent {

    /**
     * 获取真实的ContentView
     *
     * @return 真实的ContentView
     */
    View getView();

    /**
     * 中心视图
     *
     * @return 中心视图
     */
    View getScrollableView();

    /**
     * 初始化内容视图
     */
    void initContent(RefreshKernel2 kernel, View fixedHeader, View fixedFooter);

    /**
     * 移动Spinner
     *
     * @param offset        偏移量
     * @param headerHeight  HeaderHeight
     * @param extendFooterHeight FooterHeight
     */
    void moveSpinner(int offset, int headerHeight, int extendFooterHeight);

    /**
     * 完成时滚动内容
     *
     * @return 更新监听
     */
    ValueAnimator.AnimatorUpdateListener scrollContentWhenFinished(int spinner);

    /**
     * ContentView 是否可以上拉
     */
    boolean canLoadMore();

    /**
     * ContentView 是否可以下拉
     */
    boolean canRefresh();

    /**
     * 内容不满一页时是否可以加载更多
     */
    void setEnableLoadMoreWhenContentNotFull(boolean enable);

    /**
     * 当手指点下去
     */
    void onActionDown(MotionEvent e);

    /**
     * 设置滚动监听
     */
    void setScrollListener(ScrollStateChecker updateListener);
}
