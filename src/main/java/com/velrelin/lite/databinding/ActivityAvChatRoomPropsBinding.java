/*
 * Exposes the twenty-three views of the activity_av_chat_room_props layout as final typed fields.
 * They range from TextViews and ImageViews to a RecyclerView, a CommonToolbar, two CircleImageView
 * avatars, a CustomProgressView, an SVGAImageQueueView and a constraint Group. An instance comes
 * from inflating that layout through an inflate overload or from wrapping an existing root with
 * bind. Both routes end in a ViewDataBinding helper given R.layout.activity_av_chat_room_props,
 * which creates the binding and passes the views to the protected constructor. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView;
import com.lorvofen.liaoba.view.common.wedget.SVGAImageQueueView;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityAvChatRoomPropsBinding extends ViewDataBinding {
  /**
   * btnGold and btnProps are TextViews, and btnSkill below is a ConstraintLayout, so none of the
   * btn fields is a Button.
   */
  @NonNull
  public final TextView btnGold;

  @NonNull
  public final TextView btnProps;

  @NonNull
  public final ConstraintLayout btnSkill;

  /**
   * gridGroup is a RecyclerView, not a GridView, despite its name.
   */
  @NonNull
  public final RecyclerView gridGroup;

  /**
   * A constraintlayout Group draws nothing itself; setting its visibility or elevation applies to
   * every view it references in the layout.
   */
  @NonNull
  public final Group groupUser;

  @NonNull
  public final ImageView imageUpgrade;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final CustomProgressView levelProgress;

  /**
   * myAvatar and userAvatar are CircleImageView instances, which crop their image to a circle.
   */
  @NonNull
  public final CircleImageView myAvatar;

  @NonNull
  public final TextView mySkillLevel;

  @NonNull
  public final ImageView skillPkIcon;

  @NonNull
  public final ConstraintLayout skillPkInfo;

  @NonNull
  public final SVGAImageQueueView svgaQueueView;

  @NonNull
  public final TextView targetUserSkillLevel;

  @NonNull
  public final TextView textLevel;

  @NonNull
  public final TextView textLevelProgress;

  @NonNull
  public final TextView textPropsCount;

  @NonNull
  public final TextView textPropsDesc;

  @NonNull
  public final TextView textPropsHitRate;

  @NonNull
  public final TextView textUpgradeDesc;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final ImageView userStatus;

  /**
   * Parameters run in alphabetical order of field name, and each is stored unchanged.
   * _localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields from
   * it.
   */
  protected ActivityAvChatRoomPropsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnGold, TextView btnProps, ConstraintLayout btnSkill,
      RecyclerView gridGroup, Group groupUser, ImageView imageUpgrade,
      ConstraintLayout layoutContent, CustomProgressView levelProgress, CircleImageView myAvatar,
      TextView mySkillLevel, ImageView skillPkIcon, ConstraintLayout skillPkInfo,
      SVGAImageQueueView svgaQueueView, TextView targetUserSkillLevel, TextView textLevel,
      TextView textLevelProgress, TextView textPropsCount, TextView textPropsDesc,
      TextView textPropsHitRate, TextView textUpgradeDesc, CommonToolbar toolbar,
      CircleImageView userAvatar, ImageView userStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGold = btnGold;
    this.btnProps = btnProps;
    this.btnSkill = btnSkill;
    this.gridGroup = gridGroup;
    this.groupUser = groupUser;
    this.imageUpgrade = imageUpgrade;
    this.layoutContent = layoutContent;
    this.levelProgress = levelProgress;
    this.myAvatar = myAvatar;
    this.mySkillLevel = mySkillLevel;
    this.skillPkIcon = skillPkIcon;
    this.skillPkInfo = skillPkInfo;
    this.svgaQueueView = svgaQueueView;
    this.targetUserSkillLevel = targetUserSkillLevel;
    this.textLevel = textLevel;
    this.textLevelProgress = textLevelProgress;
    this.textPropsCount = textPropsCount;
    this.textPropsDesc = textPropsDesc;
    this.textPropsHitRate = textPropsHitRate;
    this.textUpgradeDesc = textUpgradeDesc;
    this.toolbar = toolbar;
    this.userAvatar = userAvatar;
    this.userStatus = userStatus;
  }

  @NonNull
  public static ActivityAvChatRoomPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. Otherwise it stays detached
    // and root, which may be null, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAvChatRoomPropsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, since the overload it calls passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAvChatRoomPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAvChatRoomPropsBinding>inflateInternal(inflater, R.layout.activity_av_chat_room_props, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAvChatRoomPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAvChatRoomPropsBinding>inflateInternal(inflater, R.layout.activity_av_chat_room_props, null, false, component);
  }

  public static ActivityAvChatRoomPropsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_av_chat_room_props, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAvChatRoomPropsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAvChatRoomPropsBinding)bind(component, view, R.layout.activity_av_chat_room_props);
  }
}
