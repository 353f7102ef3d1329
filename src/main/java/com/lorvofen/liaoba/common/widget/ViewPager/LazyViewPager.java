package com.lorvofen.liaoba.common.widget.ViewPager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that, with an ItemPagerAdapter, restores the neighbouring page kept in the
 * adapter once the user has dragged it half way into view.
 */
public class LazyViewPager extends ViewPager {

    private static final float DEFAULT_OFFSET = 0.5f;

    private ItemPagerAdapter<?> itemPagerAdapter;
    private float restoreOffset = DEFAULT_OFFSET;

    public LazyViewPager(Context context) {
        super(context);
    }

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fraction (0, 1] of the neighbouring page that must be in view before it is restored.
     */
    public void setRestoreOffset(float offset) {
        if (offset > 0 && offset <= 1) {
            restoreOffset = offset;
        }
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        itemPagerAdapter = adapter instanceof ItemPagerAdapter ? (ItemPagerAdapter<?>) adapter : null;
    }

    @Override
    protected void onPageScrolled(int position, float offset, int offsetPixels) {
        if (itemPagerAdapter != null) {
            if (getCurrentItem() == position) {
                // Dragging towards the next page.
                restoreIfShown(position + 1, offset);
            } else if (getCurrentItem() > position) {
                // Dragging towards the previous page.
                restoreIfShown(position, 1 - offset);
            }
        }
        super.onPageScrolled(position, offset, offsetPixels);
    }

    private void restoreIfShown(int position, float shown) {
        if (shown >= restoreOffset && itemPagerAdapter.isCachedItem(position)) {
            itemPagerAdapter.startUpdate(this);
            itemPagerAdapter.restoreItem(this, position);
            itemPagerAdapter.finishUpdate(this);
        }
    }
}
