/*
 * Binds the support-reward dialog layout through view binding rather than data binding. inflate
 * produces the view tree, and bind looks up seven required children by id and wraps them with the
 * root in one immutable object. Lookups run in a fixed order and stop at the first one that
 * returns null. That failure becomes a NullPointerException naming the id's resource, so a layout
 * missing any of these views fails at bind time instead of later.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class DialogChatRoomSupportRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton cancel;

  @NonNull
  public final CommonButton confirm;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final RecyclerView recyclerSupport;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleAdmin;

  @NonNull
  public final AppCompatTextView titleOwner;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private DialogChatRoomSupportRewardBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton cancel, @NonNull CommonButton confirm, @NonNull AppCompatTextView desc,
      @NonNull RecyclerView recyclerSupport, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView titleAdmin, @NonNull AppCompatTextView titleOwner) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.desc = desc;
    this.recyclerSupport = recyclerSupport;
    this.title = title;
    this.titleAdmin = titleAdmin;
    this.titleOwner = titleOwner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller places the returned root.
   */
  @NonNull
  public static DialogChatRoomSupportRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatRoomSupportRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so layout params from the parent still apply, then adds
    // the view by hand. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_chat_room_support_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatRoomSupportRewardBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any break jumps past the constructor call, leaving id set to the lookup that
    // failed. Because cancel is checked first, it is the one named if several views are missing.
    missingId: {
      id = R.id.cancel;
      CommonButton cancel = (CommonButton) ViewFinder.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      CommonButton confirm = (CommonButton) ViewFinder.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.recycler_support;
      RecyclerView recyclerSupport = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerSupport == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_admin;
      AppCompatTextView titleAdmin = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (titleAdmin == null) {
        break missingId;
      }

      id = R.id.title_owner;
      AppCompatTextView titleOwner = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (titleOwner == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new DialogChatRoomSupportRewardBinding((LinearLayout) rootView, cancel, confirm, desc,
          recyclerSupport, title, titleAdmin, titleOwner);
    }
    // Turns the failing numeric id into its resource name, for example the cancel id when the
    // first lookup fails. The exception message then reads "Missing required view with ID:"
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
