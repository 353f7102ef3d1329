/*
 * Binds the item_my_album layout, whose root is a CardView containing a delete icon, a
 * RatioImageView and a status text. inflate hands the new tree to bind, which resolves the three
 * children by ID and throws a NullPointerException naming the first one that is absent.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemMyAlbumBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same CardView as rootView, exposed under its own name without an ID lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView del;

  @NonNull
  public final RatioImageView image;

  @NonNull
  public final TextView tvStatus;

  private ItemMyAlbumBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView del, @NonNull RatioImageView image, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.del = del;
    this.image = image;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root carries no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes layout params here; attaching happens through addView, so
    // attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.item_my_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException instead of the
      // missing-ID message.
      CardView cardView = (CardView) rootView;

      id = R.id.del;
      AppCompatImageView del = ViewFinder.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.image;
      RatioImageView image = ViewFinder.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewFinder.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Casting rootView again gives the same CardView as cardView, so both constructor arguments
      // are one object.
      return new ItemMyAlbumBinding((CardView) rootView, cardView, del, image, tvStatus);
    }
    // id holds the lookup that failed; e.g. with image absent, del has already been found and the
    // message names image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
