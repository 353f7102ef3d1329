/*
 * Wraps the bill detail item layout, a relative layout root with gold, type, money and time
 * labels, in a view binding. bind searches the root for the four labels in that order and builds
 * the binding only when all four are found. The inflate overloads create the root and route it
 * through bind, attaching it to the parent themselves when asked.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrelin.lite.R;

public final class ItemBillDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView gold;

  @NonNull
  public final TextView mTvType;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView time;

  private ItemBillDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView gold,
      @NonNull TextView mTvType, @NonNull TextView money, @NonNull TextView time) {
    this.rootView = rootView;
    this.gold = gold;
    this.mTvType = mTvType;
    this.money = money;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run in field order, so if both money and time are missing, id is R.id.money when
    // the block breaks and the exception names money only.
    missingId: {
      id = R.id.gold;
      TextView gold = ViewBindings.findChildViewById(rootView, R.id.gold);
      if (gold == null) {
        break missingId;
      }

      id = R.id.mTvType;
      TextView mTvType = ViewBindings.findChildViewById(rootView, R.id.mTvType);
      if (mTvType == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, R.id.money);
      if (money == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
        break missingId;
      }

      // Reached only after all four views were found; the cast needs a RelativeLayout root.
      return new ItemBillDetailBinding((RelativeLayout) rootView, gold, mTvType, money, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it; inflating with
    // false keeps the parent's layout params without attaching the root twice.
    View root = inflater.inflate(R.layout.item_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
