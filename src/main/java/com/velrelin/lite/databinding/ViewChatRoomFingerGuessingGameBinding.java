/*
 * Binds the view_chat_room_finger_guessing_game layout: a close image, a RadioGroup with three
 * radio buttons, a RecyclerView and two buttons, all behind final public fields. The inflate
 * overloads inflate detached, optionally add the root to the given parent, and delegate to bind.
 * bind fetches each required id in sequence and either returns a fully populated binding or throws
 * a NullPointerException that carries the resource name of the first id it could not find.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewChatRoomFingerGuessingGameBinding implements ViewBinding {
  /**
   * Root of the layout, cast to LinearLayout by bind; callers get it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogDismiss;

  @NonNull
  public final AppCompatRadioButton fingerA;

  @NonNull
  public final AppCompatRadioButton fingerB;

  @NonNull
  public final AppCompatRadioButton fingerC;

  /**
   * Found by its own id and checked separately from fingerA, fingerB and fingerC, so each of the
   * four must be present.
   */
  @NonNull
  public final RadioGroup fingerRadioGroup;

  @NonNull
  public final RecyclerView giftRecycler;

  @NonNull
  public final AppCompatButton toFind;

  @NonNull
  public final AppCompatButton toPlay;

  /**
   * Only bind calls this, after null-checking every view it passes in.
   */
  private ViewChatRoomFingerGuessingGameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogDismiss, @NonNull AppCompatRadioButton fingerA,
      @NonNull AppCompatRadioButton fingerB, @NonNull AppCompatRadioButton fingerC,
      @NonNull RadioGroup fingerRadioGroup, @NonNull RecyclerView giftRecycler,
      @NonNull AppCompatButton toFind, @NonNull AppCompatButton toPlay) {
    this.rootView = rootView;
    this.dialogDismiss = dialogDismiss;
    this.fingerA = fingerA;
    this.fingerB = fingerB;
    this.fingerC = fingerC;
    this.fingerRadioGroup = fingerRadioGroup;
    this.giftRecycler = giftRecycler;
    this.toFind = toFind;
    this.toPlay = toPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomFingerGuessingGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomFingerGuessingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root itself; attaching is then
    // done once by addView when requested.
    View root = inflater.inflate(R.layout.view_chat_room_finger_guessing_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomFingerGuessingGameBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so that the failure path can report exactly which lookup
    // returned null.
    int id;
    // A null lookup leaves this block through break, and full success returns inside it, so the
    // throw after it is reached only when a view is missing.
    missingId: {
      id = R.id.dialog_dismiss;
      ImageView dialogDismiss = (ImageView) ViewFinder.findView(rootView, id);
      if (dialogDismiss == null) {
        break missingId;
      }

      id = R.id.finger_a;
      // A view of another type under this id would raise ClassCastException here, not the
      // missing-view exception.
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

      id = R.id.gift_recycler;
      RecyclerView giftRecycler = (RecyclerView) ViewFinder.findView(rootView, id);
      if (giftRecycler == null) {
        break missingId;
      }

      id = R.id.to_find;
      AppCompatButton toFind = (AppCompatButton) ViewFinder.findView(rootView, id);
      if (toFind == null) {
        break missingId;
      }

      id = R.id.to_play;
      AppCompatButton toPlay = (AppCompatButton) ViewFinder.findView(rootView, id);
      if (toPlay == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, so a wrong root type surfaces here only after every
      // child lookup has passed.
      return new ViewChatRoomFingerGuessingGameBinding((LinearLayout) rootView, dialogDismiss,
          fingerA, fingerB, fingerC, fingerRadioGroup, giftRecycler, toFind, toPlay);
    }
    // getResourceName yields the package:type/entry form, for example
    // com.velrelin.lite:id/to_play, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
