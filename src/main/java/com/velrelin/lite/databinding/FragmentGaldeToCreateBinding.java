/*
 * Holds typed references to sixteen views of the fragment_room_pk_create layout, with static
 * factories that inflate that layout or bind a view that is already inflated. Each inflate and
 * bind overload without a component argument fetches DataBindingUtil's default component. It then
 * forwards to the deprecated overload that takes a component, which hands the layout id to
 * ViewDataBinding's inflateInternal or bind. A subclass such as FragmentGaldeToCreateBindingImpl
 * finds the view instances and passes them to the protected constructor, so the final fields are
 * filled exactly once.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.velrelin.lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentGaldeToCreateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMatchView;

  @NonNull
  public final ShapeableImageView imageRoomAvatar;

  @NonNull
  public final FrameLayout imageRoomAvatarFrame;

  @NonNull
  public final FrameLayout imageRoomOtherFrame;

  @NonNull
  public final AppCompatImageView ivPkBg;

  @NonNull
  public final LottieAnimationView lottieGaldeToMatch;

  @NonNull
  public final AppCompatImageView mIvLeftBg;

  @NonNull
  public final SVGAImageView mIvPkTag;

  @NonNull
  public final AppCompatImageView mIvRightBg;

  @NonNull
  public final AppCompatTextView mTvCancel;

  @NonNull
  public final AppCompatTextView mTvMatch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textRoomId;

  @NonNull
  public final TextView textRoomName;

  @NonNull
  public final AppCompatImageView viewCenter;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable fields to track. The views
   * arrive already located, so the caller's argument order must match this parameter list or views
   * land in the wrong fields.
   */
  protected FragmentGaldeToCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMatchView, ShapeableImageView imageRoomAvatar,
      FrameLayout imageRoomAvatarFrame, FrameLayout imageRoomOtherFrame,
      AppCompatImageView ivPkBg, LottieAnimationView lottieGaldeToMatch, AppCompatImageView mIvLeftBg,
      SVGAImageView mIvPkTag, AppCompatImageView mIvRightBg, AppCompatTextView mTvCancel,
      AppCompatTextView mTvMatch, RecyclerView recycler, SmartRefreshLayout refreshLayout,
      TextView textRoomId, TextView textRoomName, AppCompatImageView viewCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMatchView = clMatchView;
    this.imageRoomAvatar = imageRoomAvatar;
    this.imageRoomAvatarFrame = imageRoomAvatarFrame;
    this.imageRoomOtherFrame = imageRoomOtherFrame;
    this.ivPkBg = ivPkBg;
    this.lottieGaldeToMatch = lottieGaldeToMatch;
    this.mIvLeftBg = mIvLeftBg;
    this.mIvPkTag = mIvPkTag;
    this.mIvRightBg = mIvRightBg;
    this.mTvCancel = mTvCancel;
    this.mTvMatch = mTvMatch;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.textRoomId = textRoomId;
    this.textRoomName = textRoomName;
    this.viewCenter = viewCenter;
  }

  @NonNull
  public static FragmentGaldeToCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The new view is added to root only when attachToRoot is true and root is non-null; otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGaldeToCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned binding's
    // root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGaldeToCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_room_pk_create and returns the binding the library creates
    // for it. component is passed through unchanged and may be null.
    return ViewDataBinding.<FragmentGaldeToCreateBinding>inflateInternal(inflater, R.layout.fragment_room_pk_create, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGaldeToCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGaldeToCreateBinding>inflateInternal(inflater, R.layout.fragment_room_pk_create, null, false, component);
  }

  public static FragmentGaldeToCreateBinding bind(@NonNull View view) {
    // The default component is null unless one was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGaldeToCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from fragment_room_pk_create, since the base bind
    // resolves the binding by that layout id.
    return (FragmentGaldeToCreateBinding)bind(component, view, R.layout.fragment_room_pk_create);
  }
}
