/*
 * Concrete binding for the chat room music layout, whose root is a LinearLayout around one
 * ViewPager2. mapBindings fills a two-slot array in which slot 0 is the root and slot 1 is the
 * pager from sViewsWithIds. The private constructor hands the pager up and keeps the root. No
 * variables exist, so a binding pass only clears the dirty flag set by invalidateAll.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velrelin.lite.R;

public class ActivityChatRoomMusicBindingImpl extends ActivityChatRoomMusicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 pairs with the bindings[1] cast below; slot 0 belongs to the root.
        sViewsWithIds.put(R.id.viewpager, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Every bit is set until invalidateAll narrows it to 0x1, so the binding reads as dirty from
     * construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChatRoomMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // Hands the views found by mapBindings to the base class fields.
    private ActivityChatRoomMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewPager2) bindings[1]
            );
        // The cast requires the layout root to be a LinearLayout.
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Called after the root tag is set, so the scheduled rebind runs against a fully built
        // binding.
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
        // Ignores every id but reports it as set, since the layout has no variables.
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
        // No observable fields are registered, so a change never requests a rebind.
        return false;
    }
}
