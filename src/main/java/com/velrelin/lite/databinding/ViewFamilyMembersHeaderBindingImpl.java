/*
 * Implements the family members header data binding for a layout with no variables: it maps the
 * inflated views into a seven-slot array, hands the typed ones to the superclass, and then sets
 * start drawables on two text views during a binding pass. The constructor marks the binding dirty
 * and requests a rebind; executeBindings later reads and clears the dirty flags under the object's
 * lock and applies the drawables only when bit 0x1 was set.
 */
package com.velrelin.lite.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ViewFamilyMembersHeaderBindingImpl extends ViewFamilyMembersHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids to array slots 3 to 6; slots 0 to 2 (root, bindGroup, share)
        // are not in this map, and each has its tag cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_img, 3);
        sViewsWithIds.put(R.id.view_trend_details, 4);
        sViewsWithIds.put(R.id.more_trend, 5);
        sViewsWithIds.put(R.id.latest_trend_recycler, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewFamilyMembersHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 views for the private constructor, which picks each slot
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewFamilyMembersHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvofen.lib.widget.ratioview.RatioImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (LinearLayout) bindings[4]
            );
        // Clears the tags used only for locating bound views, so they no longer hold binding data
        // after setup.
        this.bindGroup.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.share.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so the first pending binding pass applies the drawables.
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
            // Any nonzero flag means executeBindings has work left to do.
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
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means an invalidateAll that runs during
        // this pass sets the bit again and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                binding.ImageBindings.setDrawableStart(this.bindGroup, R.drawable.family_members_icon_arrow1);
                binding.ImageBindings.setDrawableStart(this.share, R.drawable.family_members_icon_arrow2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
