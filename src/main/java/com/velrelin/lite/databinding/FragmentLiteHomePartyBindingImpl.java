/*
 * Supplies the concrete binding for fragment_lite_home_party. mapBindings fills a 9-slot array,
 * with slot 0 the root and slots 1 to 8 taken from sViewsWithIds, and the private constructor
 * passes those slots to the parent's fields. There are no includes, variables or observed fields,
 * so a binding pass only clears mDirtyFlags.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class FragmentLiteHomePartyBindingImpl extends FragmentLiteHomePartyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only resolves view ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.v_top_bar, 1);
                sViewsWithIds.put(R.id.v_top_bar_bottom, 2);
                sViewsWithIds.put(R.id.status_bar_view, 3);
                sViewsWithIds.put(R.id.fragment_main_tab, 4);
                sViewsWithIds.put(R.id.fragment_main_cp_rank, 5);
                sViewsWithIds.put(R.id.fragment_main_myroom, 6);
                sViewsWithIds.put(R.id.iv_search, 7);
                sViewsWithIds.put(R.id.fragment_main_pager, 8);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentLiteHomePartyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLiteHomePartyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (com.lorvofen.lib.widget.viewgroup.CustomTabLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.lorvofen.base.widget.StatusBarHeightView) bindings[3]
            , (com.velrelin.lite.widget.SkinSVGAImageView) bindings[1]
            , (com.velrelin.lite.widget.SkinSVGAImageView) bindings[2]
            );
        // Slot 0, the root ConstraintLayout; its tag is cleared and it is not exposed as a field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here, because full invalidation is the only kind of
                // change this binding tracks.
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
            // Clearing the flag is the whole pass; no view values are set.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at first; the constructor's invalidateAll replaces them with 0x1 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
