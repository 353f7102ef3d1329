/*
 * Declares the data-binding base for a guard-house list item, holding typed fields for seven child
 * views that a concrete subclass supplies through the protected constructor. All four inflate
 * overloads end in ViewDataBinding.inflateInternal with this item's layout, and both bind
 * overloads end in ViewDataBinding.bind, so the library picks the concrete binding class for that
 * layout. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemSkillGuardHouseListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final CommonButton btnSave;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameOther;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserNo;

  @NonNull
  public final LinearLayout viewInfo;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sets how many observable fields the
   * binding tracks. The view arguments are stored unchanged in the public fields.
   */
  protected ItemSkillGuardHouseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, CommonButton btnSave, TextView tvName, TextView tvNameOther,
      TextView tvTime, TextView tvUserNo, LinearLayout viewInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnSave = btnSave;
    this.tvName = tvName;
    this.tvNameOther = tvNameOther;
    this.tvTime = tvTime;
    this.tvUserNo = tvUserNo;
    this.viewInfo = viewInfo;
  }

  @NonNull
  public static ItemSkillGuardHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSkillGuardHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSkillGuardHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The library inflates the layout and maps its views into a binding, which the type argument
    // casts to this class.
    return ViewDataBinding.<ItemSkillGuardHouseListBinding>inflateInternal(inflater, R.layout.item_skill_guard_house_list, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemSkillGuardHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSkillGuardHouseListBinding>inflateInternal(inflater, R.layout.item_skill_guard_house_list, null, false, component);
  }

  public static ItemSkillGuardHouseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSkillGuardHouseListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this item's layout, since the library chooses
    // the binding class by the layout ID given here.
    return (ItemSkillGuardHouseListBinding)bind(component, view, R.layout.item_skill_guard_house_list);
  }
}
