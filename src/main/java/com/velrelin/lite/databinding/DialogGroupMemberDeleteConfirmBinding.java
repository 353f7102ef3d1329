/*
 * Gives typed access to the group member delete confirmation dialog: a base LinearLayout, cancel
 * and confirm buttons, a CheckBox and a TextView. It also holds a bindable mDialog. Static bind
 * and inflate calls delegate to ViewDataBinding with R.layout.dialog_group_member_delete_confirm,
 * filling in the default component when none is given. The concrete subclass implements setDialog,
 * and its button clicks read mDialog at click time.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

import app.chatroom.member.DeleteMemberConfirmDialog;

public abstract class DialogGroupMemberDeleteConfirmBinding extends ViewDataBinding {

	public final LinearLayout baseView;
	public final AppCompatButton cancel;
	public final CheckBox checkBox;
	public final AppCompatButton confirm;
	public final TextView text;
	/**
	 * Stays null until setDialog is called; the subclass ignores clicks that arrive while it is
	 * null.
	 */
	@Bindable
	protected DeleteMemberConfirmDialog mDialog;

	/**
	 * The two AppCompatButton parameters share a type. Passing cancel and confirm in swapped order
	 * would still compile and wire each button's field to the other view.
	 */
	protected DialogGroupMemberDeleteConfirmBinding(Object _bindingComponent, View _root,
			int _localFieldCount, LinearLayout baseView, AppCompatButton cancel,
			CheckBox checkBox, AppCompatButton confirm, TextView text) {
		super(_bindingComponent, _root, _localFieldCount);
		this.baseView = baseView;
		this.cancel = cancel;
		this.checkBox = checkBox;
		this.confirm = confirm;
		this.text = text;
	}

	@NonNull
	public static DialogGroupMemberDeleteConfirmBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static DialogGroupMemberDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Implementations store the dialog, mark it dirty and request a rebind.
	 */
	public abstract void setDialog(@Nullable DeleteMemberConfirmDialog dialog);

	@Nullable
	public DeleteMemberConfirmDialog getDialog() {
		// Returns the last value given to setDialog, or null.
		return mDialog;
	}

	@Deprecated
	@NonNull
	public static DialogGroupMemberDeleteConfirmBinding bind(@NonNull View view,
			@Nullable Object component) {
		return (DialogGroupMemberDeleteConfirmBinding)bind(component, view, R.layout.dialog_group_member_delete_confirm);
	}

	@Deprecated
	@NonNull
	public static DialogGroupMemberDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (DialogGroupMemberDeleteConfirmBinding)inflateInternal(inflater, R.layout.dialog_group_member_delete_confirm, root, attachToRoot, component);
	}

	@NonNull
	public static DialogGroupMemberDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogGroupMemberDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Inflates detached from any parent; the caller attaches the returned root.
		return (DialogGroupMemberDeleteConfirmBinding)inflateInternal(inflater, R.layout.dialog_group_member_delete_confirm, null, false, component);
	}
}
