/*
 * Binds the chat room operation picker layout to twenty-three typed child fields under a
 * ConstraintLayout root. Both inflate methods build the view tree and pass it to bind. Bind looks
 * up every child by id in declaration order, casting each to a fixed class, and builds the binding
 * only when none is missing. The first lookup that returns null stops the chain, and its resource
 * name goes into a NullPointerException. After construction the fields never change, so callers
 * can keep the binding for as long as the view tree lives.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.base.widget.SwitchButton;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class LayoutChatRoomOperationPickerBinding implements ViewBinding {
  /**
   * Holds the same object passed to bind, seen as a ConstraintLayout; getRoot hands it back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the first of four SwitchButton fields, each filled by a cast in bind that fails with
   * ClassCastException if the layout puts another class under that id.
   */
  @NonNull
  public final SwitchButton chatRoomCrystalOnOff;

  @NonNull
  public final SwitchButton chatRoomGiftEffectOnOff;

  @NonNull
  public final SwitchButton chatRoomMountEffectOnOff;

  @NonNull
  public final SwitchButton chatRoomTextOnOff;

  @NonNull
  public final ImageView messageClear;

  /**
   * The radioButton fields do not share one type. Four are CheckBox, two are Button, and
   * radioButtonMic is a TextView. Changing a view's class in the layout means changing both the
   * field type and the cast in bind.
   */
  @NonNull
  public final CheckBox radioButtonAinsMode;

  @NonNull
  public final CheckBox radioButtonGiftEffect;

  @NonNull
  public final CheckBox radioButtonGiftMessage;

  @NonNull
  public final Button radioButtonMeeting;

  @NonNull
  public final TextView radioButtonMic;

  @NonNull
  public final Button radioButtonScreenMessage;

  @NonNull
  public final CheckBox radioButtonSound;

  /**
   * These are four RelativeLayout fields; their ids must point to RelativeLayout views, or the
   * casts in bind fail.
   */
  @NonNull
  public final RelativeLayout rlCrystalOn;

  @NonNull
  public final RelativeLayout rlGiftEffectOn;

  @NonNull
  public final RelativeLayout rlMountOn;

  @NonNull
  public final RelativeLayout rlTextOn;

  @NonNull
  public final TextView title2;

  @NonNull
  public final LinearLayout tools1;

  @NonNull
  public final LinearLayout tools2;

  @NonNull
  public final TextView tvMeetingModeHint;

  @NonNull
  public final TextView tvScreenMessageHint;

  @NonNull
  public final TextView tvTextOnOff;

  /**
   * Kept as a plain View, and bind does no cast for it, so any view class under that id is
   * accepted.
   */
  @NonNull
  public final View vLine;

  /**
   * Private; bind is the only caller and passes arguments it has already checked, in the same
   * order as the parameter list.
   */
  private LayoutChatRoomOperationPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton chatRoomCrystalOnOff, @NonNull SwitchButton chatRoomGiftEffectOnOff,
      @NonNull SwitchButton chatRoomMountEffectOnOff, @NonNull SwitchButton chatRoomTextOnOff,
      @NonNull ImageView messageClear, @NonNull CheckBox radioButtonAinsMode,
      @NonNull CheckBox radioButtonGiftEffect, @NonNull CheckBox radioButtonGiftMessage,
      @NonNull Button radioButtonMeeting, @NonNull TextView radioButtonMic,
      @NonNull Button radioButtonScreenMessage, @NonNull CheckBox radioButtonSound,
      @NonNull RelativeLayout rlCrystalOn, @NonNull RelativeLayout rlGiftEffectOn,
      @NonNull RelativeLayout rlMountOn, @NonNull RelativeLayout rlTextOn, @NonNull TextView title2,
      @NonNull LinearLayout tools1, @NonNull LinearLayout tools2,
      @NonNull TextView tvMeetingModeHint, @NonNull TextView tvScreenMessageHint,
      @NonNull TextView tvTextOnOff, @NonNull View vLine) {
    this.rootView = rootView;
    this.chatRoomCrystalOnOff = chatRoomCrystalOnOff;
    this.chatRoomGiftEffectOnOff = chatRoomGiftEffectOnOff;
    this.chatRoomMountEffectOnOff = chatRoomMountEffectOnOff;
    this.chatRoomTextOnOff = chatRoomTextOnOff;
    this.messageClear = messageClear;
    this.radioButtonAinsMode = radioButtonAinsMode;
    this.radioButtonGiftEffect = radioButtonGiftEffect;
    this.radioButtonGiftMessage = radioButtonGiftMessage;
    this.radioButtonMeeting = radioButtonMeeting;
    this.radioButtonMic = radioButtonMic;
    this.radioButtonScreenMessage = radioButtonScreenMessage;
    this.radioButtonSound = radioButtonSound;
    this.rlCrystalOn = rlCrystalOn;
    this.rlGiftEffectOn = rlGiftEffectOn;
    this.rlMountOn = rlMountOn;
    this.rlTextOn = rlTextOn;
    this.title2 = title2;
    this.tools1 = tools1;
    this.tools2 = tools2;
    this.tvMeetingModeHint = tvMeetingModeHint;
    this.tvScreenMessageHint = tvScreenMessageHint;
    this.tvTextOnOff = tvTextOnOff;
    this.vLine = vLine;
  }

  /**
   * Returns the root given to bind, so it is the same object as the layout's top view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatRoomOperationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatRoomOperationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root rather than the parent, and a
    // non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.layout_chat_room_operation_picker, parent, false);
    // Adding happens before bind, so a failed lookup still leaves the view attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatRoomOperationPickerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each break jumps straight past the return at the end of the block, so the code after the
    // block only runs for a missing view.
    missingId: {
      // Order matters when several views are missing. If both chat_room_text_on_off and v_line are
      // absent, the chain stops at the earlier one, and only chat_room_text_on_off is named.
      id = R.id.chat_room_crystal_on_off;
      SwitchButton chatRoomCrystalOnOff = (SwitchButton) ViewFinder.findViewById(rootView, id);
      if (chatRoomCrystalOnOff == null) {
        break missingId;
      }

      id = R.id.chat_room_gift_effect_on_off;
      SwitchButton chatRoomGiftEffectOnOff = (SwitchButton) ViewFinder.findViewById(rootView, id);
      if (chatRoomGiftEffectOnOff == null) {
        break missingId;
      }

      id = R.id.chat_room_mount_effect_on_off;
      SwitchButton chatRoomMountEffectOnOff = (SwitchButton) ViewFinder.findViewById(rootView, id);
      if (chatRoomMountEffectOnOff == null) {
        break missingId;
      }

      id = R.id.chat_room_text_on_off;
      SwitchButton chatRoomTextOnOff = (SwitchButton) ViewFinder.findViewById(rootView, id);
      if (chatRoomTextOnOff == null) {
        break missingId;
      }

      id = R.id.message_clear;
      ImageView messageClear = (ImageView) ViewFinder.findViewById(rootView, id);
      if (messageClear == null) {
        break missingId;
      }

      id = R.id.radio_button_ains_mode;
      CheckBox radioButtonAinsMode = (CheckBox) ViewFinder.findViewById(rootView, id);
      if (radioButtonAinsMode == null) {
        break missingId;
      }

      id = R.id.radio_button_gift_effect;
      CheckBox radioButtonGiftEffect = (CheckBox) ViewFinder.findViewById(rootView, id);
      if (radioButtonGiftEffect == null) {
        break missingId;
      }

      id = R.id.radio_button_gift_message;
      CheckBox radioButtonGiftMessage = (CheckBox) ViewFinder.findViewById(rootView, id);
      if (radioButtonGiftMessage == null) {
        break missingId;
      }

      // The cast requires a Button or one of its subclasses here, unlike the CheckBox casts around
      // it.
      id = R.id.radio_button_meeting;
      Button radioButtonMeeting = (Button) ViewFinder.findViewById(rootView, id);
      if (radioButtonMeeting == null) {
        break missingId;
      }

      // A TextView cast is the loosest here, so a Button or CheckBox under this id would also
      // pass, because both extend TextView.
      id = R.id.radio_button_mic;
      TextView radioButtonMic = (TextView) ViewFinder.findViewById(rootView, id);
      if (radioButtonMic == null) {
        break missingId;
      }

      id = R.id.radio_button_screen_message;
      Button radioButtonScreenMessage = (Button) ViewFinder.findViewById(rootView, id);
      if (radioButtonScreenMessage == null) {
        break missingId;
      }

      id = R.id.radio_button_sound;
      CheckBox radioButtonSound = (CheckBox) ViewFinder.findViewById(rootView, id);
      if (radioButtonSound == null) {
        break missingId;
      }

      id = R.id.rl_crystal_on;
      RelativeLayout rlCrystalOn = (RelativeLayout) ViewFinder.findViewById(rootView, id);
      if (rlCrystalOn == null) {
        break missingId;
      }

      id = R.id.rl_gift_effect_on;
      RelativeLayout rlGiftEffectOn = (RelativeLayout) ViewFinder.findViewById(rootView, id);
      if (rlGiftEffectOn == null) {
        break missingId;
      }

      id = R.id.rl_mount_on;
      RelativeLayout rlMountOn = (RelativeLayout) ViewFinder.findViewById(rootView, id);
      if (rlMountOn == null) {
        break missingId;
      }

      id = R.id.rl_text_on;
      RelativeLayout rlTextOn = (RelativeLayout) ViewFinder.findViewById(rootView, id);
      if (rlTextOn == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = (TextView) ViewFinder.findViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.tools_1;
      LinearLayout tools1 = (LinearLayout) ViewFinder.findViewById(rootView, id);
      if (tools1 == null) {
        break missingId;
      }

      id = R.id.tools_2;
      LinearLayout tools2 = (LinearLayout) ViewFinder.findViewById(rootView, id);
      if (tools2 == null) {
        break missingId;
      }

      id = R.id.tv_meeting_mode_hint;
      TextView tvMeetingModeHint = (TextView) ViewFinder.findViewById(rootView, id);
      if (tvMeetingModeHint == null) {
        break missingId;
      }

      id = R.id.tv_screen_message_hint;
      TextView tvScreenMessageHint = (TextView) ViewFinder.findViewById(rootView, id);
      if (tvScreenMessageHint == null) {
        break missingId;
      }

      id = R.id.tv_text_on_off;
      TextView tvTextOnOff = (TextView) ViewFinder.findViewById(rootView, id);
      if (tvTextOnOff == null) {
        break missingId;
      }

      // No cast is needed, since the field type matches what the lookup returns.
      id = R.id.v_line;
      View vLine = ViewFinder.findViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups found a view; the root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new LayoutChatRoomOperationPickerBinding((ConstraintLayout) rootView,
          chatRoomCrystalOnOff, chatRoomGiftEffectOnOff, chatRoomMountEffectOnOff,
          chatRoomTextOnOff, messageClear, radioButtonAinsMode, radioButtonGiftEffect,
          radioButtonGiftMessage, radioButtonMeeting, radioButtonMic, radioButtonScreenMessage,
          radioButtonSound, rlCrystalOn, rlGiftEffectOn, rlMountOn, rlTextOn, title2, tools1,
          tools2, tvMeetingModeHint, tvScreenMessageHint, tvTextOnOff, vLine);
    }
    // Turns the failing int id into its resource name, so the message shows a readable id instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
