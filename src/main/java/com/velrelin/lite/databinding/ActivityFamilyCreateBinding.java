/*
 * Declares the typed view fields for the family creation layout and the static factories that
 * build them. Every inflate and bind overload ends in a base-class call with
 * R.layout.activity_family_create, and the result is cast to this abstract type, so the concrete
 * subclass made for that layout fills the fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.base.widget.SwitchButton;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.velrelin.lite.R;

public abstract class ActivityFamilyCreateBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton autoJoinGroupStatus;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatButton create;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText notice;

  @NonNull
  public final TextLay setGroupId;

  @NonNull
  public final TextLay setJoinGuildLimit;

  @NonNull
  public final AppCompatTextView tvFamilyCreateLimit;

  /**
   * The fields are final and set only here, so subclasses must pass every view in this exact
   * order. Swapping the two EditText or the two TextLay arguments would still compile but would
   * bind the wrong views.
   */
  protected ActivityFamilyCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton autoJoinGroupStatus, ShapeableImageView avatar, AppCompatButton create,
      EditText name, EditText notice, TextLay setGroupId, TextLay setJoinGuildLimit,
      AppCompatTextView tvFamilyCreateLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoJoinGroupStatus = autoJoinGroupStatus;
    this.avatar = avatar;
    this.create = create;
    this.name = name;
    this.notice = notice;
    this.setGroupId = setGroupId;
    this.setJoinGuildLimit = setJoinGuildLimit;
    this.tvFamilyCreateLimit = tvFamilyCreateLimit;
  }

  @NonNull
  public static ActivityFamilyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFamilyCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot is forwarded to inflateInternal, so with true the inflated view is added to
    // root.
    return (ActivityFamilyCreateBinding)inflateInternal(inflater, R.layout.activity_family_create, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return (ActivityFamilyCreateBinding)inflateInternal(inflater, R.layout.activity_family_create, null, false, bindingComponent);
  }

  public static ActivityFamilyCreateBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilyCreateBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding the base class creates for the view, and the cast
    // assumes it is a subclass of this type.
    return (ActivityFamilyCreateBinding)bind(bindingComponent, view, R.layout.activity_family_create);
  }
}
