/*
 * Fills the view fields of FragmentGaldeToSettingBinding for its fragment layout. mapBindings
 * walks the root into an eleven-slot array: slot 0 is the root LinearLayoutCompat, and slots 1 to
 * 10 are the ids keyed in sViewsWithIds. The constructor then passes those slots to the superclass
 * in the superclass's parameter order, not in slot order. A single dirty flag marks a pending
 * rebind, and executeBindings only clears it because no values are bound into the views.
 */
package com.lorvofen.galdeto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class FragmentGaldeToSettingBindingImpl extends FragmentGaldeToSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here drive the casts below. For example, the third superclass argument,
        // rlAllowAdminUsePk, reads slot 9 because R.id.rl_allow_admin_use_pk maps to 9.
        // Renumbering one entry means editing the matching bindings index.
        sViewsWithIds.put(R.id.ll_pk_time, 1);
        sViewsWithIds.put(R.id.tv_duration, 2);
        sViewsWithIds.put(R.id.rl_accept_pk_invite, 3);
        sViewsWithIds.put(R.id.sb_acccept_pk_invite, 4);
        sViewsWithIds.put(R.id.rl_mute_follow_invite, 5);
        sViewsWithIds.put(R.id.sb_mute_follow_invite, 6);
        sViewsWithIds.put(R.id.rl_search_pk, 7);
        sViewsWithIds.put(R.id.sb_search_pk, 8);
        sViewsWithIds.put(R.id.rl_allow_admin_use_pk, 9);
        sViewsWithIds.put(R.id.sb_admin_user_room_pk, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentGaldeToSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the root slot plus ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentGaldeToSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.lorvofen.base.widget.SwitchButton) bindings[4]
            , (com.lorvofen.base.widget.SwitchButton) bindings[10]
            , (com.lorvofen.base.widget.SwitchButton) bindings[6]
            , (com.lorvofen.base.widget.SwitchButton) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // The cast requires the layout's root element to be a LinearLayoutCompat; any other root
        // type throws ClassCastException here.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the root tag is replaced by this binding, so the scheduled first pass belongs
        // to this fully built instance.
        invalidateAll();
    }
    /**
     * The initializer runs as soon as super(...) returns, before the constructor body, so
     * invalidateAll later overwrites -1 with 0x1.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the library; until that runs, hasPendingBindings sees
        // a non-zero flag.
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
        // With zero tracked local fields, no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind pass.
            mDirtyFlags = 0;
        }
    }
}
