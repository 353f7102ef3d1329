/*
 * Maps this module's three dialog layouts to their binding classes. A layout resource id is first
 * turned into a local index from 1 to 3 through layoutIds, the root view's tag is checked against
 * the expected layout tag, and the matching binding implementation is built. getLayoutId does the
 * reverse, from tag string to resource id. collectDependencies lists four further mappers so
 * layouts from those libraries can be resolved too.
 */
package com.velrelin.libs;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

import com.velrelin.libs.databinding.DialogCommonBindingImpl;
import com.velrelin.libs.databinding.DialogCommonConfirmBindingImpl;
import com.velrelin.libs.databinding.DialogContentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds four new mapper instances, and the initial capacity matches that count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorvofen.core.basic.DataBinderMapperImpl());
    result.add(new com.lorvofen.core.basic.widget.DataBinderMapperImpl());
    result.add(new com.ruffian.library.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Sized for the three entries added in the static block; an absent key reads as 0, which both
   * getDataBinder methods treat as a layout they do not handle.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(3);

  // Maps layout resource ids to local indexes used below
  static {
    layoutIds.put(R.layout.dialog_common, 1);
    layoutIds.put(R.layout.dialog_common_confirm, 2);
    layoutIds.put(R.layout.dialog_content, 3);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_content yields 3, while a layout id not registered here yields
    // 0 and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout id whose root has no tag is an error rather than a miss, so it throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case  1: {
          // The tag must match exactly: with dialog_common, a root tagged "layout/dialog_common_1"
          // falls through to the exception below.
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/dialog_common_confirm_0".equals(tag)) {
            // This binding's constructor takes a view array, so the single root is wrapped in a
            // one-element array.
            return new DialogCommonConfirmBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for dialog_common_confirm is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dialog_content_0".equals(tag)) {
            return new DialogContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_content is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The first view's tag alone decides whether the layout matches.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only dialog_common_confirm is built from several root views; indexes 1 and 3 fall through
      // to the final return null.
      switch (localizedLayoutId) {
        case  2: {
          if ("layout/dialog_common_confirm_0".equals(tag)) {
            return new DialogCommonConfirmBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for dialog_common_confirm is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, since no variable names are mapped here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both yield 0.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Because the map sits in a nested class, it is filled only when getLayoutId first reads sKeys,
   * not when the mapper loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // The keys are the same tag strings that getDataBinder checks, so a tag read from a root
      // view maps back to its layout id.
      sKeys.put("layout/dialog_common_0", R.layout.dialog_common);
      sKeys.put("layout/dialog_common_confirm_0", R.layout.dialog_common_confirm);
      sKeys.put("layout/dialog_content_0", R.layout.dialog_content);
    }
  }
}
