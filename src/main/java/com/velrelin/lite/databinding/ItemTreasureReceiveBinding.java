/*
 * Holds references to the views of the treasure receive item through view binding: an avatar,
 * gold, name and time texts, and an image and text for the luckiest marker. inflate creates the
 * layout, adds it to a parent if asked, and hands the root to bind. bind finds the six required
 * children by ID in a fixed order and throws a NullPointerException naming the first one that is
 * missing. The RelativeLayout root is stored on its own and returned by getRoot.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

/**
 * A view binding class for the layout {@code item_treasure_receive.xml}.
 */
public final class ItemTreasureReceiveBinding implements ViewBinding {
  /**
   * The root view of this view binding class which is returned from {@link #getRoot()}.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView gold;

  @NonNull
  public final ImageView ivLuckiest;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvLuckiest;

  /**
   * Private, so instances come only from bind after every child lookup has succeeded.
   */
  private ItemTreasureReceiveBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView gold, @NonNull ImageView ivLuckiest,
      @NonNull TextView name, @NonNull TextView time, @NonNull TextView tvLuckiest) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.gold = gold;
    this.ivLuckiest = ivLuckiest;
    this.name = name;
    this.time = time;
    this.tvLuckiest = tvLuckiest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreasureReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreasureReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterward returns this item's root rather than the
    // parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_treasure_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreasureReceiveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id at the failed view. For example,
    // a layout without iv_luckiest exits with id equal to R.id.iv_luckiest after avatar and gold
    // were found.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewFinder.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.gold;
      TextView gold = ViewFinder.findChildViewById(rootView, id);
      if (gold == null) {
        break missingId;
      }

      id = R.id.iv_luckiest;
      ImageView ivLuckiest = ViewFinder.findChildViewById(rootView, id);
      if (ivLuckiest == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewFinder.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewFinder.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_luckiest;
      TextView tvLuckiest = ViewFinder.findChildViewById(rootView, id);
      if (tvLuckiest == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemTreasureReceiveBinding((RelativeLayout) rootView, avatar, gold, ivLuckiest,
          name, time, tvLuckiest);
    }
    // Reached only by a break; the resource name makes the exception message identify the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
