/*
 * Gives typed access to the empty state of the user detail community view. Its ConstraintLayout
 * root holds an image, a text view and a plain view named tag_line. inflate builds the tree and
 * passes it to bind. bind looks up the three children in a fixed order and stops at the first one
 * missing, throwing a NullPointerException that carries that id's resource name. Once built, the
 * four fields never change.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrelin.lite.R;

public final class UserDetailCommunityEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView communityEmptyImage;

  @NonNull
  public final TextView communityEmptyText;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View tagLine;

  private UserDetailCommunityEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView communityEmptyImage, @NonNull TextView communityEmptyText,
      @NonNull View tagLine) {
    this.rootView = rootView;
    this.communityEmptyImage = communityEmptyImage;
    this.communityEmptyText = communityEmptyText;
    this.tagLine = tagLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailCommunityEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout params are not derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailCommunityEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params at inflation. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_detail_community_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailCommunityEmptyViewBinding bind(@NonNull View rootView) {
    // Records which lookup is running, so a break reports exactly the view that could not be
    // found.
    int id;
    missingId: {
      id = R.id.community_empty_image;
      // Checked first: if the image and later views are all missing, only community_empty_image is
      // named.
      AppCompatImageView communityEmptyImage = ViewBindings.findChildViewById(rootView, R.id.community_empty_image);
      if (communityEmptyImage == null) {
        break missingId;
      }

      id = R.id.community_empty_text;
      TextView communityEmptyText = ViewBindings.findChildViewById(rootView, R.id.community_empty_text);
      if (communityEmptyText == null) {
        break missingId;
      }

      id = R.id.tag_line;
      // The last lookup; reaching it means the image and text were both found.
      View tagLine = ViewBindings.findChildViewById(rootView, R.id.tag_line);
      if (tagLine == null) {
        break missingId;
      }

      // Reached only when all three views exist. A root other than a ConstraintLayout throws
      // ClassCastException.
      return new UserDetailCommunityEmptyViewBinding((ConstraintLayout) rootView,
          communityEmptyImage, communityEmptyText, tagLine);
    }
    // Runs only after a break, turning the recorded id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
