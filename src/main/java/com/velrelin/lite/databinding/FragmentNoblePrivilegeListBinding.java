/*
 * View binding for fragment_noble_privilege_list, whose root is a ConstraintLayout holding one
 * required RecyclerView. inflate loads the layout without attaching it, adds it to parent when
 * asked, and hands the root to bind. bind looks up the recycler and throws a NullPointerException
 * with its resource name if it is absent.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class FragmentNoblePrivilegeListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView recycler;

  private FragmentNoblePrivilegeListBinding(ConstraintLayout rootView,
      RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentNoblePrivilegeListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentNoblePrivilegeListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since addView is called on it
    // otherwise.
    View root = inflater.inflate(R.layout.fragment_noble_privilege_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNoblePrivilegeListBinding bind(View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id is set before the lookup so that the error message after the block names the recycler's
    // ID.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new FragmentNoblePrivilegeListBinding((ConstraintLayout) rootView, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
