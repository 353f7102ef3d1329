/*
 * Concrete binding for item_visitors_list. Its constructor maps the root and fifteen id-tagged
 * views into an array by the slot numbers set up in the static block, passes the views to the
 * parent in alphabetical order and keeps the root LinearLayout. A single dirty bit, guarded by the
 * instance lock, is shared by invalidateAll, hasPendingBindings and executeBindings. No variables
 * or observable fields are bound, so a pass changes no view.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ItemVisitorsListBindingImpl extends ItemVisitorsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, and the ids are numbered 1 to 15; these numbers are what the
        // constructor below indexes by.
        sViewsWithIds.put(R.id.icon_svip, 1);
        sViewsWithIds.put(R.id.image_sex, 2);
        sViewsWithIds.put(R.id.ll_level_info, 3);
        sViewsWithIds.put(R.id.chat_room_wealth, 4);
        sViewsWithIds.put(R.id.chat_room_charm, 5);
        sViewsWithIds.put(R.id.chat_room_active, 6);
        sViewsWithIds.put(R.id.chat_room_nice_num, 7);
        sViewsWithIds.put(R.id.vip_medal, 8);
        sViewsWithIds.put(R.id.avatar, 9);
        sViewsWithIds.put(R.id.nickname_mask, 10);
        sViewsWithIds.put(R.id.chat_room_is_seat, 11);
        sViewsWithIds.put(R.id.nickname, 12);
        sViewsWithIds.put(R.id.image_room_state, 13);
        sViewsWithIds.put(R.id.text_visitor, 14);
        sViewsWithIds.put(R.id.text_time, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemVisitorsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the fifteen mapped ids; the size has to grow with any id added
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemVisitorsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants alphabetical order while the slots follow the map above. avatar (slot
        // 9) comes first, then chatRoomActive (6) and chatRoomCharm (5), and vipMedal (8) comes
        // last.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (com.lorvofen.liaoba.view.common.wedget.TextViewUserName) bindings[12]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root so that setRootTag can attach this binding to it for
        // later bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all sixteen references are assigned, then schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit this binding tracks.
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
            // No variable ids are stored; every call returns true without touching the binding.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, resetting the flag is the whole pass, and
            // hasPendingBindings is false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
