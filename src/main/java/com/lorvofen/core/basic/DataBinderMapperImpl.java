/*
 * Maps layout IDs and tags to data-binding classes for this module, and hands the data-binding
 * framework the base adapters mapper as its only dependency. No layouts or tags are registered
 * here, so every lookup in this class ends in null or zero.
 */
package com.lorvofen.core.basic;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty map from layout ID to flags. SparseIntArray.get returns 0 for an absent key, so the tag
   * checks below run only for layout IDs given a positive entry.
   */
  private static final SparseIntArray tagFlags = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // The tag check applies only to flagged layouts; with tagFlags empty, every layoutId takes the
    // else branch and gets null.
    if (tagFlags.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    } else {
      return null;
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // A null or empty array returns null before view[0] is read.
    if(view == null || view.length == 0) {return null; }
    if (tagFlags.get(layoutId) > 0) {
      if (view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    } else {
      return null;
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for any tag missing from idMap.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.idMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
  private static class LayoutIdLookup {

    /**
     * Tag-to-layout-ID table built once, when LayoutIdLookup is first loaded; it holds no entries.
     */
    static final HashMap<String, Integer> idMap;

    static {
      idMap = new HashMap<>(0);

    }
  }
}
