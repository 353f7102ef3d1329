/*
 * Concrete binding for the CP rank list item. The constructor maps the layout into a nine-slot
 * array, with the root LinearLayout at slot 0 and eight ids at slots 1 to 8, then reorders them
 * into the superclass parameter order. With no variables or observed fields, executeBindings only
 * clears mDirtyFlags. That flag starts with every bit set and is guarded by the instance lock,
 * since requestRebind may run the rebind later than the requesting call.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ItemCpRankListBindingImpl extends ItemCpRankListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m_rv_rings, 1);
        sViewsWithIds.put(R.id.m_tv_ring, 2);
        sViewsWithIds.put(R.id.mIvAvatar1, 3);
        sViewsWithIds.put(R.id.mIvAvatar2, 4);
        sViewsWithIds.put(R.id.m_iv_cp, 5);
        sViewsWithIds.put(R.id.m_iv_bg, 6);
        sViewsWithIds.put(R.id.m_tv_num, 7);
        // Slots follow this table, not the field order: for example mIvBg is read from slot 6 and
        // mIvCp from slot 5, and mRvRings, though it is in slot 1, is the sixth superclass
        // argument.
        sViewsWithIds.put(R.id.m_iv_top, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCpRankListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCpRankListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // The layout's root element must be a LinearLayout, or this cast fails during
        // construction.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 keeps hasPendingBindings true until executeBindings writes 0.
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
        // The local field count is 0, so nothing observed can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
