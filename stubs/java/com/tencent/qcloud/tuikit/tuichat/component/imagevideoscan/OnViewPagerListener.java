// Stand-in for TUIChat's OnViewPagerListener (Tencent TUIKit, this build).
package com.tencent.qcloud.tuikit.tuichat.component.imagevideoscan;

public interface OnViewPagerListener {
    void onInitComplete();

    /** isNext: the page left towards the next (higher) position. */
    void onPageRelease(boolean isNext, int position);

    /** isForward: the pager moved towards position 0. */
    void onPageSelected(int position, boolean isBottom, boolean isForward);
}
