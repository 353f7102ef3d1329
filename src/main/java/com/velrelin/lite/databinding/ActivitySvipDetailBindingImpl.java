/*
 * Builds the concrete binding for a screen whose root is a NestedScrollView and which declares no
 * layout variables. The constructor has the data binding library walk the inflated tree into a
 * 19-slot array using the static id table. It casts 18 of those slots into the typed fields of the
 * parent binding, then tags the root. The dirty flag only records whether a rebind is queued:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without touching any
 * view.
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ActivitySvipDetailBindingImpl extends ActivitySvipDetailBinding {

    /**
     * Null because the layout declares no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * take slots 1 to 18.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.svip_card, 1);
        sViewsWithIds.put(R.id.tv_keep_level, 2);
        sViewsWithIds.put(R.id.tv_num, 3);
        sViewsWithIds.put(R.id.cl_official_gift, 4);
        sViewsWithIds.put(R.id.iv_container_bg, 5);
        sViewsWithIds.put(R.id.iv_ic_gift, 6);
        sViewsWithIds.put(R.id.tv_gift_price, 7);
        sViewsWithIds.put(R.id.tv_svip_gift_desc, 8);
        sViewsWithIds.put(R.id.tv_svip_gift_time_desc, 9);
        sViewsWithIds.put(R.id.tv_official_gift_receive, 10);
        sViewsWithIds.put(R.id.cl_weekly_gold, 11);
        sViewsWithIds.put(R.id.iv_bg, 12);
        sViewsWithIds.put(R.id.iv_ic_gold, 13);
        sViewsWithIds.put(R.id.tv_gold_price, 14);
        sViewsWithIds.put(R.id.tv_svip_gold_desc, 15);
        sViewsWithIds.put(R.id.tv_svip_gold_time_desc, 16);
        sViewsWithIds.put(R.id.tv_weekly_gold_receive, 17);
        sViewsWithIds.put(R.id.privilege_recycler, 18);
    }

    // views
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Public entry point used after inflation; it maps the views first and hands the filled array
     * to the private constructor.
     */
    public ActivitySvipDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 19 covers slot 0 for the root plus slots 1 to 18 from sViewsWithIds, so it
        // must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivitySvipDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 4
        // (cl_official_gift) goes first, and slot 1 (svip_card, a Banner) goes eighth. The 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (com.youth.banner.Banner) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        );
        // Slot 0 is always the root view passed in, so this cast fixes the root type as
        // NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's view tag once mapping has read it; setRootTag on the next line then
        // stores this binding on the root so later lookups can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the dirty flag is set only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there are no variables whose changes need separate
            // flags.
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings, which is where the flag is cleared again.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is still queued; there are no child bindings to ask
            // as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so whatever id is given is dropped and true is reported
        // anyway.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the same lock invalidateAll uses; there are no expressions, so no
        // view is updated.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
