/*
 * Abstract data binding for the new friend greet layout, holding ten child views, from the agree
 * and refuse images to the empty-state group. Every inflate and bind overload ends in a
 * ViewDataBinding helper given R.layout.activity_friend_greet_new. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). A concrete subclass maps the views and passes
 * them to the protected constructor in its parameter order.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.friend.wedget.GreetLayout;
import com.velrelin.lite.R;

@SuppressWarnings("all")
public abstract class ActivityFriendGreetNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView agree;

  @NonNull
  public final TextView empty2;

  @NonNull
  public final RecyclerView empty3;

  @NonNull
  public final TextView empty4;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final GreetLayout greetLayout;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView refuse;

  @NonNull
  public final TextView textEmpty;

  /**
   * Stores the views mapped by the subclass. _localFieldCount is how many observable fields the
   * base class tracks for change notifications.
   */
  protected ActivityFriendGreetNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView agree, TextView empty2, RecyclerView empty3, TextView empty4, Group emptyGroup,
      GreetLayout greetLayout, ImageView imageEmpty, View line, ImageView refuse,
      TextView textEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.empty2 = empty2;
    this.empty3 = empty3;
    this.empty4 = empty4;
    this.emptyGroup = emptyGroup;
    this.greetLayout = greetLayout;
    this.imageEmpty = imageEmpty;
    this.line = line;
    this.refuse = refuse;
    this.textEmpty = textEmpty;
  }

  @NonNull
  public static ActivityFriendGreetNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves the default component at call time, so one set through
    // DataBindingUtil.setDefaultComponent applies here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFriendGreetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root whose parent-dependent layout
    // attributes are not applied.
    return ViewDataBinding.<ActivityFriendGreetNewBinding>inflateInternal(inflater, R.layout.activity_friend_greet_new, null, false, component);
  }

  @NonNull
  public static ActivityFriendGreetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFriendGreetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it, adding the root to parent only when
    // attachToParent is true.
    return ViewDataBinding.<ActivityFriendGreetNewBinding>inflateInternal(inflater, R.layout.activity_friend_greet_new, parent, attachToParent, component);
  }

  public static ActivityFriendGreetNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendGreetNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The untyped result of the base bind is cast to this type, so the view must be the root of an
    // activity_friend_greet_new layout.
    return (ActivityFriendGreetNewBinding)bind(component, view, R.layout.activity_friend_greet_new);
  }
}
