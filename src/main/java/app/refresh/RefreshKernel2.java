/*
 * Control surface that a refresh layout hands to its headers and footers. Through it they register
 * themselves, move or animate the spinner offset, end two-level mode and reach the host layout.
 * The setter and move methods return the kernel so calls can be chained.
 */
package app.refresh;

import android.animation.ValueAnimator;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshKernel2 {

    RefreshKernel2 setRefreshHeader(RefreshHeader2 header, int extendHeaderHeight);

    RefreshKernel2 setRefreshFooter(RefreshHeader2 footer, boolean fixedContent);

    RefreshKernel2 setMultiPurposeListener(RefreshState listener);

    ValueAnimator animSpinner(int distance);

    /**
     * 移动Spinner
     *
     * @param spinner     偏移量
     */
    RefreshKernel2 moveSpinner(int spinner, boolean percent);

    RefreshKernel2 finishTwoLevel();

    RefreshLayoutHost getRefreshLayout();
}
