/*
 * Binds a layout with a LinearLayout root that holds one required TextLay child. Both inflate
 * methods pass the new root to bind. Bind looks up choseArea and throws a NullPointerException
 * naming that id if the lookup returns null. Otherwise it wraps the root, which is exposed twice,
 * through getRoot and through llChoseArea.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class LayoutChoseAreaCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextLay choseArea;

  @NonNull
  public final LinearLayout llChoseArea;

  /**
   * rootView and llChoseArea always receive the same object from bind.
   */
  private LayoutChoseAreaCodeBinding(@NonNull LinearLayout rootView, @NonNull TextLay choseArea,
      @NonNull LinearLayout llChoseArea) {
    this.rootView = rootView;
    this.choseArea = choseArea;
    this.llChoseArea = llChoseArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChoseAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChoseAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind, while a non-null parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.layout_chose_area_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChoseAreaCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.chose_area;
      TextLay choseArea = (TextLay) ViewFinder.findViewById(rootView, id);
      if (choseArea == null) {
        break missingId;
      }

      // This is not a lookup: the root itself is reused, so it can never be missing and needs no
      // id check.
      LinearLayout llChoseArea = (LinearLayout) rootView;

      return new LayoutChoseAreaCodeBinding((LinearLayout) rootView, choseArea, llChoseArea);
    }
    // Only reachable after the choseArea lookup fails, since success returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
