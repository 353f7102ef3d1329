/*
 * Wraps the inflated activity-end dialog so its two buttons, one image and four text views are
 * reachable as typed fields. inflate loads R.layout.dialog_activity_end and passes the root to
 * bind. bind resolves the seven views in a fixed order and then calls the private constructor. A
 * missing view stops bind with a NullPointerException naming it, so a returned binding never holds
 * null fields.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class DialogActivityEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonButton cancel;

  @NonNull
  public final CommonButton confirm;

  @NonNull
  public final RoundRectImageView imageActivity;

  @NonNull
  public final AppCompatTextView textActivity;

  @NonNull
  public final AppCompatTextView textMember;

  @NonNull
  public final AppCompatTextView textTrophy;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private; bind is its only caller, and it calls it only after checking each argument is
   * non-null.
   */
  private DialogActivityEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonButton cancel, @NonNull CommonButton confirm,
      @NonNull RoundRectImageView imageActivity, @NonNull AppCompatTextView textActivity,
      @NonNull AppCompatTextView textMember, @NonNull AppCompatTextView textTrophy,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.imageActivity = imageActivity;
    this.textActivity = textActivity;
    this.textMember = textMember;
    this.textTrophy = textTrophy;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the dialog root, not parent, while parent still
    // shapes its LayoutParams; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_activity_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityEndBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, and a null result breaks past the return, so id names the
    // first absent view. For example, with cancel and confirm present but image_activity missing,
    // the message reports image_activity and text_activity is never looked up.
    missingId: {
      id = R.id.cancel;
      // Besides a null result, a view of a different class under this id fails here with
      // ClassCastException rather than the missing-view message.
      CommonButton cancel = (CommonButton) ViewFinder.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      CommonButton confirm = (CommonButton) ViewFinder.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.image_activity;
      RoundRectImageView imageActivity = (RoundRectImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageActivity == null) {
        break missingId;
      }

      id = R.id.text_activity;
      AppCompatTextView textActivity = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (textActivity == null) {
        break missingId;
      }

      id = R.id.text_member;
      AppCompatTextView textMember = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (textMember == null) {
        break missingId;
      }

      id = R.id.text_trophy;
      AppCompatTextView textTrophy = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (textTrophy == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups have succeeded; the root is cast for the private
      // rootView field.
      return new DialogActivityEndBinding((ConstraintLayout) rootView, cancel, confirm,
          imageActivity, textActivity, textMember, textTrophy, title);
    }
    // getResourceName maps the int id back to its package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
