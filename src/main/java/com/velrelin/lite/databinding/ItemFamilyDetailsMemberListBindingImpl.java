/*
 * Creates the concrete binding for the member-list item. mapBindings walks the view tree once and
 * places each view whose id is in sViewsWithIds into an array slot, with the root in slot 0. The
 * private constructor casts those slots into the parent's typed fields. The layout has no
 * variables or expressions, so the dirty-flag methods only track whether a pass is pending, and
 * executeBindings writes nothing to the views.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ItemFamilyDetailsMemberListBindingImpl extends ItemFamilyDetailsMemberListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to array slots 1 through 13. Slot 0 is the root and is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_user_info, 1);
        sViewsWithIds.put(R.id.image_sex, 2);
        sViewsWithIds.put(R.id.chat_room_wealth, 3);
        sViewsWithIds.put(R.id.chat_room_charm, 4);
        sViewsWithIds.put(R.id.chat_room_active, 5);
        sViewsWithIds.put(R.id.chat_room_nice_num, 6);
        sViewsWithIds.put(R.id.vip_medal, 7);
        sViewsWithIds.put(R.id.avatar, 8);
        sViewsWithIds.put(R.id.icon_svip, 9);
        sViewsWithIds.put(R.id.nickname, 10);
        sViewsWithIds.put(R.id.image_room_state, 11);
        sViewsWithIds.put(R.id.image_role, 12);
        sViewsWithIds.put(R.id.text_role, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFamilyDetailsMemberListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: thirteen listed ids plus the root. Adding an id here means raising
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemFamilyDetailsMemberListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. For example, avatar sits
        // in slot 8, so bindings[8] is cast to CircleImageView and passed first. A wrong index or
        // type fails with ClassCastException.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag on the root after mapping, leaving the view's tag free for other
        // use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so library lookups that start from the view can
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Runs after the field initializer has set every bit, and narrows the flags to the
                // single bit 0x1, meaning one full rebind is owed.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule a pass that will later call executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so a
            // 64-bit value is never seen half updated.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is dropped and true is returned for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only clears the flags, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
