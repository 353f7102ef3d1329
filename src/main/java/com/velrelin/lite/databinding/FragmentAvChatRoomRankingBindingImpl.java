/*
 * Concrete binding for fragment_av_chat_room_ranking that also drives the included header binding.
 * mapBindings fills three slots: root at 0, the header include at 1 per sIncludes, and recycler at
 * 2 per sViewsWithIds. head is registered as local field 0, so its change notices reach
 * onFieldChange and set bit 0 of mDirtyFlags. Invalidation, pending checks, the lifecycle owner
 * and executeBindings are each passed on to head, which keeps parent and child in step.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velrelin.lite.R;

public class FragmentAvChatRoomRankingBindingImpl extends FragmentAvChatRoomRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The argument 3 matches the binding array size; setIncludes says view slot 0 holds one
        // include, stored at slot 1 and inflated from the header layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"view_av_chat_room_ranking_list_header"}, new int[] {1}, new int[] {R.layout.view_av_chat_room_ranking_list_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAvChatRoomRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAvChatRoomRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.velrelin.lite.databinding.ViewAvChatRoomRankingListHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Must follow the super call that set head; it links the child so its change notices reach
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.head);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full invalidation; bit 0 is left for header changes.
                mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.velrelin.lite.databinding.ViewAvChatRoomRankingListHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.velrelin.lite.databinding.ViewAvChatRoomRankingListHeaderBinding Head, int fieldId) {
        // Only the catch-all BR._all id dirties the parent; any other field id from the header
        // returns false and leaves the flags untouched.
        if (fieldId == com.velrelin.lite.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after this binding's flags are cleared and flushes any bindings still pending in
        // the header.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
