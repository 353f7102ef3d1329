/*
 * Pages fragments by batching attach, add and detach steps into one FragmentTransaction, which
 * instantiateItem, destroyItem and restoreItem open lazily and finishUpdate commits and runs. Each
 * fragment is registered under a tag built from the container id and getItemId, so a returning
 * page is found and reattached instead of being built again through createItem. Any of those three
 * calls must be followed by finishUpdate, or their steps stay uncommitted.
 */
package ui.pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public abstract class BaseFragmentPagerAdapter extends com.lorvofen.liaoba.common.widget.ViewPager.ItemPagerAdapter<Fragment> {
    /**
     * For container id 100 and item id 2 this gives android:switcher:100:2. Because getItemId
     * returns the position, the tag follows the position unless a subclass overrides it.
     */
    private static String makeTag(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    private final FragmentManager fragmentManager;
    private FragmentTransaction currentTransaction = null;

    public BaseFragmentPagerAdapter(FragmentManager fragmentManager) {
        super();
        this.fragmentManager = fragmentManager;
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public void startUpdate(ViewGroup container) {
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Created lazily and shared by every call until finishUpdate commits it and clears it.
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }

        final long itemId = getItemId(position);
        final String tag = makeTag(container.getId(), itemId);
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            currentTransaction.attach(fragment);
        } else {
            fragment = createItem(container, position);
            currentTransaction.add(container.getId(), fragment,
                    tag);
        }
        // New or reattached pages other than the primary start with their menu and hint off, so
        // only the primary page shows them.
        if (fragment != getPrimaryItem()) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    /**
     * The page the pager shows gets the menu and the user-visible hint; the one shown before loses
     * them.
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Read before super.setPrimaryItem runs, so this is still the page that was shown before.
        Fragment current = getPrimaryItem();
        if (fragment != current) {
            if (current != null) {
                current.setMenuVisibility(false);
                current.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
        }
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }

        final long itemId = getItemId(position);
        final String tag = makeTag(container.getId(), itemId);
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        // A fragment still registered under the tag is detached; for one no longer found by
        // tag only its cachedItems entry is dropped.
        if (fragment != null) {
            currentTransaction.detach(fragment);
        } else {
            cachedItems.remove(position);
        }

    }

    /**
     * Gives back the fragment kept in cachedItems for the position, or null if there is none. When
     * no fragment is registered under the tag, the kept one is added again and its entry dropped.
     * When one is registered, the kept object is returned without any transaction step.
     */
    @Override
    public Fragment restoreItem(ViewGroup container, int position) {
        Fragment fragment = null;
        final Object object = cachedItems.get(position);
        if (null != object) {
            fragment = (Fragment) object;
        } else {
            return null;
        }

        final long itemId = getItemId(position);
        final String tag = makeTag(container.getId(), itemId);
        Fragment cachedFragment = fragmentManager.findFragmentByTag(tag);
        if (null == cachedFragment) {
            if (currentTransaction == null) {
                currentTransaction = fragmentManager.beginTransaction();
            }
            currentTransaction.add(container.getId(), fragment,
                    tag);

            cachedItems.remove(position);
        }

        return fragment;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (currentTransaction != null) {
            // Commits without throwing even after the activity state is saved, then clears the
            // field so the next batch opens a fresh transaction. executePendingTransactions runs
            // the steps now instead of later.
            currentTransaction.commitAllowingStateLoss();
            currentTransaction = null;

            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches by identity, so a fragment whose view is not created yet returns null and
        // matches no non-null view.
        return ((Fragment) object).getView() == view;
    }
}
