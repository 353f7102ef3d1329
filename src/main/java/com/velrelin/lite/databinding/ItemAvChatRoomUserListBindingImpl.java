/*
 * Concrete binding for item_av_chat_room_user_list. mapBindings fills a ten-slot array with the
 * root LinearLayout and nine id-tagged views, which are then passed to the superclass. The layout
 * has no variables or observed fields. A binding pass therefore consists only of invalidateAll
 * setting one dirty bit, requestRebind scheduling the pass, and executeBindings clearing the bit.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ItemAvChatRoomUserListBindingImpl extends ItemAvChatRoomUserListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 run nickname, avatar, image_sex, icon_svip, icon_wealth, icon_charm,
        // icon_active, user_role, vip_medal, matching the superclass parameter order. Adding the
        // root slot gives 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nickname, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.image_sex, 3);
        sViewsWithIds.put(R.id.icon_svip, 4);
        sViewsWithIds.put(R.id.icon_wealth, 5);
        sViewsWithIds.put(R.id.icon_charm, 6);
        sViewsWithIds.put(R.id.icon_active, 7);
        sViewsWithIds.put(R.id.user_role, 8);
        sViewsWithIds.put(R.id.vip_medal, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAvChatRoomUserListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 here must equal one more than the highest slot in sViewsWithIds, or the last slot
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAvChatRoomUserListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other item bindings, slots are passed in ascending order because the table
        // follows the parameter order. A view of the wrong class at any slot throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's view tag. setRootTag then records this binding on root for later
        // lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after every field assignment, replacing the all-ones starting flags with 0x1 and
        // scheduling the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit used is 0x1, and hasPendingBindings stays true while it is set.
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
            // With no variables to match, nothing is stored and the result is always true.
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
            // Clearing the flags completes the pass, since no expressions are bound to these
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
