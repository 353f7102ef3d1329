/*
 * Concrete binding for the member info dialog: it attaches click listeners to seven action views
 * and dispatches each click by source id. Dirty bits are 0x1 for the group, 0x2 for the dialog and
 * 0x4 for a full rebind. Only 0x4 causes listeners to be attached, which happens after
 * invalidateAll in the constructor. Source id 4 calls followUser on the group view model and id 3
 * calls onJoinDetailClick on the dialog. The other five pass the clicked view to the dialog's
 * onActionClick, so the dialog must tell them apart by view.
 */
package com.velrelin.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

import app.chatroom.member.GroupMemberInfoDialog;

import app.chatroom5.GroupChatViewModel;

import callback.ClickCallback;

public class DialogGroupMemberInfoBindingImpl extends DialogGroupMemberInfoBinding implements ClickCallback.ClickCallbackHandler  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// These ids map to slots 8 to 20. Slots 1 to 7 are the seven clickable views, which are
		// not in this table, and slot 0 is the root FrameLayout.
		sViewsWithIds.put(R.id.user_name, 8);
		sViewsWithIds.put(R.id.user_sex, 9);
		sViewsWithIds.put(R.id.user_role, 10);
		sViewsWithIds.put(R.id.user_id, 11);
		sViewsWithIds.put(R.id.user_country, 12);
		sViewsWithIds.put(R.id.user_wealth_level, 13);
		sViewsWithIds.put(R.id.user_charm_level, 14);
		sViewsWithIds.put(R.id.user_active_level, 15);
		sViewsWithIds.put(R.id.user_vip, 16);
		sViewsWithIds.put(R.id.user_s_vip, 17);
		sViewsWithIds.put(R.id.user_join_time, 18);
		sViewsWithIds.put(R.id.recycler, 19);
		sViewsWithIds.put(R.id.user_avatar, 20);
	}
	/**
	 * All bits start set; invalidateAll in the constructor narrows this to 0x4.
	 */
	private long mDirtyFlags = 0xffffffffffffffffL;
	// views
	@NonNull
	private final android.widget.FrameLayout mboundView0;
	// listeners
	@Nullable
	private final android.view.View.OnClickListener mCallback69;
	@Nullable
	private final android.view.View.OnClickListener mCallback74;
	@Nullable
	private final android.view.View.OnClickListener mCallback72;
	@Nullable
	private final android.view.View.OnClickListener mCallback70;
	@Nullable
	private final android.view.View.OnClickListener mCallback75;
	@Nullable
	private final android.view.View.OnClickListener mCallback73;
	@Nullable
	private final android.view.View.OnClickListener mCallback71;

	public DialogGroupMemberInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 21 slots: the root, seven action views and thirteen views found by id.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
	}
	private DialogGroupMemberInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.recyclerview.widget.RecyclerView) bindings[19]
			, (android.widget.ImageView) bindings[15]
			, (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
			, (android.widget.ImageView) bindings[14]
			, (android.widget.ImageView) bindings[12]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[11]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[18]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[8]
			, (android.widget.ImageView) bindings[2]
			, (android.widget.ImageView) bindings[1]
			, (android.widget.ImageView) bindings[10]
			, (android.widget.ImageView) bindings[17]
			, (android.widget.ImageView) bindings[9]
			, (android.widget.ImageView) bindings[16]
			, (android.widget.ImageView) bindings[13]
			);
		this.mboundView0 = (android.widget.FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
		// These seven are the views absent from the id table; their tags are cleared here.
		this.userFollow.setTag(null);
		this.userFriend.setTag(null);
		this.userGift.setTag(null);
		this.userJoinDetail.setTag(null);
		this.userMention.setTag(null);
		this.userOperation.setTag(null);
		this.userReport.setTag(null);
		setRootTag(root);
		// listeners
		mCallback69 = new ClickCallback(this, 1);
		// Each field suffix minus 68 gives the source id, e.g. mCallback74 is source 6, set on
		// userMention.
		mCallback74 = new ClickCallback(this, 6);
		mCallback72 = new ClickCallback(this, 4);
		mCallback70 = new ClickCallback(this, 2);
		mCallback75 = new ClickCallback(this, 7);
		mCallback73 = new ClickCallback(this, 5);
		mCallback71 = new ClickCallback(this, 3);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns 0x4, discarding any pending group or dialog bit, which executeBindings
				// ignores anyway.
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
		switch (variableId) {
			// Variable ids: 10 is the group view model and 8 the dialog; any other id returns
			// false.
			case 10 :
				setGroup((GroupChatViewModel) variable);
				break;
			case 8 :
				setDialog((GroupMemberInfoDialog) variable);
				break;
			default:
				variableSet = false;
				break;
		}
			return variableSet;
	}

	@Override
	public void setGroup(@Nullable GroupChatViewModel Group) {
		this.mGroup = Group;
		synchronized(this) {
			// Bit 0x1 marks the group as changed, though executeBindings acts on 0x4 alone.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(10);
		super.requestRebind();
	}

	@Override
	public void setDialog(@Nullable GroupMemberInfoDialog Dialog) {
		this.mDialog = Dialog;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		// Same id 8 that setVariable routes to this setter.
		notifyPropertyChanged(8);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are tracked, so field changes never trigger a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Trace: tapping userReport runs mCallback69, source 1, which calls onActionClick with
		// userReport. Tapping userFollow runs mCallback72, source 4, which calls group.followUser.
		if ((dirtyFlags & 0x4L) != 0) {
			this.userFollow.setOnClickListener(mCallback72);
			this.userFriend.setOnClickListener(mCallback73);
			this.userGift.setOnClickListener(mCallback75);
			this.userJoinDetail.setOnClickListener(mCallback71);
			this.userMention.setOnClickListener(mCallback74);
			this.userOperation.setOnClickListener(mCallback70);
			this.userReport.setOnClickListener(mCallback69);
		}
	}
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// Each case copies its field into a local first, so the null check and the call use one
		// reference.
		switch(sourceId) {
			case 1: {
				// report
				GroupMemberInfoDialog dialog = mDialog;
				if (dialog != null) {
					dialog.onActionClick(callbackArg_0);
				}
				break;
		}
		case 2: {
				// operation
				GroupMemberInfoDialog dialog = mDialog;
				if (dialog != null) {
					dialog.onActionClick(callbackArg_0);
				}
				break;
		}
		case 3: {
				// join detail
				GroupMemberInfoDialog dialog = mDialog;
				if (dialog != null) {
					dialog.onJoinDetailClick(callbackArg_0);
				}
				break;
		}
		case 4: {
				// follow
				GroupChatViewModel group = mGroup;
				// Unlike the other cases, this reads mGroup rather than mDialog and passes no
				// view.
				if (group != null) {
					group.followUser();
				}
				break;
		}
		case 5: {
				// friend
				GroupMemberInfoDialog dialog = mDialog;
				if (dialog != null) {
					dialog.onActionClick(callbackArg_0);
				}
				break;
		}
		case 6: {
				// mention
				GroupMemberInfoDialog dialog = mDialog;
				if (dialog != null) {
					dialog.onActionClick(callbackArg_0);
				}
				break;
		}
		case 7: {
				// gift
				GroupMemberInfoDialog dialog = mDialog;
				if (dialog != null) {
					dialog.onActionClick(callbackArg_0);
				}
				break;
		}
		}
	}

}
