/*
 * Declares the typed holder for the group question layout and exposes its RecyclerView as a final
 * field, so callers need no findViewById. Each static inflate or bind overload fills in
 * DataBindingUtil.getDefaultComponent() when no component is given. All of them then funnel into
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_group_question. The cast result
 * is the concrete binding built for that layout.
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

public abstract class ActivityGroupQuestionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  protected ActivityGroupQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityGroupQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_question, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGroupQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached, and the caller
    // must add it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_question, null, false, component);
  }

  public static ActivityGroupQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from activity_group_question for the result to be this
    // binding type.
    return (ActivityGroupQuestionBinding)bind(component, view, R.layout.activity_group_question);
  }
}
