package app.refresh;

import android.view.View;

import refresh.callback.RefreshStateListener;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Contract for a refresh indicator that the layout drives through init, drag, release, start and
 * finish. RefreshFooter2 extends it, so footers get the same calls. setRefreshFooter also takes
 * this type. onRefreshFinished returns the time its finish animation needs. Horizontal drag comes
 * with percent, pixel offset and limit, like vertical moves.
 */
public interface RefreshHeader2 extends RefreshStateListener {

    /**
     * 获取真实的视图
     *
     * @return 真实的视图
     */
    View getView();

    /**
     * 获取变换方式
     *
     * @return 变换方式
     */
    SpinnerStyle getSpinnerStyle();

    /**
     * 手指拖动下拉
     *
     * @param percent          下拉的百分比
     * @param offset           下拉的像素偏移量
     * @param viewHeight       Header的高度
     * @param extendFooterHeight 还可以拖动的偏移量
     */
    void onMoving(boolean isDragging, float percent, int offset, int viewHeight, int extendFooterHeight);

    /**
     * 手指释放
     *
     * @param layout           刷新布局
     * @param viewHeight       视图高度
     * @param extendFooterHeight 可拖动的极限高度
     */
    void onRefreshReleased(RefreshLayoutHost layout, int viewHeight, int extendFooterHeight);

    /**
     * 水平拖动
     *
     * @param percentX 水平拖动的百分比
     * @param offsetX  水平拖动的像素偏移量
     * @param maxDragX    水平拖动极限值
     */
    void onHorizontalDrag(float percentX, int offsetX, int maxDragX);

    /**
     * 是否支持水平拖动
     */
    boolean isSupportHorizontalDrag();

    /**
     * 开始刷新
     *
     * @param layout           刷新布局
     * @param viewHeight       视图高度
     * @param extendFooterHeight 可拖动的极限高度
     */
    void onHeaderStart(RefreshLayoutHost layout, int viewHeight, int extendFooterHeight);

    /**
     * 初始化
     *
     * @param kernel           刷新核心
     * @param viewHeight       视图高度
     * @param extendFooterHeight 可拖动的极限高度
     */
    void onHeaderInitialized(RefreshKernel2 kernel, int viewHeight, int extendFooterHeight);

    /**
     * 刷新完成
     *
     * @param layout  刷新布局
     * @param success 数据是否成功刷新或加载
     * @return 完成动画所需时间
     */
    int onRefreshFinished(RefreshLayoutHost layout, boolean success);

    /**
     * 设置主题色
     */
    void setPrimaryColors(int... colors);

}
