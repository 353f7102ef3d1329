/*
 * Binds view_chat_galde_to, a LinearLayout holding two matching groups of views (an avatar, three
 * seat images and a name text for each of p1 and p2) plus a background image, a mini image, a
 * PkProgressBar and a time text. Both inflate overloads build the tree and pass it to bind. bind
 * looks up all fourteen views in a fixed order and stops at the first missing one. The private
 * constructor is reached only from bind after every lookup succeeds, so every public field is
 * non-null once an instance exists.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrelin.lite.R;

public final class ViewChatGaldeToBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivP1Avatar;

  @NonNull
  public final ImageView ivP1Seat1;

  @NonNull
  public final ImageView ivP1Seat2;

  @NonNull
  public final ImageView ivP1Seat3;

  @NonNull
  public final ImageView ivP2Avatar;

  @NonNull
  public final ImageView ivP2Seat1;

  @NonNull
  public final ImageView ivP2Seat2;

  @NonNull
  public final ImageView ivP2Seat3;

  @NonNull
  public final ImageView ivPkBg;

  @NonNull
  public final ImageView ivPkMini;

  /**
   * The field type is the app's own progress widget. If the view with ID pb_pk is of any other
   * class, the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final com.velrelin.lite.view.room.widget.pk2.PkProgressBar pbPk;

  @NonNull
  public final TextView tvP1Name;

  @NonNull
  public final TextView tvP2Name;

  @NonNull
  public final TextView tvPkTime;

  /**
   * Kept private so that bind, which checks each view first, is the only way to create a binding.
   */
  private ViewChatGaldeToBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivP1Avatar, @NonNull ImageView ivP1Seat1, @NonNull ImageView ivP1Seat2, @NonNull ImageView ivP1Seat3, @NonNull ImageView ivP2Avatar, @NonNull ImageView ivP2Seat1, @NonNull ImageView ivP2Seat2, @NonNull ImageView ivP2Seat3, @NonNull ImageView ivPkBg, @NonNull ImageView ivPkMini, @NonNull com.velrelin.lite.view.room.widget.pk2.PkProgressBar pbPk, @NonNull TextView tvP1Name, @NonNull TextView tvP2Name, @NonNull TextView tvPkTime) {
    this.rootView = rootView;
    this.ivP1Avatar = ivP1Avatar;
    this.ivP1Seat1 = ivP1Seat1;
    this.ivP1Seat2 = ivP1Seat2;
    this.ivP1Seat3 = ivP1Seat3;
    this.ivP2Avatar = ivP2Avatar;
    this.ivP2Seat1 = ivP2Seat1;
    this.ivP2Seat2 = ivP2Seat2;
    this.ivP2Seat3 = ivP2Seat3;
    this.ivPkBg = ivPkBg;
    this.ivPkMini = ivPkMini;
    this.pbPk = pbPk;
    this.tvP1Name = tvP1Name;
    this.tvP2Name = tvP2Name;
    this.tvPkTime = tvPkTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatGaldeToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatGaldeToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params from that
    // parent; the addView below then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_chat_galde_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatGaldeToBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it holds the first ID that was not found.
    // For example, if iv_p1_avatar through iv_pk_bg are all found but iv_pk_mini is not, the break
    // leaves id equal to R.id.iv_pk_mini, and later views such as pb_pk are never searched.
    missingId: {
      id = R.id.iv_p1_avatar;
      ImageView ivP1Avatar = ViewBindings.findChildViewById(rootView, id);
      if (ivP1Avatar == null) {
        break missingId;
      }

      id = R.id.iv_p1_seat1;
      ImageView ivP1Seat1 = ViewBindings.findChildViewById(rootView, id);
      if (ivP1Seat1 == null) {
        break missingId;
      }

      id = R.id.iv_p1_seat2;
      ImageView ivP1Seat2 = ViewBindings.findChildViewById(rootView, id);
      if (ivP1Seat2 == null) {
        break missingId;
      }

      id = R.id.iv_p1_seat3;
      ImageView ivP1Seat3 = ViewBindings.findChildViewById(rootView, id);
      if (ivP1Seat3 == null) {
        break missingId;
      }

      id = R.id.iv_p2_avatar;
      ImageView ivP2Avatar = ViewBindings.findChildViewById(rootView, id);
      if (ivP2Avatar == null) {
        break missingId;
      }

      id = R.id.iv_p2_seat1;
      ImageView ivP2Seat1 = ViewBindings.findChildViewById(rootView, id);
      if (ivP2Seat1 == null) {
        break missingId;
      }

      id = R.id.iv_p2_seat2;
      ImageView ivP2Seat2 = ViewBindings.findChildViewById(rootView, id);
      if (ivP2Seat2 == null) {
        break missingId;
      }

      id = R.id.iv_p2_seat3;
      ImageView ivP2Seat3 = ViewBindings.findChildViewById(rootView, id);
      if (ivP2Seat3 == null) {
        break missingId;
      }

      id = R.id.iv_pk_bg;
      ImageView ivPkBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPkBg == null) {
        break missingId;
      }

      id = R.id.iv_pk_mini;
      ImageView ivPkMini = ViewBindings.findChildViewById(rootView, id);
      if (ivPkMini == null) {
        break missingId;
      }

      id = R.id.pb_pk;
      // findChildViewById returns its type from the variable, so a view of the wrong class under
      // this ID fails at this assignment rather than returning null.
      com.velrelin.lite.view.room.widget.pk2.PkProgressBar pbPk = ViewBindings.findChildViewById(rootView, id);
      if (pbPk == null) {
        break missingId;
      }

      id = R.id.tv_p1_name;
      TextView tvP1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvP1Name == null) {
        break missingId;
      }

      id = R.id.tv_p2_name;
      TextView tvP2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvP2Name == null) {
        break missingId;
      }

      id = R.id.tv_pk_time;
      TextView tvPkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPkTime == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, and the root must be a
      // LinearLayout or the cast throws.
      return new ViewChatGaldeToBinding((LinearLayout) rootView, ivP1Avatar, ivP1Seat1, ivP1Seat2, ivP1Seat3, ivP2Avatar, ivP2Seat1, ivP2Seat2, ivP2Seat3, ivPkBg, ivPkMini, pbPk, tvP1Name, tvP2Name, tvPkTime);
    }
    // getResourceName returns the full resource name in the package:id/entry form, so the message
    // carries something like the iv_pk_mini entry from the example above rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
