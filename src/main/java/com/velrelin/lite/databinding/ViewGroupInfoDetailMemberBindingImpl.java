/*
 * Shows the GroupBean's member amount string in memNum, following view model → groupInfo LiveData
 * → GroupBean. Setting the view model sets flag 0x4, a new LiveData value 0x2, a whole-object
 * change in the bean 0x1, and invalidateAll 0x8. executeBindings takes and clears these flags
 * under the lock, re-reads the chain, moves both observers to the current objects and writes the
 * text. Locking each flag update keeps bits set from another thread from being lost between a
 * setter and a pass.
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.livedata.NullAllowedLiveData;

import com.velrelin.lite.BR;
import com.velrelin.lite.R;

public class ViewGroupInfoDetailMemberBindingImpl extends ViewGroupInfoDetailMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 6 are found by id. Slot 0 is the root and slot 1 is memNum, and the
        // constructor clears the tags of both.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tag_mem, 2);
        sViewsWithIds.put(R.id.recycler_mem, 3);
        sViewsWithIds.put(R.id.sex_ratio, 4);
        sViewsWithIds.put(R.id.female_ratio, 5);
        sViewsWithIds.put(R.id.male_ratio, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits set at start, so pending work shows even before invalidateAll narrows the flags to
     * 0x8.
     */
    private long mDirtyFlags = -1L;
    public ViewGroupInfoDetailMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewGroupInfoDetailMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the GroupBean and 1 for the LiveData, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lorvofen.liaoba.view.group.view.GroupSexRatioView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.memNum.setTag(null);
        setRootTag(root);
        // Forces a first full pass so memNum is filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-refresh bit, which the 0xf mask in
                // executeBindings includes.
                mDirtyFlags = 0x8L;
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
        // Only id 23 is routed to setViewModelChild; other ids return false and change nothing.
        if (23 == variableId) {
            setViewModelChild((app.chatroom5.GroupInfoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelChild(@Nullable app.chatroom5.GroupInfoDetailViewModel ViewModelChild) {
        // The field is stored before flag 0x4 is raised, so the scheduled pass sees the new view
        // model.
        this.mViewModelChild = ViewModelChild;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot; a slot other than 0 or 1 never asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChildGroupInfoDataGetValue((com.lorvofen.liaoba.bean.group.GroupBean) object, fieldId);
            case 1 :
                return onChangeViewModelChildGroupInfoData((app.livedata.NullAllowedLiveData<com.lorvofen.liaoba.bean.group.GroupBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChildGroupInfoDataGetValue(com.lorvofen.liaoba.bean.group.GroupBean ViewModelChildGroupInfoDataGetValue, int fieldId) {
        // Only BR._all marks the bean dirty; a single-property notification returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildGroupInfoData(NullAllowedLiveData<com.lorvofen.liaoba.bean.group.GroupBean> ViewModelChildGroupInfoData, int fieldId) {
        // The LiveData reports a new value as BR._all, which sets 0x2 and triggers a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step lets a change during the pass set fresh bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvofen.liaoba.bean.group.GroupBean viewModelChildGroupInfoData = null;
        LiveData<com.lorvofen.liaoba.bean.group.GroupBean> viewModelChildGroupInfoData1 = null;
        java.lang.String memberAmountStringViewModelChildGroupInfoDataGetValue = null;
        app.chatroom5.GroupInfoDetailViewModel viewModelChild = mViewModelChild;

        // Example: after setViewModelChild alone, dirtyFlags is 0x4, and 0x4 & 0xf is non-zero, so
        // the whole chain is read again.
        if ((dirtyFlags & 0xfL) != 0) {


            if (viewModelChild != null) {
                // read viewModelChild.groupInfo
                viewModelChildGroupInfoData1 = viewModelChild.getGroupInfo();
            }
            // Moves slot 1's observer to the LiveData now returned, or removes it when that is
            // null.
            updateLiveDataRegistration(1, viewModelChildGroupInfoData1);


            if (viewModelChildGroupInfoData1 != null) {
                // read viewModelChild.groupInfo.getValue()
                viewModelChildGroupInfoData = viewModelChildGroupInfoData1.getValue();
            }
            // Observes the current bean so that whole-object changes inside it reach
            // onFieldChange.
            updateRegistration(0, viewModelChildGroupInfoData);


            if (viewModelChildGroupInfoData != null) {
                // read viewModelChild.groupInfo.getValue().getMemberAmountString()
                memberAmountStringViewModelChildGroupInfoDataGetValue = viewModelChildGroupInfoData.getMemberAmountString();
            }
        }
        // If any link is null, memNum is given null.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memNum, memberAmountStringViewModelChildGroupInfoDataGetValue);
        }
    }
}
