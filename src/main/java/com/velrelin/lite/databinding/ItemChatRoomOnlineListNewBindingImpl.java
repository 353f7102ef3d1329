/*
 * Wraps an inflated chat-room online-list row whose root is a LinearLayout and hands twenty child
 * views to the parent binding class. The public constructor has the data binding library walk the
 * view tree into a 21-slot array using the id-to-slot table. The private constructor then casts
 * each slot and passes it up. setVariable stores nothing and onFieldChange reports no change, so
 * rebinding only raises and clears one dirty bit: invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ItemChatRoomOnlineListNewBindingImpl extends ItemChatRoomOnlineListNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // these ids fill slots 1 to 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_svip, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.image_room_state, 3);
        sViewsWithIds.put(R.id.nickname, 4);
        sViewsWithIds.put(R.id.nick_name_blur_view, 5);
        sViewsWithIds.put(R.id.chat_room_nice_num, 6);
        sViewsWithIds.put(R.id.ll_level_info, 7);
        sViewsWithIds.put(R.id.image_sex, 8);
        sViewsWithIds.put(R.id.chat_room_wealth, 9);
        sViewsWithIds.put(R.id.chat_room_charm, 10);
        sViewsWithIds.put(R.id.chat_room_active, 11);
        sViewsWithIds.put(R.id.vip_medal, 12);
        sViewsWithIds.put(R.id.chat_room_is_seat, 13);
        sViewsWithIds.put(R.id.chat_room_auth_type, 14);
        sViewsWithIds.put(R.id.text_time, 15);
        sViewsWithIds.put(R.id.checkbox, 16);
        sViewsWithIds.put(R.id.is_online, 17);
        sViewsWithIds.put(R.id.bg_view, 18);
        sViewsWithIds.put(R.id.btn, 19);
        sViewsWithIds.put(R.id.text_visitor, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemChatRoomOnlineListNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root slot plus the twenty ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemChatRoomOnlineListNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent constructor's parameter order, not slot order; slot 2
        // (R.id.avatar) goes first as an ImageView and slot 18 (R.id.bg_view) second as a View. A
        // view of another type throws ClassCastException here, and the leading 0 means no observed
        // local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            , (com.lorvofen.liaoba.view.common.wedget.TextViewUserName) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[12]
            );
        // Slot 0 is the root, so the layout's top view must be a LinearLayout for this cast to
        // succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on root so it can be looked
        // up again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the row marked dirty with a rebind requested, so hasPendingBindings is true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever flags are set, including the all-ones start value, with the
                // single bit this row uses.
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
            // There are no expressions to evaluate, so a rebind only clears the flags and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
