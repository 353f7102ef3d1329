/*
 * Wraps one inflated conversation list row so its views can be reached as typed fields instead of
 * repeated id lookups. Both inflate overloads build the row from
 * R.layout.conversation_list_item_layout and pass it to bind. bind resolves every required view
 * against that root and only then calls the private constructor with all of them. The fields are
 * final references into that one view tree, and bind either returns a fully populated binding or
 * throws, so a caller never receives a partly filled instance.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;
import com.tencent.qcloud.tuicore.component.UnreadCountTextView;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationIconView;

import views.ViewFinder;

public final class ConversationListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conversationAtMsg;

  @NonNull
  public final AppCompatTextView conversationGroupFlag;

  @NonNull
  public final ConversationIconView conversationIcon;

  @NonNull
  public final TextView conversationLastMsg;

  @NonNull
  public final ImageView conversationTag;

  @NonNull
  public final TextView conversationTime;

  @NonNull
  public final TextView conversationTitle;

  @NonNull
  public final UnreadCountTextView conversationUnread;

  @NonNull
  public final LinearLayout desc;

  /**
   * Not looked up by id: bind assigns the root LinearLayout itself here, so itemLeft and getRoot()
   * refer to one view.
   */
  @NonNull
  public final LinearLayout itemLeft;

  @NonNull
  public final ImageView messageStatusFailed;

  @NonNull
  public final RelativeLayout messageStatusLayout;

  @NonNull
  public final ImageView messageStatusSending;

  @NonNull
  public final ImageView notDisturb;

  @NonNull
  public final CheckBox selectCheckbox;

  /**
   * Private, so bind is the only caller, and it passes each view only after checking it is
   * non-null.
   */
  private ConversationListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conversationAtMsg, @NonNull AppCompatTextView conversationGroupFlag,
      @NonNull ConversationIconView conversationIcon, @NonNull TextView conversationLastMsg,
      @NonNull ImageView conversationTag, @NonNull TextView conversationTime,
      @NonNull TextView conversationTitle, @NonNull UnreadCountTextView conversationUnread,
      @NonNull LinearLayout desc, @NonNull LinearLayout itemLeft,
      @NonNull ImageView messageStatusFailed, @NonNull RelativeLayout messageStatusLayout,
      @NonNull ImageView messageStatusSending, @NonNull ImageView notDisturb,
      @NonNull CheckBox selectCheckbox) {
    this.rootView = rootView;
    this.conversationAtMsg = conversationAtMsg;
    this.conversationGroupFlag = conversationGroupFlag;
    this.conversationIcon = conversationIcon;
    this.conversationLastMsg = conversationLastMsg;
    this.conversationTag = conversationTag;
    this.conversationTime = conversationTime;
    this.conversationTitle = conversationTitle;
    this.conversationUnread = conversationUnread;
    this.desc = desc;
    this.itemLeft = itemLeft;
    this.messageStatusFailed = messageStatusFailed;
    this.messageStatusLayout = messageStatusLayout;
    this.messageStatusSending = messageStatusSending;
    this.notDisturb = notDisturb;
    this.selectCheckbox = selectCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's root produce no LayoutParams, and
    // the row is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the parent's
    // type while still returning the inflated row rather than parent, which bind needs as its
    // root.
    View root = inflater.inflate(R.layout.conversation_list_item_layout, parent, false);
    // When attachToParent is true, parent is dereferenced here, so callers must supply a non-null
    // parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationListItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, and a null result breaks past the return, so id
    // still names the view that failed. For example, if the first eight views resolve but desc is
    // absent, id equals R.id.desc when control reaches the throw.
    missingId: {
      id = R.id.conversation_at_msg;
      // A null result passes the cast and is caught by the check below, but a view of another
      // class under this id throws ClassCastException instead of the missing-view message.
      TextView conversationAtMsg = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (conversationAtMsg == null) {
        break missingId;
      }

      id = R.id.conversation_group_flag;
      AppCompatTextView conversationGroupFlag = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (conversationGroupFlag == null) {
        break missingId;
      }

      id = R.id.conversation_icon;
      ConversationIconView conversationIcon = (ConversationIconView) ViewFinder.findChildViewById(rootView, id);
      if (conversationIcon == null) {
        break missingId;
      }

      id = R.id.conversation_last_msg;
      TextView conversationLastMsg = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (conversationLastMsg == null) {
        break missingId;
      }

      id = R.id.conversation_tag;
      ImageView conversationTag = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (conversationTag == null) {
        break missingId;
      }

      id = R.id.conversation_time;
      TextView conversationTime = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (conversationTime == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      TextView conversationTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (conversationTitle == null) {
        break missingId;
      }

      id = R.id.conversation_unread;
      UnreadCountTextView conversationUnread = (UnreadCountTextView) ViewFinder.findChildViewById(rootView, id);
      if (conversationUnread == null) {
        break missingId;
      }

      id = R.id.desc;
      LinearLayout desc = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // The row root doubles as itemLeft, so no lookup or null check is needed; this cast requires
      // rootView to be a LinearLayout.
      LinearLayout itemLeft = (LinearLayout) rootView;

      id = R.id.message_status_failed;
      ImageView messageStatusFailed = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (messageStatusFailed == null) {
        break missingId;
      }

      id = R.id.message_status_layout;
      RelativeLayout messageStatusLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (messageStatusLayout == null) {
        break missingId;
      }

      id = R.id.message_status_sending;
      ImageView messageStatusSending = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (messageStatusSending == null) {
        break missingId;
      }

      id = R.id.not_disturb;
      ImageView notDisturb = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (notDisturb == null) {
        break missingId;
      }

      id = R.id.select_checkbox;
      CheckBox selectCheckbox = (CheckBox) ViewFinder.findChildViewById(rootView, id);
      if (selectCheckbox == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have succeeded; the root is cast again for the
      // private rootView field.
      return new ConversationListItemLayoutBinding((LinearLayout) rootView, conversationAtMsg,
          conversationGroupFlag, conversationIcon, conversationLastMsg, conversationTag,
          conversationTime, conversationTitle, conversationUnread, desc, itemLeft,
          messageStatusFailed, messageStatusLayout, messageStatusSending, notDisturb,
          selectCheckbox);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends in
    // something like ":id/desc" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookup order decides what is reported: when several views are absent, only the first one
    // in the order above is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
