/*
 * Concrete binding for the profile info layout. mapBindings fills a ten-entry view array; nine
 * slots go to the superclass as its typed fields, and slot 0 stays here as the root LinearLayout.
 * No variables or observables are bound, so the rebind cycle only sets a dirty flag in
 * invalidateAll and clears it in executeBindings.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ActivityMyInfoBindingImpl extends ActivityMyInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 9 in this order and the root owns slot 0, so ten entries are needed.
        sViewsWithIds.put(R.id.my_avatar, 1);
        sViewsWithIds.put(R.id.user_nickname, 2);
        sViewsWithIds.put(R.id.user_sex, 3);
        sViewsWithIds.put(R.id.user_birthday, 4);
        sViewsWithIds.put(R.id.user_country, 5);
        sViewsWithIds.put(R.id.user_state, 6);
        sViewsWithIds.put(R.id.user_hobby, 7);
        sViewsWithIds.put(R.id.user_sign, 8);
        sViewsWithIds.put(R.id.user_label, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass parameters, not the slots: userBirthday, passed second,
        // reads slot 4, and userLabel reads slot 9 as a plain View.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[4]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[5]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[7]
            , (android.view.View) bindings[9]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[2]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[3]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[8]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag used to locate the root, and setRootTag stores this binding on the root
        // view.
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
        // Reports success for any id while storing nothing.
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
            // No view changes here; clearing the flag ends the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
