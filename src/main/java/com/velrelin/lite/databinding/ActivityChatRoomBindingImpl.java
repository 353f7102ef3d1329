/*
 * Binds the chat room activity layout's views to typed fields through the data-binding base class;
 * the layout has no variables or observable fields to update. The static table maps view IDs to
 * slots in the array that mapBindings fills from the inflated hierarchy. The private constructor
 * casts those slots into the superclass fields, in its parameter order, and wraps each included
 * sub-layout in its own binding. Dirty-flag state is guarded by this object's monitor:
 * invalidateAll sets a flag and requests a rebind, and executeBindings only clears it because
 * there are no expressions to evaluate.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ActivityChatRoomBindingImpl extends ActivityChatRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include table is supplied; the six included sub-layouts are instead found by ID
        // (slots 3 to 8) and bound by hand in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 are filled from views located by their binding tags rather than by ID,
        // which is why this table starts at 3 and the constructor later clears those tags.
        sViewsWithIds.put(R.id.view_head, 3);
        sViewsWithIds.put(R.id.view_billboard, 4);
        sViewsWithIds.put(R.id.view_active_content, 5);
        sViewsWithIds.put(R.id.view_bottom, 6);
        sViewsWithIds.put(R.id.view_quote_content, 7);
        sViewsWithIds.put(R.id.view_input_tools, 8);
        sViewsWithIds.put(R.id.chat_room_bg_img, 9);
        sViewsWithIds.put(R.id.live_content_view, 10);
        sViewsWithIds.put(R.id.game_content_view, 11);
        sViewsWithIds.put(R.id.fl_1v1pk_container, 12);
        sViewsWithIds.put(R.id.fl_pk_container, 13);
        sViewsWithIds.put(R.id.seat_content_view, 14);
        sViewsWithIds.put(R.id.effect_of_seat, 15);
        sViewsWithIds.put(R.id.dialog_decor, 16);
        sViewsWithIds.put(R.id.effect_layout, 17);
        sViewsWithIds.put(R.id.mEffectContainer, 18);
        sViewsWithIds.put(R.id.svga_treasure_rain, 19);
        sViewsWithIds.put(R.id.ll_frame_svga_hide, 20);
        sViewsWithIds.put(R.id.frame_svga_skip, 21);
        sViewsWithIds.put(R.id.frame_svga_hide, 22);
        sViewsWithIds.put(R.id.fl_count_down_effect, 23);
        sViewsWithIds.put(R.id.svga_countdown, 24);
        sViewsWithIds.put(R.id.image_countdown, 25);
        sViewsWithIds.put(R.id.frame_crystal_skip, 26);
        sViewsWithIds.put(R.id.chat_room_input_frame, 27);
        sViewsWithIds.put(R.id.messages_list_container2, 28);
        sViewsWithIds.put(R.id.message_input, 29);
        sViewsWithIds.put(R.id.message_input_dismiss, 30);
        // The highest slot is 31, so the array size of 32 passed to mapBindings covers every index
        // from 0 to 31.
        sViewsWithIds.put(R.id.dialog_decor_games, 31);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;

    /**
     * Gathers every mapped view into a 32-slot array before delegating, so the private constructor
     * only casts and stores.
     */
    public ActivityChatRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * A slot whose view is absent from the inflated layout stays null; for the included layouts
     * the null check yields a null child binding instead of calling bind on null.
     */
    private ActivityChatRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (pl.droidsonroids.gif.GifImageView) bindings[9]
            , (com.lorvofen.liaoba.common.widget.KeyboardFrameLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[25]
            , (com.lorvofen.lib.widget.ratioview.RatioFrameLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (android.widget.FrameLayout) bindings[18]
            , (com.stfalcon.chatkit.messages.MessageInput) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.FrameLayout) bindings[28]
            , (com.lorvofen.lib.widget.ratioview.RatioFrameLayout) bindings[14]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[24]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[19]
            , (bindings[5] != null) ? com.velrelin.lite.databinding.ViewChatRoomActiveContentBinding.bind((android.view.View) bindings[5]) : null
            , (bindings[4] != null) ? com.velrelin.lite.databinding.ViewChatRoomBillboardBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[6] != null) ? com.velrelin.lite.databinding.ViewChatRoomBottomBinding.bind((android.view.View) bindings[6]) : null
            , (bindings[3] != null) ? com.velrelin.lite.databinding.ViewChatRoomTopBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[8] != null) ? com.velrelin.lite.databinding.ViewChatRoomInputToolsBinding.bind((android.view.View) bindings[8]) : null
            , (bindings[7] != null) ? com.velrelin.lite.databinding.ViewChatRoomQuoteContentBinding.bind((android.view.View) bindings[7]) : null
            );
        // Clearing the tags on the root and the two tagged layouts removes the markers mapBindings
        // used to find them.
        this.chatRoomParent.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view so the same binding can later be looked up from
        // that view.
        setRootTag(root);
        // Schedules the first binding pass; because the flags start as all ones,
        // hasPendingBindings already reports true before this runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables whose changes need separate
                // bits.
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
        // No variable is declared for this layout, yet true is returned for every ID and the value
        // is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notice ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; hasPendingBindings then returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
