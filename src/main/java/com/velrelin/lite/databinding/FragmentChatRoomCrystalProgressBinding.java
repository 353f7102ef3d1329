/*
 * Binds the fragment_chat_room_crystal_progress layout, rooted in a ConstraintLayout, to typed
 * fields. bind finds eight children by id in a fixed order. It then reuses the root itself as
 * viewProgress instead of looking it up, so rootView and viewProgress are the same object. A null
 * lookup breaks out of the labeled block, and the failing id's resource name goes into a
 * NullPointerException. inflate only inflates and delegates to bind.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class FragmentChatRoomCrystalProgressBinding implements ViewBinding {
  /**
   * The same object as viewProgress; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flProgress;

  /**
   * A nested ConstraintLayout child found by id, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout mClPrize;

  @NonNull
  public final ImageView mIvRewardBg;

  @NonNull
  public final TextView mTvBottomTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView progressBattery;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvBattery;

  /**
   * Filled from the root, not from a lookup, so changes made through viewProgress act on the view
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout viewProgress;

  private FragmentChatRoomCrystalProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flProgress, @NonNull ConstraintLayout mClPrize,
      @NonNull ImageView mIvRewardBg, @NonNull TextView mTvBottomTitle,
      @NonNull ProgressBar progressBar, @NonNull ImageView progressBattery,
      @NonNull RecyclerView recycler, @NonNull TextView tvBattery,
      @NonNull ConstraintLayout viewProgress) {
    this.rootView = rootView;
    this.flProgress = flProgress;
    this.mClPrize = mClPrize;
    this.mIvRewardBg = mIvRewardBg;
    this.mTvBottomTitle = mTvBottomTitle;
    this.progressBar = progressBar;
    this.progressBattery = progressBattery;
    this.recycler = recycler;
    this.tvBattery = tvBattery;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRoomCrystalProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRoomCrystalProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chat_room_crystal_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRoomCrystalProgressBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Labeled block: a break skips the return and leads to the throw, with id naming the lookup
    // that failed.
    missingId: {
      id = R.id.fl_progress;
      FrameLayout flProgress = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.mClPrize;
      ConstraintLayout mClPrize = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (mClPrize == null) {
        break missingId;
      }

      id = R.id.mIvRewardBg;
      ImageView mIvRewardBg = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (mIvRewardBg == null) {
        break missingId;
      }

      id = R.id.mTvBottomTitle;
      TextView mTvBottomTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (mTvBottomTitle == null) {
        break missingId;
      }

      // Example: with fl_progress, mClPrize, mIvRewardBg and mTvBottomTitle present but
      // progress_bar absent, the break fires here and the message ends in package:id/progress_bar.
      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_battery;
      ImageView progressBattery = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (progressBattery == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      // No lookup for this field: the root is cast directly. If the layout's top view is not a
      // ConstraintLayout, a ClassCastException is thrown here rather than a missing-view error.
      ConstraintLayout viewProgress = (ConstraintLayout) rootView;

      return new FragmentChatRoomCrystalProgressBinding((ConstraintLayout) rootView, flProgress,
          mClPrize, mIvRewardBg, mTvBottomTitle, progressBar, progressBattery, recycler, tvBattery,
          viewProgress);
    }
    // Only reachable through a break, since the block's last statement returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
