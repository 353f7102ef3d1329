/*
 * Binds the view_chat_room_tips layout and gives callers its cancel, submit and tips text views as
 * non-null fields on a LinearLayout root. inflate creates the tree and hands its root to bind.
 * bind resolves the three ids in order and throws on the first one that is absent.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewChatRoomTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView submit;

  @NonNull
  public final AppCompatTextView tips;

  private ViewChatRoomTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView submit, @NonNull AppCompatTextView tips) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.submit = submit;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching waits for attachToParent, and a null
    // parent fails at addView in that case.
    View root = inflater.inflate(R.layout.view_chat_room_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomTipsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // cancel, submit and tips are looked up in that order, so if submit and tips are both
      // absent, the error names only submit.
      id = R.id.cancel;
      TextView cancel = (TextView) ViewFinder.find(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = (TextView) ViewFinder.find(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tips;
      AppCompatTextView tips = (AppCompatTextView) ViewFinder.find(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even though all
      // three children were found.
      return new ViewChatRoomTipsBinding((LinearLayout) rootView, cancel, submit, tips);
    }
    // id still holds the id of the lookup that failed, so the name produced here is that view's
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
