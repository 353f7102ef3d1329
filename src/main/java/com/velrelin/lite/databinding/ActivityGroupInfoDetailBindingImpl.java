/*
 * Keeps the group detail screen's views in step with a GroupInfoDetailViewModel and a
 * GroupInfoDetailsActivity. The private constructor maps the root LinearLayout, three included
 * sub-bindings and four views with ids into the base class. Setters and observed changes only set
 * bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those bits and
 * reapplies only the groups whose bits are set. The view model goes to all three included bindings
 * and the activity to the top one, while the model's joinHint LiveData supplies the join button's
 * text and a click on join calls back into the activity.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velrelin.lite.BR;
import com.velrelin.lite.R;

import callback.ClickCallback;

public class ActivityGroupInfoDetailBindingImpl extends ActivityGroupInfoDetailBinding implements ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1, 2 and 4 hold the included active, top and member layouts,
        // and the ids below take 3, 5, 6 and 7. The casts in the private constructor must use the
        // same slot numbers.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"view_group_info_detail_active", "view_group_info_detail_top", "view_group_info_detail_member"}, new int[] {1, 2, 4}, new int[] {R.layout.view_group_info_detail_active, R.layout.view_group_info_detail_top, R.layout.view_group_info_detail_member});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.join, 3);
        sViewsWithIds.put(R.id.share, 5);
        sViewsWithIds.put(R.id.tv_banned_hint, 6);
        sViewsWithIds.put(R.id.view_bottom, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityGroupInfoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the eight-slot array that the
        // private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGroupInfoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 reserves observer slots 0 to 3, matching the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.velrelin.lite.databinding.ViewGroupInfoDetailActiveBinding) bindings[1]
            , (com.velrelin.lite.databinding.ViewGroupInfoDetailTopBinding) bindings[2]
            , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[3]
            , (com.velrelin.lite.databinding.ViewGroupInfoDetailMemberBinding) bindings[4]
            , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties each included binding to this parent binding; onFieldChange treats slots 0 to 2 as
        // these three.
        setContainedBinding(this.activeInfo);
        setContainedBinding(this.groupInfo);
        setContainedBinding(this.memberInfo);
        setRootTag(root);
        // The listener is built once with callback id 1 and attached to join on the first full
        // pass; clicks arrive in _internalCallbackOnClick.
        mCallback1 = new ClickCallback(this, 1);
        // Runs last so the first pass sees every field assigned; it replaces the all-ones starting
        // flags with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than or-ed: 0x40 is part of every mask in executeBindings, so
                // the next pass runs every branch and older bits add nothing.
                mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated too, so a full refresh also redraws the active,
        // top and member sections.
        activeInfo.invalidateAll();
        groupInfo.invalidateAll();
        memberInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, then each included binding, returning at
            // the first one that still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (activeInfo.hasPendingBindings()) {
            return true;
        }
        if (groupInfo.hasPendingBindings()) {
            return true;
        }
        if (memberInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 goes to setActivity and id 22 to setViewModel; any other id leaves state untouched
        // and returns false.
        if (2 == variableId) {
            setActivity((com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity) variable);
        }
        else if (22 == variableId) {
            setViewModel((app.chatroom5.GroupInfoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x10 wakes only the 0x50 branch, so a new activity reaches groupInfo without
            // rereading joinHint or touching the listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public void setViewModel(@Nullable app.chatroom5.GroupInfoDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 falls in the 0x68 and 0x60 masks. For example, setting a model leaves flags
            // at 0x20; the next pass rereads joinHint, re-registers slot 3, sets the join text and
            // passes the model to all three included bindings, but skips the activity and listener
            // branches.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings observe with the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        activeInfo.setLifecycleOwner(lifecycleOwner);
        groupInfo.setLifecycleOwner(lifecycleOwner);
        memberInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot stands for one observed object; a slot outside 0 to 3 is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeActiveInfo((com.velrelin.lite.databinding.ViewGroupInfoDetailActiveBinding) object, fieldId);
            case 1 :
                return onChangeGroupInfo((com.velrelin.lite.databinding.ViewGroupInfoDetailTopBinding) object, fieldId);
            case 2 :
                return onChangeMemberInfo((com.velrelin.lite.databinding.ViewGroupInfoDetailMemberBinding) object, fieldId);
            case 3 :
                return onChangeViewModelJoinHint((app.livedata.NullAllowedLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelJoinHint(app.livedata.NullAllowedLiveData<java.lang.String> ViewModelJoinHint, int fieldId) {
        // Only a change reported as BR._all marks joinHint dirty with 0x8; any specific field id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActiveInfo(com.velrelin.lite.databinding.ViewGroupInfoDetailActiveBinding ActiveInfo, int fieldId) {
        // The three included-binding handlers follow the same rule with bits 0x1, 0x2 and 0x4. No
        // mask in executeBindings tests these bits, and the children rebind through
        // executeBindingsOn instead.
        if (fieldId == com.velrelin.lite.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupInfo(com.velrelin.lite.databinding.ViewGroupInfoDetailTopBinding GroupInfo, int fieldId) {
        if (fieldId == com.velrelin.lite.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMemberInfo(com.velrelin.lite.databinding.ViewGroupInfoDetailMemberBinding MemberInfo, int fieldId) {
        if (fieldId == com.velrelin.lite.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.livedata.NullAllowedLiveData<java.lang.String> viewModelJoinHint = null;
        java.lang.String viewModelJoinHintGetValue = null;
        // Fields are read once into locals so the whole pass works with one activity and one view
        // model.
        com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity activity = mActivity;
        app.chatroom5.GroupInfoDetailViewModel viewModel = mViewModel;

        // Mask 0x68 covers a full refresh, a new view model or a change in joinHint.
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.joinHint
                    viewModelJoinHint = viewModel.getJoinHint();
                }
                // Called even when the model or its joinHint is null, so slot 3 follows whatever
                // LiveData the current model holds and lets go of the old one when there is none.
                updateLiveDataRegistration(3, viewModelJoinHint);


                // With a null model or LiveData the value stays null and is passed to setText as
                // null.
                if (viewModelJoinHint != null) {
                    // read viewModel.joinHint.getValue()
                    viewModelJoinHintGetValue = viewModelJoinHint.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            this.activeInfo.setViewModelChild(viewModel);
            this.groupInfo.setViewModelChild(viewModel);
            this.memberInfo.setViewModelChild(viewModel);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // api target 1

            this.groupInfo.setActivity(activity);
        }
        // Runs only on a full refresh; the listener object never changes, so later passes leave it
        // alone.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.join.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.join, viewModelJoinHintGetValue);
        }
        // The included bindings run their own pending work after this one, whatever flags this
        // pass had.
        executeBindingsOn(activeInfo);
        executeBindingsOn(groupInfo);
        executeBindingsOn(memberInfo);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity activity = mActivity;

        // mActivity is read at click time, so a click before setActivity does nothing. sourceId is
        // not checked because mCallback1 is the only callback made here.
        if (activity != null) {
            // activity.onJoinGroupClick()
            activity.onJoinGroupClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activeInfo
        flag 1 (0x2L): groupInfo
        flag 2 (0x4L): memberInfo
        flag 3 (0x8L): viewModel.joinHint
        flag 4 (0x10L): activity
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
