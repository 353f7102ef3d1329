/*
 * Typed handle for the activity_faq layout, exposing two buttons, a fragment container, a list of
 * FAQ types and a feedback block. bind wraps a view tree that already exists, and the inflate
 * overloads create one. Each overload without a component argument supplies DataBindingUtil's
 * default component and calls the deprecated form. The deprecated forms pass R.layout.activity_faq
 * to the library, which returns the concrete subclass that the cast relies on.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.velrelin.lite.R;

@SuppressWarnings("unchecked")
public abstract class ActivityFaqBinding extends ViewDataBinding {

  @NonNull
  public final CommonButton btnIm;

  @NonNull
  public final CommonButton btnRoom;

  @NonNull
  public final FrameLayout fragmentView;

  @NonNull
  public final RecyclerView recyclerFaqType;

  @NonNull
  public final ConstraintLayout rlFeedback;

  /**
   * Only subclasses call this, after resolving each view from the inflated tree; the fields are
   * final and never reassigned.
   */
  protected ActivityFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton btnIm, CommonButton btnRoom, FrameLayout fragmentView,
      RecyclerView recyclerFaqType, ConstraintLayout rlFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIm = btnIm;
    this.btnRoom = btnRoom;
    this.fragmentView = fragmentView;
    this.recyclerFaqType = recyclerFaqType;
    this.rlFeedback = rlFeedback;
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaqBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityFaqBinding)bind(bindingComponent, view, R.layout.activity_faq);
  }

  @Deprecated
  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attach set to false, the returned root is detached, and the caller must
    // add it to a hierarchy.
    return (ActivityFaqBinding)inflateInternal(inflater, R.layout.activity_faq, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If attachToRoot is true, the new root is added to root; otherwise root only supplies layout
    // parameters.
    return (ActivityFaqBinding)inflateInternal(inflater, R.layout.activity_faq, root, attachToRoot, bindingComponent);
  }
}
