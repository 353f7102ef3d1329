/*
 * Concrete binding for the delete confirmation dialog, forwarding the confirm and cancel clicks to
 * the bound DeleteMemberConfirmDialog. Dirty bit 0x2 means a full rebind and 0x1 means the dialog
 * changed. executeBindings attaches the two click listeners only under 0x2. Each listener reads
 * mDialog when clicked, so a dialog set after the listeners are attached still receives clicks
 * without a rebind.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

import callback.ClickCallback;
import app.chatroom.member.DeleteMemberConfirmDialog;

public class DialogGroupMemberDeleteConfirmBindingImpl extends DialogGroupMemberDeleteConfirmBinding implements ClickCallback.ClickCallbackHandler  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.text, 3);
		// Only text and checkBox are found by id. Slots 0 to 2 hold the root and the two buttons,
		// whose tags the constructor clears.
		sViewsWithIds.put(R.id.checkBox, 4);
	}
	private long mDirtyFlags = 0xffffffffffffffffL;
	// listeners
	@Nullable
	private final android.view.View.OnClickListener mCallback21;
	@Nullable
	private final android.view.View.OnClickListener mCallback20;

	public DialogGroupMemberDeleteConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Five slots in all: root, confirm, cancel, text and checkBox.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private DialogGroupMemberDeleteConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.LinearLayout) bindings[0]
			, (androidx.appcompat.widget.AppCompatButton) bindings[2]
			, (android.widget.CheckBox) bindings[4]
			, (androidx.appcompat.widget.AppCompatButton) bindings[1]
			, (android.widget.TextView) bindings[3]
			);
		this.baseView.setTag(null);
		this.cancel.setTag(null);
		this.confirm.setTag(null);
		setRootTag(root);
		// listeners
		mCallback21 = new ClickCallback(this, 2);
		// Source id 1 (confirm) and source id 2 (cancel) are what _internalCallbackOnClick
		// switches on.
		mCallback20 = new ClickCallback(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs, so any pending 0x1 bit is dropped; executeBindings does
				// nothing with 0x1 anyway.
				mDirtyFlags = 0x2L;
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
		switch (variableId) {
			// Id 8 is the dialog variable, the same id that setDialog passes to
			// notifyPropertyChanged.
			case 8 :
				setDialog((DeleteMemberConfirmDialog) variable);
				break;
			default:
				variableSet = false;
				break;
		}
			return variableSet;
	}

	@Override
	public void setDialog(@Nullable DeleteMemberConfirmDialog Dialog) {
		this.mDialog = Dialog;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(8);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// After construction the flags are 0x2 and both listeners are set. A later setDialog
		// leaves only 0x1, so nothing is reattached.
		if ((dirtyFlags & 0x2L) != 0) {
			this.cancel.setOnClickListener(mCallback21);
			this.confirm.setOnClickListener(mCallback20);
		}
	}
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		switch(sourceId) {
			case 1: {
				// confirm button
				DeleteMemberConfirmDialog dialog = mDialog;
				if (dialog != null) {
					dialog.onClick(callbackArg_0);
				}
				break;
			}
			case 2: {
				// cancel button
				DeleteMemberConfirmDialog dialog = mDialog;
				if (dialog != null) {
					dialog.onClick(callbackArg_0);
				}
				break;
			}
		}
	}

}
