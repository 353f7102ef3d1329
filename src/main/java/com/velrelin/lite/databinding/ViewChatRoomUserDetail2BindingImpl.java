/*
 * Binds the user-detail layout by looking up its views in one pass and exposing them through the
 * superclass fields, with no data expressions to evaluate. At construction, `mapBindings` walks
 * the root view and uses the id table below to place each view in an array slot. The private
 * constructor then casts each slot to its widget type and hands them to the superclass. The
 * dirty-flag methods satisfy the data-binding update cycle: `invalidateAll` marks the binding
 * dirty and requests a rebind, and `executeBindings` only clears the flag because nothing here
 * reads a variable or an observable.
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrelin.lite.R;

public class ViewChatRoomUserDetail2BindingImpl extends ViewChatRoomUserDetail2Binding  {

    /**
     * Null because the layout has no included sub-layouts for `mapBindings` to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; ids 1 to 46 are listed, and slot 0 has
     * no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, `R.id.user_background` maps to slot 1, and the constructor later reads
        // `bindings[1]` as an `ImageView`.
        sViewsWithIds.put(R.id.user_background, 1);
        sViewsWithIds.put(R.id.bg_img, 2);
        sViewsWithIds.put(R.id.rl_user_info, 3);
        sViewsWithIds.put(R.id.fr_avatar, 4);
        sViewsWithIds.put(R.id.user_avatar, 5);
        sViewsWithIds.put(R.id.headwear, 6);
        sViewsWithIds.put(R.id.headwear_svga, 7);
        sViewsWithIds.put(R.id.user_name, 8);
        sViewsWithIds.put(R.id.tv_new_sex, 9);
        sViewsWithIds.put(R.id.user_type, 10);
        sViewsWithIds.put(R.id.frame_user_no, 11);
        sViewsWithIds.put(R.id.user_no, 12);
        sViewsWithIds.put(R.id.group_family, 13);
        sViewsWithIds.put(R.id.text_family, 14);
        sViewsWithIds.put(R.id.image_family, 15);
        sViewsWithIds.put(R.id.icon_svip, 16);
        sViewsWithIds.put(R.id.country_flag, 17);
        sViewsWithIds.put(R.id.user_levels, 18);
        sViewsWithIds.put(R.id.medals, 19);
        sViewsWithIds.put(R.id.certified, 20);
        sViewsWithIds.put(R.id.ll_report_join, 21);
        sViewsWithIds.put(R.id.tv_join_room, 22);
        sViewsWithIds.put(R.id.chat_room_user_report, 23);
        sViewsWithIds.put(R.id.vip_svga, 24);
        sViewsWithIds.put(R.id.view_chat_room_interaction, 25);
        sViewsWithIds.put(R.id.chat_room_follow, 26);
        sViewsWithIds.put(R.id.chat_room_send_msg, 27);
        sViewsWithIds.put(R.id.chat_room_mention, 28);
        sViewsWithIds.put(R.id.chat_room_give_gift, 29);
        sViewsWithIds.put(R.id.tv_follow_room, 30);
        sViewsWithIds.put(R.id.cl_emoji, 31);
        sViewsWithIds.put(R.id.tv_send_mvp_emoji, 32);
        sViewsWithIds.put(R.id.tv_mvp_only, 33);
        sViewsWithIds.put(R.id.view_chat_room_tool, 34);
        sViewsWithIds.put(R.id.chat_tool_member, 35);
        sViewsWithIds.put(R.id.chat_tool_close_mic, 36);
        sViewsWithIds.put(R.id.chat_tool_up_seat, 37);
        sViewsWithIds.put(R.id.chat_tool_invite_to_up_seat, 38);
        sViewsWithIds.put(R.id.chat_tool_down_seat, 39);
        sViewsWithIds.put(R.id.chat_tool_kill_out_of_seat, 40);
        sViewsWithIds.put(R.id.chat_tool_kill_room, 41);
        sViewsWithIds.put(R.id.cp_other_avatar, 42);
        sViewsWithIds.put(R.id.cp_user_avatar, 43);
        sViewsWithIds.put(R.id.couple_medal, 44);
        sViewsWithIds.put(R.id.group_couple, 45);
        sViewsWithIds.put(R.id.couple_svga, 46);
    }

    /**
     * The 47 passed to `mapBindings` is the array size: slot 0 plus the 46 slots numbered in the
     * table. A new id with a higher slot number would need this size raised, or the array would be
     * too short.
     */
    public ViewChatRoomUserDetail2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass constructor's parameter order, not slot order, so each slot
     * must match the type declared there. A view whose widget type changes in the layout fails
     * here with a `ClassCastException`. The 0 is the number of observable local fields, which is
     * why `onFieldChange` never has anything to handle.
     */
    private ViewChatRoomUserDetail2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[44]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[46]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[45]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.lorvofen.liaoba.common.widget.MarqueeTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (com.ruffian.library.widget.RTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (com.lorvofen.liaoba.view.common.wedget.TextViewUserName) bindings[8]
            , (com.lorvofen.liaoba.view.common.wedget.TextViewUserNo) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[34]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[24]
            );
        // Clears the tag on `groupUserContent` once mapping has used it.
        this.groupUserContent.setTag(null);
        // Stores this binding on the root so it can later be fetched from that view.
        setRootTag(root);
        // Marks the binding dirty so that the first rebind pass runs.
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

    /**
     * Starts with all bits set. The constructor's call to `invalidateAll` then replaces that with
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
