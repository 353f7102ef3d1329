/*
 * Concrete binding for activity_feed_back. The public constructor runs mapBindings over the root
 * with a twelve-slot array, and the private one casts each slot to its view type and passes them
 * to the base class in parameter order. The NestedScrollView root sits in slot 0 and is kept
 * privately. A dirty-flag long, guarded by synchronizing on this, tracks whether a rebind is
 * pending; the layout binds no variables, so the rebind just resets it.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 through 11, and slot 0 is left for the root view.
        sViewsWithIds.put(R.id.feed_back_type_list, 1);
        sViewsWithIds.put(R.id.feed_back_content, 2);
        sViewsWithIds.put(R.id.rl_order_no, 3);
        sViewsWithIds.put(R.id.order_no, 4);
        sViewsWithIds.put(R.id.feedback_order_no, 5);
        sViewsWithIds.put(R.id.feed_back_img, 6);
        sViewsWithIds.put(R.id.image_delete_user, 7);
        sViewsWithIds.put(R.id.text_video_duration, 8);
        sViewsWithIds.put(R.id.enter_service_room, 9);
        sViewsWithIds.put(R.id.confirm, 10);
        sViewsWithIds.put(R.id.confirm_and_block, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example, confirm is
        // slot 10 and confirmAndBlock is slot 11, yet both come first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Drops the tag that marked the root for mapping, before setRootTag links this binding to
        // the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initializer set every flag bit; invalidateAll narrows that to 0x1 and schedules the
        // first rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable fields are registered and no
        // change ever triggers a rebind.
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
