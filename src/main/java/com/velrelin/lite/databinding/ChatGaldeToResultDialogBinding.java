/*
 * Holds typed references to the views of the chat_room_pk_result_dialog layout and offers static
 * ways to inflate or bind that layout through the data-binding library. Every inflate and bind
 * overload without a component argument forwards to the matching overload that takes one, passing
 * DataBindingUtil.getDefaultComponent(). Those overloads hand the fixed layout id to
 * ViewDataBinding, which builds the concrete subclass, and that subclass passes each view to the
 * protected constructor. The fields are final and set once in that constructor, so callers can
 * read them as soon as inflation returns.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.widget.pk2.PkProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Callers work with this abstract type, but the instance they receive is a subclass such as
 * ChatGaldeToResultDialogBindingImpl, whose constructor finds each view.
 */
public abstract class ChatGaldeToResultDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bg;

  @NonNull
  public final AppCompatImageView bgHead;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivMvp;

  @NonNull
  public final AppCompatImageView ivS1;

  @NonNull
  public final CircleImageView ivS1Avatar;

  @NonNull
  public final AppCompatImageView ivS2;

  @NonNull
  public final CircleImageView ivS2Avatar;

  @NonNull
  public final AppCompatImageView ivS3;

  @NonNull
  public final CircleImageView ivS3Avatar;

  @NonNull
  public final AppCompatImageView light;

  @NonNull
  public final PkProgressBar pkProgress;

  @NonNull
  public final RLinearLayout tvBg1;

  @NonNull
  public final RLinearLayout tvBg2;

  @NonNull
  public final RLinearLayout tvBg3;

  @NonNull
  public final AppCompatTextView tvHighestScore;

  @NonNull
  public final AppCompatTextView tvScoreToday;

  @NonNull
  public final AppCompatTextView tvSupportTitle;

  @NonNull
  public final AppCompatTextView tvWinCountToday;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of the views in the
   * layout. The subclass must pass each view in exactly this position, because swapping two
   * arguments of the same type, such as ivS1 and ivS2, would compile and wire the wrong view to
   * the field.
   */
  protected ChatGaldeToResultDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bg, AppCompatImageView bgHead, CircleImageView ivAvatar,
      AppCompatImageView ivMvp, AppCompatImageView ivS1, CircleImageView ivS1Avatar,
      AppCompatImageView ivS2, CircleImageView ivS2Avatar, AppCompatImageView ivS3,
      CircleImageView ivS3Avatar, AppCompatImageView light, PkProgressBar pkProgress,
      RLinearLayout tvBg1, RLinearLayout tvBg2, RLinearLayout tvBg3,
      AppCompatTextView tvHighestScore, AppCompatTextView tvScoreToday,
      AppCompatTextView tvSupportTitle, AppCompatTextView tvWinCountToday) {
    // _localFieldCount sets how many observable fields the base class tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bgHead = bgHead;
    this.ivAvatar = ivAvatar;
    this.ivMvp = ivMvp;
    this.ivS1 = ivS1;
    this.ivS1Avatar = ivS1Avatar;
    this.ivS2 = ivS2;
    this.ivS2Avatar = ivS2Avatar;
    this.ivS3 = ivS3;
    this.ivS3Avatar = ivS3Avatar;
    this.light = light;
    this.pkProgress = pkProgress;
    this.tvBg1 = tvBg1;
    this.tvBg2 = tvBg2;
    this.tvBg3 = tvBg3;
    this.tvHighestScore = tvHighestScore;
    this.tvScoreToday = tvScoreToday;
    this.tvSupportTitle = tvSupportTitle;
    this.tvWinCountToday = tvWinCountToday;
  }

  @NonNull
  public static ChatGaldeToResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the shortest form: it uses no parent, does not attach, and uses the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatGaldeToResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters during inflation, and attachToRoot decides whether the new
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGaldeToResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload, and the layout id fixed here is what
    // ties this class to chat_room_pk_result_dialog.
    return ViewDataBinding.<ChatGaldeToResultDialogBinding>inflateInternal(inflater, R.layout.chat_room_pk_result_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatGaldeToResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned view has no parent and no
    // layout params taken from one.
    return ViewDataBinding.<ChatGaldeToResultDialogBinding>inflateInternal(inflater, R.layout.chat_room_pk_result_dialog, null, false, component);
  }

  public static ChatGaldeToResultDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGaldeToResultDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from chat_room_pk_result_dialog, whose id is passed
    // to the base class for the lookup.
    return (ChatGaldeToResultDialogBinding)bind(component, view, R.layout.chat_room_pk_result_dialog);
  }
}
