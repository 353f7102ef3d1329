/*
 * Exposes the six views of the item_home_game_rank_list layout, a rank label, an avatar, a
 * LinearLayout, a nickname, an id label and a gold count, as final fields of a data binding. The
 * non-deprecated bind and inflate overloads add DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those overloads pass R.layout.item_home_game_rank_list to
 * ViewDataBinding.bind or inflateInternal, and the library then creates the matching concrete
 * subclass.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.velrelin.lite.R;

public abstract class ItemHomeGameRankListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarRanking;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final AppCompatTextView tvGolds;

  @NonNull
  public final TextViewUserNo tvId;

  @NonNull
  public final TextViewUserName tvNickname;

  @NonNull
  public final AppCompatTextView tvRanking;

  /**
   * The arguments arrive in field order, which differs from the slot order in the Impl's id table.
   * The subclass reorders them from its bindings array.
   */
  protected ItemHomeGameRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarRanking, LinearLayout linearLayout3, AppCompatTextView tvGolds,
      TextViewUserNo tvId, TextViewUserName tvNickname, AppCompatTextView tvRanking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarRanking = avatarRanking;
    this.linearLayout3 = linearLayout3;
    this.tvGolds = tvGolds;
    this.tvId = tvId;
    this.tvNickname = tvNickname;
    this.tvRanking = tvRanking;
  }

  @NonNull
  public static ItemHomeGameRankListBinding bind(@NonNull View view) {
    // Uses the default component, which is whatever DataBindingUtil currently has set, possibly
    // null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeGameRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeGameRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGameRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from this layout, because the library
    // chooses the binding class by the layout id passed here.
    return (ItemHomeGameRankListBinding) ViewDataBinding.bind(component, view, R.layout.item_home_game_rank_list);
  }

  @NonNull
  @Deprecated
  public static ItemHomeGameRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_home_game_rank_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeGameRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and attachToRoot false.
    return inflateInternal(inflater, R.layout.item_home_game_rank_list, null, false, component);
  }
}
