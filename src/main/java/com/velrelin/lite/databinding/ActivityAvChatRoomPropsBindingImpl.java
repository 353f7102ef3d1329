/*
 * Wires the activity_av_chat_room_props layout to 23 child views: buttons, avatars, level and
 * hit-rate texts, a progress view, an animation queue view and a toolbar. The constructor collects
 * every view in one tree walk, passes them to the parent class in parameter order, tags the root
 * with this binding and schedules a rebind. No variables or observed fields exist, so the dirty
 * flags only track whether a rebind is pending, and executeBindings resets them without touching
 * any view.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ActivityAvChatRoomPropsBindingImpl extends ActivityAvChatRoomPropsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets its own slot, from 1 to 23, in the order listed here; the cast for each
        // slot in the constructor relies on this numbering.
        sViewsWithIds.put(R.id.btn_gold, 1);
        sViewsWithIds.put(R.id.btn_props, 2);
        sViewsWithIds.put(R.id.btn_skill, 3);
        sViewsWithIds.put(R.id.grid_group, 4);
        sViewsWithIds.put(R.id.group_user, 5);
        sViewsWithIds.put(R.id.image_upgrade, 6);
        sViewsWithIds.put(R.id.layout_content, 7);
        sViewsWithIds.put(R.id.level_progress, 8);
        sViewsWithIds.put(R.id.my_avatar, 9);
        sViewsWithIds.put(R.id.my_skill_level, 10);
        sViewsWithIds.put(R.id.skill_pk_icon, 11);
        sViewsWithIds.put(R.id.skill_pk_info, 12);
        sViewsWithIds.put(R.id.svga_queue_view, 13);
        sViewsWithIds.put(R.id.target_user_skill_level, 14);
        sViewsWithIds.put(R.id.text_level, 15);
        sViewsWithIds.put(R.id.text_level_progress, 16);
        sViewsWithIds.put(R.id.text_props_count, 17);
        sViewsWithIds.put(R.id.text_props_desc, 18);
        sViewsWithIds.put(R.id.text_props_hit_rate, 19);
        sViewsWithIds.put(R.id.text_upgrade_desc, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.user_avatar, 22);
        sViewsWithIds.put(R.id.user_status, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAvChatRoomPropsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the root plus the 23 ids above; a view whose id is absent from the table is not
        // captured.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityAvChatRoomPropsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields. Each cast must match the real view type for that slot
        // and the parent constructor's parameter order, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.lorvofen.liaoba.view.common.wedget.SVGAImageQueueView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.lorvofen.base.widget.CommonToolbar) bindings[21]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can attach this binding to it, which lets
        // bind(view) on the root return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting with a pending rebind means the first executeBindings runs, which here only
        // clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this binding ever sets; any nonzero value means pending.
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
        // Every variable id is answered with true, with nothing stored, since this layout declares
        // none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a binding pass does here; views keep whatever the layout
            // or callers set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
