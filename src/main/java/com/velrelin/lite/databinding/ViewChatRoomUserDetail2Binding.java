/*
 * Declares the data-binding holder for the chat room user detail layout: forty-seven final fields
 * that reference its child views, filled once by the protected constructor. Unlike the plain view
 * bindings, it extends ViewDataBinding and is abstract, so no view lookups happen here. Each
 * static factory instead asks ViewDataBinding for an instance keyed by
 * R.layout.view_chat_room_user_detail2, either by inflating through inflateInternal or by wrapping
 * an existing view through bind. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() as the binding component, and the deprecated ones let the
 * caller supply it.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.common.widget.MarqueeTextView;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.ruffian.library.widget.RTextView;
import com.velrelin.lite.R;

public abstract class ViewChatRoomUserDetail2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final TextView certified;

  @NonNull
  public final TextView chatRoomFollow;

  @NonNull
  public final TextView chatRoomGiveGift;

  @NonNull
  public final TextView chatRoomMention;

  @NonNull
  public final TextView chatRoomSendMsg;

  @NonNull
  public final ImageView chatRoomUserReport;

  @NonNull
  public final ImageView chatToolCloseMic;

  @NonNull
  public final ImageView chatToolDownSeat;

  @NonNull
  public final ImageView chatToolInviteToUpSeat;

  @NonNull
  public final ImageView chatToolKillOutOfSeat;

  @NonNull
  public final ImageView chatToolKillRoom;

  @NonNull
  public final ImageView chatToolMember;

  @NonNull
  public final ImageView chatToolUpSeat;

  @NonNull
  public final ConstraintLayout clEmoji;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final ImageView coupleMedal;

  /**
   * coupleSvga, headwearSvga and vipSvga are SVGAImageView references only; nothing in this class
   * loads, starts or stops their animations.
   */
  @NonNull
  public final SVGAImageView coupleSvga;

  @NonNull
  public final ImageView cpOtherAvatar;

  @NonNull
  public final ImageView cpUserAvatar;

  @NonNull
  public final FrameLayout frAvatar;

  @NonNull
  public final FrameLayout frameUserNo;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so setting it
   * shows or hides those views together instead of one at a time.
   */
  @NonNull
  public final Group groupCouple;

  /**
   * Despite the group prefix this is a FrameLayout, not a constraint Group, so its visibility
   * reaches only the views nested inside it in the tree.
   */
  @NonNull
  public final FrameLayout groupFamily;

  @NonNull
  public final ConstraintLayout groupUserContent;

  @NonNull
  public final ImageView headwear;

  @NonNull
  public final SVGAImageView headwearSvga;

  @NonNull
  public final ImageView iconSvip;

  @NonNull
  public final ImageView imageFamily;

  @NonNull
  public final LinearLayout llReportJoin;

  @NonNull
  public final TextView medals;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final MarqueeTextView textFamily;

  @NonNull
  public final AppCompatTextView tvFollowRoom;

  @NonNull
  public final TextView tvJoinRoom;

  @NonNull
  public final RTextView tvMvpOnly;

  @NonNull
  public final AppCompatTextView tvNewSex;

  @NonNull
  public final AppCompatTextView tvSendMvpEmoji;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final ImageView userBackground;

  @NonNull
  public final TextView userLevels;

  @NonNull
  public final TextViewUserName userName;

  @NonNull
  public final TextViewUserNo userNo;

  @NonNull
  public final ImageView userType;

  @NonNull
  public final LinearLayout viewChatRoomInteraction;

  @NonNull
  public final LinearLayout viewChatRoomTool;

  @NonNull
  public final SVGAImageView vipSvga;

  /**
   * Protected because the class is abstract and only a subclass can create an instance; each child
   * view arrives already resolved and is stored in field declaration order.
   */
  protected ViewChatRoomUserDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImg, TextView certified, TextView chatRoomFollow, TextView chatRoomGiveGift,
      TextView chatRoomMention, TextView chatRoomSendMsg, ImageView chatRoomUserReport,
      ImageView chatToolCloseMic, ImageView chatToolDownSeat, ImageView chatToolInviteToUpSeat,
      ImageView chatToolKillOutOfSeat, ImageView chatToolKillRoom, ImageView chatToolMember,
      ImageView chatToolUpSeat, ConstraintLayout clEmoji, ImageView countryFlag,
      ImageView coupleMedal, SVGAImageView coupleSvga, ImageView cpOtherAvatar,
      ImageView cpUserAvatar, FrameLayout frAvatar, FrameLayout frameUserNo, Group groupCouple,
      FrameLayout groupFamily, ConstraintLayout groupUserContent, ImageView headwear,
      SVGAImageView headwearSvga, ImageView iconSvip, ImageView imageFamily,
      LinearLayout llReportJoin, TextView medals, RelativeLayout rlUserInfo,
      MarqueeTextView textFamily, AppCompatTextView tvFollowRoom, TextView tvJoinRoom,
      RTextView tvMvpOnly, AppCompatTextView tvNewSex, AppCompatTextView tvSendMvpEmoji,
      ImageView userAvatar, ImageView userBackground, TextView userLevels, TextViewUserName userName,
      TextViewUserNo userNo, ImageView userType, LinearLayout viewChatRoomInteraction,
      LinearLayout viewChatRoomTool, SVGAImageView vipSvga) {
    // The super call must come first; it gives ViewDataBinding the binding component, the root
    // view and the number of observable local fields it has to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImg = bgImg;
    this.certified = certified;
    this.chatRoomFollow = chatRoomFollow;
    this.chatRoomGiveGift = chatRoomGiveGift;
    this.chatRoomMention = chatRoomMention;
    this.chatRoomSendMsg = chatRoomSendMsg;
    this.chatRoomUserReport = chatRoomUserReport;
    this.chatToolCloseMic = chatToolCloseMic;
    this.chatToolDownSeat = chatToolDownSeat;
    this.chatToolInviteToUpSeat = chatToolInviteToUpSeat;
    this.chatToolKillOutOfSeat = chatToolKillOutOfSeat;
    this.chatToolKillRoom = chatToolKillRoom;
    this.chatToolMember = chatToolMember;
    this.chatToolUpSeat = chatToolUpSeat;
    this.clEmoji = clEmoji;
    this.countryFlag = countryFlag;
    this.coupleMedal = coupleMedal;
    this.coupleSvga = coupleSvga;
    this.cpOtherAvatar = cpOtherAvatar;
    this.cpUserAvatar = cpUserAvatar;
    this.frAvatar = frAvatar;
    this.frameUserNo = frameUserNo;
    this.groupCouple = groupCouple;
    this.groupFamily = groupFamily;
    this.groupUserContent = groupUserContent;
    this.headwear = headwear;
    this.headwearSvga = headwearSvga;
    this.iconSvip = iconSvip;
    this.imageFamily = imageFamily;
    this.llReportJoin = llReportJoin;
    this.medals = medals;
    this.rlUserInfo = rlUserInfo;
    this.textFamily = textFamily;
    this.tvFollowRoom = tvFollowRoom;
    this.tvJoinRoom = tvJoinRoom;
    this.tvMvpOnly = tvMvpOnly;
    this.tvNewSex = tvNewSex;
    this.tvSendMvpEmoji = tvSendMvpEmoji;
    this.userAvatar = userAvatar;
    this.userBackground = userBackground;
    this.userLevels = userLevels;
    this.userName = userName;
    this.userNo = userNo;
    this.userType = userType;
    this.viewChatRoomInteraction = viewChatRoomInteraction;
    this.viewChatRoomTool = viewChatRoomTool;
    this.vipSvga = vipSvga;
  }

  @NonNull
  public static ViewChatRoomUserDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component set on
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewChatRoomUserDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomUserDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type, so no cast is
    // needed at the call site.
    return ViewDataBinding.<ViewChatRoomUserDetail2Binding>inflateInternal(inflater, R.layout.view_chat_room_user_detail2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomUserDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent and no attachment, so the root carries no layout params
    // from a container.
    return ViewDataBinding.<ViewChatRoomUserDetail2Binding>inflateInternal(inflater, R.layout.view_chat_room_user_detail2, null, false, component);
  }

  @NonNull
  public static ViewChatRoomUserDetail2Binding bind(@NonNull View view) {
    // Wraps a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomUserDetail2Binding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding for the given layout id, so the result
    // is cast to this type, relying on the layout id to select the matching binding class.
    return (ViewChatRoomUserDetail2Binding)bind(component, view, R.layout.view_chat_room_user_detail2);
  }
}
