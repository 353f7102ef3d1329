package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

/**
 * View binding for the membership free layout that holds its button, edit text, header row and
 * recycler without the data binding runtime. inflate goes through LayoutInflater and then bind,
 * which looks up each required child by id and builds the instance only when all four are found;
 * otherwise it throws a NullPointerException that names the missing id. Once built, the fields do
 * not change, and getRoot returns the view that the lookup started from.
 */
public final class ActivityChatRoomMembershipFreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatEditText infoEdit;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RecyclerView recycler;

  private ActivityChatRoomMembershipFreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull AppCompatEditText infoEdit,
      @NonNull LinearLayout llHead, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.infoEdit = infoEdit;
    this.llHead = llHead;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomMembershipFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the root element's layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomMembershipFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards. This way bind receives the layout
    // root itself, not the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_chat_room_membership_free, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomMembershipFreeBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one can be named.
    int id;
    // The lookups run in a fixed order and stop at the first miss, so only one id is reported; if
    // info_edit and recycler are both absent, the message names info_edit.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewFinder.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.info_edit;
      AppCompatEditText infoEdit = ViewFinder.findChildViewById(rootView, id);
      if (infoEdit == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewFinder.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewFinder.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityChatRoomMembershipFreeBinding((ConstraintLayout) rootView, btnSubmit,
          infoEdit, llHead, recycler);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
