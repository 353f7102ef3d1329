/*
 * Gives the guide screen typed access to its inflated views. The static table maps eleven view ids
 * to slots 1 to 11. The public constructor has the library's mapBindings walk the tree into a
 * 12-slot array. The private constructor then passes those slots to the parent and attaches itself
 * to the root. There are no variables or observed fields, so a binding pass only clears
 * mDirtyFlags. invalidateAll, hasPendingBindings and executeBindings share that flag under the
 * instance lock, so the rebind the constructor requests is cleared on the next pass.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ActivityGuideBindingImpl extends ActivityGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings there are no included sub-layouts to bind separately.
        sIncludes = null;
        // Slot 0 is reserved for the root LinearLayout, so id slots start at 1. The size 12 passed
        // below must stay one above the highest slot here, which is 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splash_skip, 1);
        sViewsWithIds.put(R.id.image_ad, 2);
        sViewsWithIds.put(R.id.main_view, 3);
        sViewsWithIds.put(R.id.header_img1, 4);
        sViewsWithIds.put(R.id.header_img2, 5);
        sViewsWithIds.put(R.id.splash_cp_heart, 6);
        sViewsWithIds.put(R.id.splash_nick, 7);
        sViewsWithIds.put(R.id.splash_img1, 8);
        sViewsWithIds.put(R.id.splash_img2, 9);
        sViewsWithIds.put(R.id.splash_img, 10);
        sViewsWithIds.put(R.id.header_img, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings puts the root in bindings[0] and the view whose id maps to n in bindings[n].
        // A view missing from the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // the first view passed is slot 11 (R.id.header_img) and the last is slot 1
        // (R.id.splash_skip). The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried for mapping; setRootTag then attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all bits. It replaces them with the single bit
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough: nothing is stored by setVariable, so a single flag stands for
                // the whole binding.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true comes back for any id and any value, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 observable fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because there are no expressions to push into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
