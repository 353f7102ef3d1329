/*
 * View binding for fragment_home_new_game that finds views by id rather than through data binding.
 * inflate inflates without attaching, then adds the view to the parent itself if asked, and passes
 * the root to bind. bind resolves each required child with ViewFinder.findChildView and throws as
 * soon as one is missing. The root SmartRefreshLayout is both rootView and refreshLayout, and the
 * game_tab child is wrapped in its own LayoutHomeGameBinding.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.velrelin.lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import views.ViewFinder;

public final class FragmentHomeNewGameBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LayoutHomeGameBinding gameTab;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager viewpager;

  private FragmentHomeNewGameBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LayoutHomeGameBinding gameTab, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.gameTab = gameTab;
    this.refreshLayout = refreshLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards gives both paths the same
    // root to bind. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_new_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewGameBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so leaving the labeled block reports the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.game_tab;
      View gameTab = ViewFinder.findChildView(rootView, id);
      if (gameTab == null) {
        // break missingId skips the return and falls through to the exception after the block.
        break missingId;
      }
      LayoutHomeGameBinding binding_gameTab = LayoutHomeGameBinding.bind(gameTab);

      // There is no lookup here, because the root itself serves as the refresh layout. A root of
      // another type fails this cast with ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) ViewFinder.findChildView(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentHomeNewGameBinding((SmartRefreshLayout) rootView, binding_gameTab,
          refreshLayout, viewpager);
    }
    // For example, if the viewpager lookup fails, id is R.id.viewpager and the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
