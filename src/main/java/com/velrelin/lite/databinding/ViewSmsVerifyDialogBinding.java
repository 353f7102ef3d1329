/*
 * Binds the view_sms_verify_dialog layout, whose root must be a CardView, to its cancel
 * AppCompatButton and its BridgeWebView. The inflate overloads inflate without attaching, add the
 * root to the parent only on request, and pass it to bind. bind finds both children by id and
 * throws a NullPointerException naming the first one missing.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.common.jsbridge.BridgeWebView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewSmsVerifyDialogBinding implements ViewBinding {
  private final CardView rootView;

  public final AppCompatButton cancel;

  public final BridgeWebView webView;

  private ViewSmsVerifyDialogBinding(CardView rootView, AppCompatButton cancel,
      BridgeWebView webView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.webView = webView;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ViewSmsVerifyDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSmsVerifyDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true with a null parent throws on addView; only the one-argument overload
    // passes null together with false.
    View root = inflater.inflate(R.layout.view_sms_verify_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSmsVerifyDialogBinding bind(View rootView) {
    int id;
    missingId: {
      // cancel is looked up before webView, so if both are missing the message names cancel.
      id = R.id.cancel;
      AppCompatButton cancel = (AppCompatButton) ViewFinder.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.webView;
      BridgeWebView webView = (BridgeWebView) ViewFinder.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The CardView cast runs only after both children are found, so a wrong root type surfaces
      // as ClassCastException rather than as a missing-id error.
      return new ViewSmsVerifyDialogBinding((CardView) rootView, cancel, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
