/*
 * Binds the item_my_label_edit1 layout, a LinearLayout with a delete ImageView and a label
 * TextView. inflate creates the tree and hands it to bind, which finds both children by ID and
 * throws a NullPointerException naming whichever one is missing first.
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

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemMyLabelEdit1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final TextView tvLabel;

  private ItemMyLabelEdit1Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgDel,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.imgDel = imgDel;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLabelEdit1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root carries no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLabelEdit1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is handled by addView below, not by the inflater, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_my_label_edit1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLabelEdit1Binding bind(@NonNull View rootView) {
    int id;
    // img_del is searched before tv_label, so if both are absent the message names img_del.
    missingId: {
      id = R.id.img_del;
      ImageView imgDel = ViewFinder.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewFinder.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The LinearLayout cast runs only when both children exist; any other root type throws
      // ClassCastException here.
      return new ItemMyLabelEdit1Binding((LinearLayout) rootView, imgDel, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
