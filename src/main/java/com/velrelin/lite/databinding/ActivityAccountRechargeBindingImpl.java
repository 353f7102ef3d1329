/*
 * Looks up the sixteen id-tagged views under a NestedScrollView root and hands them, with the
 * root, to the parent's fields. Unlike a tree with a separate container, the root is itself one of
 * the public handles, so no private root field is kept. A single dirty-flag word, guarded by the
 * object's lock, drives the rebind cycle, which has nothing to evaluate.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ActivityAccountRechargeBindingImpl extends ActivityAccountRechargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the sixteen ids fill slots 1 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_chose_user, 1);
        sViewsWithIds.put(R.id.friend_avatar, 2);
        sViewsWithIds.put(R.id.friend_name, 3);
        sViewsWithIds.put(R.id.friend_id, 4);
        sViewsWithIds.put(R.id.ll_gold_balance, 5);
        sViewsWithIds.put(R.id.accountRecharge_balance, 6);
        // This slot feeds the garteViaTips field, and slot 9 feeds ivGarteViaEntrance, so the
        // field names differ from these ids.
        sViewsWithIds.put(R.id.first_recharge_tips, 7);
        sViewsWithIds.put(R.id.account_recharge_list, 8);
        sViewsWithIds.put(R.id.iv_first_recharge_entrance, 9);
        sViewsWithIds.put(R.id.official_recharge, 10);
        sViewsWithIds.put(R.id.text_official_recharge, 11);
        sViewsWithIds.put(R.id.agency_recharge, 12);
        sViewsWithIds.put(R.id.text_agency_recharge, 13);
        sViewsWithIds.put(R.id.ll_bottom, 14);
        sViewsWithIds.put(R.id.h5_recharge, 15);
        sViewsWithIds.put(R.id.contact_customer_service, 16);
    }

    public ActivityAccountRechargeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: sixteen ids plus the root at 0; a missing id leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAccountRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order; for example slot 0, the root, is passed
        // fifteenth as scrollView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.ruffian.library.widget.RFrameLayout) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (com.lorvofen.liaoba.common.widget.MarqueeTextView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ruffian.library.widget.RFrameLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        // scrollView is bindings[0], the root, so its mapping tag is cleared here instead of
        // through a separate root field.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending; this one bit stands for the whole layout.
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
        // Keeps no variable and reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind, and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
