/*
 * Concrete binding for item_av_chat_room_statistics, which contains an included view_user_common
 * layout. mapBindings fills a five-slot array: slot 0 is the root, slots 1, 3 and 4 are id-tagged
 * TextViews, and slot 2 is the included binding. The child binding is registered with
 * setContainedBinding. After that, each invalidate, pending-check, lifecycle change and binding
 * pass on this object is forwarded to it. The parent then reports pending work whenever either
 * binding is dirty.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ItemAvChatRoomStatisticsBindingImpl extends ItemAvChatRoomStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts size of 5 matches the binding array. setIncludes(0, ...) records
        // that one include sits directly under the slot-0 root, is named view_user_common, fills
        // slot 2 and is built from R.layout.view_user_common.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"view_user_common"}, new int[] {2}, new int[] {R.layout.view_user_common});
        // Slot 2 is left out of this table because the include entry above supplies it. The
        // id-tagged views take slots 1, 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_index, 1);
        sViewsWithIds.put(R.id.active_value, 3);
        sViewsWithIds.put(R.id.skill_times, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAvChatRoomStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAvChatRoomStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves one observer slot. The nested binding is passed as
        // bindings[2], and the TextViews follow superclass parameter order: 3, 1, 4.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.velrelin.lite.databinding.ViewUserCommonBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers viewUser as a child so it shares this binding's rebinding cycle. This must
        // happen after the superclass has stored viewUser.
        setContainedBinding(this.viewUser);
        setRootTag(root);
        // Runs last so that both this binding and the already-registered child start out dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding uses bit 0x2 as its flag, and any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // Marks the nested binding dirty too, so one invalidateAll refreshes both layouts.
        viewUser.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if the child is, even when its own flags are zero.
        if (viewUser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so nothing is stored and true is always returned.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout follows the same lifecycle as this one.
        viewUser.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field reports a change, so no rebind is triggered from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After clearing its own flags, this binding runs the child's pending bindings in the same
        // pass.
        executeBindingsOn(viewUser);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
