/*
 * Concrete binding for the chat limit dialog. The layout declares no variables, so a binding pass
 * only clears the dirty flags and never touches a view. The static table maps the five view ids to
 * slots 1 to 5 of the array that mapBindings fills, with slot 0 holding the root LinearLayout. The
 * private constructor casts those slots into the parent's fields.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public class DialogGroupChatLimitBindingImpl extends DialogGroupChatLimitBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Slot numbers must agree with the indices read in the private constructor:
		// radio_chat_admin is slot 3, and bindings[3] becomes radioChatAdmin.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.group_chat_limit, 1);
		sViewsWithIds.put(R.id.radio_chat_all, 2);
		sViewsWithIds.put(R.id.radio_chat_admin, 3);
		sViewsWithIds.put(R.id.radio_chat_limit_1, 4);
		sViewsWithIds.put(R.id.radio_chat_limit_24, 5);
	}
	/**
	 * Starts with every bit set; invalidateAll in the constructor then narrows it to 0x1.
	 */
	private long mDirtyFlags = 0xffffffffffffffffL;
	// views
	@NonNull
	private final LinearLayout mboundView0;

	public DialogGroupChatLimitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Six slots: the root plus the five views found by id.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private DialogGroupChatLimitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.RadioGroup) bindings[1]
			, (android.widget.RadioButton) bindings[3]
			, (android.widget.RadioButton) bindings[2]
			, (android.widget.RadioButton) bindings[4]
			, (android.widget.RadioButton) bindings[5]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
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
		boolean variableSet = true;
			// Returns true for any id, yet stores nothing.
			return variableSet;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Only resets the flags, so hasPendingBindings reports false until invalidateAll runs
			// again.
			mDirtyFlags = 0;
		}
	}
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

}
