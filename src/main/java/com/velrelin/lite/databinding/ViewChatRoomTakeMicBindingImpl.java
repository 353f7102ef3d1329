/*
 * Concrete binding for the take-mic layout: mapBindings collects the root and three id-tagged
 * children into a four-slot array, and the constructor passes them to ViewChatRoomTakeMicBinding
 * in its parameter order. With no variables or observable fields, the dirty flag only records that
 * a rebind was requested. executeBindings clears it without touching the views.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ViewChatRoomTakeMicBindingImpl extends ViewChatRoomTakeMicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 go to tips, submit and cancel, and slot 0 is the root, which is why 4 slots
        // are requested.
        sViewsWithIds.put(R.id.tips, 1);
        sViewsWithIds.put(R.id.submit, 2);
        sViewsWithIds.put(R.id.cancel, 3);
    }

    public ViewChatRoomTakeMicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewChatRoomTakeMicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read out of order to match the superclass: bindings[3] is cancel, [2] is
        // submit, [0] is the root as tipBg, and [1] is tips.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[3]
            , (AppCompatButton) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // tipBg is the root, so this clears the root's tag after mapping.
        this.tipBg.setTag(null);
        setRootTag(root);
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
