/*
 * Binds a game-record row that holds an avatar and a text view. bind looks up both ids under the
 * given root and, if either is absent, throws an exception carrying that id's resource name. Both
 * inflate overloads inflate item_game_record and then hand the root to bind.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ItemGameRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView textDynamic;

  private ItemGameRecordBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull TextView textDynamic) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.textDynamic = textDynamic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameRecordBinding bind(@NonNull View rootView) {
    // Holds the id last tried, so if the avatar is present but text_dynamic is absent, the message
    // names text_dynamic.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewFinder.find(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.text_dynamic;
      TextView textDynamic = (TextView) ViewFinder.find(rootView, id);
      if (textDynamic == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views. The root must be a LinearLayout or
      // the cast fails.
      return new ItemGameRecordBinding((LinearLayout) rootView, avatar, textDynamic);
    }
    // Runs only after a break out of the block above. Each successful path returns before reaching
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemGameRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for its layout params without attaching. addView then attaches
    // only when asked, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_game_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
