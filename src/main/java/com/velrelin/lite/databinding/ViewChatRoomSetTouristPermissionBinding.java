/*
 * Wraps a LinearLayout-rooted layout holding cancel and confirm AppCompatButtons, four
 * RadioButtons (count1 to count4) and a RadioGroup. inflate creates the tree from
 * R.layout.view_chat_room_set_tourist_permission and passes it to bind. bind looks up the seven
 * views by id in declaration order and calls the constructor only when all of them resolve. On the
 * first missing id it throws a NullPointerException naming that id.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import androidx.viewbinding.ViewBindings;

public final class ViewChatRoomSetTouristPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton confirm;

  /**
   * count1 to count4 are four separate fields found under R.id.count1 to R.id.count4. The binding
   * keeps no mapping from these buttons to values.
   */
  @NonNull
  public final RadioButton count1;

  @NonNull
  public final RadioButton count2;

  @NonNull
  public final RadioButton count3;

  @NonNull
  public final RadioButton count4;

  /**
   * Found independently of its buttons, so the binding does not prove the four RadioButtons are
   * inside this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  private ViewChatRoomSetTouristPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton cancel, @NonNull AppCompatButton confirm,
      @NonNull RadioButton count1, @NonNull RadioButton count2, @NonNull RadioButton count3,
      @NonNull RadioButton count4, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.count1 = count1;
    this.count2 = count2;
    this.count3 = count3;
    this.count4 = count4;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomSetTouristPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the null parent means no layout params come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomSetTouristPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve the root's layout params. Attaching happens afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_room_set_tourist_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomSetTouristPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Lookups run cancel, confirm, count1 to count4, then radio_group, and a null at any step
    // stops the rest. For example, if count3 is absent, the error names count3 and count4 and
    // radio_group are never searched.
    missingId: {
      id = R.id.cancel;
      AppCompatButton cancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.count1;
      // If the view under this id is not a RadioButton, the cast throws ClassCastException rather
      // than falling into the missing-view path.
      RadioButton count1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (count1 == null) {
        break missingId;
      }

      id = R.id.count2;
      RadioButton count2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (count2 == null) {
        break missingId;
      }

      id = R.id.count3;
      RadioButton count3 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (count3 == null) {
        break missingId;
      }

      id = R.id.count4;
      RadioButton count4 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (count4 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewChatRoomSetTouristPermissionBinding((LinearLayout) rootView, cancel, confirm,
          count1, count2, count3, count4, radioGroup);
    }
    // At this point id holds the first lookup that came back null, turned into a resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
