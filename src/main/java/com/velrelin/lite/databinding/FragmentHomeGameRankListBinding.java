/*
 * Holds typed references to the views of the fragment_home_game_rank_list layout, plus the child
 * binding of an included header. The static factories inflate that layout or wrap an already
 * inflated view. Overloads without a component argument forward to ones that use DataBindingUtil's
 * default component, ending in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_home_game_rank_list. The protected constructor is called by
 * FragmentHomeGameRankListBindingImpl, which passes every view and the header binding. Fields are
 * final and set once.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.velrelin.lite.R;

public abstract class FragmentHomeGameRankListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarSelfRanking;

  @NonNull
  public final ConstraintLayout clSelfRank;

  @NonNull
  public final TextView emptyHint;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final LinearLayoutCompat flRecyclerContent;

  /**
   * A nested binding rather than a view. Its views belong to the included
   * view_game_rank_list_header layout, and the subclass observes it as its one local field.
   */
  @NonNull
  public final ViewGameRankListHeaderBinding head;

  /**
   * The list view. emptyIcon and emptyHint sit beside it inside flRecyclerContent.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView tvSelfGolds;

  /**
   * The tvSelf* fields, avatarSelfRanking and clSelfRank are the ids the subclass maps into slots
   * 7 to 12.
   */
  @NonNull
  public final TextViewUserNo tvSelfId;

  @NonNull
  public final TextViewUserName tvSelfNickname;

  @NonNull
  public final AppCompatTextView tvSelfRanking;

  /**
   * The subclass passes 1 for _localFieldCount, for the header binding. Views of the same type sit
   * next to each other (tvSelfGolds and tvSelfRanking are both AppCompatTextView), so a reordered
   * argument still compiles but puts the wrong view in a field.
   */
  protected FragmentHomeGameRankListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView avatarSelfRanking, ConstraintLayout clSelfRank,
      TextView emptyHint, ImageView emptyIcon,
      LinearLayoutCompat flRecyclerContent, ViewGameRankListHeaderBinding head,
      RecyclerView recycler, AppCompatTextView tvSelfGolds, TextViewUserNo tvSelfId,
      TextViewUserName tvSelfNickname, AppCompatTextView tvSelfRanking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarSelfRanking = avatarSelfRanking;
    this.clSelfRank = clSelfRank;
    this.emptyHint = emptyHint;
    this.emptyIcon = emptyIcon;
    this.flRecyclerContent = flRecyclerContent;
    this.head = head;
    this.recycler = recycler;
    this.tvSelfGolds = tvSelfGolds;
    this.tvSelfId = tvSelfId;
    this.tvSelfNickname = tvSelfNickname;
    this.tvSelfRanking = tvSelfRanking;
  }

  @NonNull
  public static FragmentHomeGameRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent: forwards to the (inflater, component) overload, which passes a null root and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeGameRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeGameRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching it to root only when attachToRoot is true. The included
    // header is inflated along with it.
    return ViewDataBinding.<FragmentHomeGameRankListBinding>inflateInternal(inflater, R.layout.fragment_home_game_rank_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeGameRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeGameRankListBinding>inflateInternal(inflater, R.layout.fragment_home_game_rank_list, null, false, component);
  }

  /**
   * Wraps an existing view. The two-argument form casts the result, assuming the view came from
   * this layout.
   */
  public static FragmentHomeGameRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeGameRankListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHomeGameRankListBinding)bind(component, view, R.layout.fragment_home_game_rank_list);
  }
}
