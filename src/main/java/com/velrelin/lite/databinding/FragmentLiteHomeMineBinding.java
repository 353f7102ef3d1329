/*
 * Exposes the views of layout fragment_lite_home_mine as typed final fields and offers static
 * factories that produce a binding for it. Each bind overload attaches to a view that already
 * exists, and each inflate overload creates the views from the layout. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the overloads that take one.
 * Those hand the layout id to the ViewDataBinding helpers bind or inflateInternal and cast the
 * result to this type. The fields are set once in the constructor, so callers see the same view
 * objects for the binding's whole life, and the included top section is reached through
 * viewMineTop rather than as loose views.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.velrelin.lite.R;
import com.velrelin.lite.widget.SkinSVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract: an instance is produced by the base-class helpers through the implementing subclass,
 * which passes the views found in the layout to the protected constructor.
 */
public abstract class FragmentLiteHomeMineBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView cpAvatar1;

  @NonNull
  public final CircleImageView cpAvatar2;

  @NonNull
  public final AppCompatTextView fragmentMineFamily;

  @NonNull
  public final AppCompatTextView fragmentMineOfficialRoom;

  @NonNull
  public final AppCompatTextView fragmentMineSetting;

  @NonNull
  public final ConstraintLayout groupCouple;

  @NonNull
  public final RConstraintLayout groupGame;

  @NonNull
  public final RConstraintLayout groupGameLevel;

  @NonNull
  public final RLinearLayout groupOther;

  @NonNull
  public final RConstraintLayout groupRelationship;

  @NonNull
  public final RConstraintLayout groupRoom;

  @NonNull
  public final RConstraintLayout groupWallet;

  @NonNull
  public final ImageView imageLevel;

  @NonNull
  public final ImageView imageMedal;

  @NonNull
  public final ImageView imageMedalNoble;

  @NonNull
  public final ImageView imageMedalSVip;

  @NonNull
  public final ImageView imageMinePremium;

  @NonNull
  public final ImageView imageMineSvip;

  @NonNull
  public final ImageView imageShop;

  @NonNull
  public final ImageView imageSpecialCoupleTag1;

  @NonNull
  public final ImageView imageSpecialCoupleTag2;

  @NonNull
  public final ImageView imageTasks;

  @NonNull
  public final AppCompatImageView ivBgGame;

  @NonNull
  public final AppCompatImageView ivGameLevelMedal;

  @NonNull
  public final LinearLayoutCompat llInviteNewUser;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final RecyclerView rvRecentlyRoom;

  @NonNull
  public final ImageView specialCoupleHeart;

  @NonNull
  public final ImageView specialCoupleMedal;

  @NonNull
  public final TextView specialCoupleTime;

  @NonNull
  public final AppCompatTextView textDescPremium;

  @NonNull
  public final AppCompatTextView textDescSvip;

  @NonNull
  public final TextView textMineGame;

  @NonNull
  public final TextView textMineRelationship;

  @NonNull
  public final TextView textMineRoom;

  @NonNull
  public final TextView textMineWallet;

  @NonNull
  public final TextView textTitlePremium;

  @NonNull
  public final TextView textTitleSvip;

  @NonNull
  public final TextLay tvAgentInvite;

  /**
   * The implementing class fills this from the view with id tv_first_recharge_entrance, so look it
   * up by that id in the layout, not by this field's name.
   */
  @NonNull
  public final RTextView tvGarteViaEntrance;

  @NonNull
  public final AppCompatTextView tvGameLevelName;

  @NonNull
  public final AppCompatTextView tvGameLevelTitle;

  @NonNull
  public final TextLay tvGoInvite;

  @NonNull
  public final TextLay tvInputInviteCode;

  @NonNull
  public final SkinSVGAImageView vMineTopBg;

  /**
   * Holds the binding of the included top layout rather than a plain view; its own fields reach
   * the views inside the include, and it is invalidated and rebound together with this binding.
   */
  @NonNull
  public final FragmentMineTopBinding viewMineTop;

  /**
   * Typed only as View, so callers can change visibility, layout or listeners but nothing
   * subtype-specific.
   */
  @NonNull
  public final View viewNoble;

  @NonNull
  public final View viewSvip;

  /**
   * Takes the binding component, the root view and the count of observed local fields for the base
   * class, then one view per field in declaration order. The order must match the field list
   * exactly, because many parameters share a type and a swapped pair would still compile.
   */
  protected FragmentLiteHomeMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView cpAvatar1, CircleImageView cpAvatar2, AppCompatTextView fragmentMineFamily,
      AppCompatTextView fragmentMineOfficialRoom, AppCompatTextView fragmentMineSetting,
      ConstraintLayout groupCouple, RConstraintLayout groupGame,
      RConstraintLayout groupGameLevel, RLinearLayout groupOther,
      RConstraintLayout groupRelationship, RConstraintLayout groupRoom,
      RConstraintLayout groupWallet, ImageView imageLevel, ImageView imageMedal,
      ImageView imageMedalNoble, ImageView imageMedalSVip, ImageView imageMinePremium,
      ImageView imageMineSvip, ImageView imageShop, ImageView imageSpecialCoupleTag1,
      ImageView imageSpecialCoupleTag2, ImageView imageTasks, AppCompatImageView ivBgGame,
      AppCompatImageView ivGameLevelMedal, LinearLayoutCompat llInviteNewUser,
      RecyclerView rvGame, RecyclerView rvRecentlyRoom, ImageView specialCoupleHeart,
      ImageView specialCoupleMedal, TextView specialCoupleTime, AppCompatTextView textDescPremium,
      AppCompatTextView textDescSvip, TextView textMineGame, TextView textMineRelationship,
      TextView textMineRoom, TextView textMineWallet, TextView textTitlePremium,
      TextView textTitleSvip, TextLay tvAgentInvite, RTextView tvGarteViaEntrance,
      AppCompatTextView tvGameLevelName, AppCompatTextView tvGameLevelTitle, TextLay tvGoInvite,
      TextLay tvInputInviteCode, SkinSVGAImageView vMineTopBg, FragmentMineTopBinding viewMineTop,
      View viewNoble, View viewSvip) {
    // Java requires this call first; the base class keeps the component, the root and the local
    // field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.cpAvatar1 = cpAvatar1;
    this.cpAvatar2 = cpAvatar2;
    this.fragmentMineFamily = fragmentMineFamily;
    this.fragmentMineOfficialRoom = fragmentMineOfficialRoom;
    this.fragmentMineSetting = fragmentMineSetting;
    this.groupCouple = groupCouple;
    this.groupGame = groupGame;
    this.groupGameLevel = groupGameLevel;
    this.groupOther = groupOther;
    this.groupRelationship = groupRelationship;
    this.groupRoom = groupRoom;
    this.groupWallet = groupWallet;
    this.imageLevel = imageLevel;
    this.imageMedal = imageMedal;
    this.imageMedalNoble = imageMedalNoble;
    this.imageMedalSVip = imageMedalSVip;
    this.imageMinePremium = imageMinePremium;
    this.imageMineSvip = imageMineSvip;
    this.imageShop = imageShop;
    this.imageSpecialCoupleTag1 = imageSpecialCoupleTag1;
    this.imageSpecialCoupleTag2 = imageSpecialCoupleTag2;
    this.imageTasks = imageTasks;
    this.ivBgGame = ivBgGame;
    this.ivGameLevelMedal = ivGameLevelMedal;
    this.llInviteNewUser = llInviteNewUser;
    this.rvGame = rvGame;
    this.rvRecentlyRoom = rvRecentlyRoom;
    this.specialCoupleHeart = specialCoupleHeart;
    this.specialCoupleMedal = specialCoupleMedal;
    this.specialCoupleTime = specialCoupleTime;
    this.textDescPremium = textDescPremium;
    this.textDescSvip = textDescSvip;
    this.textMineGame = textMineGame;
    this.textMineRelationship = textMineRelationship;
    this.textMineRoom = textMineRoom;
    this.textMineWallet = textMineWallet;
    this.textTitlePremium = textTitlePremium;
    this.textTitleSvip = textTitleSvip;
    this.tvAgentInvite = tvAgentInvite;
    this.tvGarteViaEntrance = tvGarteViaEntrance;
    this.tvGameLevelName = tvGameLevelName;
    this.tvGameLevelTitle = tvGameLevelTitle;
    this.tvGoInvite = tvGoInvite;
    this.tvInputInviteCode = tvInputInviteCode;
    this.vMineTopBg = vMineTopBg;
    this.viewMineTop = viewMineTop;
    this.viewNoble = viewNoble;
    this.viewSvip = viewSvip;
  }

  /**
   * Binds to a view already inflated from fragment_lite_home_mine, using the process-wide default
   * component; the view should be that layout's root.
   */
  @NonNull
  public static FragmentLiteHomeMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_lite_home_mine; root supplies layout parameters, and attachToRoot decides
   * whether the new view is also added to root, following LayoutInflater's rules.
   */
  @NonNull
  public static FragmentLiteHomeMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiteHomeMineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class helper resolves the binding for the given layout id; the cast holds when that
    // id maps to this binding type.
    return (FragmentLiteHomeMineBinding)bind(component, view, R.layout.fragment_lite_home_mine);
  }

  @Deprecated
  public static FragmentLiteHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and the binding lookup to the base class with the fixed layout id, then
    // narrows the result to this type.
    return (FragmentLiteHomeMineBinding)inflateInternal(inflater, R.layout.fragment_lite_home_mine, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and has no parent-derived layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static FragmentLiteHomeMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiteHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false matches the one-argument inflate: no parent is consulted and nothing
    // is attached.
    return (FragmentLiteHomeMineBinding)inflateInternal(inflater, R.layout.fragment_lite_home_mine, null, false, component);
  }
}
