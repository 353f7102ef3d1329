/*
 * View binding for community_empty_view: a ConstraintLayout root with an image, a text view and a
 * plain View called tagLine. The inflater never attaches the view; when attachToParent is set, the
 * view is added to the parent afterwards. bind finds each child in turn and returns the binding
 * only when all three exist; otherwise it throws, naming the missing id.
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

import com.velrelin.lite.R;

import views.ViewFinder;

public final class CommunityEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView communityEmptyImage;

  @NonNull
  public final TextView communityEmptyText;

  /**
   * Held as a plain View, so a view of any type with this id will bind.
   */
  @NonNull
  public final View tagLine;

  private CommunityEmptyViewBinding(@NonNull ConstraintLayout rootView,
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
  public static CommunityEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then calls addView, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.community_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on the first null skips the constructor and leaves id set to the
    // missing view's id.
    missingId: {
      id = R.id.community_empty_image;
      AppCompatImageView communityEmptyImage = (AppCompatImageView) ViewFinder.findChildView(rootView, id);
      if (communityEmptyImage == null) {
        break missingId;
      }

      id = R.id.community_empty_text;
      TextView communityEmptyText = (TextView) ViewFinder.findChildView(rootView, id);
      if (communityEmptyText == null) {
        break missingId;
      }

      id = R.id.tag_line;
      // No cast is applied, so tag_line may be any view type.
      View tagLine = ViewFinder.findChildView(rootView, id);
      if (tagLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a ConstraintLayout.
      return new CommunityEmptyViewBinding((ConstraintLayout) rootView, communityEmptyImage,
          communityEmptyText, tagLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name; for example, the name ends in
    // tag_line when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
