/*
 * Binds the menu-select dialog layout: a LinearLayoutCompat root with a RecyclerView and a cancel
 * TextView found by ID. inflate produces the view hierarchy and passes it to bind, which checks
 * the children in order, mRV first. bind throws, naming the first missing ID. Callers then read
 * the public fields instead of looking the views up again.
 */
package com.lorvofen.core.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.resid2.IdRes;
import app.resid2.LayoutRes;

import views.ViewFinder;

public final class BasicDialogMenuSelectBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final RecyclerView mRV;

  public final TextView mTvCancel;

  private BasicDialogMenuSelectBinding(LinearLayoutCompat rootView, RecyclerView mRV,
      TextView mTvCancel) {
    this.rootView = rootView;
    this.mRV = mRV;
    this.mTvCancel = mTvCancel;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static BasicDialogMenuSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BasicDialogMenuSelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation through addView, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(LayoutRes.basic_dialog_menu_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BasicDialogMenuSelectBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path below, with
    // id still holding the failing ID.
    missingId: {
      id = IdRes.mRV;
      RecyclerView mRV = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (mRV == null) {
        break missingId;
      }

      id = IdRes.mTvCancel;
      TextView mTvCancel = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      // This cast checks the root type only once both children have been found.
      return new BasicDialogMenuSelectBinding((LinearLayoutCompat) rootView, mRV, mTvCancel);
    }
    // For example, if mTvCancel is missing, id equals IdRes.mTvCancel here and its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
