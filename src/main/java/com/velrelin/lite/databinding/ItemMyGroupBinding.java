/*
 * Binds the item_my_group layout, a LinearLayout root containing a TextView, a CheckBox, a
 * CircleImageView and a title TextView. inflate creates the tree and passes it to bind, which
 * looks up the four children by ID in order and returns a holder only when all are present. A
 * missing child stops the search and raises a NullPointerException naming that ID; the references
 * are then fixed for the life of the holder.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ItemMyGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final CircleImageView imgGroupAvatar;

  @NonNull
  public final TextView textGroupTitle;

  private ItemMyGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCheck,
      @NonNull CheckBox check, @NonNull CircleImageView imgGroupAvatar,
      @NonNull TextView textGroupTitle) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.check = check;
    this.imgGroupAvatar = imgGroupAvatar;
    this.textGroupTitle = textGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment; the caller adds the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params only; attachment follows
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGroupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go btn_check, check, img_group_avatar, text_group_title; a break leaves id on the
    // failed one, e.g. check when btn_check is found but check is not.
    missingId: {
      id = R.id.btn_check;
      TextView btnCheck = ViewFinder.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = ViewFinder.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.img_group_avatar;
      CircleImageView imgGroupAvatar = ViewFinder.findChildViewById(rootView, id);
      if (imgGroupAvatar == null) {
        break missingId;
      }

      id = R.id.text_group_title;
      TextView textGroupTitle = ViewFinder.findChildViewById(rootView, id);
      if (textGroupTitle == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a non-LinearLayout root
      // surfaces here as ClassCastException.
      return new ItemMyGroupBinding((LinearLayout) rootView, btnCheck, check, imgGroupAvatar,
          textGroupTitle);
    }
    // Runs only after a break, turning the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
