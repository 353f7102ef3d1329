/*
 * Binds four child views of the view_task_top_sign layout to final fields, with the root cast to
 * ConstraintLayout. bind looks them up in a fixed order inside one labeled block and stops at the
 * first absent view. The exception therefore names only that view, even when several are missing.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

/**
 * A view binding class for the layout R.layout.view_task_top_sign.
 */
public final class ViewTaskTopSignBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomMargin;

  @NonNull
  public final AppCompatImageView ivSignGiftBox;

  @NonNull
  public final LinearLayoutCompat llParentSignDays;

  @NonNull
  public final View vSignBg;

  private ViewTaskTopSignBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomMargin,
      @NonNull AppCompatImageView ivSignGiftBox, @NonNull LinearLayoutCompat llParentSignDays,
      @NonNull View vSignBg) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.ivSignGiftBox = ivSignGiftBox;
    this.llParentSignDays = llParentSignDays;
    this.vSignBg = vSignBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTaskTopSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTaskTopSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent before bind runs, so if bind then throws, the inflated view is
    // already in the parent.
    View root = inflater.inflate(R.layout.view_task_top_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTaskTopSignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so when a lookup fails and the block is left, id
      // names the view that was missing.
      id = R.id.bottom_margin;
      View bottomMargin = ViewFinder.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.iv_sign_gift_box;
      // The casts assume each id's view has the declared type. A view of another type throws
      // ClassCastException instead of reaching the missing-id path.
      AppCompatImageView ivSignGiftBox = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivSignGiftBox == null) {
        break missingId;
      }

      id = R.id.ll_parent_sign_days;
      LinearLayoutCompat llParentSignDays = (LinearLayoutCompat) ViewFinder.findChildViewById(rootView, id);
      if (llParentSignDays == null) {
        break missingId;
      }

      id = R.id.v_sign_bg;
      View vSignBg = ViewFinder.findChildViewById(rootView, id);
      if (vSignBg == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a ConstraintLayout.
      return new ViewTaskTopSignBinding((ConstraintLayout) rootView, bottomMargin, ivSignGiftBox,
          llParentSignDays, vSignBg);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
