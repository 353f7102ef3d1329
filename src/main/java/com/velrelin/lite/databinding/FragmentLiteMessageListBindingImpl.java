/*
 * Concrete binding for the message-list layout. It gathers six slots through mapBindings, wraps
 * the included layout's root in its own binding, and passes everything to the abstract parent. Two
 * untagged-by-id containers, the root LinearLayout and an AppBarLayout, are kept privately and
 * have their tags cleared. A synchronized dirty-flag word is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, and no values are pushed to any view.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class FragmentLiteMessageListBindingImpl extends FragmentLiteMessageListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only four ids are listed; slots 0 and 1 hold the root LinearLayout and the AppBarLayout,
        // which are filled without an id entry, giving six slots in all.
        sViewsWithIds.put(R.id.view_notice, 2);
        sViewsWithIds.put(R.id.head_view, 3);
        sViewsWithIds.put(R.id.follow, 4);
        sViewsWithIds.put(R.id.fragment, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public FragmentLiteMessageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLiteMessageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Constructor arguments follow the parent's order: follow is slot 4, fragment is slot 5
        // and headView is slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.lorvofen.base.widget.StatusBarHeightView) bindings[3]
            , bindings[2] != null ? com.velrelin.lite.databinding.LayoutConversationFragmentHeadviewBinding.bind((android.view.View) bindings[2]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on each private container once the slots are filled.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a pending binding is reported until
        // executeBindings runs.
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
        // Accepts any variable id but stores nothing.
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
            // Only the flags are reset; no view is updated.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, then the constructor's invalidateAll reduces the flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
