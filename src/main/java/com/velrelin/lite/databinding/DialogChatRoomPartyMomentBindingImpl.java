/*
 * Concrete binding that the data binding library creates for the party-moment layout. The public
 * constructor has mapBindings walk the inflated tree into a seven-slot array, and the private one
 * hands those views to the superclass. The dirty-flag methods drive a rebind cycle that has no
 * expressions to evaluate. mDirtyFlags starts with every bit set, invalidateAll resets it to one
 * during construction, and executeBindings clears it.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class DialogChatRoomPartyMomentBindingImpl extends DialogChatRoomPartyMomentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the six ids take 1 through 6, and the array size passed to mapBindings is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 1);
        sViewsWithIds.put(R.id.img_title, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.svga_image, 4);
        sViewsWithIds.put(R.id.fl_tab, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
    }
    // views
    @NonNull
    private final com.lorvofen.lib.widget.ratioview.RatioConstraintLayout mboundView0;

    public DialogChatRoomPartyMomentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogChatRoomPartyMomentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by the indexes set above, not in parameter order. For example, R.id.close
        // was put at 3, so bindings[3] becomes the close field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            );
        this.mboundView0 = (com.lorvofen.lib.widget.ratioview.RatioConstraintLayout) bindings[0];
        // Clears the marker tag on the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound from expressions, so a pass only clears the flags, after which
     * hasPendingBindings reports false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
