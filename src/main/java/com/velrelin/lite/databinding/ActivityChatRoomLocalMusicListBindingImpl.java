/*
 * Concrete binding for the local music list layout, whose root is a ConstraintLayout. The public
 * constructor lets mapBindings walk the inflated tree into a five-slot array, using sViewsWithIds
 * to place each view that has an id. The private constructor hands slots 1 to 4 to the base fields
 * and keeps slot 0 as the root. With no variables or observable fields, the dirty flag only
 * records whether executeBindings has run since the last invalidateAll.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.widget.progressactivity.ProgressRelativeLayout;
import com.velrelin.lite.R;

public class ActivityChatRoomLocalMusicListBindingImpl extends ActivityChatRoomLocalMusicListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers, not the order of views in the layout, decide where each view lands.
        // The casts in the private constructor must use the same numbers: for example, pick_all is
        // slot 2 and goes to the pickAll parameter.
        sViewsWithIds.put(R.id.progress_activity, 1);
        sViewsWithIds.put(R.id.pick_all, 2);
        sViewsWithIds.put(R.id.radioCheck, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with all bits set, so the binding is dirty even before invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChatRoomLocalMusicListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Hands the views found by mapBindings to the base class fields.
    private ActivityChatRoomLocalMusicListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (ProgressRelativeLayout) bindings[1]
            , (RadioButton) bindings[3]
            , (RecyclerView) bindings[4]
            );
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that the data binding layout puts on the root view.
        mboundView0.setTag(null);
        setRootTag(root);
        // Sets the one dirty bit and schedules a rebind; here the rebind only clears the flag
        // again.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored, because the layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
