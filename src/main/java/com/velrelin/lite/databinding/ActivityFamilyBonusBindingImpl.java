/*
 * Binds the family bonus layout to typed view fields. The public constructor has mapBindings walk
 * the inflated tree into a seven-slot array, and the private constructor casts each slot into the
 * parent class's fields. The dirty flag records whether a rebind is pending. No observable fields
 * or variables are bound, so a rebind only clears that flag.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ActivityFamilyBonusBindingImpl extends ActivityFamilyBonusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids take 1
        // to 6; for example R.id.toolbar maps to 5, and bindings[5] is cast to CommonToolbar
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.bonus_content, 2);
        sViewsWithIds.put(R.id.iv_coin_bg, 3);
        sViewsWithIds.put(R.id.tv_family_total_recharge_rebate, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll sets it to 1, and executeBindings
     * clears it to 0.
     */
    private long mDirtyFlags = -1L;
    public ActivityFamilyBonusBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyBonusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observable local fields, which agrees with onFieldChange always
        // returning false. Each cast throws ClassCastException if the layout's view type at that
        // slot changes.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (com.lorvofen.base.widget.CommonToolbar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // bindings[0] is the root refresh layout; its tag is cleared after mapping has read it.
        this.srlRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
}
