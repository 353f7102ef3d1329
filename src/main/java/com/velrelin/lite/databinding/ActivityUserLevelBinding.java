/*
 * Declares the typed view fields and the factory methods for the data-binding form of the
 * activity_user_level layout. Views are not looked up here: the inflate and bind overloads
 * delegate to ViewDataBinding, which selects the concrete subclass for
 * R.layout.activity_user_level and passes in the already mapped views. The overloads without a
 * component argument use DataBindingUtil's default component. The other overloads accept one
 * explicitly and are marked deprecated.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because the concrete subclass does the view mapping and the rebinding logic; callers
 * hold this type.
 */
public abstract class ActivityUserLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView about;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivLevelUserHead;

  @NonNull
  public final RecyclerView privilege;

  @NonNull
  public final FrameLayout privilegeView;

  @NonNull
  public final RecyclerView rule;

  @NonNull
  public final FrameLayout ruleView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textLevel1;

  @NonNull
  public final TextView textLevel2;

  @NonNull
  public final TextView textUserLevel;

  @NonNull
  public final TextView textUserLevel2;

  @NonNull
  public final TextView textUserLevelPoint;

  @NonNull
  public final AppCompatImageView topBg;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final CustomProgressView userExp;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   * The view parameters must arrive in exactly this order, since ten of them share types with a
   * neighbour.
   */
  protected ActivityUserLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView about, ImageView back, ConstraintLayout content, ImageView ivLevelUserHead,
      RecyclerView privilege, FrameLayout privilegeView, RecyclerView rule, FrameLayout ruleView,
      TabLayout tabLayout, TextView textLevel1, TextView textLevel2, TextView textUserLevel,
      TextView textUserLevel2, TextView textUserLevelPoint, AppCompatImageView topBg,
      CircleImageView userAvatar, CustomProgressView userExp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.back = back;
    this.content = content;
    this.ivLevelUserHead = ivLevelUserHead;
    this.privilege = privilege;
    this.privilegeView = privilegeView;
    this.rule = rule;
    this.ruleView = ruleView;
    this.tabLayout = tabLayout;
    this.textLevel1 = textLevel1;
    this.textLevel2 = textLevel2;
    this.textUserLevel = textUserLevel;
    this.textUserLevel2 = textUserLevel2;
    this.textUserLevelPoint = textUserLevelPoint;
    this.topBg = topBg;
    this.userAvatar = userAvatar;
    this.userExp = userExp;
  }

  @NonNull
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component set through DataBindingUtil, which may be null when
    // none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_user_level into root and attaches it when
    // attachToRoot is true; the cast to this type relies on that layout producing this binding.
    return ViewDataBinding.<ActivityUserLevelBinding>inflateInternal(inflater, R.layout.activity_user_level, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityUserLevelBinding>inflateInternal(inflater, R.layout.activity_user_level, null, false, component);
  }

  /**
   * Binds a view tree that was inflated from activity_user_level elsewhere, using the default
   * component.
   */
  public static ActivityUserLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind checks the view against the given layout id; the result is cast to this
    // type.
    return (ActivityUserLevelBinding)bind(component, view, R.layout.activity_user_level);
  }
}
