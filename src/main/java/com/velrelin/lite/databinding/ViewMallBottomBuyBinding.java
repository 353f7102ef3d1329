/*
 * Binds the mall bottom-buy bar. inflate loads R.layout.view_mall_bottom_buy and bind finds the
 * buy, give and cost text views inside the root LinearLayout. bottomView and getRoot refer to the
 * same root.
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

import views.ViewFinder;

public final class ViewMallBottomBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView buy;

  @NonNull
  public final TextView give;

  @NonNull
  public final TextView propCost;

  private ViewMallBottomBuyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull TextView buy, @NonNull TextView give,
      @NonNull TextView propCost) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.buy = buy;
    this.give = give;
    this.propCost = propCost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMallBottomBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMallBottomBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root for bind; attaching is done by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_mall_bottom_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMallBottomBuyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when all three text views exist, and that failure never reaches
      // the resource-name message.
      LinearLayout bottomView = (LinearLayout) rootView;

      id = R.id.buy;
      TextView buy = ViewFinder.find(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.give;
      TextView give = ViewFinder.find(rootView, id);
      if (give == null) {
        break missingId;
      }

      // This is the last check: when buy and give are present but prop_cost is not, id ends as
      // R.id.prop_cost and the message names it.
      id = R.id.prop_cost;
      TextView propCost = ViewFinder.find(rootView, id);
      if (propCost == null) {
        break missingId;
      }

      return new ViewMallBottomBuyBinding((LinearLayout) rootView, bottomView, buy, give, propCost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
