/*
 * Declares the data-binding base type for the view_search_user_dialog layout, with nine non-null
 * view references: a button, an edit text, three text views, a progress bar, a relative layout, an
 * image view and a circle image view. A concrete subclass fills these through the protected
 * constructor. The static factories route through ViewDataBinding, which inflates or binds the
 * layout and creates the binding for it. The non-deprecated overloads only supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take an explicit
 * component.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewSearchUserDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton choseUser;

  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final TextView noResult;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CircleImageView userAvatar;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view arguments must be the views from
   * the inflated layout, passed in this parameter order.
   */
  protected ViewSearchUserDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton choseUser, AppCompatEditText inputEdit, TextView noResult,
      ProgressBar progressBar, RelativeLayout rlUserInfo, ImageView search, TextView tvId,
      TextView tvName, CircleImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choseUser = choseUser;
    this.inputEdit = inputEdit;
    this.noResult = noResult;
    this.progressBar = progressBar;
    this.rlUserInfo = rlUserInfo;
    this.search = search;
    this.tvId = tvId;
    this.tvName = tvName;
    this.userAvatar = userAvatar;
  }

  @NonNull
  public static ViewSearchUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSearchUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSearchUserDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSearchUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_search_user_dialog and returns its binding; with attachToRoot
    // true the inflated tree is added to root.
    return ViewDataBinding.<ViewSearchUserDialogBinding>inflateInternal(inflater, R.layout.view_search_user_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSearchUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attachment.
    return ViewDataBinding.<ViewSearchUserDialogBinding>inflateInternal(inflater, R.layout.view_search_user_dialog, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewSearchUserDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from view_search_user_dialog; the layout id tells
    // ViewDataBinding which binding to create for it.
    return (ViewSearchUserDialogBinding) ViewDataBinding.<ViewSearchUserDialogBinding>bind(component, view, R.layout.view_search_user_dialog);
  }
}
