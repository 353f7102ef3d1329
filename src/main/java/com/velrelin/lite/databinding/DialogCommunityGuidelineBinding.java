/*
 * Abstract data-binding handle for the community guideline dialog layout, holding an agree button
 * and four text views. Every inflate or bind overload ends in inflateInternal or the base bind
 * with this layout's resource id, supplying DataBindingUtil's default component where none is
 * given. The library hands back the concrete subclass with the fields set.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public abstract class DialogCommunityGuidelineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAgree;

  @NonNull
  public final TextView btnDisagree;

  @NonNull
  public final TextView textPolicy;

  @NonNull
  public final TextView textRule;

  @NonNull
  public final TextView textService;

  /**
   * Only subclasses construct it. btnDisagree is typed TextView, not a button, so code using it
   * gets only TextView methods.
   */
  protected DialogCommunityGuidelineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAgree, TextView btnDisagree, TextView textPolicy,
      TextView textRule, TextView textService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.textPolicy = textPolicy;
    this.textRule = textRule;
    this.textService = textService;
  }

  /**
   * Attaches to root only when attachToRoot is true; otherwise root just supplies layout params.
   */
  @NonNull
  public static DialogCommunityGuidelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent or attachment.
   */
  @NonNull
  public static DialogCommunityGuidelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommunityGuidelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommunityGuidelineBinding>inflateInternal(inflater, R.layout.dialog_community_guideline, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCommunityGuidelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommunityGuidelineBinding>inflateInternal(inflater, R.layout.dialog_community_guideline, null, false, component);
  }

  public static DialogCommunityGuidelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from this layout.
   */
  @Deprecated
  public static DialogCommunityGuidelineBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogCommunityGuidelineBinding)bind(component, view, R.layout.dialog_community_guideline);
  }
}
