/*
 * Holds typed references to the two views of the widget_unread layout, whose root is a
 * ConstraintLayout. inflate builds the tree unattached, optionally adds it to the parent, and
 * passes it to bind. bind resolves the count and icon views by id and throws a
 * NullPointerException naming the first id it cannot find.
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

import com.velrelin.lite.R;

import views.ViewFinder;

public final class WidgetUnreadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView unreadCount;

  @NonNull
  public final ImageView unreadIcon;

  private WidgetUnreadBinding(@NonNull ConstraintLayout rootView, @NonNull TextView unreadCount,
      @NonNull ImageView unreadIcon) {
    this.rootView = rootView;
    this.unreadCount = unreadCount;
    this.unreadIcon = unreadIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetUnreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetUnreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added by hand, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.widget_unread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetUnreadBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so that a failed lookup can name its view; the count view
    // is checked before the icon.
    int id;
    missingId: {
      id = R.id.unread_count;
      TextView unreadCount = ViewFinder.findViewById(rootView, R.id.unread_count)
      ;
      if (unreadCount == null) {
        break missingId;
      }

      id = R.id.unread_icon;
      ImageView unreadIcon = ViewFinder.findViewById(rootView, R.id.unread_icon)
      ;
      if (unreadIcon == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new WidgetUnreadBinding((ConstraintLayout) rootView, unreadCount, unreadIcon);
    }
    String missingId = rootView.getResources().getResourceName(id)
    ;
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
