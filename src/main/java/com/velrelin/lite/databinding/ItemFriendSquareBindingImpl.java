/*
 * Concrete data binding for item_friend_square. A static table gives each child id a slot from 1
 * to 11 in the array that mapBindings fills, and slot 0 is the root ConstraintLayout. The
 * constructor casts each slot into the field order the superclass expects. There are no variables
 * or observable fields, so setVariable stores nothing, onFieldChange ignores changes, and
 * executeBindings only clears the dirty flags that invalidateAll sets.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemFriendSquareBindingImpl extends ItemFriendSquareBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers index the bindings array. A new child view needs its own unused slot
        // here and a matching increase of the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_avatar, 1);
        sViewsWithIds.put(R.id.view_online, 2);
        sViewsWithIds.put(R.id.image_room_state, 3);
        sViewsWithIds.put(R.id.text_distance, 4);
        sViewsWithIds.put(R.id.ll_desc, 5);
        sViewsWithIds.put(R.id.text_nick, 6);
        sViewsWithIds.put(R.id.text_sex_age, 7);
        sViewsWithIds.put(R.id.image_country, 8);
        sViewsWithIds.put(R.id.text_province, 9);
        sViewsWithIds.put(R.id.text_sign, 10);
        sViewsWithIds.put(R.id.recycler_photo, 11);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFriendSquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the array size: slot 0 for the root plus the 11 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemFriendSquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order. For example,
        // imageCountry is the second argument but reads bindings[8], because image_country was
        // given slot 8. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag. setRootTag then records this binding on the root so later lookups
        // of the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; a single bit is enough because there is
                // nothing else to track.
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
    public boolean setVariable(int variableId, Object variable)  {
        // There are no variable fields, so the id and value are ignored and true is returned for
        // any input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
