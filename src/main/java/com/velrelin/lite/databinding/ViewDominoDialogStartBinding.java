/*
 * Binds the view_domino_dialog_start layout to a typed holder for its LinearLayout root and nine
 * child views. inflate creates the view hierarchy and defers to bind, which fetches each child by
 * id through ViewFinder.find in declaration order, casting each to its widget type. Lookup stops
 * at the first child that comes back null and a NullPointerException naming it is thrown;
 * otherwise all references go to the private constructor, so callers either get a fully populated
 * binding or an exception.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewDominoDialogStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton joinOther;

  @NonNull
  public final LinearLayout llStartGoldSelect;

  @NonNull
  public final RadioButton rbNum2;

  @NonNull
  public final RadioButton rbNum4;

  @NonNull
  public final ImageButton startAdd;

  @NonNull
  public final AppCompatButton startCreate;

  @NonNull
  public final TextView startGold;

  @NonNull
  public final ImageButton startLess;

  @NonNull
  public final TextView startTvBet;

  @NonNull
  public final LinearLayout viewCreate;

  /**
   * Only bind calls this constructor, and only once all nine lookups have returned non-null views.
   */
  private ViewDominoDialogStartBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton joinOther, @NonNull LinearLayout llStartGoldSelect,
      @NonNull RadioButton rbNum2, @NonNull RadioButton rbNum4, @NonNull ImageButton startAdd,
      @NonNull AppCompatButton startCreate, @NonNull TextView startGold,
      @NonNull ImageButton startLess, @NonNull TextView startTvBet,
      @NonNull LinearLayout viewCreate) {
    this.rootView = rootView;
    this.joinOther = joinOther;
    this.llStartGoldSelect = llStartGoldSelect;
    this.rbNum2 = rbNum2;
    this.rbNum4 = rbNum4;
    this.startAdd = startAdd;
    this.startCreate = startCreate;
    this.startGold = startGold;
    this.startLess = startLess;
    this.startTvBet = startTvBet;
    this.viewCreate = viewCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDominoDialogStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is created without layout parameters from any
    // parent and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDominoDialogStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by the explicit addView below, which
    // requires a non-null parent whenever attachToParent is true or it throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_domino_dialog_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDominoDialogStartBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id it is about to look up before calling ViewFinder.find, so breaking
    // out of this block leaves id pointing at the first view that was not found; later views are
    // never looked up in that case.
    missingId: {
      id = R.id.join_other;
      AppCompatButton joinOther = (AppCompatButton) ViewFinder.find(rootView, R.id.join_other);
      if (joinOther == null) {
        break missingId;
      }

      id = R.id.ll_start_gold_select;
      LinearLayout llStartGoldSelect = (LinearLayout) ViewFinder.find(rootView, R.id.ll_start_gold_select);
      if (llStartGoldSelect == null) {
        break missingId;
      }

      // rb_num2 and rb_num4 are both required; if either is absent the binding cannot be built at
      // all.
      id = R.id.rb_num2;
      RadioButton rbNum2 = (RadioButton) ViewFinder.find(rootView, R.id.rb_num2);
      if (rbNum2 == null) {
        break missingId;
      }

      id = R.id.rb_num4;
      RadioButton rbNum4 = (RadioButton) ViewFinder.find(rootView, R.id.rb_num4);
      if (rbNum4 == null) {
        break missingId;
      }

      id = R.id.start_add;
      ImageButton startAdd = (ImageButton) ViewFinder.find(rootView, R.id.start_add);
      if (startAdd == null) {
        break missingId;
      }

      id = R.id.start_create;
      AppCompatButton startCreate = (AppCompatButton) ViewFinder.find(rootView, R.id.start_create);
      if (startCreate == null) {
        break missingId;
      }

      id = R.id.start_gold;
      TextView startGold = (TextView) ViewFinder.find(rootView, R.id.start_gold);
      if (startGold == null) {
        break missingId;
      }

      id = R.id.start_less;
      ImageButton startLess = (ImageButton) ViewFinder.find(rootView, R.id.start_less);
      if (startLess == null) {
        break missingId;
      }

      id = R.id.start_tv_bet;
      TextView startTvBet = (TextView) ViewFinder.find(rootView, R.id.start_tv_bet);
      if (startTvBet == null) {
        break missingId;
      }

      // viewCreate and the root are the same view; the cast fails with ClassCastException if the
      // layout root is not a LinearLayout.
      LinearLayout viewCreate = (LinearLayout) rootView;

      return new ViewDominoDialogStartBinding((LinearLayout) rootView, joinOther, llStartGoldSelect,
          rbNum2, rbNum4, startAdd, startCreate, startGold, startLess, startTvBet, viewCreate);
    }
    // getResourceName converts the numeric id into its package:type/name form, so a missing
    // start_gold yields "Missing required view with ID: " followed by the name ending in
    // id/start_gold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
