/*
 * Abstract holder for the avatar loop item layout, whose only field is the CircleImageView avatar.
 * Static factories inflate or bind the layout through the data binding library, which builds the
 * concrete subclass and supplies the avatar to the protected constructor.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class WidgetAvatarLoopViewItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  /**
   * Only a subclass calls this. The first three arguments go to ViewDataBinding, and the avatar
   * view is stored for direct access.
   */
  protected WidgetAvatarLoopViewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  @NonNull
  public static WidgetAvatarLoopViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with the default component, so the item is inflated
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetAvatarLoopViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. Root supplies layout params, and attachToRoot decides
    // whether the item is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetAvatarLoopViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item layout through DataBindingUtil, which returns the concrete
    // binding built for it.
    return ViewDataBinding.<WidgetAvatarLoopViewItemBinding>inflateInternal(inflater, R.layout.widget_avatar_loop_view_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WidgetAvatarLoopViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params are built for the avatar; the caller or the list must
    // set them when adding it.
    return ViewDataBinding.<WidgetAvatarLoopViewItemBinding>inflateInternal(inflater, R.layout.widget_avatar_loop_view_item, null, false, component);
  }

  public static WidgetAvatarLoopViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetAvatarLoopViewItemBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // Passes this layout's id so the library builds the matching concrete binding for an existing
    // view. The result is cast down to this type.
    return (WidgetAvatarLoopViewItemBinding)bind(component, view, R.layout.widget_avatar_loop_view_item);
  }
}
