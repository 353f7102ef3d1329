/*
 * Concrete binding for activity_blocked_list without bound expressions. The constructor maps the
 * root and five views into slots by id, passes the five views to the parent, then schedules a
 * rebind. That rebind only clears mDirtyFlags, which every method accesses under the instance
 * lock.
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ActivityBlockedListBindingImpl extends ActivityBlockedListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 is the root LinearLayout. The numbers follow this
        // registration order, not field names.
        sViewsWithIds.put(R.id.search, 1);
        sViewsWithIds.put(R.id.view_radio_group, 2);
        sViewsWithIds.put(R.id.radioUser, 3);
        sViewsWithIds.put(R.id.radioRoom, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBlockedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBlockedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameter list: radioRoom is slot 4, radioUser
        // slot 3, search slot 1, viewPager slot 5 and viewRadioGroup slot 2. Changing
        // sViewsWithIds means rechecking these indexes.
        super(bindingComponent, root, 0
            , (com.lorvofen.liaoba.view.community.view.UnReadRadioButton) bindings[4]
            , (com.lorvofen.liaoba.view.community.view.UnReadRadioButton) bindings[3]
            , (com.lorvofen.liaoba.view.common.wedget.InputLayoutView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (android.widget.RadioGroup) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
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
            // Reports every variable id as accepted without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field ever triggers a rebind.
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
