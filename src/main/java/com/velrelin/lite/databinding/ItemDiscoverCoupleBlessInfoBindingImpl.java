/*
 * Concrete data binding for item_discover_couple_bless_info, which declares no variables and
 * observes no fields. The constructor maps the root and three id-tagged views into an array, hands
 * them to the superclass fields, and schedules one binding pass. mDirtyFlags starts with every bit
 * set. invalidateAll then sets it to 1, and executeBindings clears it, so hasPendingBindings is
 * true only between those two calls. Access to the flags is synchronized on the instance.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemDiscoverCoupleBlessInfoBindingImpl extends ItemDiscoverCoupleBlessInfoBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: image_user_avatar to 1, text_bless
        // to 2, image_gift to 3; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_user_avatar, 1);
        sViewsWithIds.put(R.id.text_bless, 2);
        sViewsWithIds.put(R.id.image_gift, 3);
    }

    public ItemDiscoverCoupleBlessInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 covers the root plus the three id-mapped views, matching the indices read
        // from bindings in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemDiscoverCoupleBlessInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The zero argument means no observable local fields. The root at index 0 becomes
        // llContent, so the root must be a LinearLayout, and the other slots are cast by their
        // mapped index.
        super(bindingComponent, root, 0,
                (ImageView) bindings[3],
                (CircleImageView) bindings[1],
                (LinearLayout) bindings[0],
                (TextView) bindings[2]);
        // Clears the tag on the root view before setRootTag stores this binding on it.
        this.llContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 marks a pending bind; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the only work, since there are no expressions to evaluate;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
