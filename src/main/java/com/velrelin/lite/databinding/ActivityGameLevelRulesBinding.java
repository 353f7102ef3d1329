/*
 * Abstract data binding for the game level rules layout. It exposes no child views, only the root
 * held by ViewDataBinding. The inflate and bind overloads all go to ViewDataBinding helpers given
 * R.layout.activity_game_level_rules. DataBindingUtil.getDefaultComponent() is filled in when no
 * component is passed.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

@SuppressWarnings("all")
public abstract class ActivityGameLevelRulesBinding extends ViewDataBinding {
  /**
   * Takes only the component, root and observed-field count, since there are no view fields to
   * store.
   */
  protected ActivityGameLevelRulesBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityGameLevelRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component resolved at call time.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameLevelRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the root detached.
    return ViewDataBinding.<ActivityGameLevelRulesBinding>inflateInternal(inflater, R.layout.activity_game_level_rules, null, false, component);
  }

  @NonNull
  public static ActivityGameLevelRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameLevelRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Adds the root to parent only if attachToParent is true.
    return ViewDataBinding.<ActivityGameLevelRulesBinding>inflateInternal(inflater, R.layout.activity_game_level_rules, parent, attachToParent, component);
  }

  public static ActivityGameLevelRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameLevelRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_game_level_rules layout for this cast to succeed.
    return (ActivityGameLevelRulesBinding)bind(component, view, R.layout.activity_game_level_rules);
  }
}
