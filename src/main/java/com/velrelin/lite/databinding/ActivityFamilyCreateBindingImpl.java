/*
 * Builds the concrete binding for the family creation layout. mapBindings gathers the root and
 * eight id-tagged views into a nine-slot array, the parent's final fields are filled from those
 * slots, and the NestedScrollView root is kept in a field of its own. No variables or observable
 * fields are bound, so the dirty-flag methods only track whether the scheduled rebind has run.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ActivityFamilyCreateBindingImpl extends ActivityFamilyCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 8 follow this table, and slot 0 is the root; for example R.id.create
        // maps to 8, which is cast to AppCompatButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.notice, 3);
        sViewsWithIds.put(R.id.set_group_id, 4);
        sViewsWithIds.put(R.id.auto_join_group_status, 5);
        sViewsWithIds.put(R.id.set_join_guild_limit, 6);
        sViewsWithIds.put(R.id.tv_family_create_limit, 7);
        sViewsWithIds.put(R.id.create, 8);
    }
    /**
     * The root is held here because the parent class has no field for it.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * All bits are set until invalidateAll sets the flag to 1; executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    public ActivityFamilyCreateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot numbers.
        // autoJoinGroupStatus comes first but reads slot 5.
        super(bindingComponent, root, 0
            , (com.lorvofen.base.widget.SwitchButton) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[4]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag once mapping has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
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
        // Reports success for every id and value, and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only marks the binding clean; no view values are set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
