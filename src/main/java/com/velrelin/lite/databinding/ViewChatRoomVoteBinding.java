/*
 * Binds the vote panel layout, which has a `FrameLayout` at its root, and exposes its seven child
 * views as fields. `inflate` creates the view tree and passes it to `bind`. `bind` finds each view
 * by id in a fixed order and builds the binding only when all of them exist; otherwise it throws a
 * `NullPointerException` naming the first missing id.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewChatRoomVoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton action;

  @NonNull
  public final ImageView mini;

  @NonNull
  public final TextView myVote;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SVGAImageView svga;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView voteTime;

  /**
   * Called only from `bind` after every lookup has succeeded, so each field is non-null.
   */
  private ViewChatRoomVoteBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton action,
      @NonNull ImageView mini, @NonNull TextView myVote, @NonNull RecyclerView recycler,
      @NonNull SVGAImageView svga, @NonNull TextView title, @NonNull TextView voteTime) {
    this.rootView = rootView;
    this.action = action;
    this.mini = mini;
    this.myVote = myVote;
    this.recycler = recycler;
    this.svga = svga;
    this.title = title;
    this.voteTime = voteTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_room_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomVoteBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    // `id` is set before each lookup, so when the block is left it names the first view that was
    // not found. For example, a missing `my_vote` reports `R.id.my_vote`, and `recycler`, `svga`,
    // `title` and `vote_time` are never looked up.
    missingId: {
      id = R.id.action;
      AppCompatButton action = ViewFinder.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.mini;
      ImageView mini = ViewFinder.findChildViewById(rootView, id);
      if (mini == null) {
        break missingId;
      }

      id = R.id.my_vote;
      TextView myVote = ViewFinder.findChildViewById(rootView, id);
      if (myVote == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewFinder.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.svga;
      SVGAImageView svga = ViewFinder.findChildViewById(rootView, id);
      if (svga == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vote_time;
      TextView voteTime = ViewFinder.findChildViewById(rootView, id);
      if (voteTime == null) {
        break missingId;
      }

      // Reached only after all seven views were found.
      return new ViewChatRoomVoteBinding((FrameLayout) rootView, action, mini, myVote, recycler,
          svga, title, voteTime);
    }
    // Converts the numeric id into its resource name so the exception text shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
