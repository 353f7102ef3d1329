/*
 * Data-binding mapper for a module that registers no layouts of its own. Its layout table and tag
 * table are empty, so every lookup yields null or 0. collectDependencies returns the mappers of
 * other modules so data binding can resolve their bindings instead.
 */
package com.lorvofen.lib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorvofen.core.basic.DataBinderMapperImpl());
    result.add(new com.lorvofen.core.basic.widget.DataBinderMapperImpl());
    result.add(new com.ruffian.library.widget.DataBinderMapperImpl());
    result.add(new com.velrelin.libs.DataBinderMapperImpl());
    return result;
  }

  /**
   * Empty, so get returns 0 for every layout id and both getDataBinder methods return null.
   */
  private static final SparseIntArray sparseIntArray = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if(sparseIntArray.get(layoutId) > 0) {
      // Reached only for a registered layout, where a binding view must carry its tag.
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    } else {
      return null;
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // Returns early on a null or empty array so view[0] is never read.
    if(view == null || view.length == 0) {
      return null;
    }
    if(sparseIntArray.get(layoutId) > 0) {
      if(view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    } else {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag maps to 0, meaning no layout.
    Integer tmpVal = tag == null ? null : LookupTable.nameToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Holder class, so the map is created only when getLayoutId first runs.
   */
  private static class LookupTable {
    static final HashMap<String, Integer> nameToId = new HashMap<String, Integer>(0);
  }
}
