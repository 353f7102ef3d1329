/*
 * Binds the group-creation screen. It pushes the GroupViewModel's group name and introduction
 * LiveData into two edit fields, copies introduction edits back into that LiveData, and routes
 * clicks on the create button and the avatar image to the view model and the activity. Setters and
 * LiveData observers set bits in mDirtyFlags and request a rebind; executeBindings then clears the
 * bits and updates only the affected views. Clicks pass through two ClickCallback objects whose
 * source ids 1 and 2 pick the branch in _internalCallbackOnClick, which reads the current
 * variables at click time.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.BR;
import com.velrelin.lite.R;

import callback.ClickCallback;

public class ActivityGroupCreateBindingImpl extends ActivityGroupCreateBinding implements ClickCallback.ClickCallbackHandler   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Lists only the two id-only text views, at slots 5 and 6. Slot 0 holds the root and slots
        // 1 to 4 the tagged button, avatar and edit fields, giving the array size of 7.
        sViewsWithIds.put(R.id.text_introduction, 5);
        sViewsWithIds.put(R.id.text_introduction_count, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener
            editGroupIntroductionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
		// Copies the introduction field's text into getCreateGroupIntroduction() whenever it
		// changes, and skips the write when mCreate or that LiveData is null. The group name field
		// has no such listener, so typing in it does not reach the view model through this class.
		@Override
		public void onChange() {
			// Inverse of create.createGroupIntroduction.getValue()
			//         is create.createGroupIntroduction.setValue((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editGroupIntroduction);
			// localize variables for thread safety
			app.broadcast.GroupViewModel create = mCreate;
			if (create != null) {
				androidx.lifecycle.MutableLiveData<java.lang.String> createCreateGroupIntroduction1 = create.getCreateGroupIntroduction();
				if (createCreateGroupIntroduction1 != null) {
					createCreateGroupIntroduction1.setValue(callbackArg_0);
				}
			}
		}
	};
    /**
     * Bits: 0x1 means the introduction LiveData changed, 0x2 the name LiveData, 0x4 the activity
     * was set, 0x8 the view model was set, and 0x10 a full rebind. The -1 start keeps a binding
     * pending until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    // click on btnCreateGroup: create.onCreateGroup()
    private final android.view.View.OnClickListener mCallback128;
    // click on imgGroupAvatar: activity.startPictureSelection()
    private final android.view.View.OnClickListener mCallback129;

    public ActivityGroupCreateBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGroupCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots, for registration ids 0 (introduction) and 1 (name).
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.btnCreateGroup.setTag(null);
        this.editGroupIntroduction.setTag(null);
        this.editGroupName.setTag(null);
        this.imgGroupAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The listeners are built before invalidateAll so the first pass has them to attach. The
        // ids 1 and 2 come back as sourceId on a click.
        mCallback128 = new ClickCallback(this, 1);
        mCallback129 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 alone triggers every read, every text update and every listener attachment.
            mDirtyFlags = 0x10L;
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
        // Variable id 2 is the activity and id 7 the view model; any other id is rejected with
        // false.
        if (2 == variableId) {
            setActivity((com.lorvofen.liaoba.view.group.activity.GroupCreateActivity) variable);
        }
        else if (7 == variableId) {
            setCreate((app.broadcast.GroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lorvofen.liaoba.view.group.activity.GroupCreateActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 is in no mask of executeBindings. The activity is read only when the avatar
            // is clicked, so this rebind changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCreate(@Nullable app.broadcast.GroupViewModel Create) {
        this.mCreate = Create;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read both LiveData from the new view model and
            // re-register their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the introduction LiveData and slot 1 the name LiveData, matching the ids in
        // executeBindings. Only BR._all notifications mark them dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeCreateGroupIntroduction((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCreateGroupName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreateGroupIntroduction(androidx.lifecycle.MutableLiveData<java.lang.String> CreateGroupIntroduction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateGroupName(androidx.lifecycle.MutableLiveData<java.lang.String> CreateGroupName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a new group name posted to getCreateGroupName() sets 0x2. Masks 0x1b and 0x1a
     * match, so only editGroupName is re-read and refilled. 0x19 and 0x10 do not match, so the
     * introduction field and the listeners are left as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so changes made during this pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String createCreateGroupIntroduction = null;
        java.lang.String createCreateGroupName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> createCreateGroupIntroduction1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> createCreateGroupName1 = null;
        app.broadcast.GroupViewModel create = mCreate;

        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (create != null) {
                        // read create.createGroupIntroduction
                        createCreateGroupIntroduction1 = create.getCreateGroupIntroduction();
                    }
                    // A null LiveData clears slot 0, so a replaced or null view model stops
                    // notifying this binding.
                    updateLiveDataRegistration(0, createCreateGroupIntroduction1);


                    if (createCreateGroupIntroduction1 != null) {
                        // read create.createGroupIntroduction.getValue()
                        createCreateGroupIntroduction = createCreateGroupIntroduction1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (create != null) {
                        // read create.createGroupName
                        createCreateGroupName1 = create.getCreateGroupName();
                    }
                    updateLiveDataRegistration(1, createCreateGroupName1);


                    if (createCreateGroupName1 != null) {
                        // read create.createGroupName.getValue()
                        createCreateGroupName = createCreateGroupName1.getValue();
                    }
            }
        }
        // The click listeners and the introduction watcher are attached once, on the full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnCreateGroup.setOnClickListener(mCallback128);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editGroupIntroduction, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editGroupIntroductionandroidTextAttrChanged);
            this.imgGroupAvatar.setOnClickListener(mCallback129);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editGroupIntroduction, createCreateGroupIntroduction);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editGroupName, createCreateGroupName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): create.createGroupIntroduction
        flag 1 (0x2L): create.createGroupName
        flag 2 (0x4L): activity
        flag 3 (0x8L): create
        flag 4 (0x10L): null
    flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the ClickCallback it was built with: 1 for the create button, 2 for
        // the avatar. Each branch copies its variable to a local and does nothing if it is null,
        // so a click before the variable is set is ignored.
        switch(sourceId) {
            case 1: {
                // create.onCreateGroup()
                app.broadcast.GroupViewModel create = mCreate;
                if (create != null) {
                    create.onCreateGroup();
                }
                break;
            }
            case 2: {
                // activity.startPictureSelection()
                com.lorvofen.liaoba.mvvm.ModelMVVMPictureSelectorActivity activity = mActivity;
                if (activity != null) {
                    activity.startPictureSelection();
                }
                break;
            }
        }
    }
}
