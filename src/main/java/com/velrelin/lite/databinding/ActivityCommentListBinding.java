/*
 * Wraps the activity_comment_list layout in a view binding whose root is a DragLayout. It exposes
 * the close and send icons, the comment input, the reply and tool rows, the emoji and main lists,
 * and the title. Both inflate overloads end in bind, which looks each child up by id through
 * ViewFinder in a fixed order. At the first view not found, bind throws with that id's resource
 * name. The root is also exposed as dragLayout, so getRoot() and dragLayout return the same
 * object.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.common.widget.DragLayout;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ActivityCommentListBinding implements ViewBinding {
  @NonNull
  private final DragLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final DragLayout dragLayout;

  @NonNull
  public final AppCompatEditText editComment;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout llTools;

  @NonNull
  public final RecyclerView recyclerEmoji;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView sendComment;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances only come from bind, which has already checked that every child view is
   * present.
   */
  private ActivityCommentListBinding(@NonNull DragLayout rootView,
      @NonNull AppCompatImageView close, @NonNull DragLayout dragLayout,
      @NonNull AppCompatEditText editComment, @NonNull LinearLayout llReply,
      @NonNull LinearLayout llTools, @NonNull RecyclerView recyclerEmoji,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView sendComment,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.dragLayout = dragLayout;
    this.editComment = editComment;
    this.llReply = llReply;
    this.llTools = llTools;
    this.recyclerEmoji = recyclerEmoji;
    this.recyclerView = recyclerView;
    this.sendComment = sendComment;
    this.title = title;
  }

  @Override
  @NonNull
  public DragLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds root to parent separately, so the layout params
    // still come from parent. The parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentListBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labelled block, which skips the constructor and falls
    // through to the exception below.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewFinder.findView(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly, so a root that is not a DragLayout
      // fails with ClassCastException rather than the missing-view error.
      DragLayout dragLayout = (DragLayout) rootView;

      id = R.id.edit_comment;
      AppCompatEditText editComment = ViewFinder.findView(rootView, R.id.edit_comment);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = ViewFinder.findView(rootView, R.id.ll_reply);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.ll_tools;
      LinearLayout llTools = ViewFinder.findView(rootView, R.id.ll_tools);
      if (llTools == null) {
        break missingId;
      }

      id = R.id.recycler_emoji;
      RecyclerView recyclerEmoji = ViewFinder.findView(rootView, R.id.recycler_emoji);
      if (recyclerEmoji == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewFinder.findView(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.send_comment;
      AppCompatImageView sendComment = ViewFinder.findView(rootView, R.id.send_comment);
      if (sendComment == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewFinder.findView(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight child lookups returned non-null.
      return new ActivityCommentListBinding((DragLayout) rootView, close, dragLayout, editComment,
          llReply, llTools, recyclerEmoji, recyclerView, sendComment, title);
    }
    // getResourceName gives package:type/entry, for example com.velrelin.lite:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without ll_tools passes the close and edit_comment lookups, breaks at
    // ll_tools, and the message ends with that view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
