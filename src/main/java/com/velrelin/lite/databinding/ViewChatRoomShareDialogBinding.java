/*
 * Wraps a LinearLayout-rooted layout with nine named children: four TextViews under the gather
 * ids, three LinearLayouts (llGather, llGatherContent, shareDefault) and two share TextViews.
 * inflate builds the tree and passes it to bind. bind finds each child by id in declaration order
 * and constructs the binding only once all nine resolve. If any child is missing, bind throws a
 * NullPointerException naming the first missing id.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import androidx.viewbinding.ViewBindings;

public final class ViewChatRoomShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four gather TextViews are exposed side by side with the LinearLayouts. The binding keeps
   * no record of which container each one sits in.
   */
  @NonNull
  public final TextView gatherBroadcast;

  @NonNull
  public final TextView gatherFans;

  @NonNull
  public final TextView gatherGuild;

  @NonNull
  public final TextView gatherMember;

  /**
   * Both llGather and llGatherContent are typed as LinearLayout, so the view under each of their
   * ids must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llGather;

  @NonNull
  public final LinearLayout llGatherContent;

  /**
   * shareDefault is a LinearLayout, unlike shareFriend and shareWhatsapp, which are TextViews.
   * Code reading text from it must use its children.
   */
  @NonNull
  public final LinearLayout shareDefault;

  @NonNull
  public final TextView shareFriend;

  @NonNull
  public final TextView shareWhatsapp;

  private ViewChatRoomShareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gatherBroadcast, @NonNull TextView gatherFans,
      @NonNull TextView gatherGuild, @NonNull TextView gatherMember, @NonNull LinearLayout llGather,
      @NonNull LinearLayout llGatherContent, @NonNull LinearLayout shareDefault,
      @NonNull TextView shareFriend, @NonNull TextView shareWhatsapp) {
    this.rootView = rootView;
    this.gatherBroadcast = gatherBroadcast;
    this.gatherFans = gatherFans;
    this.gatherGuild = gatherGuild;
    this.gatherMember = gatherMember;
    this.llGather = llGather;
    this.llGatherContent = llGatherContent;
    this.shareDefault = shareDefault;
    this.shareFriend = shareFriend;
    this.shareWhatsapp = shareWhatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root, then adds that root
    // to the parent only when asked. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_chat_room_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomShareDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // The nine lookups run in field order, and a break on any null skips the rest. For example,
    // with the four gather TextViews and ll_gather found but ll_gather_content missing, id is
    // R.id.ll_gather_content and share_default, share_friend and share_whatsapp are never looked
    // up.
    missingId: {
      id = R.id.gather_broadcast;
      TextView gatherBroadcast = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gatherBroadcast == null) {
        break missingId;
      }

      id = R.id.gather_fans;
      TextView gatherFans = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gatherFans == null) {
        break missingId;
      }

      id = R.id.gather_guild;
      TextView gatherGuild = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gatherGuild == null) {
        break missingId;
      }

      id = R.id.gather_member;
      TextView gatherMember = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gatherMember == null) {
        break missingId;
      }

      id = R.id.ll_gather;
      LinearLayout llGather = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGather == null) {
        break missingId;
      }

      id = R.id.ll_gather_content;
      LinearLayout llGatherContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGatherContent == null) {
        break missingId;
      }

      id = R.id.share_default;
      // Found by id and cast to LinearLayout, so a view of another type under share_default throws
      // ClassCastException.
      LinearLayout shareDefault = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareDefault == null) {
        break missingId;
      }

      id = R.id.share_friend;
      TextView shareFriend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareFriend == null) {
        break missingId;
      }

      id = R.id.share_whatsapp;
      TextView shareWhatsapp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareWhatsapp == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new ViewChatRoomShareDialogBinding((LinearLayout) rootView, gatherBroadcast, gatherFans,
          gatherGuild, gatherMember, llGather, llGatherContent, shareDefault, shareFriend,
          shareWhatsapp);
    }
    // Readable resource name of the failing id, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
