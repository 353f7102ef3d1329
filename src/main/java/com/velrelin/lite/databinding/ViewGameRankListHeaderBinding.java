/*
 * Declares the typed fields for the rank-list header layout, a root LinearLayoutCompat and three
 * GameRankTop3View slots, and routes every inflate and bind overload to ViewDataBinding with that
 * layout id. The overloads that take no component pass DataBindingUtil.getDefaultComponent(), so
 * every path ends in a component-taking variant. ViewGameRankListHeaderBindingImpl is the subclass
 * that fills these fields.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;
import com.velrelin.lite.view.home.rank.GameRankTop3View;

public abstract class ViewGameRankListHeaderBinding extends ViewDataBinding {
  public final LinearLayoutCompat llHeadRoot;

  public final GameRankTop3View viewTop1;

  public final GameRankTop3View viewTop2;

  public final GameRankTop3View viewTop3;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   * ViewGameRankListHeaderBindingImpl passes 0.
   */
  protected ViewGameRankListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llHeadRoot, GameRankTop3View viewTop1, GameRankTop3View viewTop2,
      GameRankTop3View viewTop3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeadRoot = llHeadRoot;
    this.viewTop1 = viewTop1;
    this.viewTop2 = viewTop2;
    this.viewTop3 = viewTop3;
  }

  public static ViewGameRankListHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewGameRankListHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGameRankListHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and resolves it to its registered binding class, so the
    // returned object's runtime type is whatever the data-binding library maps to this layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_game_rank_list_header, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewGameRankListHeaderBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_game_rank_list_header, null, false, component);
  }

  public static ViewGameRankListHeaderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGameRankListHeaderBinding bind(View view,
      Object component) {
    // The cast assumes the view comes from view_game_rank_list_header, because the binding is
    // looked up by that layout id.
    return (ViewGameRankListHeaderBinding)bind(component, view, R.layout.view_game_rank_list_header);
  }
}
