/*
 * Binds the views of the headview_svip_privilege_detail_fragment layout, whose root is a
 * LinearLayout, to four typed final fields. Inflation always goes through bind. bind checks that
 * each id is present in a fixed order and throws on the first one missing, so a holder never has a
 * null field.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrelin.lite.R;

public final class HeadviewSvipPrivilegeDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CheckBox, so its checked state and change listener are reached directly from this field.
   */
  @NonNull
  public final CheckBox switchBtn;

  @NonNull
  public final TextView switchTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain View; callers cast it if they need anything more specific.
   */
  @NonNull
  public final View viewSwitch;

  private HeadviewSvipPrivilegeDetailFragmentBinding(@NonNull LinearLayout rootView, @NonNull CheckBox switchBtn, @NonNull TextView switchTitle, @NonNull TextView tvTitle, @NonNull View viewSwitch) {
    this.rootView = rootView;
    this.switchBtn = switchBtn;
    this.switchTitle = switchTitle;
    this.tvTitle = tvTitle;
    this.viewSwitch = viewSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadviewSvipPrivilegeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadviewSvipPrivilegeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only shapes layout params.
    // The explicit addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.headview_svip_privilege_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadviewSvipPrivilegeDetailFragmentBinding bind(@NonNull View rootView) {
    // Keeps the most recent id searched; after a break it names the missing view.
    int id;
    missingId: {
      // Order matters only for which id is reported: if switch_btn exists but switch_title does
      // not, the exception names switch_title.
      id = R.id.switch_btn;
      CheckBox switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.switch_title;
      TextView switchTitle = ViewBindings.findChildViewById(rootView, id);
      if (switchTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_switch;
      View viewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitch == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a LinearLayout.
      return new HeadviewSvipPrivilegeDetailFragmentBinding((LinearLayout) rootView, switchBtn, switchTitle, tvTitle, viewSwitch);
    }
    // Only reachable by break. getResourceName converts the id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
