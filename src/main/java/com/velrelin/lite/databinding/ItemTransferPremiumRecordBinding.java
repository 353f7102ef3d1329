/*
 * Holds the three text views of the premium transfer record item through view binding. inflate
 * creates the layout detached, optionally adds it to the given parent, and passes the root to
 * bind. bind finds each child by ID in a fixed order and, on the first one missing, throws a
 * NullPointerException naming that ID. Only bind can create an instance, because the constructor
 * is private.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

/**
 * A view binding class for the layout {@code item_transfer_premium_record.xml}.
 */
public final class ItemTransferPremiumRecordBinding implements ViewBinding {
  /**
   * The root view of this view binding class which is returned from {@link #getRoot()}.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textGold;

  @NonNull
  public final TextView textRecordTime;

  @NonNull
  public final TextView textRecordType;

  /**
   * Private so every instance comes from bind, which has already checked that no argument is null.
   */
  private ItemTransferPremiumRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textGold, @NonNull TextView textRecordTime,
      @NonNull TextView textRecordType) {
    this.rootView = rootView;
    this.textGold = textGold;
    this.textRecordTime = textRecordTime;
    this.textRecordType = textRecordType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferPremiumRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferPremiumRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent during inflation while attachment stays separate. A null
    // parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.item_transfer_premium_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferPremiumRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order text_gold, text_record_time, text_record_type, so the exception
    // reports the earliest missing view in that order.
    missingId: {
      id = R.id.text_gold;
      TextView textGold = ViewFinder.findChildViewById(rootView, id);
      if (textGold == null) {
        break missingId;
      }

      id = R.id.text_record_time;
      TextView textRecordTime = ViewFinder.findChildViewById(rootView, id);
      if (textRecordTime == null) {
        break missingId;
      }

      id = R.id.text_record_type;
      TextView textRecordType = ViewFinder.findChildViewById(rootView, id);
      if (textRecordType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ItemTransferPremiumRecordBinding((ConstraintLayout) rootView, textGold,
          textRecordTime, textRecordType);
    }
    // Only reached by a break, which means id holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
