/*
 * Gives typed access to the five views of the group member join info dialog: a title, the join
 * time and its title, and a RecyclerView of join questions with its title. It declares no bindable
 * variables. Each static bind or inflate call reaches ViewDataBinding with
 * R.layout.dialog_group_member_join_info, filling in DataBindingUtil's default component when the
 * caller supplies none.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrelin.lite.R;

public abstract class DialogGroupMemberJoinInfoBinding extends ViewDataBinding {

	public final TextView joinInfoTitle;
	public final RecyclerView joinQuestion;
	public final TextView joinQuestionTitle;
	public final TextView joinTime;
	public final TextView joinTimeTitle;

	/**
	 * Four of the five views are TextViews passed by position, so swapping two arguments would
	 * compile and point a field at the wrong view.
	 */
	protected DialogGroupMemberJoinInfoBinding(Object _bindingComponent, View _root,
			int _localFieldCount, TextView joinInfoTitle,
			RecyclerView joinQuestion, TextView joinQuestionTitle,
			TextView joinTime, TextView joinTimeTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.joinInfoTitle = joinInfoTitle;
		this.joinQuestion = joinQuestion;
		this.joinQuestionTitle = joinQuestionTitle;
		this.joinTime = joinTime;
		this.joinTimeTitle = joinTimeTitle;
	}

	@NonNull
	public static DialogGroupMemberJoinInfoBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static DialogGroupMemberJoinInfoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default component, so callers need not supply one.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogGroupMemberJoinInfoBinding bind(@NonNull View view,
			@Nullable Object component) {
		// Casts the binding that bind returns for this layout id to this type.
		return (DialogGroupMemberJoinInfoBinding)bind(component, view, R.layout.dialog_group_member_join_info);
	}

	@Deprecated
	@NonNull
	public static DialogGroupMemberJoinInfoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (DialogGroupMemberJoinInfoBinding)inflateInternal(inflater, R.layout.dialog_group_member_join_info, root, attachToRoot, component);
	}

	@NonNull
	public static DialogGroupMemberJoinInfoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogGroupMemberJoinInfoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Passes a null parent and attachToRoot false, so the root comes back detached and the
		// caller must attach it.
		return (DialogGroupMemberJoinInfoBinding)inflateInternal(inflater, R.layout.dialog_group_member_join_info, null, false, component);
	}
}
