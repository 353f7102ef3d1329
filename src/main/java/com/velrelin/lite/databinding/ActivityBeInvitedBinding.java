/*
 * View binding for the activity_be_invited layout, whose root must be a LinearLayout. The layout
 * holds a toolbar, a code input with a submit button, and matching avatar, country, id, nickname
 * and registration views for an inviter and for the user. inflate builds the hierarchy and calls
 * bind. bind performs sixteen required id lookups in field order and either builds an instance or
 * throws naming the first id that was not found. The layout root is exposed twice: once through
 * getRoot and once as the public rootView field.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ActivityBeInvitedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView bgInvite;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final TextView inviteTips;

  @NonNull
  public final CircleImageView inviterAvatar;

  @NonNull
  public final ImageView inviterCountry;

  @NonNull
  public final TextView inviterId;

  @NonNull
  public final TextView inviterNick;

  @NonNull
  public final TextView inviterRegistration;

  /**
   * Not found by an id lookup: bind fills it with the same root object that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tbTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final ImageView userCountry;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userNick;

  @NonNull
  public final TextView userRegistration;

  private ActivityBeInvitedBinding(@NonNull LinearLayout rootView_, @NonNull ImageView bgInvite,
      @NonNull Button btnSubmit, @NonNull EditText editCode, @NonNull TextView inviteTips,
      @NonNull CircleImageView inviterAvatar, @NonNull ImageView inviterCountry,
      @NonNull TextView inviterId, @NonNull TextView inviterNick,
      @NonNull TextView inviterRegistration, @NonNull LinearLayout rootView,
      @NonNull TextView tbTitle, @NonNull Toolbar toolbar, @NonNull CircleImageView userAvatar,
      @NonNull ImageView userCountry, @NonNull TextView userId, @NonNull TextView userNick,
      @NonNull TextView userRegistration) {
    // The constructor only stores the references; all checks that the views exist happen in bind
    // before this runs.
    this.rootView_ = rootView_;
    this.bgInvite = bgInvite;
    this.btnSubmit = btnSubmit;
    this.editCode = editCode;
    this.inviteTips = inviteTips;
    this.inviterAvatar = inviterAvatar;
    this.inviterCountry = inviterCountry;
    this.inviterId = inviterId;
    this.inviterNick = inviterNick;
    this.inviterRegistration = inviterRegistration;
    this.rootView = rootView;
    this.tbTitle = tbTitle;
    this.toolbar = toolbar;
    this.userAvatar = userAvatar;
    this.userCountry = userCountry;
    this.userId = userId;
    this.userNick = userNick;
    this.userRegistration = userRegistration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the private root, which is the same object as the public rootView field.
    return rootView_;
  }

  @NonNull
  public static ActivityBeInvitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeInvitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only shapes layout parameters; when attachToParent is
    // true the parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_be_invited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeInvitedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of the labelled block to the throw, with id left on the failing
    // lookup. For example, if R.id.toolbar is absent, the ten views looked up before it were found
    // and the error names the toolbar id.
    missingId: {
      id = R.id.bg_invite;
      ImageView bgInvite = ViewFinder.findChildView(rootView, id);
      if (bgInvite == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewFinder.findChildView(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = ViewFinder.findChildView(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.invite_tips;
      TextView inviteTips = ViewFinder.findChildView(rootView, id);
      if (inviteTips == null) {
        break missingId;
      }

      id = R.id.inviter_avatar;
      CircleImageView inviterAvatar = ViewFinder.findChildView(rootView, id);
      if (inviterAvatar == null) {
        break missingId;
      }

      id = R.id.inviter_country;
      ImageView inviterCountry = ViewFinder.findChildView(rootView, id);
      if (inviterCountry == null) {
        break missingId;
      }

      id = R.id.inviter_id;
      TextView inviterId = ViewFinder.findChildView(rootView, id);
      if (inviterId == null) {
        break missingId;
      }

      id = R.id.inviter_nick;
      TextView inviterNick = ViewFinder.findChildView(rootView, id);
      if (inviterNick == null) {
        break missingId;
      }

      id = R.id.inviter_registration;
      TextView inviterRegistration = ViewFinder.findChildView(rootView, id);
      if (inviterRegistration == null) {
        break missingId;
      }

      // Only a cast of the root, not a lookup, so id is left unchanged and this step can fail only
      // with ClassCastException when the root is not a LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tb_title;
      TextView tbTitle = ViewFinder.findChildView(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewFinder.findChildView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewFinder.findChildView(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_country;
      ImageView userCountry = ViewFinder.findChildView(rootView, id);
      if (userCountry == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewFinder.findChildView(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_nick;
      TextView userNick = ViewFinder.findChildView(rootView, id);
      if (userNick == null) {
        break missingId;
      }

      id = R.id.user_registration;
      TextView userRegistration = ViewFinder.findChildView(rootView, id);
      if (userRegistration == null) {
        break missingId;
      }

      // The root appears twice in the argument list: the fresh cast fills the private root used by
      // getRoot, and the local copy fills the public rootView field. Both refer to the same view.
      return new ActivityBeInvitedBinding((LinearLayout) rootView, bgInvite, btnSubmit, editCode,
          inviteTips, inviterAvatar, inviterCountry, inviterId, inviterNick, inviterRegistration,
          rootView_, tbTitle, toolbar, userAvatar, userCountry, userId, userNick,
          userRegistration);
    }
    // getResourceName turns the failing integer id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means a caller gets either a fully populated
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
