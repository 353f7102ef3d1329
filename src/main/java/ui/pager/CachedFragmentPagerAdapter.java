/*
 * Feeds pages from a TabBuilder, mirroring positions when the locale is right-to-left so that
 * titles and created fragments line up. It also keeps a weak reference to each instantiated
 * fragment, keyed by pager position. instantiateItem fills that cache and destroyItem clears it,
 * so getItem returns null for pages that are not instantiated or have already been collected.
 */
package ui.pager;

import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.util2.AppUtils;

import java.lang.ref.WeakReference;

import tab.TabBuilder;
import tab.TabItem;

public class CachedFragmentPagerAdapter extends BaseFragmentPagerAdapter {

    /**
     * Read once at construction, so this adapter does not pick up a later locale change.
     */
    private boolean isRtl = AppUtils.isRtlLocale();
    private final TabBuilder items;
    private final SparseArrayCompat<WeakReference<Fragment>> fragmentCache;

    public CachedFragmentPagerAdapter(FragmentManager fm, TabBuilder items) {
        super(fm);

        this.items = items;
        this.fragmentCache = new SparseArrayCompat<>(items.size());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragmentCache.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Uses the same mirror as createItem: with 4 pages, position 0 maps to |0 - 3| = 3 and
        // position 3 maps to 0, so each title matches its page.
        return itemAt(isRtl ? Math.abs(position - (getCount() - 1)) : position).getTitle();
    }

    @Override
    public float getPageWidth(int position) {
        return super.getPageWidth(position);
    }

    @Override
    protected Fragment createItem(ViewGroup container, int position) {
        // In RTL layouts the pages are mirrored
        if (isRtl) {
            position = Math.abs(position - (getCount() - 1));
        }
        final TabItem item = itemAt(position);

        return item.createFragment(items.getCreateParam(), position);
    }

    protected TabItem itemAt(int position) {
        return items.get(position);
    }

    public Fragment getItem(int position) {
        WeakReference<Fragment> ref = fragmentCache.get(position);
        return ref == null ? null : ref.get();
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);

        if (item instanceof Fragment) {
            // Stored under the unmirrored pager position, which is the same key destroyItem and
            // getItem use.
            fragmentCache.put(position, new WeakReference<>((Fragment) item));
        }

        return item;
    }
}
