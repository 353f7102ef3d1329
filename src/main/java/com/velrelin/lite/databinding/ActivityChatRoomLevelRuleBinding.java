/*
 * Declares the data-binding holder for the chat room level rule screen. It exposes an upgrade
 * button, a nested level progress binding, a table, a title and a creation-time text, and has no
 * binding variables. Every inflate and bind overload resolves to ViewDataBinding with the layout
 * id activity_chat_room_level_rule. DataBindingUtil.getDefaultComponent() is used when no
 * component is passed.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.velrelin.lite.R;

public abstract class ActivityChatRoomLevelRuleBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnUpgrade;

  /**
   * An included layout, exposed as its own binding rather than as a single view.
   * ActivityChatRoomLevelRuleBindingImpl builds it with LayoutChatRoomLevelProgressBinding.bind on
   * the included root view.
   */
  @NonNull
  public final LayoutChatRoomLevelProgressBinding levelDetail;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvCreateTime;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and
   * ActivityChatRoomLevelRuleBindingImpl passes 0.
   */
  protected ActivityChatRoomLevelRuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton btnUpgrade, LayoutChatRoomLevelProgressBinding levelDetail,
      TableLayout tableLayout, TextView textTitle, TextView tvCreateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpgrade = btnUpgrade;
    this.levelDetail = levelDetail;
    this.tableLayout = tableLayout;
    this.textTitle = textTitle;
    this.tvCreateTime = tvCreateTime;
  }

  @NonNull
  public static ActivityChatRoomLevelRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated tree to root only when attachToRoot is true, which needs a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatRoomLevelRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatRoomLevelRuleBinding>inflateInternal(inflater, R.layout.activity_chat_room_level_rule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatRoomLevelRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatRoomLevelRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityChatRoomLevelRuleBinding>inflateInternal(inflater, R.layout.activity_chat_room_level_rule, null, false, component);
  }

  public static ActivityChatRoomLevelRuleBinding bind(@NonNull View view) {
    // Binds an existing view tree of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatRoomLevelRuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_chat_room_level_rule.
    return (ActivityChatRoomLevelRuleBinding)bind(component, view, R.layout.activity_chat_room_level_rule);
  }
}
