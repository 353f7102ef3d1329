/*
 * Holds typed references to the views of activity_photo_view_main, whose root is a LinearLayout,
 * with no variables or dirty state. inflate builds the layout and hands its root to bind, which
 * looks up six required descendants by id in a fixed order and stops at the first one missing. A
 * binding is created only when all six are found, so every public field is non-null.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvofen.liaoba.common.widget.DragLayout;
import com.lorvofen.liaoba.common.widget.ViewPager.LazyViewPager;
import com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView;
import com.velrelin.lite.R;

public final class ActivityPhotoViewMainBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DragLayout dragLayout;

  @NonNull
  public final View imgDel;

  @NonNull
  public final View imgDownload;

  @NonNull
  public final CustomProgressView progressBar;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final LazyViewPager viewPager;

  /**
   * Private, so bind is the only way an instance is made.
   */
  private ActivityPhotoViewMainBinding(@NonNull LinearLayout rootView, @NonNull DragLayout dragLayout, @NonNull View imgDel, @NonNull View imgDownload, @NonNull CustomProgressView progressBar, @NonNull TextView textProgress, @NonNull LazyViewPager viewPager) {
    this.rootView = rootView;
    this.dragLayout = dragLayout;
    this.imgDel = imgDel;
    this.imgDownload = imgDownload;
    this.progressBar = progressBar;
    this.textProgress = textProgress;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoViewMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoViewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // while parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_photo_view_main, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoViewMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before looking it up, so breaking out of the block leaves id naming
    // the view that was not found.
    missingId: {
      id = R.id.drag_layout;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // there is none.
      DragLayout dragLayout = ViewBindings.findChildViewById(rootView, id);
      if (dragLayout == null) {
        break missingId;
      }

      id = R.id.img_del;
      View imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.img_download;
      View imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CustomProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_progress;
      TextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.view_pager;
      LazyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPhotoViewMainBinding((LinearLayout) rootView, dragLayout, imgDel, imgDownload, progressBar, textProgress, viewPager);
    }
    // Example: if img_download is absent, id still holds R.id.img_download and the message ends
    // with its full resource name, ending in id/img_download.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
