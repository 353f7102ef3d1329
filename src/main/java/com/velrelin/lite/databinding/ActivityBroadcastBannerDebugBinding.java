/*
 * Typed data-binding holder for activity_broadcast_banner_debug. It exposes two CheckBoxes, a long
 * run of RadioButtons, two RadioGroups named rgRank and rgType, and a Button named show. The
 * holder only stores references; reading the checked state and reacting to show is left to whoever
 * holds the binding. Each static inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and each bind overload ends in the base bind with the same id. The binding
 * component therefore resolves the concrete subclass that fills every field.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public abstract class ActivityBroadcastBannerDebugBinding extends ViewDataBinding {
  /**
   * The two CheckBox fields come first in both the field list and the constructor.
   */
  @NonNull
  public final CheckBox isNewCp;

  @NonNull
  public final CheckBox isOtherBless;

  /**
   * The RadioButtons prefixed with r are listed alphabetically, and the constructor takes them in
   * the same order.
   */
  @NonNull
  public final RadioButton rActivityGold;

  @NonNull
  public final RadioButton rAllGuest;

  @NonNull
  public final RadioButton rBox;

  @NonNull
  public final RadioButton rCandy;

  @NonNull
  public final RadioButton rCouple;

  @NonNull
  public final RadioButton rCoupleBless;

  @NonNull
  public final RadioButton rCoupleUp;

  @NonNull
  public final RadioButton rCrystal;

  @NonNull
  public final RadioButton rDomino;

  @NonNull
  public final RadioButton rDump;

  @NonNull
  public final RadioButton rFood;

  @NonNull
  public final RadioButton rFruit;

  @NonNull
  public final RadioButton rGameCommon;

  @NonNull
  public final RadioButton rGift;

  @NonNull
  public final RadioButton rGiftPack;

  @NonNull
  public final RadioButton rGreedy;

  @NonNull
  public final RadioButton rLudo;

  @NonNull
  public final RadioButton rMora;

  @NonNull
  public final RadioButton rOkey;

  @NonNull
  public final RadioButton rPk;

  @NonNull
  public final RadioButton rPrize;

  @NonNull
  public final RadioButton rSlot;

  @NonNull
  public final RadioButton rSvipOnline;

  @NonNull
  public final RadioButton rTreasure;

  @NonNull
  public final RadioButton rTurn;

  @NonNull
  public final RadioButton rWheel;

  /**
   * rank1 to rank5 follow the prefixed buttons, in numeric order.
   */
  @NonNull
  public final RadioButton rank1;

  @NonNull
  public final RadioButton rank2;

  @NonNull
  public final RadioButton rank3;

  @NonNull
  public final RadioButton rank4;

  @NonNull
  public final RadioButton rank5;

  /**
   * Only the RadioGroup references are held here; their children are not known to this class.
   */
  @NonNull
  public final RadioGroup rgRank;

  @NonNull
  public final RadioGroup rgType;

  /**
   * show is the last constructor parameter.
   */
  @NonNull
  public final Button show;

  /**
   * Every view is matched to its field by position alone. Because the RadioButtons share one type,
   * a subclass that passes two of them in swapped order still compiles but wires the wrong button
   * to each field. Keep the subclass argument list in step with this order.
   */
  protected ActivityBroadcastBannerDebugBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox isNewCp, CheckBox isOtherBless, RadioButton rActivityGold,
      RadioButton rAllGuest, RadioButton rBox, RadioButton rCandy, RadioButton rCouple,
      RadioButton rCoupleBless, RadioButton rCoupleUp, RadioButton rCrystal, RadioButton rDomino,
      RadioButton rDump, RadioButton rFood, RadioButton rFruit, RadioButton rGameCommon,
      RadioButton rGift, RadioButton rGiftPack, RadioButton rGreedy, RadioButton rLudo,
      RadioButton rMora, RadioButton rOkey, RadioButton rPk, RadioButton rPrize, RadioButton rSlot,
      RadioButton rSvipOnline, RadioButton rTreasure, RadioButton rTurn, RadioButton rWheel,
      RadioButton rank1, RadioButton rank2, RadioButton rank3, RadioButton rank4, RadioButton rank5,
      RadioGroup rgRank, RadioGroup rgType, Button show) {
    // The local field count is forwarded unchanged; the fields are then assigned one by one from
    // the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.isNewCp = isNewCp;
    this.isOtherBless = isOtherBless;
    this.rActivityGold = rActivityGold;
    this.rAllGuest = rAllGuest;
    this.rBox = rBox;
    this.rCandy = rCandy;
    this.rCouple = rCouple;
    this.rCoupleBless = rCoupleBless;
    this.rCoupleUp = rCoupleUp;
    this.rCrystal = rCrystal;
    this.rDomino = rDomino;
    this.rDump = rDump;
    this.rFood = rFood;
    this.rFruit = rFruit;
    this.rGameCommon = rGameCommon;
    this.rGift = rGift;
    this.rGiftPack = rGiftPack;
    this.rGreedy = rGreedy;
    this.rLudo = rLudo;
    this.rMora = rMora;
    this.rOkey = rOkey;
    this.rPk = rPk;
    this.rPrize = rPrize;
    this.rSlot = rSlot;
    this.rSvipOnline = rSvipOnline;
    this.rTreasure = rTreasure;
    this.rTurn = rTurn;
    this.rWheel = rWheel;
    this.rank1 = rank1;
    this.rank2 = rank2;
    this.rank3 = rank3;
    this.rank4 = rank4;
    this.rank5 = rank5;
    this.rgRank = rgRank;
    this.rgType = rgType;
    this.show = show;
  }

  @NonNull
  public static ActivityBroadcastBannerDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, null parent and no attach, so the root has no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBroadcastBannerDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; parent and attach handling stays with the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBroadcastBannerDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params to the inflated layout; attachToRoot then decides
    // whether it is also added to that root.
    return ViewDataBinding.<ActivityBroadcastBannerDebugBinding>inflateInternal(inflater, R.layout.activity_broadcast_banner_debug, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBroadcastBannerDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as above with a null parent and attach false.
    return ViewDataBinding.<ActivityBroadcastBannerDebugBinding>inflateInternal(inflater, R.layout.activity_broadcast_banner_debug, null, false, component);
  }

  public static ActivityBroadcastBannerDebugBinding bind(@NonNull View view) {
    // Uses the default binding component, as the one-argument inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBroadcastBannerDebugBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to come from activity_broadcast_banner_debug.
    return (ActivityBroadcastBannerDebugBinding)bind(component, view, R.layout.activity_broadcast_banner_debug);
  }
}
