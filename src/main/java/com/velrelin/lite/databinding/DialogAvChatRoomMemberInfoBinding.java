/*
 * Declares the member-info dialog binding: twenty-one views kept as final fields that the
 * constructor sets once, plus two bindable variables, a chat-room view model and a
 * MemberInfoDialog. The variable setters are abstract, so the subclass decides whether a change is
 * recorded and a rebind scheduled; the getters read the protected fields directly. The static
 * inflate and bind methods go through the data binding library for layout
 * dialog_av_chat_room_member_info. The overloads without a component supply the default one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.chatroom.member.MemberInfoDialog;

import app.chatroom5.AVChatRoomViewModel;

public abstract class DialogAvChatRoomMemberInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView historyClick;

  @NonNull
  public final RecyclerView pkHistoryRecycler;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textPkTitle;

  @NonNull
  public final ImageView userActiveLevel;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final ImageView userCharmLevel;

  @NonNull
  public final ImageView userCountry;

  @NonNull
  public final TextView userFun;

  @NonNull
  public final TextView userGift;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userMention;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userOperation;

  @NonNull
  public final ImageView userReport;

  @NonNull
  public final TextView userRole;

  @NonNull
  public final ImageView userSVip;

  @NonNull
  public final ImageView userSex;

  @NonNull
  public final ImageView userStatus;

  @NonNull
  public final ImageView userVip;

  @NonNull
  public final ImageView userWealthLevel;

  /**
   * Written only by the subclass's setGroup. getGroup returns it, and it is null until set.
   */
  @Bindable
  protected AVChatRoomViewModel mGroup;

  /**
   * Receives the clicks that the subclass's callbacks forward; while it is null, those clicks are
   * dropped.
   */
  @Bindable
  protected MemberInfoDialog mDialog;

  /**
   * Parameters follow alphabetical field order. The subclass passes bindings-array slots to match,
   * so any reordering here must be mirrored there.
   */
  protected DialogAvChatRoomMemberInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView historyClick, RecyclerView pkHistoryRecycler,
      RecyclerView recycler, TextView textPkTitle, ImageView userActiveLevel,
      CircleImageView userAvatar, ImageView userCharmLevel, ImageView userCountry, TextView userFun,
      TextView userGift, TextView userId, TextView userMention, TextView userName,
      ImageView userOperation, ImageView userReport, TextView userRole, ImageView userSVip,
      ImageView userSex, ImageView userStatus, ImageView userVip, ImageView userWealthLevel) {
    // The subclass passes 0 here, because it tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.historyClick = historyClick;
    this.pkHistoryRecycler = pkHistoryRecycler;
    this.recycler = recycler;
    this.textPkTitle = textPkTitle;
    this.userActiveLevel = userActiveLevel;
    this.userAvatar = userAvatar;
    this.userCharmLevel = userCharmLevel;
    this.userCountry = userCountry;
    this.userFun = userFun;
    this.userGift = userGift;
    this.userId = userId;
    this.userMention = userMention;
    this.userName = userName;
    this.userOperation = userOperation;
    this.userReport = userReport;
    this.userRole = userRole;
    this.userSVip = userSVip;
    this.userSex = userSex;
    this.userStatus = userStatus;
    this.userVip = userVip;
    this.userWealthLevel = userWealthLevel;
  }

  /**
   * Implemented by the subclass; setVariable with id 10 also ends up here.
   */
  public abstract void setGroup(@Nullable AVChatRoomViewModel group);

  @Nullable
  public AVChatRoomViewModel getGroup() {
    // Returns the last value stored by setGroup, or null.
    return mGroup;
  }

  /**
   * The subclass implementation stores the dialog and schedules a rebind; setVariable with id 8
   * calls it.
   */
  public abstract void setDialog(@Nullable MemberInfoDialog dialog);

  @Nullable
  public MemberInfoDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogAvChatRoomMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAvChatRoomMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAvChatRoomMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component explicitly and pass it, with this layout id, to
    // inflateInternal.
    return ViewDataBinding.<DialogAvChatRoomMemberInfoBinding>inflateInternal(inflater, R.layout.dialog_av_chat_room_member_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAvChatRoomMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no attach.
    return ViewDataBinding.<DialogAvChatRoomMemberInfoBinding>inflateInternal(inflater, R.layout.dialog_av_chat_room_member_info, null, false, component);
  }

  public static DialogAvChatRoomMemberInfoBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAvChatRoomMemberInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_av_chat_room_member_info.
    return (DialogAvChatRoomMemberInfoBinding)bind(component, view, R.layout.dialog_av_chat_room_member_info);
  }
}
