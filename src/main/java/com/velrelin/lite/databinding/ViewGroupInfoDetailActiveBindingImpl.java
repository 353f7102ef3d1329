/*
 * Shows the active-member count and the message count of the GroupBean held in the view model's
 * groupInfo LiveData in two text views. Each source of change sets its own bit in mDirtyFlags and
 * asks for a rebind: setting the view model sets 0x4, a new LiveData value sets 0x2, a
 * whole-object change in the bean sets 0x1, and invalidateAll sets 0x8. executeBindings takes and
 * clears those bits, walks view model → LiveData → bean, moves both observers onto the current
 * objects and writes the two strings. Every flag read and write happens under the object's lock,
 * so a setter on one thread and a rebind on another cannot lose a bit.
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

public class ViewGroupInfoDetailActiveBindingImpl extends ViewGroupInfoDetailActiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the bindings array that mapBindings fills. Slots
        // 0 to 2 are not listed here, and the constructor clears the tags of the root,
        // tvActiveMemNum and tvNews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tag_active, 3);
        sViewsWithIds.put(R.id.active_info_news, 4);
        sViewsWithIds.put(R.id.active_info_mem, 5);
        sViewsWithIds.put(R.id.active_rank_cost, 6);
        sViewsWithIds.put(R.id.active_rank_active, 7);
        sViewsWithIds.put(R.id.tv_title_rank_cost, 8);
        sViewsWithIds.put(R.id.rank_cost_mem_recycler, 9);
        sViewsWithIds.put(R.id.tv_title_rank_mem_active, 10);
        sViewsWithIds.put(R.id.rank_active_mem_recycler, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;
    public ViewGroupInfoDetailActiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the size of the bindings array: the root in slot 0 plus slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewGroupInfoDetailActiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: slot 0 watches the GroupBean and slot 1 the
        // LiveData, the same ids that onFieldChange and executeBindings use.
        super(bindingComponent, root, 2
            , (com.lorvofen.liaoba.view.common.wedget.RoundRectImageView) bindings[5]
            , (com.lorvofen.liaoba.view.common.wedget.RoundRectImageView) bindings[4]
            , (com.lorvofen.liaoba.view.common.wedget.RoundRectImageView) bindings[7]
            , (com.lorvofen.liaoba.view.common.wedget.RoundRectImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvActiveMemNum.setTag(null);
        this.tvNews.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty so that the first pass fills both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full refresh makes the other bits redundant;
                // the 0xf mask in executeBindings includes 0x8.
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
        // Only variable id 23 is accepted and passed to setViewModelChild; any other id leaves the
        // binding unchanged and returns false.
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
        // The field is stored before the flag is raised, so the pass that requestRebind schedules
        // reads the new view model; notifyPropertyChanged tells listeners of id 23 first.
        this.mViewModelChild = ViewModelChild;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0) or updateLiveDataRegistration
        // (1). Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChildGroupInfoDataGetValue((com.lorvofen.liaoba.bean.group.GroupBean) object, fieldId);
            case 1 :
                return onChangeViewModelChildGroupInfoData((app.livedata.NullAllowedLiveData<com.lorvofen.liaoba.bean.group.GroupBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChildGroupInfoDataGetValue(com.lorvofen.liaoba.bean.group.GroupBean ViewModelChildGroupInfoDataGetValue, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bean dirty; a single-property
        // notification returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildGroupInfoData(NullAllowedLiveData<com.lorvofen.liaoba.bean.group.GroupBean> ViewModelChildGroupInfoData, int fieldId) {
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
            // Copying and zeroing happen in one locked step, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String strActiveNum = null;
        com.lorvofen.liaoba.bean.group.GroupBean viewModelChildGroupInfoData = null;
        LiveData<com.lorvofen.liaoba.bean.group.GroupBean> viewModelChildGroupInfoData1 = null;
        app.chatroom5.GroupInfoDetailViewModel viewModelChild = mViewModelChild;
        java.lang.String strInfoNews = null;

        // 0xf covers all four bits, so any change re-reads the whole chain. Each step tolerates
        // null: with no view model the LiveData, the bean and both strings stay null.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModelChild != null) {
                    // read viewModelChild.groupInfo
                    viewModelChildGroupInfoData1 = viewModelChild.getGroupInfo();
                }
                // Re-registering slot 1 on every pass moves the observer to whichever LiveData the
                // current view model returns, or drops it when that is null.
                updateLiveDataRegistration(1, viewModelChildGroupInfoData1);


                if (viewModelChildGroupInfoData1 != null) {
                    // read viewModelChild.groupInfo.getValue()
                    viewModelChildGroupInfoData = viewModelChildGroupInfoData1.getValue();
                }
                // Slot 0 follows the LiveData's current value in the same way, so later changes
                // inside that bean reach onFieldChange.
                updateRegistration(0, viewModelChildGroupInfoData);


                if (viewModelChildGroupInfoData != null) {
                    // read viewModelChild.groupInfo.getValue().getActiveCountStr()
                    strActiveNum = viewModelChildGroupInfoData.getActiveCountStr();
                    // read viewModelChild.groupInfo.getValue().getMessageCountStr()
                    strInfoNews = viewModelChildGroupInfoData.getMessageCountStr();
                }
        }
        // When any link in the chain is null, both text views are given null.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActiveMemNum, strActiveNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNews, strInfoNews);
        }
    }
}
