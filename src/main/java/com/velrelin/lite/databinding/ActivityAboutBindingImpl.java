/*
 * Concrete binding for activity_about. mapBindings walks the inflated tree once and fills a
 * 12-slot array: slot 0 is the root NestedScrollView, and slots 1 to 11 come from sViewsWithIds.
 * The private constructor then hands those views to the parent fields. The layout has no variables
 * or expressions, so the dirty flags only record whether a rebind is pending, and executeBindings
 * just clears them.
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; these numbers must match the
        // indexes the constructor reads, for example anchor_center maps to 7 and bindings[7]
        // becomes anchorCenter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_app, 1);
        sViewsWithIds.put(R.id.app_version, 2);
        sViewsWithIds.put(R.id.user_rule, 3);
        sViewsWithIds.put(R.id.permission_rule, 4);
        sViewsWithIds.put(R.id.copyright_rule, 5);
        sViewsWithIds.put(R.id.community_rule, 6);
        sViewsWithIds.put(R.id.anchor_center, 7);
        sViewsWithIds.put(R.id.check_new_version, 8);
        sViewsWithIds.put(R.id.net_test, 9);
        sViewsWithIds.put(R.id.rate_us, 10);
        sViewsWithIds.put(R.id.official_web, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers the root in slot 0 plus the eleven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[8]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[6]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[9]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[11]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[4]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[10]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the marker tag on the root, which mapBindings reads, before setRootTag records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, because it schedules a rebind that may call
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough without variables; the lock keeps this write from racing
                // with executeBindings and hasPendingBindings.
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
        // The layout declares no variables, yet every id is reported as handled and the value is
        // dropped.
        return true;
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
