/*
 * Wraps a layout whose root is a ConstraintLayout holding a close image, five item images, several
 * ConstraintLayout and LinearLayout containers and five text views, exposing each as a final
 * field. Both inflate overloads create the tree and route it through bind. bind looks up the
 * sixteen child views one by one in a fixed order, stops at the first one missing, and throws with
 * its resource name. A binding is therefore only ever constructed with every field non-null, so
 * callers can use the fields without checks.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewChatRoomSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  /**
   * itemClick1 to itemClick5 are five distinct image views, each looked up and required on its own
   * in bind.
   */
  @NonNull
  public final AppCompatImageView itemClick1;

  @NonNull
  public final AppCompatImageView itemClick2;

  @NonNull
  public final AppCompatImageView itemClick3;

  @NonNull
  public final AppCompatImageView itemClick4;

  @NonNull
  public final AppCompatImageView itemClick5;

  /**
   * The container fields mix types: three are ConstraintLayouts and two are LinearLayouts. bind
   * casts to exactly these, so changing one in the layout to a different class surfaces as a
   * ClassCastException there.
   */
  @NonNull
  public final ConstraintLayout rlRoomActivitySupport;

  @NonNull
  public final LinearLayout rlRoomCert;

  @NonNull
  public final ConstraintLayout rlRoomFamilyReward;

  @NonNull
  public final ConstraintLayout rlRoomReward;

  @NonNull
  public final LinearLayout rlRoomSupport;

  @NonNull
  public final AppCompatTextView textActivitySupport;

  @NonNull
  public final AppCompatTextView textFamilyReward;

  @NonNull
  public final AppCompatTextView textRoomReward;

  @NonNull
  public final AppCompatTextView textRoomSupport;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private so that instances come only from bind, after every view has passed its null check.
   */
  private ViewChatRoomSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull AppCompatImageView itemClick1,
      @NonNull AppCompatImageView itemClick2, @NonNull AppCompatImageView itemClick3,
      @NonNull AppCompatImageView itemClick4, @NonNull AppCompatImageView itemClick5,
      @NonNull ConstraintLayout rlRoomActivitySupport, @NonNull LinearLayout rlRoomCert,
      @NonNull ConstraintLayout rlRoomFamilyReward, @NonNull ConstraintLayout rlRoomReward,
      @NonNull LinearLayout rlRoomSupport, @NonNull AppCompatTextView textActivitySupport,
      @NonNull AppCompatTextView textFamilyReward, @NonNull AppCompatTextView textRoomReward,
      @NonNull AppCompatTextView textRoomSupport, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.close = close;
    this.itemClick1 = itemClick1;
    this.itemClick2 = itemClick2;
    this.itemClick3 = itemClick3;
    this.itemClick4 = itemClick4;
    this.itemClick5 = itemClick5;
    this.rlRoomActivitySupport = rlRoomActivitySupport;
    this.rlRoomCert = rlRoomCert;
    this.rlRoomFamilyReward = rlRoomFamilyReward;
    this.rlRoomReward = rlRoomReward;
    this.rlRoomSupport = rlRoomSupport;
    this.textActivitySupport = textActivitySupport;
    this.textFamilyReward = textFamilyReward;
    this.textRoomReward = textRoomReward;
    this.textRoomSupport = textRoomSupport;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here, even when attachToParent is true; it is added by hand
    // below, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.view_chat_room_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomSupportBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the failing view. For example,
    // if close and item_click_1 to item_click_3 resolve but item_click_4 does not, id is
    // R.id.item_click_4 when the block exits.
    missingId: {
      // Lookups run in the order of the constructor's parameters, so when several views are
      // absent, the first missing one in that order is the one reported.
      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) ViewFinder.findChildView(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.item_click_1;
      AppCompatImageView itemClick1 = (AppCompatImageView) ViewFinder.findChildView(rootView, R.id.item_click_1);
      if (itemClick1 == null) {
        break missingId;
      }

      id = R.id.item_click_2;
      AppCompatImageView itemClick2 = (AppCompatImageView) ViewFinder.findChildView(rootView, R.id.item_click_2);
      if (itemClick2 == null) {
        break missingId;
      }

      id = R.id.item_click_3;
      AppCompatImageView itemClick3 = (AppCompatImageView) ViewFinder.findChildView(rootView, R.id.item_click_3);
      if (itemClick3 == null) {
        break missingId;
      }

      id = R.id.item_click_4;
      AppCompatImageView itemClick4 = (AppCompatImageView) ViewFinder.findChildView(rootView, R.id.item_click_4);
      if (itemClick4 == null) {
        break missingId;
      }

      id = R.id.item_click_5;
      AppCompatImageView itemClick5 = (AppCompatImageView) ViewFinder.findChildView(rootView, R.id.item_click_5);
      if (itemClick5 == null) {
        break missingId;
      }

      id = R.id.rl_room_activity_support;
      ConstraintLayout rlRoomActivitySupport = (ConstraintLayout) ViewFinder.findChildView(rootView, R.id.rl_room_activity_support);
      if (rlRoomActivitySupport == null) {
        break missingId;
      }

      id = R.id.rl_room_cert;
      LinearLayout rlRoomCert = (LinearLayout) ViewFinder.findChildView(rootView, R.id.rl_room_cert);
      if (rlRoomCert == null) {
        break missingId;
      }

      id = R.id.rl_room_family_reward;
      ConstraintLayout rlRoomFamilyReward = (ConstraintLayout) ViewFinder.findChildView(rootView, R.id.rl_room_family_reward);
      if (rlRoomFamilyReward == null) {
        break missingId;
      }

      id = R.id.rl_room_reward;
      ConstraintLayout rlRoomReward = (ConstraintLayout) ViewFinder.findChildView(rootView, R.id.rl_room_reward);
      if (rlRoomReward == null) {
        break missingId;
      }

      id = R.id.rl_room_support;
      LinearLayout rlRoomSupport = (LinearLayout) ViewFinder.findChildView(rootView, R.id.rl_room_support);
      if (rlRoomSupport == null) {
        break missingId;
      }

      id = R.id.text_activity_support;
      AppCompatTextView textActivitySupport = (AppCompatTextView) ViewFinder.findChildView(rootView, R.id.text_activity_support);
      if (textActivitySupport == null) {
        break missingId;
      }

      id = R.id.text_family_reward;
      AppCompatTextView textFamilyReward = (AppCompatTextView) ViewFinder.findChildView(rootView, R.id.text_family_reward);
      if (textFamilyReward == null) {
        break missingId;
      }

      id = R.id.text_room_reward;
      AppCompatTextView textRoomReward = (AppCompatTextView) ViewFinder.findChildView(rootView, R.id.text_room_reward);
      if (textRoomReward == null) {
        break missingId;
      }

      id = R.id.text_room_support;
      AppCompatTextView textRoomSupport = (AppCompatTextView) ViewFinder.findChildView(rootView, R.id.text_room_support);
      if (textRoomSupport == null) {
        break missingId;
      }

      id = R.id.text_title;
      // textTitle is the last check; a layout missing only this view still throws, after all
      // earlier lookups have succeeded.
      AppCompatTextView textTitle = (AppCompatTextView) ViewFinder.findChildView(rootView, R.id.text_title);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root cast throws ClassCastException
      // if the view passed in is not a ConstraintLayout.
      return new ViewChatRoomSupportBinding((ConstraintLayout) rootView, close, itemClick1,
          itemClick2, itemClick3, itemClick4, itemClick5, rlRoomActivitySupport, rlRoomCert,
          rlRoomFamilyReward, rlRoomReward, rlRoomSupport, textActivitySupport, textFamilyReward,
          textRoomReward, textRoomSupport, textTitle);
    }
    // getResourceName turns the id into its package:type/entry form, so the item_click_4 case
    // above yields a message ending in id/item_click_4. The exception is a NullPointerException
    // carrying that text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
