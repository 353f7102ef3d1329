/*
 * Binds a special-relation item under a RelativeLayout root to typed references for its avatar,
 * prop and sex images, nickname and info text. Both inflate overloads inflate the item layout and
 * end in bind, which can also be called on a view inflated elsewhere. bind finds the five children
 * in a fixed order and builds the binding only when all are present; otherwise it throws with the
 * missing view's resource name.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ItemSpecialRelationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView imageProp;

  @NonNull
  public final ImageView imageSex;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView specialRelationInfo;

  private ItemSpecialRelationBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ImageView imageProp, @NonNull ImageView imageSex,
      @NonNull TextView nickname, @NonNull TextView specialRelationInfo) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.imageProp = imageProp;
    this.imageSex = imageSex;
    this.nickname = nickname;
    this.specialRelationInfo = specialRelationInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params, while the false flag leaves attaching to
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_special_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialRelationBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each check assigns id before the lookup, so on a break id names the view that failed. avatar
    // is checked first, so a layout lacking both avatar and nickname reports avatar.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewFinder.find(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.image_prop;
      ImageView imageProp = ViewFinder.find(rootView, id);
      if (imageProp == null) {
        break missingId;
      }

      id = R.id.image_sex;
      ImageView imageSex = ViewFinder.find(rootView, id);
      if (imageSex == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewFinder.find(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.special_relation_info;
      TextView specialRelationInfo = ViewFinder.find(rootView, id);
      if (specialRelationInfo == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed. A root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ItemSpecialRelationBinding((RelativeLayout) rootView, avatar, imageProp, imageSex,
          nickname, specialRelationInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
