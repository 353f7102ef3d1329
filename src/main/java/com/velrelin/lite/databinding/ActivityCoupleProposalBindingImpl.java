/*
 * Wires the activity_couple_proposal layout to 17 child views, among them an auto-scrolling list,
 * the propose button, avatar and ring images, privilege icons, hint texts and a toolbar. One tree
 * walk collects every view. The constructor passes them to the parent class in parameter order,
 * tags the root with this binding and schedules a rebind. The layout declares no variables or
 * observed fields, so the dirty flag only marks a pending rebind, and executeBindings clears it
 * without touching any view.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ActivityCoupleProposalBindingImpl extends ActivityCoupleProposalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids get slots 1 to 17 in this order; each cast in the constructor depends on the view
        // type at that slot.
        sViewsWithIds.put(R.id.broadcast, 1);
        sViewsWithIds.put(R.id.btn_propose, 2);
        sViewsWithIds.put(R.id.image_broadcast, 3);
        sViewsWithIds.put(R.id.image_proposal_ring, 4);
        sViewsWithIds.put(R.id.image_relation_line, 5);
        sViewsWithIds.put(R.id.layout_broadcast, 6);
        sViewsWithIds.put(R.id.mClContent, 7);
        sViewsWithIds.put(R.id.m_iv_privilege_cp_ranking, 8);
        sViewsWithIds.put(R.id.m_iv_privilege_cp_shop, 9);
        sViewsWithIds.put(R.id.m_iv_privilege_entrance, 10);
        sViewsWithIds.put(R.id.other_avatar, 11);
        sViewsWithIds.put(R.id.other_avatar_add, 12);
        sViewsWithIds.put(R.id.text_proposal_hint, 13);
        sViewsWithIds.put(R.id.text_proposal_hint2, 14);
        sViewsWithIds.put(R.id.tips, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.user_avatar, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCoupleProposalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root in slot 0 plus the 17 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCoupleProposalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The cast types and the order must line up with the parent
        // constructor's parameters, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.lorvofen.lib.widget.ratioview.RatioConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.lorvofen.base.widget.CommonToolbar) bindings[16]
            , (android.widget.ImageView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared so that setRootTag can attach this binding to the root, which lets a
        // later bind on it return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A first rebind is queued; its pass only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single bit this binding uses; any nonzero value means a rebind is
                // pending.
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
        // With no variables declared, every id returns true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags completes the pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
