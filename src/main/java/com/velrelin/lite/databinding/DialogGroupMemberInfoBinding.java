/*
 * Gives typed access to the group member info dialog: a RecyclerView, a CircleImageView avatar,
 * and many ImageView and TextView fields for member details and actions. It also holds two
 * bindable variables, a GroupChatViewModel and a GroupMemberInfoDialog. The static factories hand
 * R.layout.dialog_group_member_info to ViewDataBinding's bind or inflateInternal, adding the
 * default component when none is given. The concrete subclass implements both setters and routes
 * each click to whichever of the two variables is set at click time.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.chatroom.member.GroupMemberInfoDialog;

import app.chatroom5.GroupChatViewModel;

public abstract class DialogGroupMemberInfoBinding extends ViewDataBinding {

	public final RecyclerView recycler;
	public final ImageView userActiveLevel;
	public final CircleImageView userAvatar;
	public final ImageView userCharmLevel;
	public final ImageView userCountry;
	public final TextView userFollow;
	public final TextView userFriend;
	public final TextView userGift;
	public final TextView userId;
	public final TextView userJoinDetail;
	public final TextView userJoinTime;
	public final TextView userMention;
	public final TextView userName;
	public final ImageView userOperation;
	public final ImageView userReport;
	public final ImageView userRole;
	public final ImageView userSVip;
	public final ImageView userSex;
	public final ImageView userVip;
	public final ImageView userWealthLevel;
	/**
	 * Read by the follow button's click; when it is null, that click does nothing.
	 */
	@Bindable
	protected GroupChatViewModel mGroup;
	/**
	 * Receives every other action click the subclass wires, including join detail.
	 */
	@Bindable
	protected GroupMemberInfoDialog mDialog;

	/**
	 * Twenty views arrive by position, and many share the ImageView or TextView type. A reordered
	 * argument would compile and silently bind the wrong view to a field, so the subclass's
	 * bindings indices must follow this order.
	 */
	protected DialogGroupMemberInfoBinding(Object _bindingComponent, View _root,
			int _localFieldCount, RecyclerView recycler, ImageView userActiveLevel,
			CircleImageView userAvatar, ImageView userCharmLevel,
			ImageView userCountry, TextView userFollow, TextView userFriend,
			TextView userGift, TextView userId, TextView userJoinDetail,
			TextView userJoinTime, TextView userMention, TextView userName,
			ImageView userOperation, ImageView userReport, ImageView userRole,
			ImageView userSVip, ImageView userSex, ImageView userVip,
			ImageView userWealthLevel) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recycler = recycler;
		this.userActiveLevel = userActiveLevel;
		this.userAvatar = userAvatar;
		this.userCharmLevel = userCharmLevel;
		this.userCountry = userCountry;
		this.userFollow = userFollow;
		this.userFriend = userFriend;
		this.userGift = userGift;
		this.userId = userId;
		this.userJoinDetail = userJoinDetail;
		this.userJoinTime = userJoinTime;
		this.userMention = userMention;
		this.userName = userName;
		this.userOperation = userOperation;
		this.userReport = userReport;
		this.userRole = userRole;
		this.userSVip = userSVip;
		this.userSex = userSex;
		this.userVip = userVip;
		this.userWealthLevel = userWealthLevel;
	}

	@NonNull
	public static DialogGroupMemberInfoBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static DialogGroupMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Implementations store the view model, set its dirty bit and request a rebind.
	 */
	public abstract void setGroup(@Nullable GroupChatViewModel group);

	@Nullable
	public GroupChatViewModel getGroup() {
		return mGroup;
	}

	/**
	 * Same contract as setGroup, with its own dirty bit.
	 */
	public abstract void setDialog(@Nullable GroupMemberInfoDialog dialog);

	@Nullable
	public GroupMemberInfoDialog getDialog() {
		return mDialog;
	}

	/**
	 * For callers that pass their own binding component; the overload without it uses the default.
	 */
	@Deprecated
	@NonNull
	public static DialogGroupMemberInfoBinding bind(@NonNull View view, @Nullable Object component
	) { return (DialogGroupMemberInfoBinding)bind (component, view, R.layout.dialog_group_member_info); }
	@Deprecated
	@NonNull
	public static DialogGroupMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
	) { return (DialogGroupMemberInfoBinding)inflateInternal (inflater, R.layout.dialog_group_member_info, root, attachToRoot, component); }
	/**
	 * Shortest entry point: default component and no parent.
	 */
	@NonNull
	public static DialogGroupMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Inflates without a parent and unattached; the caller adds the root to a hierarchy.
	 */
	@Deprecated
	@NonNull
	public static DialogGroupMemberInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
	) { return (DialogGroupMemberInfoBinding)inflateInternal (inflater, R.layout.dialog_group_member_info, null, false, component); }
}
