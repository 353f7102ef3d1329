/*
 * Fills ActivityAvChatGroupBinding from an inflated activity_av_chat_group tree. The public
 * constructor scans the tree once with mapBindings into a 22-slot array, and the private
 * constructor casts those slots into the parent's fields. Slot 0 is read as the root FrameLayout,
 * and slots 1 to 21 hold the views listed in sViewsWithIds. No variable is stored and no field
 * change is handled, so rebinding only toggles bit 0x1 of mDirtyFlags: invalidateAll sets it and
 * calls requestRebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class ActivityAvChatGroupBindingImpl extends ActivityAvChatGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the slot numbers for the 21 views that have ids. The array length 22 given to
        // mapBindings is these slots plus slot 0. For example, R.id.toolbar_more_1 maps to 9, so
        // bindings[9] becomes toolbarMore1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_content, 1);
        sViewsWithIds.put(R.id.base_father_content, 2);
        sViewsWithIds.put(R.id.toolbar_back, 3);
        sViewsWithIds.put(R.id.group_avatar, 4);
        sViewsWithIds.put(R.id.title_layout, 5);
        sViewsWithIds.put(R.id.group_title, 6);
        sViewsWithIds.put(R.id.group_introduce, 7);
        sViewsWithIds.put(R.id.toolbar_more, 8);
        sViewsWithIds.put(R.id.toolbar_more_1, 9);
        sViewsWithIds.put(R.id.frameLayout, 10);
        sViewsWithIds.put(R.id.group_top_message, 11);
        sViewsWithIds.put(R.id.recycler_top_message, 12);
        sViewsWithIds.put(R.id.fragment, 13);
        sViewsWithIds.put(R.id.group_av_chat_tool, 14);
        sViewsWithIds.put(R.id.btn_rank, 15);
        sViewsWithIds.put(R.id.group_rank, 16);
        sViewsWithIds.put(R.id.image_online_list, 17);
        sViewsWithIds.put(R.id.image_skill_square, 18);
        sViewsWithIds.put(R.id.image_props_upgrade, 19);
        sViewsWithIds.put(R.id.dialog, 20);
        sViewsWithIds.put(R.id.mEffectContainer, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityAvChatGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityAvChatGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slots are read out of
        // sequence, such as btnRank from 15, dialog from 20 and fragment from 13. A slot changed
        // in sViewsWithIds must be changed here too.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root, so
        // DataBindingUtil.getBinding(root) returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass at once instead of waiting for a caller to invalidate.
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
        // Every variable id is reported as set, and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
