/*
 * Abstract data-binding class for the activity_set settings screen. It holds one public final
 * reference per named view: the scroll root, the TextLay rows, three SwitchButton toggles and the
 * exit TextView, each assigned once in the protected constructor. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding's bind with
 * R.layout.activity_set. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The framework picks the concrete subclass that fills the
 * fields, so each cast on a result depends on the layout mapping to this type.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.base.widget.SwitchButton;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.velrelin.lite.R;

public abstract class ActivitySetBinding extends ViewDataBinding {
  @NonNull
  public final TextLay accountBind;

  @NonNull
  public final NestedScrollView activitySet;

  @NonNull
  public final TextLay broadcastTest;

  @NonNull
  public final TextLay commentReview;

  @NonNull
  public final TextLay powerService;

  @NonNull
  public final TextLay reloadGame;

  @NonNull
  public final TextLay setAbout;

  @NonNull
  public final TextLay setBlackList;

  @NonNull
  public final TextLay setCache;

  @NonNull
  public final TextView setExit;

  @NonNull
  public final TextLay setFeedback;

  @NonNull
  public final TextLay setGiftBroadcastNotice;

  /**
   * Three fields are SwitchButton toggles: this one, setMsgNotice and setRoomListAvatar. The other
   * rows are TextLay, and the exit entry is a plain TextView.
   */
  @NonNull
  public final SwitchButton setGoAfterStatus;

  @NonNull
  public final TextLay setModify;

  @NonNull
  public final SwitchButton setMsgNotice;

  @NonNull
  public final SwitchButton setRoomListAvatar;

  @NonNull
  public final TextLay switchLanguage;

  @NonNull
  public final TextLay switchServer;

  /**
   * The parameters must stay in this order because the implementation passes bindings-array slots
   * by position. _localFieldCount is how many observable fields the superclass tracks, and the
   * implementation passes 0.
   */
  protected ActivitySetBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextLay accountBind, @NonNull NestedScrollView activitySet,
      @NonNull TextLay broadcastTest, @NonNull TextLay commentReview, @NonNull TextLay powerService,
      @NonNull TextLay reloadGame, @NonNull TextLay setAbout, @NonNull TextLay setBlackList,
      @NonNull TextLay setCache, @NonNull TextView setExit, @NonNull TextLay setFeedback,
      @NonNull TextLay setGiftBroadcastNotice, @NonNull SwitchButton setGoAfterStatus,
      @NonNull TextLay setModify, @NonNull SwitchButton setMsgNotice,
      @NonNull SwitchButton setRoomListAvatar, @NonNull TextLay switchLanguage,
      @NonNull TextLay switchServer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountBind = accountBind;
    this.activitySet = activitySet;
    this.broadcastTest = broadcastTest;
    this.commentReview = commentReview;
    this.powerService = powerService;
    this.reloadGame = reloadGame;
    this.setAbout = setAbout;
    this.setBlackList = setBlackList;
    this.setCache = setCache;
    this.setExit = setExit;
    this.setFeedback = setFeedback;
    this.setGiftBroadcastNotice = setGiftBroadcastNotice;
    this.setGoAfterStatus = setGoAfterStatus;
    this.setModify = setModify;
    this.setMsgNotice = setMsgNotice;
    this.setRoomListAvatar = setRoomListAvatar;
    this.switchLanguage = switchLanguage;
    this.switchServer = switchServer;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with DataBindingUtil.getDefaultComponent(), so a caller needs no component of its
    // own.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the two-argument component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal returns a generic ViewDataBinding for the layout id, so this cast narrows it
    // to this screen's type.
    return ((ActivitySetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_set, parent, attachToParent, component));
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout; the layout id tells ViewDataBinding which
    // binding class to create for that view.
    return (ActivitySetBinding)bind(component, view, R.layout.activity_set);
  }

  @Deprecated
  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's XML layout parameters are not resolved against any container,
    // and the caller must attach the root itself.
    return ((ActivitySetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_set, null, false, component));
  }
}
