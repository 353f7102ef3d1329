/*
 * Binds the fragment_home_discovery_head_local layout, a LinearLayout root with one RecyclerView
 * child, to typed fields. inflate passes the inflated root to bind. bind throws a
 * NullPointerException naming country_recycler if that child is not found.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class FragmentHomeDiscoveryHeadLocalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView countryRecycler;

  private FragmentHomeDiscoveryHeadLocalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView countryRecycler) {
    this.rootView = rootView;
    this.countryRecycler = countryRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDiscoveryHeadLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDiscoveryHeadLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when requested. attachToParent true
    // with a null parent fails at addView, and false returns a binding whose root has no parent
    // yet.
    View root = inflater.inflate(R.layout.fragment_home_discovery_head_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDiscoveryHeadLocalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.country_recycler;
      RecyclerView countryRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (countryRecycler == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the single child lookup succeeds. A wrong root
      // type therefore throws ClassCastException rather than the missing-ID NullPointerException
      // below.
      return new FragmentHomeDiscoveryHeadLocalBinding((LinearLayout) rootView, countryRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
