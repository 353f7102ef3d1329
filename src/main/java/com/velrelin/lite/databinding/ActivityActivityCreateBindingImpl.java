/*
 * Concrete binding for the activity creation layout. Each of ten view ids gets a slot in a static
 * table, and mapBindings fills an eleven-slot array from the inflated tree. The private
 * constructor casts those slots into the fields of ActivityActivityCreateBinding. There are no
 * variables or observed fields, so the only state is one dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ActivityActivityCreateBindingImpl extends ActivityActivityCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table, not the base class's field order, and the constructor
        // below must cast by these same numbers.
        sViewsWithIds.put(R.id.column_name, 1);
        sViewsWithIds.put(R.id.column_tag, 2);
        sViewsWithIds.put(R.id.time_duration, 3);
        sViewsWithIds.put(R.id.room_select, 4);
        sViewsWithIds.put(R.id.image_banner, 5);
        sViewsWithIds.put(R.id.activity_release, 6);
        sViewsWithIds.put(R.id.time_start, 7);
        sViewsWithIds.put(R.id.activity_type_name, 8);
        sViewsWithIds.put(R.id.et_title, 9);
        sViewsWithIds.put(R.id.et_description, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityActivityCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityActivityCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot of the view its parameter expects. For example, activityRelease
        // comes first but reads slot 6, and columnName comes third and reads slot 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[8]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[4]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[3]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind right after construction.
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
            // Accepts any variable id without storing it.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; afterward hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
