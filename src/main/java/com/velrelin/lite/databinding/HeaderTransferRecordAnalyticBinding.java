/*
 * Wraps the views of the header_transfer_record_analytic layout in a holder with typed final
 * fields. inflate builds the layout without attaching it, optionally adds it to a parent, and
 * hands the root to bind. bind finds six child views by id and either builds the holder or throws
 * naming the first id that is missing.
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
import androidx.viewbinding.ViewBindings;
import com.velrelin.lite.R;

public final class HeaderTransferRecordAnalyticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvNumber;

  /**
   * Typed as plain View, not TextView, so text methods need a cast.
   */
  @NonNull
  public final View tvProtect;

  @NonNull
  public final TextView tvRecharge100;

  @NonNull
  public final TextView tvRecharge500;

  @NonNull
  public final TextView tvTitle2;

  private HeaderTransferRecordAnalyticBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount, @NonNull TextView tvNumber, @NonNull View tvProtect, @NonNull TextView tvRecharge100, @NonNull TextView tvRecharge500, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvNumber = tvNumber;
    this.tvProtect = tvProtect;
    this.tvRecharge100 = tvRecharge100;
    this.tvRecharge500 = tvRecharge500;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTransferRecordAnalyticBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root has no container layout params until a caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTransferRecordAnalyticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that it supplies layout params only. Adding
    // happens separately, and with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.header_transfer_record_analytic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTransferRecordAnalyticBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so the code after the labeled block can report which view was
    // absent.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. Example: if tv_amount and tv_number
      // exist but tv_protect does not, id stays R.id.tv_protect and the message names that id.
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_protect;
      View tvProtect = ViewBindings.findChildViewById(rootView, id);
      if (tvProtect == null) {
        break missingId;
      }

      id = R.id.tv_recharge100;
      TextView tvRecharge100 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge100 == null) {
        break missingId;
      }

      id = R.id.tv_recharge500;
      TextView tvRecharge500 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge500 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new HeaderTransferRecordAnalyticBinding((LinearLayout) rootView, tvAmount, tvNumber, tvProtect, tvRecharge100, tvRecharge500, tvTitle2);
    }
    // Runs only after a break and turns the failing id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
