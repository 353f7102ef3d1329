/*
 * Concrete binding for the chat-room settings layout. It maps the inflated tree into a twenty-slot
 * array and passes each slot to the parent constructor in that constructor's parameter order. It
 * tracks no fields and computes no expressions, so its only state is a dirty flag. invalidateAll
 * sets the flag, executeBindings clears it, and hasPendingBindings reads it, each under the
 * instance lock.
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrelin.lite.R;

public class ActivityChatRoomSettingBindingImpl extends ActivityChatRoomSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order of registration, from 1 for the avatar to 19 for dismiss.
        // Slot 0 is the root, which gives the count of 20 passed to mapBindings.
        sViewsWithIds.put(R.id.chat_room_avatar, 1);
        sViewsWithIds.put(R.id.chat_room_name, 2);
        sViewsWithIds.put(R.id.chat_room_notice, 3);
        sViewsWithIds.put(R.id.chat_room_welcome, 4);
        sViewsWithIds.put(R.id.chat_room_type, 5);
        sViewsWithIds.put(R.id.chat_room_theme, 6);
        sViewsWithIds.put(R.id.chat_room_pwd, 7);
        sViewsWithIds.put(R.id.chat_room_seat_number, 8);
        sViewsWithIds.put(R.id.chat_room_dice_count, 9);
        sViewsWithIds.put(R.id.chat_room_membership_fee, 10);
        sViewsWithIds.put(R.id.chat_room_enter_member_set, 11);
        sViewsWithIds.put(R.id.chat_room_tourist_up_seat, 12);
        sViewsWithIds.put(R.id.chat_room_emoji_sync, 13);
        sViewsWithIds.put(R.id.chat_room_tourist_send_img, 14);
        sViewsWithIds.put(R.id.chat_room_finger_game_only_on_seat, 15);
        sViewsWithIds.put(R.id.chat_room_tourist_send_text, 16);
        sViewsWithIds.put(R.id.chat_room_support, 17);
        sViewsWithIds.put(R.id.chat_room_black_list, 18);
        sViewsWithIds.put(R.id.chat_room_dismiss, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityChatRoomSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityChatRoomSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes the slot of the parameter in that position, not the next slot. For
        // example, chatRoomBlackList is the second argument but reads slot 18, and chatRoomWelcome
        // is the last argument but reads slot 4. Renumbering an id above means updating its index
        // here.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[18]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[9]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[19]
            , (com.lorvofen.base.widget.SwitchButton) bindings[13]
            , (com.lorvofen.base.widget.SwitchButton) bindings[11]
            , (com.lorvofen.base.widget.SwitchButton) bindings[15]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[10]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[2]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[3]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[7]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[8]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[17]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[6]
            , (com.lorvofen.base.widget.SwitchButton) bindings[14]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[16]
            , (com.lorvofen.base.widget.SwitchButton) bindings[12]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[5]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[4]
            );
        // Slot 0 holds the root, which this layout requires to be a NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be found from the view. invalidateAll
        // then queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 marks the binding as dirty, so hasPendingBindings returns
                // true until executeBindings runs.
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
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
