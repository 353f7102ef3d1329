/*
 * Resolves data-binding objects for the single layout this module registers, layout_game_uno, and
 * lists the mappers of other modules as dependencies. getDataBinder turns the resource id into a
 * local constant through layoutIds, checks the root view's tag, and only then builds
 * LayoutGameUnoBindingImpl. getLayoutId goes the other way, from a tag string back to the resource
 * id. Both directions depend on the same "layout/layout_game_uno_0" string, so the tag check and
 * the key in InnerLayoutIdLookup must stay identical.
 */
package com.lorvofen.game;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

import com.lorvofen.game.databinding.LayoutGameUnoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and the > 0
   * checks below treat 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_LAYOUTGAMEUNO = 1;

  private static final SparseIntArray layoutIds;

  static {
    SparseIntArray tempLayoutIds = new SparseIntArray(1);
    tempLayoutIds.put(R.layout.layout_game_uno, LAYOUT_LAYOUTGAMEUNO);
    layoutIds = tempLayoutIds;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorvofen.core.basic.DataBinderMapperImpl());
    result.add(new com.lorvofen.core.basic.widget.DataBinderMapperImpl());
    result.add(new com.lorvofen.lib.DataBinderMapperImpl());
    result.add(new com.ruffian.library.widget.DataBinderMapperImpl());
    result.add(new com.velrelin.libs.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: a layout id absent from layoutIds yields 0, so the method skips the tag check and
    // returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTGAMEUNO: {
          // A registered layout whose root carries any other tag throws instead of returning null.
          if ("layout/layout_game_uno_0".equals(tag)) {
            return new LayoutGameUnoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_game_uno is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No registered layout binds from several root views, so even a registered id passes the tag
      // check and still ends at null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This mapper knows no BR names and always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unregistered tag give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The map lives in a nested holder, so it is built on the first getLayoutId call rather than
   * when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/layout_game_uno_0", R.layout.layout_game_uno);
    }
  }
}
