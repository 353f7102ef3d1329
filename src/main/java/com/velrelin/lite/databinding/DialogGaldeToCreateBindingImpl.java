/*
 * Creates the concrete binding for dialog_galde_to_create. mapBindings walks the inflated tree
 * into a nine-slot array, where slot 0 is the root LinearLayout and slots 1 to 8 hold the views
 * whose ids sViewsWithIds lists. The private constructor casts each slot and passes it in the
 * parent's parameter order. The layout has no variables or observed fields, so the dirty flag only
 * records whether the first binding pass is still pending: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class DialogGaldeToCreateBindingImpl extends DialogGaldeToCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the indexes read in the private constructor; for
        // example R.id.view_pager is slot 1, which becomes the viewPager argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.m_iv_help, 3);
        sViewsWithIds.put(R.id.m_iv_search, 4);
        sViewsWithIds.put(R.id.m_iv_record, 5);
        sViewsWithIds.put(R.id.m_iv_setting, 6);
        sViewsWithIds.put(R.id.iv_pk_title_bg, 7);
        sViewsWithIds.put(R.id.iv_pk_create_bg, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogGaldeToCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogGaldeToCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Clearing the root's tag before setRootTag lets the root hold this binding, so a later
        // bind on the same view returns it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which replaces the all-ones starting value with bit 0
                // alone.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is copied from data into views, so resetting the flag is the whole pass;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
