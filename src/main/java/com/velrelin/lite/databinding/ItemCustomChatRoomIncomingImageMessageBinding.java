/*
 * Wraps an incoming image message layout: a RelativeLayout root with a shaped image, a tag label,
 * a progress bar and a send-status icon. Both inflate overloads pass the new view to bind. bind
 * looks up the four children by id in a fixed order and returns a binding with all of them set, or
 * throws a NullPointerException naming the first missing id. The fields are final, so a binding
 * keeps the same views for its whole life.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemCustomChatRoomIncomingImageMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PorterShapeImageView image;

  @NonNull
  public final TextView imageTag;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView sendStatus;

  private ItemCustomChatRoomIncomingImageMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull PorterShapeImageView image, @NonNull TextView imageTag,
      @NonNull ProgressBar progressBar, @NonNull ImageView sendStatus) {
    this.rootView = rootView;
    this.image = image;
    this.imageTag = imageTag;
    this.progressBar = progressBar;
    this.sendStatus = sendStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomChatRoomIncomingImageMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root has no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomChatRoomIncomingImageMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_chat_room_incoming_image_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomChatRoomIncomingImageMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every step records its id before the lookup and breaks out on null. For example, with
    // progress_bar and send_status both absent, id is R.id.progress_bar at the break, so that name
    // alone is reported.
    missingId: {
      id = R.id.image;
      // The declared field type sets the class the view must have: the view with id image must be
      // a PorterShapeImageView.
      PorterShapeImageView image = ViewFinder.findChildView(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_tag;
      TextView imageTag = ViewFinder.findChildView(rootView, id);
      if (imageTag == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // progressBar and sendStatus are both required here, so a layout without either fails to
      // bind rather than yielding null fields.
      ProgressBar progressBar = ViewFinder.findChildView(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.send_status;
      ImageView sendStatus = ViewFinder.findChildView(rootView, id);
      if (sendStatus == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed.
      return new ItemCustomChatRoomIncomingImageMessageBinding((RelativeLayout) rootView, image,
          imageTag, progressBar, sendStatus);
    }
    // getResourceName turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
