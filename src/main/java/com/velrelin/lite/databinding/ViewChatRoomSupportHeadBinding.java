/*
 * Wraps a layout whose ConstraintLayout root holds three text views and one plain View. bind looks
 * up the four children by id in order, stops at the first absent one, and throws with its resource
 * name, so the private constructor only ever receives non-null views. Both inflate overloads end
 * in bind.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewChatRoomSupportHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lastWeekTrophy;

  @NonNull
  public final TextView thisWeekTrophy;

  @NonNull
  public final TextView tvTitleTrophy;

  /**
   * Typed as plain View, so bind takes the lookup result without a cast and accepts any view class
   * under this id.
   */
  @NonNull
  public final View view;

  private ViewChatRoomSupportHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lastWeekTrophy, @NonNull TextView thisWeekTrophy,
      @NonNull TextView tvTitleTrophy, @NonNull View view) {
    this.rootView = rootView;
    this.lastWeekTrophy = lastWeekTrophy;
    this.thisWeekTrophy = thisWeekTrophy;
    this.tvTitleTrophy = tvTitleTrophy;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomSupportHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomSupportHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root detached during inflation; if attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.view_chat_room_support_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomSupportHeadBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so a break reports the failing one. With last_week_trophy
    // and this_week_trophy present but tv_title_trophy absent, the exception names
    // tv_title_trophy.
    missingId: {
      id = R.id.last_week_trophy;
      TextView lastWeekTrophy = (TextView) ViewFinder.findChildView(rootView, R.id.last_week_trophy);
      if (lastWeekTrophy == null) {
        break missingId;
      }

      id = R.id.this_week_trophy;
      TextView thisWeekTrophy = (TextView) ViewFinder.findChildView(rootView, R.id.this_week_trophy);
      if (thisWeekTrophy == null) {
        break missingId;
      }

      id = R.id.tv_title_trophy;
      TextView tvTitleTrophy = (TextView) ViewFinder.findChildView(rootView, R.id.tv_title_trophy);
      if (tvTitleTrophy == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewFinder.findChildView(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a ConstraintLayout.
      return new ViewChatRoomSupportHeadBinding((ConstraintLayout) rootView, lastWeekTrophy,
          thisWeekTrophy, tvTitleTrophy, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
