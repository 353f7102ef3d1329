/*
 * Declares the typed handle for the item_media_scan layout on top of ViewDataBinding, with
 * fourteen view fields. They are two frame layouts, a SubsamplingScaleImageView, several image
 * views, a progress bar, a seek bar, two text labels, a UIKitVideoView and a CommonButton. The
 * static inflate and bind overloads resolve through ViewDataBinding with this layout id, using the
 * default component unless a component is passed. A subclass supplies the views through the
 * protected constructor, which stores each one in a final field.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.velrelin.lite.R;
import com.tencent.qcloud.tuikit.tuichat.component.video.UIKitVideoView;

public abstract class ItemMediaScanBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout framePhoto;

  @NonNull
  public final RelativeLayout frameVideo;

  @NonNull
  public final ImageView gifView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final SubsamplingScaleImageView photoView;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final LinearLayout playControlView;

  @NonNull
  public final SeekBar playSeek;

  @NonNull
  public final ImageView playView;

  @NonNull
  public final ImageView snapImage;

  @NonNull
  public final TextView timeBegin;

  @NonNull
  public final TextView timeEnd;

  @NonNull
  public final UIKitVideoView videoView;

  @NonNull
  public final CommonButton viewOriginal;

  /**
   * Parameters are positional and their order does not match the slot numbers the subclass reads
   * them from. Reordering them therefore requires the same change to the subclass's argument list.
   */
  protected ItemMediaScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout framePhoto, RelativeLayout frameVideo, ImageView gifView,
      ProgressBar loadingView, SubsamplingScaleImageView photoView, ImageView playButton,
      LinearLayout playControlView, SeekBar playSeek, ImageView playView, ImageView snapImage,
      TextView timeBegin, TextView timeEnd, UIKitVideoView videoView, CommonButton viewOriginal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framePhoto = framePhoto;
    this.frameVideo = frameVideo;
    this.gifView = gifView;
    this.loadingView = loadingView;
    this.photoView = photoView;
    this.playButton = playButton;
    this.playControlView = playControlView;
    this.playSeek = playSeek;
    this.playView = playView;
    this.snapImage = snapImage;
    this.timeBegin = timeBegin;
    this.timeEnd = timeEnd;
    this.videoView = videoView;
    this.viewOriginal = viewOriginal;
  }

  @NonNull
  public static ItemMediaScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false creates the view without a parent.
    return (ItemMediaScanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_media_scan, null, false, component);
  }

  @NonNull
  public static ItemMediaScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root as part of
    // inflation.
    return (ItemMediaScanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_media_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMediaScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaScanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This cast requires the binding built for this view and layout id to be an
    // ItemMediaScanBinding; otherwise it throws ClassCastException.
    return (ItemMediaScanBinding)bind(component, view, R.layout.item_media_scan);
  }
}
