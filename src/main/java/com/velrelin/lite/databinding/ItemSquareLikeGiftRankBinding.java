/*
 * Binds a square ranking item whose LinearLayout root holds a gift ranking and a like ranking,
 * each with a container, a RecyclerView and a text label. Both inflate overloads inflate the item
 * layout and pass it to bind, the only place the binding is built. bind resolves the six children
 * as containers, then lists, then texts, gift before like in each pair, and throws on the first
 * one missing, so a returned binding has every field non-null.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemSquareLikeGiftRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRankGift;

  @NonNull
  public final LinearLayout llRankLike;

  @NonNull
  public final RecyclerView recyclerGift;

  @NonNull
  public final RecyclerView recyclerLike;

  @NonNull
  public final AppCompatTextView textGift;

  @NonNull
  public final AppCompatTextView textLike;

  private ItemSquareLikeGiftRankBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRankGift, @NonNull LinearLayout llRankLike,
      @NonNull RecyclerView recyclerGift, @NonNull RecyclerView recyclerLike,
      @NonNull AppCompatTextView textGift, @NonNull AppCompatTextView textLike) {
    this.rootView = rootView;
    this.llRankGift = llRankGift;
    this.llRankLike = llRankLike;
    this.recyclerGift = recyclerGift;
    this.recyclerLike = recyclerLike;
    this.textGift = textGift;
    this.textLike = textLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareLikeGiftRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root's XML layout params are not applied and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareLikeGiftRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is added with addView after
    // inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.item_square_like_gift_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareLikeGiftRankBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the first missing view. With
    // recycler_like absent, the two containers and recycler_gift are found, then the block exits
    // with id equal to R.id.recycler_like.
    missingId: {
      id = R.id.ll_rank_gift;
      LinearLayout llRankGift = ViewFinder.find(rootView, id);
      if (llRankGift == null) {
        break missingId;
      }

      id = R.id.ll_rank_like;
      LinearLayout llRankLike = ViewFinder.find(rootView, id);
      if (llRankLike == null) {
        break missingId;
      }

      id = R.id.recycler_gift;
      RecyclerView recyclerGift = ViewFinder.find(rootView, id);
      if (recyclerGift == null) {
        break missingId;
      }

      id = R.id.recycler_like;
      RecyclerView recyclerLike = ViewFinder.find(rootView, id);
      if (recyclerLike == null) {
        break missingId;
      }

      id = R.id.text_gift;
      AppCompatTextView textGift = ViewFinder.find(rootView, id);
      if (textGift == null) {
        break missingId;
      }

      id = R.id.text_like;
      AppCompatTextView textLike = ViewFinder.find(rootView, id);
      if (textLike == null) {
        break missingId;
      }

      return new ItemSquareLikeGiftRankBinding((LinearLayout) rootView, llRankGift, llRankLike,
          recyclerGift, recyclerLike, textGift, textLike);
    }
    // getResourceName gives the full name of that ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
