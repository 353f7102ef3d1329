/*
 * Concrete binding for dialog_chat_room_live_tools, built over a LinearLayout root that is already
 * inflated. A static table gives each of the eight child ids a slot from 1 to 8. mapBindings fills
 * those slots, and the constructor passes them to DialogChatRoomLiveToolsBinding in parameter
 * order. The dirty flag is set by invalidateAll and cleared by executeBindings; since nothing is
 * bound to expressions, it only shows whether a rebind is pending.
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrelin.lite.R;

public class DialogChatRoomLiveToolsBindingImpl extends DialogChatRoomLiveToolsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the child ids are numbered from 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_tools, 1);
        sViewsWithIds.put(R.id.video_switch, 2);
        sViewsWithIds.put(R.id.living_tools, 3);
        sViewsWithIds.put(R.id.mic_state, 4);
        sViewsWithIds.put(R.id.switch_camera, 5);
        sViewsWithIds.put(R.id.change_clarity, 6);
        sViewsWithIds.put(R.id.close_live, 7);
        sViewsWithIds.put(R.id.change_orientation, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootContainer;

    public DialogChatRoomLiveToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Needs 9 slots: the root at 0 plus the eight ids. No included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogChatRoomLiveToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example,
        // changeClarity is slot 6 and videoTools is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The root is kept here because none of the parent's fields refers to it.
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests the first binding pass.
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
            // Non-zero means a rebind was requested and has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports any variable id as set, without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so field changes never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, because this layout binds nothing.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
