/*
 * View binding for fragment_prrmote, whose root is a NestedScrollView holding two TextViews, an
 * ImageView and an AppCompatButton. inflate loads the layout detached, adds it to parent when
 * attachToParent is true, and calls bind. bind looks up the four views in the order earn_count,
 * img1, invite_count, withdrawal. The first one not found stops the search and produces a
 * NullPointerException naming that ID's resource.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class FragmentPrrmoteBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final TextView earnCount;

  public final ImageView img1;

  public final TextView inviteCount;

  public final AppCompatButton withdrawal;

  private FragmentPrrmoteBinding(NestedScrollView rootView, TextView earnCount,
      ImageView img1, TextView inviteCount, AppCompatButton withdrawal) {
    this.rootView = rootView;
    this.earnCount = earnCount;
    this.img1 = img1;
    this.inviteCount = inviteCount;
    this.withdrawal = withdrawal;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentPrrmoteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPrrmoteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned root is the layout itself; attaching is
    // done explicitly below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_prrmote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPrrmoteBinding bind(View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id tracks the view currently being searched for; for example, if invite_count is absent, the
    // two earlier lookups succeed and the message names invite_count.
    missingId: {
      id = R.id.earn_count;
      TextView earnCount = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (earnCount == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.invite_count;
      TextView inviteCount = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (inviteCount == null) {
        break missingId;
      }

      id = R.id.withdrawal;
      AppCompatButton withdrawal = (AppCompatButton) ViewFinder.findChildViewById(rootView, id);
      if (withdrawal == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new FragmentPrrmoteBinding((NestedScrollView) rootView, earnCount, img1, inviteCount,
          withdrawal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
