/*
 * Concrete member-info binding that wires six clickable views to the dialog variable. The
 * constructor maps twenty-two slots, clears the tags of the root and of the six clickable views,
 * builds one ClickCallback per view with ids 1 to 6, and calls invalidateAll. The next
 * executeBindings sees flag 0x4 and attaches those listeners. Each click then reaches
 * _internalCallbackOnClick, which forwards it to whatever dialog is set at that moment, so
 * changing the dialog never needs the views touched.
 */
package com.velrelin.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrelin.lite.R;

import callback.ClickCallback;
import callback.ClickCallback.ClickCallbackHandler;

import app.chatroom.member.MemberInfoDialog;

import app.chatroom5.AVChatRoomViewModel;

@SuppressWarnings("unchecked")
public class DialogAvChatRoomMemberInfoBindingImpl extends DialogAvChatRoomMemberInfoBinding implements ClickCallbackHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps ids to slots 7 to 21. Slots 1 to 6 are the clickable views, which are not listed
        // here, and slot 0 is the root FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_name, 7);
        sViewsWithIds.put(R.id.user_sex, 8);
        sViewsWithIds.put(R.id.user_role, 9);
        sViewsWithIds.put(R.id.user_id, 10);
        sViewsWithIds.put(R.id.user_country, 11);
        sViewsWithIds.put(R.id.user_wealth_level, 12);
        sViewsWithIds.put(R.id.user_charm_level, 13);
        sViewsWithIds.put(R.id.user_active_level, 14);
        sViewsWithIds.put(R.id.user_s_vip, 15);
        sViewsWithIds.put(R.id.user_vip, 16);
        sViewsWithIds.put(R.id.text_pk_title, 17);
        sViewsWithIds.put(R.id.pk_history_recycler, 18);
        sViewsWithIds.put(R.id.recycler, 19);
        sViewsWithIds.put(R.id.user_avatar, 20);
        sViewsWithIds.put(R.id.user_status, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    // OnClickListener Callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickCallback. All six cases forward the clicked view
        // to MemberInfoDialog.onClick, so the dialog tells the views apart by the view itself. For
        // example, a tap on userReport arrives with id 1.
        switch(sourceId) {
            case 1: {
                // Read into a local so the null check and the call use the same reference; with no
                // dialog set, the click is ignored.
                MemberInfoDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                MemberInfoDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                MemberInfoDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                MemberInfoDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                MemberInfoDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                MemberInfoDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // Setters
    @Override
    public void setGroup(@Nullable AVChatRoomViewModel Group) {
        // Only stores the value: there is no flag, notification or rebind, because no binding
        // expression reads group.
        this.mGroup = Group;
    }
    @Override
    public void setDialog(@Nullable MemberInfoDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x2 marks the dialog as changed. executeBindings checks only 0x4, so this rebind
            // leaves the views as they are, and the callbacks pick up the new dialog at click
            // time.
            mDirtyFlags |= 0x2L;
        }
        // 8 is the same id that setVariable maps to the dialog.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * @param bindingComponent The binding component to use.
     * @param root The root view of the layout.
     */
    @SuppressWarnings("unchecked")
    public DialogAvChatRoomMemberInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root, six clickable views and fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogAvChatRoomMemberInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's field order. For example, historyClick is slot 3
        // and comes first, while userReport, slot 1, is fifteenth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            );
        // Clears tags on the root and the six clickable views after mapping.
        this.historyClick.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userFun.setTag(null);
        this.userGift.setTag(null);
        this.userMention.setTag(null);
        this.userOperation.setTag(null);
        this.userReport.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new ClickCallback(this, 3);
        // Each callback's id equals its view's slot: 1 userReport, 2 userOperation, 3
        // historyClick, 4 userFun, 5 userMention, 6 userGift.
        mCallback57 = new ClickCallback(this, 1);
        mCallback62 = new ClickCallback(this, 6);
        mCallback60 = new ClickCallback(this, 4);
        mCallback58 = new ClickCallback(this, 2);
        mCallback61 = new ClickCallback(this, 5);
        // Runs after the callbacks exist, so the rebind it requests can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags with 0x4, the only flag that attaches listeners.
                mDirtyFlags = 0x4L;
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
        // 10 selects group and 8 selects dialog. A value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (10 == variableId) {
            setGroup((AVChatRoomViewModel) variable);
        }
        else if (8 == variableId) {
            setDialog((MemberInfoDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

	@Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so changes made while binding set
            // fresh flags for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches listeners. They carry fixed ids and read the dialog at
        // click time, so setting them once is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.historyClick.setOnClickListener(mCallback59);
            this.userFun.setOnClickListener(mCallback60);
            this.userGift.setOnClickListener(mCallback62);
            this.userMention.setOnClickListener(mCallback61);
            this.userOperation.setOnClickListener(mCallback58);
            this.userReport.setOnClickListener(mCallback57);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): dialog
        flag 2 (0x4L): null
    flag mapping end*/
}
