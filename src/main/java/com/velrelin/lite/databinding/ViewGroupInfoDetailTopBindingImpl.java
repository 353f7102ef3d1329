/*
 * Keeps the group-detail header views in step with a GroupInfoDetailViewModel through three
 * LiveData sources: the group bean from getGroupInfo(), whose fields fill avatar, name, groupNo,
 * memNum and desc, and two Integers from getMemberCount() and getStatus() that are passed straight
 * to setVisibility. The view-model setter and the field-change handlers only OR bits into
 * mDirtyFlags. executeBindings later takes and clears those bits under the object lock, re-reads
 * and re-registers just the sources whose bits are set, then writes just the affected views.
 * mDirtyFlags starts as all ones, but the constructor's invalidateAll replaces it with 0x200, the
 * bit present in every mask.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.ImageBindings;
import app.livedata.NullAllowedLiveData;
import app.util2.ImageUrlUtils;
import app.chatroom5.GroupInfoDetailViewModel;

public class ViewGroupInfoDetailTopBindingImpl extends ViewGroupInfoDetailTopBinding  {

    /**
     * With both lookup tables null, mapBindings fills its array only from the layout's bound
     * views, eight in all.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewGroupInfoDetailTopBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root ConstraintLayout; slots 1 to 7 hold avatar, name, groupNo, memNum,
        // edit, desc and fullDesc, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewGroupInfoDetailTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 sizes the local observer table; executeBindings registers ids 0 to 3 and
        // onFieldChange dispatches the same four ids.
        super(bindingComponent, root, 4
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.desc.setTag(null);
        this.edit.setTag(null);
        this.fullDesc.setTag(null);
        this.groupNo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.memNum.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings pass sees 0x200, reads every source and writes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x200 alone passes every read and write mask
                // in executeBindings, so any other set bits would add nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit set by an observer callback and not yet consumed by executeBindings also
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this layout has no such variable.
        if (23 == variableId) {
            setViewModelChild((GroupInfoDetailViewModel) variable);
        }
        else if (2 == variableId) {
            setActivity((com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelChild(@Nullable GroupInfoDetailViewModel ViewModelChild) {
        this.mViewModelChild = ViewModelChild;
        synchronized(this) {
            // 0x10 is part of every mask in executeBindings, so a new view model, including null,
            // re-reads all three sources; with null each registration gets null, the texts get
            // null and both visibility values unbox to 0.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity Activity) {
        // Sets no dirty bit and requests no rebind; executeBindings never reads mActivity.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or updateLiveDataRegistration in
        // executeBindings; returning true makes the base class schedule a rebind, false drops the
        // event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChildGroupInfoDataGetValue((com.lorvofen.liaoba.bean.group.GroupBean) object, fieldId);
            case 1 :
                return onChangeViewModelChildGroupInfoDescState((NullAllowedLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelChildGroundEditInfoState((NullAllowedLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelChildGroupInfoData((NullAllowedLiveData<com.lorvofen.liaoba.bean.group.GroupBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChildGroupInfoDataGetValue(com.lorvofen.liaoba.bean.group.GroupBean ViewModelChildGroupInfoDataValue, int fieldId) {
        // fieldId 0 marks the whole bean changed with 0x1, which every group-info write mask
        // includes; ids 11, 16 and 14 set 0x40, 0x80 and 0x100, which only the avatar, name and
        // introduction write masks include respectively.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Other property ids of the bean are ignored and cause no rebind.
        return false;
    }
    /**
     * Only fieldId 0, a LiveData value change, marks 0x2; the handlers for the getStatus() and
     * getGroupInfo() LiveData follow the same pattern with 0x4 and 0x8.
     */
    private boolean onChangeViewModelChildGroupInfoDescState(NullAllowedLiveData<java.lang.Integer> ViewModelChildGroupInfoDescState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildGroundEditInfoState(NullAllowedLiveData<java.lang.Integer> ViewModelChildGroundEditInfoState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildGroupInfoData(NullAllowedLiveData<com.lorvofen.liaoba.bean.group.GroupBean> ViewModelChildGroupInfoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the bits in one locked step; a callback that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelChildGroundEditInfoStateGetValue = 0;
        LiveData<java.lang.Integer> viewModelChildGroupInfoDescState = null;
        java.lang.String viewModelChildGroupInfoDataGetValueGetMemberAmountString = null;
        LiveData<java.lang.Integer> viewModelChildGroundEditInfoState = null;
        int viewModelChildGroupInfoDescStateGetValue = 0;
        java.lang.String viewModelChildGroupInfoDataGetValueGroupAvatar = null;
        java.lang.String viewModelChildGroupInfoDataGetValueIntroduction = null;
        com.lorvofen.liaoba.bean.group.GroupBean viewModelChildGroupInfoDataGetValue = null;
        java.lang.String viewModelChildGroupInfoDataGetValueGroupNo = null;
        java.lang.String viewModelChildGroupInfoDataGetValueName = null;
        GroupInfoDetailViewModel viewModelChild = mViewModelChild;
        LiveData<com.lorvofen.liaoba.bean.group.GroupBean> viewModelChildGroupInfoData = null;

        // 0x3df contains every bit this class sets, so the read phase is skipped only when nothing
        // is dirty.
        if ((dirtyFlags & 0x3dfL) != 0) {


            // 0x212 = 0x200 (rebind all) | 0x10 (view model set) | 0x2 (getMemberCount() value
            // changed).
            if ((dirtyFlags & 0x212L) != 0) {

                    if (viewModelChild != null) {
                        // read viewModelChild.groupInfoDescState
                        viewModelChildGroupInfoDescState = viewModelChild.getMemberCount();
                    }
                    // Points local field 1 at the current LiveData, or null when there is no view
                    // model, so its later changes arrive as onFieldChange case 1; safeUnbox then
                    // turns a null LiveData or null value into 0.
                    updateLiveDataRegistration(1, viewModelChildGroupInfoDescState);


                    // read viewModelChild.groupInfoDescState.getValue()
                    viewModelChildGroupInfoDescStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChildGroupInfoDescState != null ? viewModelChildGroupInfoDescState.getValue() : null);
                }
            // Same scheme as the block above with bit 0x4 for the getStatus() LiveData, registered
            // as local field 2.
            if ((dirtyFlags & 0x214L) != 0) {

                    if (viewModelChild != null) {
                        // read viewModelChild.groundEditInfoState
                        viewModelChildGroundEditInfoState = viewModelChild.getStatus();
                    }
                    updateLiveDataRegistration(2, viewModelChildGroundEditInfoState);


                    // read viewModelChild.groundEditInfoState.getValue()
                    viewModelChildGroundEditInfoStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChildGroundEditInfoState != null ? viewModelChildGroundEditInfoState.getValue() : null);
                }
            // 0x3d9 joins 0x200 and 0x10 with the LiveData bit 0x8 and the bean bits 0x1, 0x40,
            // 0x80 and 0x100, so any group-info change re-reads the current bean before the
            // narrower masks below pick which fields to fetch.
            if ((dirtyFlags & 0x3d9L) != 0) {

                    if (viewModelChild != null) {
                        // read viewModelChild.groupInfoData
                        viewModelChildGroupInfoData = viewModelChild.getGroupInfo();
                    }
                    updateLiveDataRegistration(3, viewModelChildGroupInfoData);


                    // read viewModelChild.groupInfoData.getValue()
                    viewModelChildGroupInfoDataGetValue = viewModelChildGroupInfoData != null ? viewModelChildGroupInfoData.getValue() : null;
                    // Registering the bean itself as local field 0 is how its property ids 11, 14
                    // and 16 reach onChangeViewModelChildGroupInfoDataGetValue.
                    updateRegistration(0, viewModelChildGroupInfoDataGetValue);


                    // 0x219 has no per-property bit, so groupNo and memNum refresh only on
                    // invalidateAll, a new view model, a new LiveData value or a whole-bean
                    // change.
                    if ((dirtyFlags & 0x219L) != 0) {

                            if (viewModelChildGroupInfoDataGetValue != null) {
                                // read viewModelChild.groupInfoData.getValue().getMemberAmountString()
                                viewModelChildGroupInfoDataGetValueGetMemberAmountString = viewModelChildGroupInfoDataGetValue.getMemberAmountString();
                                // read viewModelChild.groupInfoData.getValue().getGroupNo()
                                viewModelChildGroupInfoDataGetValueGroupNo = viewModelChildGroupInfoDataGetValue.getGroupNo();
                            }
                        }
                    // Example: dirtyFlags 0x40 passes 0x3d9 and this 0x259 but fails 0x219, 0x319
                    // and 0x299, so only the avatar URL is recomputed and only the avatar is
                    // reloaded.
                    if ((dirtyFlags & 0x259L) != 0) {

                            // thumbnailUrl below runs even when the bean is null, and then
                            // receives null.
                            if (viewModelChildGroupInfoDataGetValue != null) {
                                // read viewModelChild.groupInfoData.getValue().getGroupAvatar()
                                viewModelChildGroupInfoDataGetValueGroupAvatar = viewModelChildGroupInfoDataGetValue.getGroupAvatar();
                            }

                        // read ImageUrlUtils.thumbnailUrl(viewModelChild.groupInfoData.getValue().getGroupAvatar())
                        viewModelChildGroupInfoDataGetValueGroupAvatar = ImageUrlUtils.thumbnailUrl(viewModelChildGroupInfoDataGetValueGroupAvatar);
                    }
                    // 0x319 adds the introduction bit 0x100 to the shared whole-bean mask 0x219.
                    if ((dirtyFlags & 0x319L) != 0) {

                            if (viewModelChildGroupInfoDataGetValue != null) {
                                // read viewModelChild.groupInfoData.getValue().getIntroduction()
                                viewModelChildGroupInfoDataGetValueIntroduction = viewModelChildGroupInfoDataGetValue.getIntroduction();
                            }
                        }
                    if ((dirtyFlags & 0x299L) != 0) {

                            if (viewModelChildGroupInfoDataGetValue != null) {
                                // read viewModelChild.groupInfoData.getValue().getName()
                                viewModelChildGroupInfoDataGetValueName = viewModelChildGroupInfoDataGetValue.getName();
                            }
                        }
                    }
                }
        // Each write mask below equals a read mask above, so a view is written only when its value
        // was recomputed in this pass.
        if ((dirtyFlags & 0x259L) != 0) {

            ImageBindings.loadImageWithPlaceholder(this.avatar, viewModelChildGroupInfoDataGetValueGroupAvatar, com.velrelin.lite.R.drawable.ic_default_user);
        }
        if ((dirtyFlags & 0x319L) != 0) {

            TextViewBindingAdapter.setText(this.desc, viewModelChildGroupInfoDataGetValueIntroduction);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            // The getMemberCount() Integer is used directly as a View visibility constant; when
            // absent it is 0, which is View.VISIBLE, and desc and fullDesc always get the same
            // value.
            this.desc.setVisibility(viewModelChildGroupInfoDescStateGetValue);
            this.fullDesc.setVisibility(viewModelChildGroupInfoDescStateGetValue);
        }
        if ((dirtyFlags & 0x214L) != 0) {

            // A missing getStatus() value likewise unboxes to 0 and leaves edit visible.
            this.edit.setVisibility(viewModelChildGroundEditInfoStateGetValue);
        }
        if ((dirtyFlags & 0x219L) != 0) {

            TextViewBindingAdapter.setText(this.groupNo, viewModelChildGroupInfoDataGetValueGroupNo);
            TextViewBindingAdapter.setText(this.memNum, viewModelChildGroupInfoDataGetValueGetMemberAmountString);
        }
        if ((dirtyFlags & 0x299L) != 0) {

            TextViewBindingAdapter.setText(this.name, viewModelChildGroupInfoDataGetValueName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelChild.groupInfoData.getValue()
        flag 1 (0x2L): viewModelChild.groupInfoDescState
        flag 2 (0x4L): viewModelChild.groundEditInfoState
        flag 3 (0x8L): viewModelChild.groupInfoData
        flag 4 (0x10L): viewModelChild
        flag 6 (0x40L): viewModelChild.groupInfoData.getValue().groupAvatar
        flag 7 (0x80L): viewModelChild.groupInfoData.getValue().name
        flag 8 (0x100L): viewModelChild.groupInfoData.getValue().introduction
        flag 9 (0x200L): null
    flag mapping end*/
}
