/*
 * Concrete room support binding, which fills the many view fields from one lookup pass over the
 * view tree. A static table gives each of 25 view ids a slot from 1 to 25, and mapBindings fills a
 * 26-slot array with the root in slot 0. The private constructor reads the slots in the superclass
 * argument order. It wraps slots 20 and 21 in ItemChatRoomSupportMemberBinding instances. Dirty
 * flags mark whether a rebind is pending, but executeBindings only clears them because no
 * variables are bound.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ActivityRoomSupportNewBindingImpl extends ActivityRoomSupportNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_support_rule, 1);
        sViewsWithIds.put(R.id.tv_owner_quit, 2);
        sViewsWithIds.put(R.id.tv_admin_edit, 3);
        sViewsWithIds.put(R.id.tv_admin_quit, 4);
        sViewsWithIds.put(R.id.iv_help, 5);
        sViewsWithIds.put(R.id.support_rule, 6);
        sViewsWithIds.put(R.id.cl_item1, 7);
        sViewsWithIds.put(R.id.text_current_week_trophy, 8);
        sViewsWithIds.put(R.id.text_last_week_trophy, 9);
        sViewsWithIds.put(R.id.tv_level, 10);
        sViewsWithIds.put(R.id.tv_visitor, 11);
        sViewsWithIds.put(R.id.room_rewards, 12);
        sViewsWithIds.put(R.id.cl_owner_visitable1, 13);
        sViewsWithIds.put(R.id.text_reward_owner, 14);
        sViewsWithIds.put(R.id.text_reward_admin, 15);
        sViewsWithIds.put(R.id.cl_owner_visitable2, 16);
        sViewsWithIds.put(R.id.cl_owner_visitable3, 17);
        sViewsWithIds.put(R.id.ll_btn, 18);
        sViewsWithIds.put(R.id.cl_item3, 19);
        // Slots 20 and 21 hold the root views of the two member rows, which the constructor wraps
        // rather than casting.
        sViewsWithIds.put(R.id.item_admin, 20);
        sViewsWithIds.put(R.id.item_owner, 21);
        sViewsWithIds.put(R.id.title_admin, 22);
        sViewsWithIds.put(R.id.tv_reward, 23);
        sViewsWithIds.put(R.id.tv_reward_golds, 24);
        sViewsWithIds.put(R.id.recycler_support, 25);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRoomSupportNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 26 is the 25 mapped ids plus the root in slot 0; the highest slot, 25, must stay
        // below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityRoomSupportNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass argument order; for example, R.id.cl_item1 is slot 7 and
        // becomes clItem1, and R.id.recycler_support is slot 25 and becomes recyclerSupport.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (bindings[20] != null) ? com.velrelin.lite.databinding.ItemChatRoomSupportMemberBinding.bind((View) bindings[20]) : null
            , (bindings[21] != null) ? com.velrelin.lite.databinding.ItemChatRoomSupportMemberBinding.bind((View) bindings[21]) : null
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Keeps the root LinearLayout from slot 0; none of the public fields refers to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the binding's own monitor, the same lock
                // hasPendingBindings and executeBindings use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until a binding pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and ignored, since there are no variables to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so a change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass binds nothing and only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
