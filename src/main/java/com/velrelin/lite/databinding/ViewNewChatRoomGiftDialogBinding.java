/*
 * Declares the typed view references for the chat room gift dialog layout as a data-binding class
 * rather than a plain view binding. The inflate and bind overloads delegate to the data binding
 * library with this layout's resource ID, which produces the concrete subclass whose constructor
 * fills these fields. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the overloads that take one are marked deprecated.
 * Every field is final and set once in the constructor, and the class declares no variables of its
 * own.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.liaoba.view.main.wedget.MyRadioButton;
import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.velrelin.lite.R;

public abstract class ViewNewChatRoomGiftDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout bottomLayout1;

  @NonNull
  public final FrameLayout frameBackpack;

  @NonNull
  public final TextView giftGive;

  @NonNull
  public final TextView giftNum;

  @NonNull
  public final RecyclerView giftNumSelect;

  @NonNull
  public final ShapeableImageView imageBanner;

  /**
   * The implementation fills this field from the view with ID iv_first_recharge_entrance.
   */
  @NonNull
  public final AppCompatImageView ivGarteViaEntrance;

  @NonNull
  public final LinearLayout llMemberSelect;

  @NonNull
  public final LinearLayout llRadio;

  @NonNull
  public final TextView memberSelect;

  @NonNull
  public final RecyclerView moreGift;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final TextView moreTipsDesc;

  @NonNull
  public final TextView moreTitle;

  @NonNull
  public final TextView myBalance;

  @NonNull
  public final TextView propSent;

  @NonNull
  public final TextView propUse;

  @NonNull
  public final MyRadioButton radioBag;

  @NonNull
  public final TextView recharge;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView seatMember;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The first three arguments go unchanged to ViewDataBinding. _localFieldCount is the number of
   * observable fields the binding tracks, and the implementation passes 0. The remaining arguments
   * are stored in the fields of the same name, so the implementation must supply them in exactly
   * this order.
   */
  protected ViewNewChatRoomGiftDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, LinearLayout bottomLayout1,
      FrameLayout frameBackpack, TextView giftGive, TextView giftNum,
      RecyclerView giftNumSelect, ShapeableImageView imageBanner,
      AppCompatImageView ivGarteViaEntrance, LinearLayout llMemberSelect,
      LinearLayout llRadio, TextView memberSelect, RecyclerView moreGift, LinearLayout moreLayout,
      TextView moreTipsDesc, TextView moreTitle, TextView myBalance, TextView propSent,
      TextView propUse, MyRadioButton radioBag, TextView recharge, RelativeLayout rlBottom,
      RecyclerView seatMember, CustomTabLayout tabLayout, ConstraintLayout topLayout, View view,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.bottomLayout1 = bottomLayout1;
    this.frameBackpack = frameBackpack;
    this.giftGive = giftGive;
    this.giftNum = giftNum;
    this.giftNumSelect = giftNumSelect;
    this.imageBanner = imageBanner;
    this.ivGarteViaEntrance = ivGarteViaEntrance;
    this.llMemberSelect = llMemberSelect;
    this.llRadio = llRadio;
    this.memberSelect = memberSelect;
    this.moreGift = moreGift;
    this.moreLayout = moreLayout;
    this.moreTipsDesc = moreTipsDesc;
    this.moreTitle = moreTitle;
    this.myBalance = myBalance;
    this.propSent = propSent;
    this.propUse = propUse;
    this.radioBag = radioBag;
    this.recharge = recharge;
    this.rlBottom = rlBottom;
    this.seatMember = seatMember;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
    this.view = view;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ViewNewChatRoomGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The same as the four-argument overload but with the default component, so most callers need
    // not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNewChatRoomGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNewChatRoomGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, which assumes the library's mapper returns a
    // ViewNewChatRoomGiftDialogBinding subclass for this layout ID; otherwise the cast throws
    // ClassCastException.
    return (ViewNewChatRoomGiftDialogBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_new_chat_room_gift_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewNewChatRoomGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and no attaching, so the caller places the returned root.
    return (ViewNewChatRoomGiftDialogBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_new_chat_room_gift_dialog, null, false, component);
  }

  public static ViewNewChatRoomGiftDialogBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNewChatRoomGiftDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID is passed so that the library can check the view and choose the matching
    // implementation. The result is cast the same way as in inflate.
    return (ViewNewChatRoomGiftDialogBinding) ViewDataBinding.bind(component, view,
        R.layout.view_new_chat_room_gift_dialog);
  }
}
