/*
 * Declares the binding type for the fragment_home_games_with_type layout, which exposes one
 * RecyclerView. It also offers static ways to inflate that layout or bind an already inflated
 * view. The overloads without a component fill in DataBindingUtil's default component and forward
 * to the deprecated overloads. Those hand R.layout.fragment_home_games_with_type to
 * ViewDataBinding's inflateInternal or bind and return the result as this type.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrelin.lite.R;

public abstract class FragmentHomeGamesWithTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the subclass in this package passes 0.
   */
  protected FragmentHomeGamesWithTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentHomeGamesWithTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds, which may be null if none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeGamesWithTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeGamesWithTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the binding returned is the one built for
    // that id.
    return ViewDataBinding.<FragmentHomeGamesWithTypeBinding>inflateInternal(inflater, R.layout.fragment_home_games_with_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeGamesWithTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeGamesWithTypeBinding>inflateInternal(inflater, R.layout.fragment_home_games_with_type, null, false, component);
  }

  public static FragmentHomeGamesWithTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeGamesWithTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from fragment_home_games_with_type, because that layout id
    // is what bind is given to build the binding. The cast relies on that.
    return (FragmentHomeGamesWithTypeBinding)bind(component, view, R.layout.fragment_home_games_with_type);
  }
}
