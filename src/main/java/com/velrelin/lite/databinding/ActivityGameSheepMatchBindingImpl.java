/*
 * Concrete binding for activity_game_sheep_match that locates its twelve views once and performs
 * no data updates. The static id table gives each view id a slot from 1 to 12. mapBindings walks
 * the tree under root and fills a 13-slot array with the views it finds, with slot 0 holding the
 * root LinearLayout. The private constructor then casts the slots in the parent's field order.
 * Dirty tracking uses one bit: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ActivityGameSheepMatchBindingImpl extends ActivityGameSheepMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this listing, not the parent's alphabetical field order. For
        // example, avatar_blue is slot 3, so avatarBlue, the parent's first argument, reads
        // bindings[3].
        sViewsWithIds.put(R.id.btn_mic_state, 1);
        sViewsWithIds.put(R.id.name_red, 2);
        sViewsWithIds.put(R.id.avatar_blue, 3);
        sViewsWithIds.put(R.id.name_blue, 4);
        sViewsWithIds.put(R.id.avatar_red, 5);
        sViewsWithIds.put(R.id.ready_red, 6);
        sViewsWithIds.put(R.id.btn_fight, 7);
        sViewsWithIds.put(R.id.share, 8);
        sViewsWithIds.put(R.id.icon_vs, 9);
        sViewsWithIds.put(R.id.back, 10);
        sViewsWithIds.put(R.id.blue_views, 11);
        sViewsWithIds.put(R.id.red_views, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGameSheepMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is slot 0 plus the twelve id slots, so adding an id to the table needs a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityGameSheepMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier flags, including the all-ones
                // starting value, collapse to bit 0x1.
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
            // Clearing under the lock means hasPendingBindings reports false from here until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
