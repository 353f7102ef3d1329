/*
 * Gives typed access to the views of the group chat limit dialog layout: one RadioGroup and four
 * RadioButtons. These are held in final fields that the protected constructor sets once. Every
 * static bind and inflate entry point ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.dialog_group_chat_limit. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public abstract class DialogGroupChatLimitBinding extends ViewDataBinding {

	public final RadioGroup groupChatLimit;
	public final RadioButton radioChatAdmin;
	public final RadioButton radioChatAll;
	public final RadioButton radioChatLimit1;
	public final RadioButton radioChatLimit24;

	/**
	 * Subclasses pass views already resolved from the inflated hierarchy. The argument order must
	 * match the parameters, since the four RadioButtons share one type and a swap would still
	 * compile.
	 */
	protected DialogGroupChatLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
			RadioGroup groupChatLimit, RadioButton radioChatAdmin,
			RadioButton radioChatAll,
			RadioButton radioChatLimit1,
			RadioButton radioChatLimit24) {
		super(_bindingComponent, _root, _localFieldCount);
		this.groupChatLimit = groupChatLimit;
		this.radioChatAdmin = radioChatAdmin;
		this.radioChatAll = radioChatAll;
		this.radioChatLimit1 = radioChatLimit1;
		this.radioChatLimit24 = radioChatLimit24;
	}

	@NonNull
	public static DialogGroupChatLimitBinding bind(@NonNull View view) {
		// Binds an already inflated view, using the default component so callers need not supply
		// one.
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static DialogGroupChatLimitBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogGroupChatLimitBinding bind(@NonNull View view,
			@Nullable Object component) {
		return (DialogGroupChatLimitBinding)bind(component, view, R.layout.dialog_group_chat_limit);
	}

	@Deprecated
	@NonNull
	public static DialogGroupChatLimitBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (DialogGroupChatLimitBinding)inflateInternal(inflater, R.layout.dialog_group_chat_limit, root, attachToRoot, component);
	}

	@NonNull
	public static DialogGroupChatLimitBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogGroupChatLimitBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Inflates with no parent and without attaching, so the caller must add the returned root
		// view to a hierarchy itself.
		return (DialogGroupChatLimitBinding)inflateInternal(inflater, R.layout.dialog_group_chat_limit, null, false, component);
	}
}
