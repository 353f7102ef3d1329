/*
 * Binds the fragment_home_discovery layout, a SmartRefreshLayout root holding one RecyclerView, to
 * typed fields. inflate delegates to bind. bind requires only the home_discovery_recycler child
 * and reuses the root itself as refreshLayout.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import views.ViewFinder;

public final class FragmentHomeDiscoveryBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView homeDiscoveryRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentHomeDiscoveryBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView homeDiscoveryRecycler, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.homeDiscoveryRecycler = homeDiscoveryRecycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, and the parent argument only supplies
    // layout params. With attachToParent true and a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.fragment_home_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDiscoveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_discovery_recycler;
      RecyclerView homeDiscoveryRecycler =
          (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (homeDiscoveryRecycler == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast straight to SmartRefreshLayout. A root of another
      // type throws ClassCastException rather than the missing-ID error, and refreshLayout and
      // getRoot() return the same instance.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentHomeDiscoveryBinding((SmartRefreshLayout) rootView, homeDiscoveryRecycler,
          refreshLayout);
    }
    // Reached only through the break, when the recycler lookup returned null. At that point id
    // still holds R.id.home_discovery_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
