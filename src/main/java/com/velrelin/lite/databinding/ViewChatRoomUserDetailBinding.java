/*
 * Holds direct references to the views of the `view_chat_room_user_detail` layout, which has a
 * `LinearLayout` at its root. The two `inflate` methods create the view tree and pass it to
 * `bind`. `bind` looks up each required child by id, in a fixed order, and only builds the binding
 * when all 22 are found. If any view is absent, it throws a `NullPointerException` naming the
 * resource of the first missing id, so a broken layout fails at bind time rather than on first use
 * of a field.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ViewChatRoomUserDetailBinding implements ViewBinding {
  /**
   * The inflated or passed-in root, returned by `getRoot`.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatRoomFollow;

  @NonNull
  public final TextView chatRoomGiveGift;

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
  public final FrameLayout frAvatar;

  @NonNull
  public final ImageView headwear;

  @NonNull
  public final SVGAImageView headwearSvga;

  @NonNull
  public final LinearLayout llReportJoin;

  @NonNull
  public final TextView textFamily;

  @NonNull
  public final TextView tvJoinRoom;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userLevels;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNo;

  @NonNull
  public final LinearLayout viewChatRoomInteraction;

  @NonNull
  public final LinearLayout viewChatRoomTool;

  private ViewChatRoomUserDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatRoomFollow, @NonNull TextView chatRoomGiveGift,
      @NonNull ImageView chatRoomUserReport, @NonNull ImageView chatToolCloseMic,
      @NonNull ImageView chatToolDownSeat, @NonNull ImageView chatToolInviteToUpSeat,
      @NonNull ImageView chatToolKillOutOfSeat, @NonNull ImageView chatToolKillRoom,
      @NonNull ImageView chatToolMember, @NonNull ImageView chatToolUpSeat,
      @NonNull FrameLayout frAvatar, @NonNull ImageView headwear,
      @NonNull SVGAImageView headwearSvga, @NonNull LinearLayout llReportJoin,
      @NonNull TextView textFamily, @NonNull TextView tvJoinRoom,
      @NonNull CircleImageView userAvatar, @NonNull TextView userLevels, @NonNull TextView userName,
      @NonNull TextView userNo, @NonNull LinearLayout viewChatRoomInteraction,
      @NonNull LinearLayout viewChatRoomTool) {
    this.rootView = rootView;
    this.chatRoomFollow = chatRoomFollow;
    this.chatRoomGiveGift = chatRoomGiveGift;
    this.chatRoomUserReport = chatRoomUserReport;
    this.chatToolCloseMic = chatToolCloseMic;
    this.chatToolDownSeat = chatToolDownSeat;
    this.chatToolInviteToUpSeat = chatToolInviteToUpSeat;
    this.chatToolKillOutOfSeat = chatToolKillOutOfSeat;
    this.chatToolKillRoom = chatToolKillRoom;
    this.chatToolMember = chatToolMember;
    this.chatToolUpSeat = chatToolUpSeat;
    this.frAvatar = frAvatar;
    this.headwear = headwear;
    this.headwearSvga = headwearSvga;
    this.llReportJoin = llReportJoin;
    this.textFamily = textFamily;
    this.tvJoinRoom = tvJoinRoom;
    this.userAvatar = userAvatar;
    this.userLevels = userLevels;
    this.userName = userName;
    this.userNo = userNo;
    this.viewChatRoomInteraction = viewChatRoomInteraction;
    this.viewChatRoomTool = viewChatRoomTool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_room_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomUserDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    // Each step stores the id before the lookup, so `id` always holds the view that was just
    // missed when control leaves the block. The lookup order decides which id is reported if
    // several views are absent.
    missingId: {
      id = R.id.chat_room_follow;
      // For example, if `chat_room_follow` is missing, `id` stays `R.id.chat_room_follow`, the
      // block is left at once, and none of the later views are looked up.
      TextView chatRoomFollow = ViewFinder.findChildViewById(rootView, id);
      if (chatRoomFollow == null) {
        break missingId;
      }

      id = R.id.chat_room_give_gift;
      TextView chatRoomGiveGift = ViewFinder.findChildViewById(rootView, id);
      if (chatRoomGiveGift == null) {
        break missingId;
      }

      id = R.id.chat_room_user_report;
      ImageView chatRoomUserReport = ViewFinder.findChildViewById(rootView, id);
      if (chatRoomUserReport == null) {
        break missingId;
      }

      id = R.id.chat_tool_close_mic;
      ImageView chatToolCloseMic = ViewFinder.findChildViewById(rootView, id);
      if (chatToolCloseMic == null) {
        break missingId;
      }

      id = R.id.chat_tool_down_seat;
      ImageView chatToolDownSeat = ViewFinder.findChildViewById(rootView, id);
      if (chatToolDownSeat == null) {
        break missingId;
      }

      id = R.id.chat_tool_invite_to_up_seat;
      ImageView chatToolInviteToUpSeat = ViewFinder.findChildViewById(rootView, id);
      if (chatToolInviteToUpSeat == null) {
        break missingId;
      }

      id = R.id.chat_tool_kill_out_of_seat;
      ImageView chatToolKillOutOfSeat = ViewFinder.findChildViewById(rootView, id);
      if (chatToolKillOutOfSeat == null) {
        break missingId;
      }

      id = R.id.chat_tool_kill_room;
      ImageView chatToolKillRoom = ViewFinder.findChildViewById(rootView, id);
      if (chatToolKillRoom == null) {
        break missingId;
      }

      id = R.id.chat_tool_member;
      ImageView chatToolMember = ViewFinder.findChildViewById(rootView, id);
      if (chatToolMember == null) {
        break missingId;
      }

      id = R.id.chat_tool_up_seat;
      ImageView chatToolUpSeat = ViewFinder.findChildViewById(rootView, id);
      if (chatToolUpSeat == null) {
        break missingId;
      }

      id = R.id.fr_avatar;
      FrameLayout frAvatar = ViewFinder.findChildViewById(rootView, id);
      if (frAvatar == null) {
        break missingId;
      }

      id = R.id.headwear;
      ImageView headwear = ViewFinder.findChildViewById(rootView, id);
      if (headwear == null) {
        break missingId;
      }

      id = R.id.headwear_svga;
      SVGAImageView headwearSvga = ViewFinder.findChildViewById(rootView, id);
      if (headwearSvga == null) {
        break missingId;
      }

      id = R.id.ll_report_join;
      LinearLayout llReportJoin = ViewFinder.findChildViewById(rootView, id);
      if (llReportJoin == null) {
        break missingId;
      }

      id = R.id.text_family;
      TextView textFamily = ViewFinder.findChildViewById(rootView, id);
      if (textFamily == null) {
        break missingId;
      }

      id = R.id.tv_join_room;
      TextView tvJoinRoom = ViewFinder.findChildViewById(rootView, id);
      if (tvJoinRoom == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewFinder.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_levels;
      TextView userLevels = ViewFinder.findChildViewById(rootView, id);
      if (userLevels == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewFinder.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_no;
      TextView userNo = ViewFinder.findChildViewById(rootView, id);
      if (userNo == null) {
        break missingId;
      }

      id = R.id.view_chat_room_interaction;
      LinearLayout viewChatRoomInteraction = ViewFinder.findChildViewById(rootView, id);
      if (viewChatRoomInteraction == null) {
        break missingId;
      }

      id = R.id.view_chat_room_tool;
      LinearLayout viewChatRoomTool = ViewFinder.findChildViewById(rootView, id);
      if (viewChatRoomTool == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The constructor receives them in its parameter
      // order.
      return new ViewChatRoomUserDetailBinding((LinearLayout) rootView, chatRoomFollow,
          chatRoomGiveGift, chatRoomUserReport, chatToolCloseMic, chatToolDownSeat,
          chatToolInviteToUpSeat, chatToolKillOutOfSeat, chatToolKillRoom, chatToolMember,
          chatToolUpSeat, frAvatar, headwear, headwearSvga, llReportJoin, textFamily, tvJoinRoom,
          userAvatar, userLevels, userName, userNo, viewChatRoomInteraction, viewChatRoomTool);
    }
    // Turns the numeric id left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a `NullPointerException` rather than handed back as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
