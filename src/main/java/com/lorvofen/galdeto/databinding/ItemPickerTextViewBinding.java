/*
 * Binds an item layout whose root is itself a ConstraintLayout and holds one text view. inflate
 * inflates R.layout.item_picker_text_view and passes the root to bind. bind uses the root directly
 * as clRoot and looks up only tv_content, throwing a NullPointerException with its resource name
 * if it is absent.
 */
package com.lorvofen.galdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;
import com.velrelin.lite.R;

public final class ItemPickerTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * clRoot and rootView receive the same object from bind; both names refer to the root.
   */
  private ItemPickerTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickerTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickerTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root; attachment, if requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_picker_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickerTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is made: the root is cast directly, so a root of another type throws
      // ClassCastException before any id check.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // tv_content is the only child that can be reported missing.
      id = R.id.tv_content;
      AppCompatTextView tvContent = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemPickerTextViewBinding((ConstraintLayout) rootView, clRoot, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
