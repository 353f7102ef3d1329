/*
 * Holds the root LinearLayout and the icon image found inside it for this tab layout. bind checks
 * that the icon exists and otherwise fails with a message naming the missing id.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

/**
 * A view binding class for the layout R.layout.view_svip_privilege_detail_tab.
 */
public final class ViewSvipPrivilegeDetailTabBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  private ViewSvipPrivilegeDetailTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSvipPrivilegeDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSvipPrivilegeDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView after inflation, so true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.view_svip_privilege_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSvipPrivilegeDetailTabBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block means the lookup failed. id still holds the searched id, which the
    // message below turns into a resource name.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root throws ClassCastException.
      return new ViewSvipPrivilegeDetailTabBinding((LinearLayout) rootView, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
