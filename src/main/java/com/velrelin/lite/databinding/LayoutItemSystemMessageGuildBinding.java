/*
 * Binds layout_item_system_message_guild. bind resolves the guild_notice_message and
 * guild_unread_message TextViews and the image_title_2 CircleImageView, then wraps them with the
 * root RelativeLayout, which also serves as systemMessageGuildNotice. Both inflate overloads end
 * in bind, so every instance has non-null fields or creation throws.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class LayoutItemSystemMessageGuildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView guildNoticeMessage;

  @NonNull
  public final TextView guildUnreadMessage;

  @NonNull
  public final CircleImageView imageTitle2;

  /**
   * Identical to the root view; it is filled from the root cast in bind rather than from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout systemMessageGuildNotice;

  private LayoutItemSystemMessageGuildBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView guildNoticeMessage, @NonNull TextView guildUnreadMessage,
      @NonNull CircleImageView imageTitle2, @NonNull RelativeLayout systemMessageGuildNotice) {
    this.rootView = rootView;
    this.guildNoticeMessage = guildNoticeMessage;
    this.guildUnreadMessage = guildUnreadMessage;
    this.imageTitle2 = imageTitle2;
    this.systemMessageGuildNotice = systemMessageGuildNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSystemMessageGuildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSystemMessageGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. If attachToParent is true, addView runs on
    // it, so it must not be null.
    View root = inflater.inflate(R.layout.layout_item_system_message_guild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSystemMessageGuildBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup first stores its ID in id, and the first null result breaks out with id
    // naming that view. The order guild_notice_message, guild_unread_message, image_title_2
    // decides what is reported.
    missingId: {
      id = R.id.guild_notice_message;
      TextView guildNoticeMessage = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (guildNoticeMessage == null) {
        break missingId;
      }

      id = R.id.guild_unread_message;
      TextView guildUnreadMessage = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (guildUnreadMessage == null) {
        break missingId;
      }

      id = R.id.image_title_2;
      CircleImageView imageTitle2 = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageTitle2 == null) {
        break missingId;
      }

      // Being the root, this needs no null check and no id update.
      RelativeLayout systemMessageGuildNotice = (RelativeLayout) rootView;

      return new LayoutItemSystemMessageGuildBinding((RelativeLayout) rootView, guildNoticeMessage,
          guildUnreadMessage, imageTitle2, systemMessageGuildNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
