/*
 * Builds the concrete binding for dialog_galde_to_match from an eight-slot array that mapBindings
 * fills: slot 0 is the root LinearLayout and slots 1 to 7 follow the ids in sViewsWithIds. The
 * private constructor casts the slots into the parent's parameter order and wraps the view_room
 * slot in its own nested binding. No variables or observed fields exist, so a single dirty bit
 * tracks only the pending first pass; invalidateAll sets it and executeBindings clears it.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class DialogGaldeToMatchBindingImpl extends DialogGaldeToMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot index must match the cast in the private constructor; for instance
        // R.id.view_room is slot 6, which becomes the viewRoom argument.
        sViewsWithIds.put(R.id.iv_pk_title_bg, 1);
        sViewsWithIds.put(R.id.iv_pk_dialog_bg, 2);
        sViewsWithIds.put(R.id.iv_match_bg, 3);
        sViewsWithIds.put(R.id.m_tv_pk_title, 4);
        sViewsWithIds.put(R.id.m_tv_match, 5);
        sViewsWithIds.put(R.id.view_room, 6);
        sViewsWithIds.put(R.id.m_iv_help, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogGaldeToMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root slot plus seven mapped ids. sIncludes is null, so the invite item is
        // reached as an ordinary id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogGaldeToMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // When slot 6 is null, no nested binding is made and viewRoom receives null; otherwise
        // ItemGaldeToInviteViewBinding.bind attaches to that view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[4]
            , (bindings[6] != null) ? com.lorvofen.galdeto.databinding.ItemGaldeToInviteViewBinding.bind((View) bindings[6]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root, so a later bind on that view returns it
        // instead of mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value, leaving only bit 0 set until
                // executeBindings runs.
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
            // There is no data-to-view work, so clearing the flag is all a pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
