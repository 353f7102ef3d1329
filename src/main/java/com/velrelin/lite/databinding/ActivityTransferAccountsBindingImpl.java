/*
 * Concrete binding for activity_transfer_accounts. Construction walks the inflated tree once into
 * a sixteen-slot array, root LinearLayout first, then casts each slot to its field type and passes
 * the results up. The banner slot is turned into a nested ViewBannerBinding rather than passed as
 * a view. With no variables or observed fields, the binding's only state is the dirty-flag word
 * set by invalidateAll, tested by hasPendingBindings and cleared by executeBindings.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ActivityTransferAccountsBindingImpl extends ActivityTransferAccountsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Fifteen ids fill slots 1 to 15, so the array size given to mapBindings is 16, with the
        // root in slot 0.
        sViewsWithIds.put(R.id.m_gold_limit_hint, 1);
        sViewsWithIds.put(R.id.m_transfer_money, 2);
        // v_banner marks the root of the included banner layout; its slot feeds the nested binding
        // rather than a view field.
        sViewsWithIds.put(R.id.v_banner, 3);
        sViewsWithIds.put(R.id.recharge, 4);
        sViewsWithIds.put(R.id.transfer, 5);
        sViewsWithIds.put(R.id.share_to_user, 6);
        sViewsWithIds.put(R.id.share_to_friends, 7);
        sViewsWithIds.put(R.id.tv_sale_amount, 8);
        sViewsWithIds.put(R.id.tv_amount1, 9);
        sViewsWithIds.put(R.id.amount_recycler, 10);
        sViewsWithIds.put(R.id.user_avatar, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.chose_user, 13);
        sViewsWithIds.put(R.id.btn_sale_info, 14);
        sViewsWithIds.put(R.id.m_transfer_gold_edit, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTransferAccountsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's alphabetical order, not slot order: amountRecycler is slot 10,
     * btnSaleInfo is slot 14 and mGoldLimitHint is slot 1.
     */
    private ActivityTransferAccountsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last argument wraps slot 3 with ViewBannerBinding.bind; when mapping left that slot
        // empty, vBanner is null.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (bindings[3] != null) ? com.velrelin.lite.databinding.ViewBannerBinding.bind((View) bindings[3]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that marked the root while mapping; setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Lowers the flags from all ones to 1 and requests the first bound pass.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
