/*
 * Exposes the twenty-one views of the activity_av_chat_group layout as final typed fields, among
 * them a RecyclerView, layout containers of several kinds, ImageViews and TextViews. The fields
 * are public and final and assigned once in the constructor, so callers read them directly instead
 * of looking views up by id. An instance comes either from inflating that layout with an inflate
 * overload or from wrapping an existing root with bind. Both routes end in a ViewDataBinding
 * helper given R.layout.activity_av_chat_group, which builds the concrete binding and hands the
 * views to the protected constructor. Overloads lacking a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrelin.lite.R;

public abstract class ActivityAvChatGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseContent;

  @NonNull
  public final RelativeLayout baseFatherContent;

  /**
   * Typed FrameLayout despite the btn prefix, so casting it to a Button fails.
   */
  @NonNull
  public final FrameLayout btnRank;

  @NonNull
  public final FrameLayout dialog;

  @NonNull
  public final FrameLayout fragment;

  /**
   * Holds a ConstraintLayout even though the field is named frameLayout.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final LinearLayout groupAvChatTool;

  @NonNull
  public final ImageView groupAvatar;

  @NonNull
  public final TextView groupIntroduce;

  @NonNull
  public final LinearLayout groupRank;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final FrameLayout groupTopMessage;

  /**
   * imageOnlineList, imagePropsUpgrade and imageSkillSquare are plain ImageViews that sit side by
   * side in groupAvChatTool.
   */
  @NonNull
  public final ImageView imageOnlineList;

  @NonNull
  public final ImageView imagePropsUpgrade;

  @NonNull
  public final ImageView imageSkillSquare;

  @NonNull
  public final FrameLayout mEffectContainer;

  @NonNull
  public final RecyclerView recyclerTopMessage;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarMore;

  /**
   * An ImageView separate from toolbarMore, filled from the view with id toolbar_more_1.
   */
  @NonNull
  public final ImageView toolbarMore1;

  /**
   * Parameters run in alphabetical order of field name, and each is stored unchanged.
   * _localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields from
   * it.
   */
  protected ActivityAvChatGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout baseContent, RelativeLayout baseFatherContent, FrameLayout btnRank,
      FrameLayout dialog, FrameLayout fragment, ConstraintLayout frameLayout,
      LinearLayout groupAvChatTool, ImageView groupAvatar, TextView groupIntroduce,
      LinearLayout groupRank, TextView groupTitle, FrameLayout groupTopMessage,
      ImageView imageOnlineList, ImageView imagePropsUpgrade, ImageView imageSkillSquare,
      FrameLayout mEffectContainer, RecyclerView recyclerTopMessage, LinearLayout titleLayout,
      ImageView toolbarBack, ImageView toolbarMore, ImageView toolbarMore1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseContent = baseContent;
    this.baseFatherContent = baseFatherContent;
    this.btnRank = btnRank;
    this.dialog = dialog;
    this.fragment = fragment;
    this.frameLayout = frameLayout;
    this.groupAvChatTool = groupAvChatTool;
    this.groupAvatar = groupAvatar;
    this.groupIntroduce = groupIntroduce;
    this.groupRank = groupRank;
    this.groupTitle = groupTitle;
    this.groupTopMessage = groupTopMessage;
    this.imageOnlineList = imageOnlineList;
    this.imagePropsUpgrade = imagePropsUpgrade;
    this.imageSkillSquare = imageSkillSquare;
    this.mEffectContainer = mEffectContainer;
    this.recyclerTopMessage = recyclerTopMessage;
    this.titleLayout = titleLayout;
    this.toolbarBack = toolbarBack;
    this.toolbarMore = toolbarMore;
    this.toolbarMore1 = toolbarMore1;
  }

  @NonNull
  public static ActivityAvChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, it stays detached
    // and root, which may be null, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAvChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, because the overload it calls passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAvChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAvChatGroupBinding>inflateInternal(inflater, R.layout.activity_av_chat_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAvChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAvChatGroupBinding>inflateInternal(inflater, R.layout.activity_av_chat_group, null, false, component);
  }

  public static ActivityAvChatGroupBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_av_chat_group, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAvChatGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAvChatGroupBinding)bind(component, view, R.layout.activity_av_chat_group);
  }
}
