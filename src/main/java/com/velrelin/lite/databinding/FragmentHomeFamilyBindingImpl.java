/*
 * Concrete binding for fragment_home_family. The static block maps each layout id to a slot
 * number. The public constructor has mapBindings fill a 10-slot array from the root view, and the
 * private constructor casts those slots into the parent's typed fields. The layout declares no
 * variables or observed fields, so binding work reduces to clearing the single dirty-flag word.
 * That word is only read and written while holding the instance lock.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class FragmentHomeFamilyBindingImpl extends FragmentHomeFamilyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 9 and slot 0 is reserved for the root view, so the array needs ten
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.toolbar_back, 2);
        sViewsWithIds.put(R.id.tv_family, 3);
        sViewsWithIds.put(R.id.iv_family_invite, 4);
        sViewsWithIds.put(R.id.iv_edit_family, 5);
        sViewsWithIds.put(R.id.fl_child_root, 6);
        sViewsWithIds.put(R.id.fl_family_wheel, 7);
        sViewsWithIds.put(R.id.svga_family_wheel, 8);
        sViewsWithIds.put(R.id.tv_family_wheel_entrance, 9);
    }

    public FragmentHomeFamilyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus the nine id slots. mapBindings walks the tree under root and
        // stores each matched view at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeFamilyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes follow the id map. For example, bindings[5] is iv_edit_family and
        // bindings[4] is iv_family_invite, matching the parent's order of ivEditFamily then
        // ivFamilyInvite.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.lorvofen.base.widget.StatusBarHeightView) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the root's own tag before setRootTag stores this binding on root, so a later
        // lookup on that view finds this binding.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind happens only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses. Any non-zero value makes
                // hasPendingBindings return true until executeBindings clears it.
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
        // Stores nothing and reports true for any id and value.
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
            // Clearing the flags is the whole of the work, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
