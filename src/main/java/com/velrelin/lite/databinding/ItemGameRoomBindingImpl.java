/*
 * Concrete binding for the game-room item. It maps the inflated tree into an eleven-slot array and
 * hands ten id-tagged views plus the root layout to the base constructor. The layout has no
 * variables and no observable fields. Its only state is a dirty-flag word: construction and
 * invalidateAll set it, executeBindings clears it, and no view is written in between.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ItemGameRoomBindingImpl extends ItemGameRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indices 1 to 10 are assigned in layout order, so they differ from the alphabetical order
        // of the base constructor's parameters. For example, crystal_level sits in slot 10 yet is
        // the third view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_room_avatar, 1);
        sViewsWithIds.put(R.id.chat_room_online, 2);
        sViewsWithIds.put(R.id.text_room_name, 3);
        sViewsWithIds.put(R.id.group_desc, 4);
        sViewsWithIds.put(R.id.image_country, 5);
        sViewsWithIds.put(R.id.tv_game_status, 6);
        sViewsWithIds.put(R.id.recycler_room_online, 7);
        sViewsWithIds.put(R.id.text_online_num, 8);
        sViewsWithIds.put(R.id.iv_game_icon, 9);
        sViewsWithIds.put(R.id.crystal_level, 10);
    }

    public ItemGameRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 equals the root plus the ten ids above. If another id were mapped, this count would
        // have to grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemGameRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a fixed slot: slot 0, the root, becomes rootLayout, the second-to-last
        // field in the parameter list. Reordering the map above without updating these indices
        // would pass the wrong views or fail on a cast.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[0]
            , (com.ruffian.library.widget.RTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[6]
            );
        // rootLayout is the root itself, so this clears the tag that the layout placed on the root
        // for mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags. This narrows it to bit 0
        // and asks the library for a first pass.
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
        // There are no variables to store, so any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the pass does. hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
