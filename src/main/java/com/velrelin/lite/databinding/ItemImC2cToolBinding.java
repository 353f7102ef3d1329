/*
 * Binds item_im_c2c_tool, a FrameLayout with a single tool button image. With only one child to
 * look up, bind checks it directly instead of using a labelled block, and either builds the holder
 * or throws NullPointerException naming btn_tool.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemImC2cToolBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnTool;

  private ItemImC2cToolBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnTool) {
    this.rootView = rootView;
    this.btnTool = btnTool;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImC2cToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImC2cToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_im_c2c_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImC2cToolBinding bind(@NonNull View rootView) {
    // A null result is treated as the button being absent from the layout, and the exception
    // message then carries its full resource name.
    ImageView btnTool = ViewFinder.find(rootView, R.id.btn_tool);
    if (btnTool == null) {
      String missingId = rootView.getResources().getResourceName(R.id.btn_tool);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Casts the root, so a view whose root is not a FrameLayout fails here with
    // ClassCastException.
    return new ItemImC2cToolBinding((FrameLayout) rootView, btnTool);
  }
}
