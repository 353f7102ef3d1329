/*
 * Binds a member-selection row in the gift dialog with an avatar and a name. bind checks the
 * avatar id first and then the name id, throwing with the resource name of the first one missing.
 * The inflate overloads inflate item_gift_dialog_member_select and then call bind on the new root.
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

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ItemGiftDialogMemberSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView name;

  private ItemGiftDialogMemberSelectBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftDialogMemberSelectBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so a missing name view after a found avatar is reported as the name
    // id.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewFinder.find(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewFinder.find(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Both views were found. A root that is not a LinearLayout fails this cast instead.
      return new ItemGiftDialogMemberSelectBinding((LinearLayout) rootView, avatar, name);
    }
    // Reached only through a break. The message is built from the resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemGiftDialogMemberSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which gives a detached root with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftDialogMemberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that addView below decides, and attachToParent true then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_gift_dialog_member_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
