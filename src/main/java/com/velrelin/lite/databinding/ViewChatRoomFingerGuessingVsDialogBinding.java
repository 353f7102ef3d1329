/*
 * Binds the view_chat_room_finger_guessing_vs_dialog layout, which pairs a mine and a target side
 * (avatar, name, sex image) with a three-button RadioGroup, a TextView named giftImage and a toVs
 * button. The inflate overloads inflate detached, optionally add the root to a parent, and call
 * bind. bind first takes the root as baseLayout, then looks up each remaining id in order,
 * returning a complete binding or throwing a NullPointerException with the first missing id's
 * resource name. Every field is final and non-null once construction succeeds.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ViewChatRoomFingerGuessingVsDialogBinding implements ViewBinding {
  /**
   * Root LinearLayout, the same object bind also stores in baseLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child lookup; bind assigns the root view here, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final AppCompatRadioButton fingerA;

  @NonNull
  public final AppCompatRadioButton fingerB;

  @NonNull
  public final AppCompatRadioButton fingerC;

  @NonNull
  public final RadioGroup fingerRadioGroup;

  /**
   * Declared and cast as a TextView although its id is gift_image, so callers must treat it as
   * text, not as an ImageView.
   */
  @NonNull
  public final TextView giftImage;

  @NonNull
  public final CircleImageView mineAvatar;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final ImageView mineSex;

  @NonNull
  public final CircleImageView targetAvatar;

  @NonNull
  public final TextView targetName;

  @NonNull
  public final ImageView targetSex;

  @NonNull
  public final AppCompatButton toVs;

  /**
   * Reachable only through bind, which supplies the root twice, as rootView and as baseLayout.
   */
  private ViewChatRoomFingerGuessingVsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseLayout, @NonNull AppCompatRadioButton fingerA,
      @NonNull AppCompatRadioButton fingerB, @NonNull AppCompatRadioButton fingerC,
      @NonNull RadioGroup fingerRadioGroup, @NonNull TextView giftImage,
      @NonNull CircleImageView mineAvatar, @NonNull TextView mineName, @NonNull ImageView mineSex,
      @NonNull CircleImageView targetAvatar, @NonNull TextView targetName,
      @NonNull ImageView targetSex, @NonNull AppCompatButton toVs) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.fingerA = fingerA;
    this.fingerB = fingerB;
    this.fingerC = fingerC;
    this.fingerRadioGroup = fingerRadioGroup;
    this.giftImage = giftImage;
    this.mineAvatar = mineAvatar;
    this.mineName = mineName;
    this.mineSex = mineSex;
    this.targetAvatar = targetAvatar;
    this.targetName = targetName;
    this.targetSex = targetSex;
    this.toVs = toVs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomFingerGuessingVsDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the two-argument inflate is the common path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomFingerGuessingVsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the dialog's root and not the parent; the optional
    // attach is done once through addView.
    View root = inflater.inflate(R.layout.view_chat_room_finger_guessing_vs_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomFingerGuessingVsDialogBinding bind(@NonNull View rootView) {
    // Records the id being resolved so the failure path can name it.
    int id;
    // Every null lookup breaks to the throw below; success returns inside the block, so nothing
    // after it runs on success.
    missingId: {
      // This cast runs before any id lookup, so a root that is not a LinearLayout fails at once
      // with ClassCastException, before any missing-view check.
      LinearLayout baseLayout = (LinearLayout) rootView;

      id = R.id.finger_a;
      AppCompatRadioButton fingerA = (AppCompatRadioButton) ViewFinder.findView(rootView, id);
      if (fingerA == null) {
        break missingId;
      }

      id = R.id.finger_b;
      AppCompatRadioButton fingerB = (AppCompatRadioButton) ViewFinder.findView(rootView, id);
      if (fingerB == null) {
        break missingId;
      }

      id = R.id.finger_c;
      AppCompatRadioButton fingerC = (AppCompatRadioButton) ViewFinder.findView(rootView, id);
      if (fingerC == null) {
        break missingId;
      }

      id = R.id.finger_radio_group;
      RadioGroup fingerRadioGroup = (RadioGroup) ViewFinder.findView(rootView, id);
      if (fingerRadioGroup == null) {
        break missingId;
      }

      id = R.id.gift_image;
      // Cast to TextView; if the layout declares a view under this id that is not a TextView or a
      // subclass of it, this throws ClassCastException.
      TextView giftImage = (TextView) ViewFinder.findView(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.mine_avatar;
      CircleImageView mineAvatar = (CircleImageView) ViewFinder.findView(rootView, id);
      if (mineAvatar == null) {
        break missingId;
      }

      id = R.id.mine_name;
      TextView mineName = (TextView) ViewFinder.findView(rootView, id);
      if (mineName == null) {
        break missingId;
      }

      id = R.id.mine_sex;
      ImageView mineSex = (ImageView) ViewFinder.findView(rootView, id);
      if (mineSex == null) {
        break missingId;
      }

      id = R.id.target_avatar;
      CircleImageView targetAvatar = (CircleImageView) ViewFinder.findView(rootView, id);
      if (targetAvatar == null) {
        break missingId;
      }

      id = R.id.target_name;
      TextView targetName = (TextView) ViewFinder.findView(rootView, id);
      if (targetName == null) {
        break missingId;
      }

      id = R.id.target_sex;
      ImageView targetSex = (ImageView) ViewFinder.findView(rootView, id);
      if (targetSex == null) {
        break missingId;
      }

      id = R.id.to_vs;
      AppCompatButton toVs = (AppCompatButton) ViewFinder.findView(rootView, id);
      if (toVs == null) {
        break missingId;
      }

      // The root is cast again for rootView; both root fields refer to the same view.
      return new ViewChatRoomFingerGuessingVsDialogBinding((LinearLayout) rootView, baseLayout,
          fingerA, fingerB, fingerC, fingerRadioGroup, giftImage, mineAvatar, mineName, mineSex,
          targetAvatar, targetName, targetSex, toVs);
    }
    // Resolves the id to a name such as com.velrelin.lite:id/to_vs for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
