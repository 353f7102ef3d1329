/*
 * Wraps item_tab_layout_room_category, whose root is a single RTextView exposed both by getRoot
 * and as textView. Both inflate overloads reach bind, which rejects null and casts the root once
 * for each field.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;
import com.velrelin.lite.R;

public final class ItemTabLayoutRoomCategoryBinding implements ViewBinding {
  @NonNull
  private final RTextView rootView;

  @NonNull
  public final RTextView textView;

  private ItemTabLayoutRoomCategoryBinding(@NonNull RTextView rootView,
      @NonNull RTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabLayoutRoomCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabLayoutRoomCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the RTextView root; any parent is used only for its
    // layout params.
    View root = inflater.inflate(R.layout.item_tab_layout_room_category, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabLayoutRoomCategoryBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the casts, leaving both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the tab's text view, so there is no child to look up; a root of another type
    // fails here.
    RTextView textView = (RTextView) rootView;

    return new ItemTabLayoutRoomCategoryBinding((RTextView) rootView, textView);
  }
}
