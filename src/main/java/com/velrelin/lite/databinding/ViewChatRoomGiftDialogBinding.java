/*
 * Binds the view_chat_room_gift_dialog layout, whose root is a RelativeLayout, to twenty typed
 * child views. These include two RecyclerViews, a material TabLayout and an androidx ViewPager.
 * inflate builds the tree and hands its root to bind. bind finds each child by ID, casts it, and
 * creates an instance only after all of them are present, so every field is non-null. A missing
 * child stops binding with a NullPointerException naming its resource. No adapter, tab setup or
 * listener is attached here; the binding only holds references.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorvofen.liaoba.view.main.wedget.MyRadioButton;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewChatRoomGiftDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * The field name bottomLayout1 comes from the ID bottom_layout_1. It is a separate LinearLayout
   * from bottomLayout, and both must be present.
   */
  @NonNull
  public final LinearLayout bottomLayout1;

  @NonNull
  public final TextView giftGive;

  @NonNull
  public final TextView giftNum;

  /**
   * giftNumSelect is a RecyclerView, as is seatMember. Neither gets a layout manager or adapter
   * here, so callers must supply both before the list shows anything.
   */
  @NonNull
  public final RecyclerView giftNumSelect;

  @NonNull
  public final TabLayout giftTabLayout;

  /**
   * Bound as a RelativeLayout, so the cast follows the layout's element type rather than the ll
   * prefix in the name.
   */
  @NonNull
  public final RelativeLayout llGiftTabLayout;

  @NonNull
  public final LinearLayout llMemberSelect;

  @NonNull
  public final LinearLayout llRadio;

  @NonNull
  public final TextView memberSelect;

  @NonNull
  public final TextView myBalance;

  @NonNull
  public final TextView propSent;

  @NonNull
  public final TextView propUse;

  /**
   * The cast needs a MyRadioButton, or a subclass of it, at radio_bag.
   */
  @NonNull
  public final MyRadioButton radioBag;

  @NonNull
  public final TextView recharge;

  @NonNull
  public final RecyclerView seatMember;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * This is the androidx.viewpager ViewPager, so it works with a PagerAdapter rather than a
   * RecyclerView adapter.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout weekStarLayout;

  @NonNull
  public final RelativeLayout weekStarPerson;

  /**
   * The parameter order must match the argument order in bind. Many parameters share a type, such
   * as TextView or LinearLayout, so a swap compiles and silently binds views to the wrong fields.
   */
  private ViewChatRoomGiftDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout bottomLayout1,
      @NonNull TextView giftGive, @NonNull TextView giftNum, @NonNull RecyclerView giftNumSelect,
      @NonNull TabLayout giftTabLayout, @NonNull RelativeLayout llGiftTabLayout,
      @NonNull LinearLayout llMemberSelect, @NonNull LinearLayout llRadio,
      @NonNull TextView memberSelect, @NonNull TextView myBalance, @NonNull TextView propSent,
      @NonNull TextView propUse, @NonNull MyRadioButton radioBag, @NonNull TextView recharge,
      @NonNull RecyclerView seatMember, @NonNull ConstraintLayout topLayout,
      @NonNull ViewPager viewPager, @NonNull LinearLayout weekStarLayout,
      @NonNull RelativeLayout weekStarPerson) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomLayout1 = bottomLayout1;
    this.giftGive = giftGive;
    this.giftNum = giftNum;
    this.giftNumSelect = giftNumSelect;
    this.giftTabLayout = giftTabLayout;
    this.llGiftTabLayout = llGiftTabLayout;
    this.llMemberSelect = llMemberSelect;
    this.llRadio = llRadio;
    this.memberSelect = memberSelect;
    this.myBalance = myBalance;
    this.propSent = propSent;
    this.propUse = propUse;
    this.radioBag = radioBag;
    this.recharge = recharge;
    this.seatMember = seatMember;
    this.topLayout = topLayout;
    this.viewPager = viewPager;
    this.weekStarLayout = weekStarLayout;
    this.weekStarPerson = weekStarPerson;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // getRoot is narrowed to RelativeLayout, so callers get the root's concrete type without
    // casting.
    return rootView;
  }

  @NonNull
  public static ViewChatRoomGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* size attributes are ignored when the tree is built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView attaches the root afterwards, so bind
    // always receives the inflated root. Passing attachToParent as true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.view_chat_room_gift_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomGiftDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    missingId: {
      // Lookups follow alphabetical order of field name. So bottom_layout is checked before
      // bottom_layout_1, and if both are missing the message names bottom_layout.
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout_1;
      LinearLayout bottomLayout1 = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (bottomLayout1 == null) {
        break missingId;
      }

      id = R.id.gift_give;
      TextView giftGive = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (giftGive == null) {
        break missingId;
      }

      id = R.id.gift_num;
      TextView giftNum = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (giftNum == null) {
        break missingId;
      }

      id = R.id.gift_num_select;
      RecyclerView giftNumSelect = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (giftNumSelect == null) {
        break missingId;
      }

      id = R.id.gift_tab_layout;
      TabLayout giftTabLayout = (TabLayout) ViewFinder.findChildViewById(rootView, id);
      if (giftTabLayout == null) {
        break missingId;
      }

      id = R.id.ll_gift_tab_layout;
      RelativeLayout llGiftTabLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (llGiftTabLayout == null) {
        break missingId;
      }

      id = R.id.ll_member_select;
      LinearLayout llMemberSelect = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llMemberSelect == null) {
        break missingId;
      }

      id = R.id.ll_radio;
      LinearLayout llRadio = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llRadio == null) {
        break missingId;
      }

      id = R.id.member_select;
      TextView memberSelect = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (memberSelect == null) {
        break missingId;
      }

      id = R.id.my_balance;
      TextView myBalance = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (myBalance == null) {
        break missingId;
      }

      id = R.id.prop_sent;
      TextView propSent = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (propSent == null) {
        break missingId;
      }

      id = R.id.prop_use;
      TextView propUse = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (propUse == null) {
        break missingId;
      }

      id = R.id.radio_bag;
      MyRadioButton radioBag = (MyRadioButton) ViewFinder.findChildViewById(rootView, id);
      if (radioBag == null) {
        break missingId;
      }

      id = R.id.recharge;
      TextView recharge = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.seat_member;
      RecyclerView seatMember = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (seatMember == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.week_star_layout;
      LinearLayout weekStarLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (weekStarLayout == null) {
        break missingId;
      }

      id = R.id.week_star_person;
      RelativeLayout weekStarPerson = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (weekStarPerson == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all twenty children are found. A root of
      // another type throws ClassCastException here.
      return new ViewChatRoomGiftDialogBinding((RelativeLayout) rootView, bottomLayout,
          bottomLayout1, giftGive, giftNum, giftNumSelect, giftTabLayout, llGiftTabLayout,
          llMemberSelect, llRadio, memberSelect, myBalance, propSent, propUse, radioBag, recharge,
          seatMember, topLayout, viewPager, weekStarLayout, weekStarPerson);
    }
    // The label and this String share the name missingId without conflict, since labels and
    // variables are in separate namespaces. getResourceName returns the package:type/entry form of
    // the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
