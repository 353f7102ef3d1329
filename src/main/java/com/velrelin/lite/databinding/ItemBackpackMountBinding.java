/*
 * Wraps the backpack mount item layout, a constraint layout root holding an active time label and
 * a prop image, in a view binding. Its bind method looks up both children by id. The inflate
 * overloads create the root first and then pass it through bind, so each returned binding has both
 * views found, or bind has thrown.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrelin.lite.R;

public final class ItemBackpackMountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView propActiveTime;

  @NonNull
  public final ImageView propUrl;

  private ItemBackpackMountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView propActiveTime, @NonNull ImageView propUrl) {
    this.rootView = rootView;
    this.propActiveTime = propActiveTime;
    this.propUrl = propUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackpackMountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the view that was not found; prop_url is searched only once prop_active_time exists.
    missingId: {
      id = R.id.prop_active_time;
      TextView propActiveTime = ViewBindings.findChildViewById(rootView, R.id.prop_active_time);
      if (propActiveTime == null) {
        break missingId;
      }

      id = R.id.prop_url;
      ImageView propUrl = ViewBindings.findChildViewById(rootView, R.id.prop_url);
      if (propUrl == null) {
        break missingId;
      }

      return new ItemBackpackMountBinding((ConstraintLayout) rootView, propActiveTime, propUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemBackpackMountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackpackMountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; the root is
    // added below, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_backpack_mount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
