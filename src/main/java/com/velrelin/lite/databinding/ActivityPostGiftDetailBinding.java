/*
 * Binds the gift-detail layout, whose root is a ConstraintLayout, to four typed child views.
 * inflate loads the layout and delegates to bind. bind checks each lookup in order and fails on
 * the first one that returns null, naming its resource id.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ActivityPostGiftDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so bind assigns the lookup result without a cast and accepts a view of
   * any class with this id.
   */
  @NonNull
  public final View dismiss;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView rule;

  @NonNull
  public final AppCompatTextView title;

  private ActivityPostGiftDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View dismiss,
      @NonNull RecyclerView recycler, @NonNull AppCompatTextView rule,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.recycler = recycler;
    this.rule = rule;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView runs only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_post_gift_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostGiftDetailBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last attempted lookup, so the error path reports exactly the missing
    // view. The order is dismiss, recycler, rule, title.
    missingId: {
      id = R.id.dismiss;
      View dismiss = ViewFinder.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rule;
      AppCompatTextView rule = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups pass.
      return new ActivityPostGiftDetailBinding((ConstraintLayout) rootView, dismiss, recycler,
          rule, title);
    }
    // The exception message carries the resource name, not the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
