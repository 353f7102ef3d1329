/*
 * Concrete data-binding holder for the PK seat layout. mapBindings walks the inflated tree once
 * and fills a 15-slot array: slot 0 holds the root and slots 1 to 14 hold the ids listed in
 * sViewsWithIds. The private constructor passes those slots to the parent's fields. There are no
 * expressions to bind, so mDirtyFlags only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewChatRoomSeatPkBindingImpl extends ViewChatRoomSeatPkBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id and each value is that view's slot in the bindings array; the
        // numbers are slot indices, not ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velrelin.lite.R.id.cl_content, 1);
        sViewsWithIds.put(com.velrelin.lite.R.id.spreadView, 2);
        sViewsWithIds.put(com.velrelin.lite.R.id.seat_member_avatar, 3);
        sViewsWithIds.put(com.velrelin.lite.R.id.seat_member_ban, 4);
        sViewsWithIds.put(com.velrelin.lite.R.id.headwear_svga, 5);
        sViewsWithIds.put(com.velrelin.lite.R.id.mvp_svga, 6);
        sViewsWithIds.put(com.velrelin.lite.R.id.iv_mvp, 7);
        sViewsWithIds.put(com.velrelin.lite.R.id.seat_lock_mic, 8);
        sViewsWithIds.put(com.velrelin.lite.R.id.vip_medal, 9);
        sViewsWithIds.put(com.velrelin.lite.R.id.layout_room_pk_value, 10);
        sViewsWithIds.put(com.velrelin.lite.R.id.image_pk_tag, 11);
        sViewsWithIds.put(com.velrelin.lite.R.id.text_pk_value, 12);
        sViewsWithIds.put(com.velrelin.lite.R.id.emoji_svga, 13);
        sViewsWithIds.put(com.velrelin.lite.R.id.seat_member_name, 14);
    }

    public ViewChatRoomSeatPkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the 14 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewChatRoomSeatPkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields to observe. Each index must match the table above; for example,
        // emoji_svga was put at 13, so bindings[13] becomes emojiSvga. bindings[0] is the root, so
        // flContent is the root view itself.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.lorvofen.liaoba.view.common.wedget.TextViewUserName) bindings[14]
            , (com.lorvofen.liaoba.view.chatRoom.view.indicator.PortraitAnimationView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            );
        // Clears the root's plain tag; setRootTag then stores this binding on root so that a later
        // bind on the same view can find it.
        this.flContent.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for everything; the field starts as all ones, so
                // hasPendingBindings is already true before this first call.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Stores nothing and returns true for every variableId.
     */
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
