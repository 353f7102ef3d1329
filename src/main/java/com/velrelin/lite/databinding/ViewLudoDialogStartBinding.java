/*
 * Binds the start/create dialog layout. inflate loads R.layout.view_ludo_dialog_start and passes
 * its root to bind, which finds thirteen required children by id, casts the root to
 * ConstraintLayout and hands them all to the private constructor. Fields are final and non-null
 * after construction, and viewCreate and getRoot are the same root object. The first child that
 * cannot be found ends binding with a NullPointerException carrying its resource name, so renaming
 * or removing an id in the layout must be matched here.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewLudoDialogStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton joinOther;

  @NonNull
  public final LinearLayout llStartGoldSelect;

  @NonNull
  public final LinearLayout llStartMode;

  @NonNull
  public final RadioButton rbNum1;

  /**
   * Bound to R.id.rb_num2, while rbNum21 is bound to R.id.rb_num_2; the two ids differ only by an
   * underscore.
   */
  @NonNull
  public final RadioButton rbNum2;

  /**
   * Bound to R.id.rb_num_2. Swapping its id with rbNum2's in bind would still succeed but would
   * hand each field the other button.
   */
  @NonNull
  public final RadioButton rbNum21;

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
  public final LinearLayout startLl;

  @NonNull
  public final TextView startTvBet;

  /**
   * Same object as rootView; both come from one cast of the root in bind.
   */
  @NonNull
  public final ConstraintLayout viewCreate;

  private ViewLudoDialogStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton joinOther, @NonNull LinearLayout llStartGoldSelect,
      @NonNull LinearLayout llStartMode, @NonNull RadioButton rbNum1, @NonNull RadioButton rbNum2,
      @NonNull RadioButton rbNum21, @NonNull RadioButton rbNum4, @NonNull ImageButton startAdd,
      @NonNull AppCompatButton startCreate, @NonNull TextView startGold,
      @NonNull ImageButton startLess, @NonNull LinearLayout startLl, @NonNull TextView startTvBet,
      @NonNull ConstraintLayout viewCreate) {
    this.rootView = rootView;
    this.joinOther = joinOther;
    this.llStartGoldSelect = llStartGoldSelect;
    this.llStartMode = llStartMode;
    this.rbNum1 = rbNum1;
    this.rbNum2 = rbNum2;
    this.rbNum21 = rbNum21;
    this.rbNum4 = rbNum4;
    this.startAdd = startAdd;
    this.startCreate = startCreate;
    this.startGold = startGold;
    this.startLess = startLess;
    this.startLl = startLl;
    this.startTvBet = startTvBet;
    this.viewCreate = viewCreate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLudoDialogStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters come from a container and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLudoDialogStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value for bind; attaching is done by hand below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_ludo_dialog_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLudoDialogStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.join_other;
      AppCompatButton joinOther = ViewFinder.find(rootView, id);
      if (joinOther == null) {
        break missingId;
      }

      id = R.id.ll_start_gold_select;
      LinearLayout llStartGoldSelect = ViewFinder.find(rootView, id);
      if (llStartGoldSelect == null) {
        break missingId;
      }

      id = R.id.ll_start_mode;
      LinearLayout llStartMode = ViewFinder.find(rootView, id);
      if (llStartMode == null) {
        break missingId;
      }

      // The four radio buttons are looked up in the order rb_num_1, rb_num2, rb_num_2, rb_num4. If
      // both rb_num2 and rb_num_2 are absent, the error names rb_num2 because it is checked first.
      id = R.id.rb_num_1;
      RadioButton rbNum1 = ViewFinder.find(rootView, id);
      if (rbNum1 == null) {
        break missingId;
      }

      id = R.id.rb_num2;
      RadioButton rbNum2 = ViewFinder.find(rootView, id);
      if (rbNum2 == null) {
        break missingId;
      }

      id = R.id.rb_num_2;
      RadioButton rbNum21 = ViewFinder.find(rootView, id);
      if (rbNum21 == null) {
        break missingId;
      }

      id = R.id.rb_num4;
      RadioButton rbNum4 = ViewFinder.find(rootView, id);
      if (rbNum4 == null) {
        break missingId;
      }

      id = R.id.start_add;
      ImageButton startAdd = ViewFinder.find(rootView, id);
      if (startAdd == null) {
        break missingId;
      }

      id = R.id.start_create;
      AppCompatButton startCreate = ViewFinder.find(rootView, id);
      if (startCreate == null) {
        break missingId;
      }

      id = R.id.start_gold;
      TextView startGold = ViewFinder.find(rootView, id);
      if (startGold == null) {
        break missingId;
      }

      id = R.id.start_less;
      ImageButton startLess = ViewFinder.find(rootView, id);
      if (startLess == null) {
        break missingId;
      }

      id = R.id.start_ll;
      LinearLayout startLl = ViewFinder.find(rootView, id);
      if (startLl == null) {
        break missingId;
      }

      id = R.id.start_tv_bet;
      TextView startTvBet = ViewFinder.find(rootView, id);
      if (startTvBet == null) {
        break missingId;
      }

      // The cast follows all thirteen lookups, so a root of another type fails only after every
      // child has been found.
      ConstraintLayout viewCreate = (ConstraintLayout) rootView;

      return new ViewLudoDialogStartBinding((ConstraintLayout) rootView, joinOther,
          llStartGoldSelect, llStartMode, rbNum1, rbNum2, rbNum21, rbNum4, startAdd, startCreate,
          startGold, startLess, startLl, startTvBet, viewCreate);
    }
    // id holds the failed lookup; a missing start_less leaves id as R.id.start_less, whose full
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
