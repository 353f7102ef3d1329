/*
 * Declares the abstract data-binding type for the sound effect dialog layout, holding a
 * ConstraintLayout, a back ImageView and a RecyclerView. Unlike the plain view bindings, it
 * extends ViewDataBinding, so inflation and binding go through ViewDataBinding.inflateInternal and
 * the protected bind rather than through lookups written here. The overloads without a component
 * parameter fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads
 * that take one.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrelin.lite.R;

public abstract class ViewChatRoomSoundEffectDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout soundEffect;

  @NonNull
  public final ImageView soundEffectBack;

  @NonNull
  public final RecyclerView soundEffectRecycler;

  /**
   * Only calls the super constructor with the binding component, root and local field count, then
   * stores the three view references. Any subclass must supply all three views.
   */
  protected ViewChatRoomSoundEffectDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout soundEffect, ImageView soundEffectBack,
      RecyclerView soundEffectRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.soundEffect = soundEffect;
    this.soundEffectBack = soundEffectBack;
    this.soundEffectRecycler = soundEffectRecycler;
  }

  @NonNull
  public static ViewChatRoomSoundEffectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the overload it reaches inflates with a null root and
    // no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomSoundEffectDialogBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // inflateInternal receives this layout id and the component, and its result is cast to this
    // type. The layout must therefore bind to a subclass of this class.
    return (ViewChatRoomSoundEffectDialogBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_chat_room_sound_effect_dialog, null, false, bindingComponent);
  }

  @NonNull
  public static ViewChatRoomSoundEffectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the one-argument form, but it forwards the caller's root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomSoundEffectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The root and attach flag pass straight to inflateInternal. Unlike the plain view bindings,
    // no addView call is made in this class.
    return (ViewChatRoomSoundEffectDialogBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_chat_room_sound_effect_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewChatRoomSoundEffectDialogBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomSoundEffectDialogBinding bind(@NonNull View view, Object bindingComponent) {
    // Calls the protected static ViewDataBinding.bind with this layout id, then casts the result.
    // The view must have been inflated from view_chat_room_sound_effect_dialog for the result to
    // be this type.
    return (ViewChatRoomSoundEffectDialogBinding)bind(bindingComponent, view, com.velrelin.lite.R.layout.view_chat_room_sound_effect_dialog);
  }
}
