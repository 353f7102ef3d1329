/*
 * Concrete binding for activity_mall, with no layout variables. A static table assigns nine view
 * ids to slots 1 to 9. The constructor has mapBindings collect them, with the root at slot 0, into
 * a ten-entry array, then reorders the slots into the parent's field order. It also tags the root
 * with this binding and marks itself dirty. The only mutable state is the dirty flag, which
 * invalidateAll sets, executeBindings clears and hasPendingBindings reads under a lock on this.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ActivityMallBindingImpl extends ActivityMallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Nine ids take slots 1 to 9 and slot 0 is the root, so the array passed to mapBindings
        // has length 10.
        sViewsWithIds.put(R.id.m_effect_container, 1);
        sViewsWithIds.put(R.id.prop_of_mine, 2);
        sViewsWithIds.put(R.id.bottom_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.user_avatar, 5);
        sViewsWithIds.put(R.id.headwear_svga, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.headwear, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds each listed id under root. For example, the view with id headwear is
        // stored in bindings[9].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, not slot order. bottomLayout is read from slot 3, headwear
        // from slot 9, mEffectContainer from slot 1 and viewpager from slot 7. A wrong slot here
        // throws ClassCastException only when the types differ.
        super(bindingComponent, root, 0
            , (com.velrelin.lite.view.home.mine.view.MallBottomView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (com.lorvofen.base.widget.CommonToolbar) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it, so the binding can
        // be retrieved from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so a single bind pass follows construction.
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
            // No variables exist, so every id is reported as set without any effect.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes are never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the lock. No view is touched, because the layout has no bound
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
