package com.lorvofen.liaoba.common.widget.ViewPager;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * PagerAdapter whose pages are items of type T: createItem builds a page, cachedItems keeps
 * pages by position until restoreItem hands them back, and the primary page is remembered.
 */
public abstract class ItemPagerAdapter<T> extends PagerAdapter {

    /**
     * Pages kept by position, waiting to be restored.
     */
    protected final SparseArray<T> cachedItems = new SparseArray<>();

    private T primaryItem;

    /**
     * Builds the page for this position.
     */
    protected abstract T createItem(ViewGroup container, int position);

    /**
     * Hands back the page kept for this position, or null when none is kept.
     */
    public abstract T restoreItem(ViewGroup container, int position);

    /**
     * Whether a page is kept for this position.
     */
    public boolean isCachedItem(int position) {
        return cachedItems.get(position) != null;
    }

    /**
     * The page the pager currently shows.
     */
    public T getPrimaryItem() {
        return primaryItem;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        primaryItem = castItem(object);
    }

    @SuppressWarnings("unchecked")
    private T castItem(Object object) {
        return (T) object;
    }
}
