/*
 * Binds the chat-room vote list layout: a LinearLayout root whose eight required children are
 * exposed as final typed fields. The children are plain views, two TextViews, a RecyclerView and a
 * SmartRefreshLayout. inflate inflates the layout resource and passes it to bind, which resolves
 * every child by id in a fixed order before constructing the binding. If any child is absent, the
 * search stops and a NullPointerException names that id, so a binding never holds a null
 * reference.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrelin.lite.R;

public final class ViewChatRoomVoteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View btnSubmit;

  @NonNull
  public final View imageBack;

  @NonNull
  public final View imageMore;

  /**
   * bind sets no adapter or layout manager on this RecyclerView, so the caller must provide both.
   */
  @NonNull
  public final RecyclerView onlineListRecycler;

  @NonNull
  public final TextView onlineNumTv;

  /**
   * bind sets no refresh or load listener on this SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View searchCancel;

  @NonNull
  public final TextView searchUser;

  private ViewChatRoomVoteListBinding(@NonNull LinearLayout rootView, @NonNull View btnSubmit, @NonNull View imageBack, @NonNull View imageMore, @NonNull RecyclerView onlineListRecycler, @NonNull TextView onlineNumTv, @NonNull SmartRefreshLayout refreshLayout, @NonNull View searchCancel, @NonNull TextView searchUser) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imageBack = imageBack;
    this.imageMore = imageMore;
    this.onlineListRecycler = onlineListRecycler;
    this.onlineNumTv = onlineNumTv;
    this.refreshLayout = refreshLayout;
    this.searchCancel = searchCancel;
    this.searchUser = searchUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomVoteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomVoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching is done separately so that bind
    // receives the inflated root.
    View root = inflater.inflate(R.layout.view_chat_room_vote_list, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomVoteListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the failed one. For example,
    // with btn_submit and image_back present but image_more absent, the message names image_more
    // and the last five lookups never run.
    missingId: {
      id = R.id.btn_submit;
      View btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.image_back;
      View imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_more;
      View imageMore = ViewBindings.findChildViewById(rootView, id);
      if (imageMore == null) {
        break missingId;
      }

      id = R.id.online_list_recycler;
      RecyclerView onlineListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (onlineListRecycler == null) {
        break missingId;
      }

      id = R.id.online_num_tv;
      TextView onlineNumTv = ViewBindings.findChildViewById(rootView, id);
      if (onlineNumTv == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The generic result is cast to SmartRefreshLayout on assignment. A view of another class
      // with this id throws ClassCastException instead of the missing-id message.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_cancel;
      View searchCancel = ViewBindings.findChildViewById(rootView, id);
      if (searchCancel == null) {
        break missingId;
      }

      id = R.id.search_user;
      TextView searchUser = ViewBindings.findChildViewById(rootView, id);
      if (searchUser == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null. The root is cast to LinearLayout
      // at this point.
      return new ViewChatRoomVoteListBinding((LinearLayout) rootView, btnSubmit, imageBack, imageMore, onlineListRecycler, onlineNumTv, refreshLayout, searchCancel, searchUser);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
