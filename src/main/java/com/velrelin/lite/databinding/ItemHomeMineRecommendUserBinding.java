/*
 * Binds the three required child views of the item_home_mine_recommend_user layout, whose root
 * must be a LinearLayout, to final fields. Both inflate overloads build the view tree and hand its
 * root to bind, which resolves the children in a fixed order and fails fast with the resource name
 * of the first one that is absent.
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

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ItemHomeMineRecommendUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView state;

  private ItemHomeMineRecommendUserBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ImageView sex, @NonNull TextView state) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.sex = sex;
    this.state = state;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMineRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMineRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent supply layout params
    // while the attach is done by hand; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_mine_recommend_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMineRecommendUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Each step stores its id before the lookup, so when a null result breaks out, id still names
    // that view; for example a missing sex view leaves id equal to R.id.sex.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemHomeMineRecommendUserBinding((LinearLayout) rootView, avatar, sex, state);
    }
    // Reached only through a break, so id is the first required view not found, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
