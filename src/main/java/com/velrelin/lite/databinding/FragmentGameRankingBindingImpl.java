/*
 * Binds a ranking layout with a constraint-layout root, passing six views to the superclass and
 * attaching click callbacks to two tab views so that a tap changes the bound fragment's page.
 * mapBindings collects the views once into a six-slot array. After that, a dirty-flag long records
 * pending work: bit 0x1 marks a new fragment and bit 0x2 marks that the listeners must be
 * attached. executeBindings, scheduled by requestRebind, reads and clears the flags under the
 * instance lock, and it attaches listeners only when bit 0x2 is set. Clicks come back through
 * _internalCallbackOnClick with the source id that each ClickCallback was built with, and they go
 * to whatever fragment is set when the click happens.
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import callback.ClickCallback;
import com.velrelin.lite.R;
import app.fragment2.GameRankingFragment;

public class FragmentGameRankingBindingImpl extends FragmentGameRankingBinding implements ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback56;
    @NonNull
    private final android.view.View.OnClickListener mCallback55;

    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 5 of the bindings array; slot 0 (the root) and slots 1 and 2
        // (the two tabs) are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_top, 3);
        sViewsWithIds.put(R.id.tab_ground, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }

    public FragmentGameRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGameRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields, which is consistent with onFieldChange always
        // returning false. The slot order must match the superclass parameters: image 3, coin tab
        // 1, ratio layout 4, win tab 2, pager 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.lorvofen.lib.widget.ratioview.RatioConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabCoin.setTag(null);
        this.tabWin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new ClickCallback(this, 2);
        // mCallback55 carries source 1 and is set on tabCoin in executeBindings, while mCallback56
        // carries source 2 and is set on tabWin, so changing either id changes which page that tab
        // opens.
        mCallback55 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it drops a pending 0x1 bit. Bit 0x2 is what
                // makes the next pass attach the tab listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted, and any other id returns false with the value ignored. A
        // value of the wrong type throws ClassCastException at this cast.
        if (9 == variableId) {
            setFragment((GameRankingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable GameRankingFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Marks the fragment as changed, but executeBindings acts only on bit 0x2, so this
            // rebind attaches nothing. Clicks still reach the new fragment because the handler
            // reads mFragment at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change made during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.tabCoin.setOnClickListener(mCallback55);
            this.tabWin.setOnClickListener(mCallback56);
        }
    }

    // Tab clicks: source 1 selects page 0, source 2 selects page 1
    @Override
    public final void _internalCallbackOnClick(int sourceId ,   android.view.View callbackArg_0) {
        // localize variables for thread safety
        GameRankingFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;



        // A click before setFragment is called, or after it is given null, does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            // Source ids other than 1 and 2 fall through with no page change.
            switch(sourceId) {
                case 1: {
                    fragment.setCurrentPage(0);
                    break;
                }
                case 2: {
                    fragment.setCurrentPage(1);
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
