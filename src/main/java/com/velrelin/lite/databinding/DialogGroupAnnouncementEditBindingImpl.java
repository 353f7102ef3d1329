/*
 * Keeps editAnnouncement's text in two-way sync with setting.announcementState and routes the
 * button's clicks to dialog.copyAnnouncement. Four dirty bits drive executeBindings: bit 0 for the
 * LiveData, bit 1 for dialog, bit 2 for setting, and bit 3 for the first pass or invalidateAll.
 * The setters and the LiveData observer set bits and schedule a rebind. executeBindings takes and
 * clears the bits under the lock, re-registers the LiveData, copies its value into the text view
 * and, on the first pass only, installs the text watcher and click listener. Typed text flows back
 * to the LiveData through editAnnouncementandroidTextAttrChanged.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.BR;
import com.velrelin.lite.R;

import callback.ClickCallback;

public class DialogGroupAnnouncementEditBindingImpl extends DialogGroupAnnouncementEditBinding implements ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only text_announcement_len is mapped by id; the root (slot 0), editAnnouncement (slot 1)
        // and the button (slot 3) are found through their binding tags instead.
        sViewsWithIds.put(R.id.text_announcement_len, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView3;
    /**
     * Built once in the constructor with source id 1; clicks come back to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editAnnouncementandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of setting.announcementState.getValue()
            //         is setting.announcementState.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editAnnouncement);
            // Reads mSetting once into a local, and if setting or its LiveData is null the typed
            // text is dropped. Otherwise setValue notifies the observer, which sets bit 0 and
            // rebinds; TextViewBindingAdapter.setText skips text that has not changed, so this
            // round trip does not loop.
            app.chatroom5.GroupSettingViewModel setting = mSetting;
            if (setting != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> settingAnnouncementState = setting.getAnnouncementState();
                if (settingAnnouncementState != null) {
                    settingAnnouncementState.setValue(callbackArg_0);
                }
            }
        }
    };

    public DialogGroupAnnouncementEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, editAnnouncement, text_announcement_len and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogGroupAnnouncementEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the announcementState LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that marked these views for mapBindings now that their slots are filled.
        this.editAnnouncement.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Created before invalidateAll schedules the first pass, which attaches it to the button.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone is enough for a full pass: mask 0xd includes it, so the text is
                // rebound, and the 0x8 check installs the listeners.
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
        // Variable ids 8 and 19 go to setDialog and setSetting; any other id returns false,
        // telling the caller the variable is not in this layout.
        if (8 == variableId) {
            setDialog((app.chatroom.member.GroupAnnouncementEditDialog) variable);
        }
        else if (19 == variableId) {
            setSetting((app.chatroom5.GroupSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable app.chatroom.member.GroupAnnouncementEditDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 1 is in no executeBindings mask, because the dialog is read only when the button
            // is clicked; the rebind still runs and clears the bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }
    public void setSetting(@Nullable app.chatroom5.GroupSettingViewModel Setting) {
        this.mSetting = Setting;
        synchronized(this) {
            // Bit 2 is in mask 0xd, so the next pass reads the new setting's LiveData and moves
            // the observer onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.setting);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field: the LiveData registered with
        // updateLiveDataRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeSettingAnnouncementState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingAnnouncementState(androidx.lifecycle.MutableLiveData<java.lang.String> SettingAnnouncementState, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0; returning true lets the base class
        // schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets under the lock, so bits set while this pass runs survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> settingAnnouncementState = null;
        java.lang.String settingAnnouncementStateGetValue = null;
        app.chatroom5.GroupSettingViewModel setting = mSetting;

        // 0xd covers bits 0, 2 and 3: a new LiveData value, a new setting, or a full invalidate.
        // For example, after setSetting alone dirtyFlags is 0x4, and 0x4 & 0xd is nonzero, so the
        // text is refreshed.
        if ((dirtyFlags & 0xdL) != 0) {

                if (setting != null) {
                    // read setting.announcementState
                    settingAnnouncementState = setting.getAnnouncementState();
                }
                // Called even when the LiveData is null; registering null drops the observer on
                // any previous LiveData, so an old view model stops driving the text.
                updateLiveDataRegistration(0, settingAnnouncementState);


                if (settingAnnouncementState != null) {
                    // read setting.announcementState.getValue()
                    settingAnnouncementStateGetValue = settingAnnouncementState.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAnnouncement, settingAnnouncementStateGetValue);
        }
        // Runs only on the first pass or after invalidateAll. The watcher gets no before, on or
        // after callbacks, only the inverse listener.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editAnnouncement, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editAnnouncementandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog
        app.chatroom.member.GroupAnnouncementEditDialog dialog = mDialog;

        // mDialog was copied into a local first, so a concurrent setDialog cannot null it between
        // this check and the call, and with no dialog the click is ignored. sourceId is not
        // checked because 1 is the only callback id.
        if (dialog != null) {
            // dialog.copyAnnouncement()
            dialog.copyAnnouncement();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setting.announcementState
        flag 1 (0x2L): dialog
        flag 2 (0x4L): setting
        flag 3 (0x8L): null
    flag mapping end*/
}
