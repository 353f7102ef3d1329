/*
 * Supplies the concrete binding for the rules screen, whose root is a NestedScrollView. The
 * constructor maps the tree into twelve slots and passes slots 3 to 11 to the parent as its nine
 * TextViews. It keeps slot 1 as a private LinearLayout and wraps slot 2 in the table layout's own
 * binding. No variables or observed fields exist, so the dirty flag only marks a queued rebind
 * that executeBindings clears.
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ActivitySvipRulesBindingImpl extends ActivitySvipRulesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The table assigns slots 3 to 11 only; slots 0, 1 and 2 hold the root, the LinearLayout and
     * the included table view, none of which are listed here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content1_1, 3);
        sViewsWithIds.put(R.id.content2_3, 4);
        sViewsWithIds.put(R.id.content2_4, 5);
        sViewsWithIds.put(R.id.content2_5, 6);
        sViewsWithIds.put(R.id.content2_6, 7);
        sViewsWithIds.put(R.id.content3_1, 8);
        sViewsWithIds.put(R.id.content3_2_insert, 9);
        sViewsWithIds.put(R.id.content3_4, 10);
        sViewsWithIds.put(R.id.content4_1, 11);
    }

    // views
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slot 1, kept privately; the parent class does not expose it.
     */
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding for the included table layout in slot 2, or null when that slot is empty.
     */
    private final com.velrelin.lite.databinding.LayoutSvipRulesTableBinding mboundView11;

    public ActivitySvipRulesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 covers slots 0 to 11, the highest being content4_1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivitySvipRulesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nine TextViews follow the table's order, slots 3 through 11.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Both private views have their mapping tags cleared so they are not treated as unbound
        // layout views later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The table view is bound with its own class's bind, so its views are mapped by that
        // binding; when slot 2 is null, no bind is attempted.
        this.mboundView11 = bindings[2] != null ? com.velrelin.lite.databinding.LayoutSvipRulesTableBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        // Runs after every field, the included binding among them, has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit marks the pending rebind; no variables need separate flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks only this binding's flag; the included table binding's pending state is not
            // consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so the id is ignored and true returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag and stops; the included table binding is not run from here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
