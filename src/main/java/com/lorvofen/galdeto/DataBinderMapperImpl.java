/*
 * Turns a view into the matching binding for five layouts. The layout resource id is mapped to a
 * local code, the root view's tag is checked against the tag expected for that layout, and the
 * matching binding implementation is constructed. getLayoutId does the reverse lookup, from tag
 * string to layout id. Lookups this mapper answers with null or 0 can go on to the mapper that
 * collectDependencies returns.
 */
package com.lorvofen.galdeto;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes start at 1 because the lookup below returns 0 for an absent key, so 0 means
   * the layout is not handled here.
   */
  private static final int LAYOUT_FRAGMENT_GALDE_TO_END = 1;
  private static final int LAYOUT_FRAGMENT_GALDE_TO_RECORD = 2;
  private static final int LAYOUT_FRAGMENT_GALDE_TO_SEARCH = 3;
  private static final int LAYOUT_FRAGMENT_GALDE_TO_SET_TIME = 4;
  private static final int LAYOUT_FRAGMENT_ROOM_PK_SETTING = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_galde_to_end, LAYOUT_FRAGMENT_GALDE_TO_END);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_galde_to_record, LAYOUT_FRAGMENT_GALDE_TO_RECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_galde_to_search, LAYOUT_FRAGMENT_GALDE_TO_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_galde_to_set_time, LAYOUT_FRAGMENT_GALDE_TO_SET_TIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_pk_setting, LAYOUT_FRAGMENT_ROOM_PK_SETTING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id outside the table this is 0, and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view of these layouts must carry its layout tag; one without it is rejected instead
      // of bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENT_GALDE_TO_END: {
          // The tag must match exactly; a view of fragment_galde_to_end with any other tag throws
          // an IllegalArgumentException that names the tag it received.
          if ("layout/fragment_galde_to_end_0".equals(tag)) {
            return new com.lorvofen.galdeto.databinding.FragmentGaldeToEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_galde_to_end is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_GALDE_TO_RECORD: {
          if ("layout/fragment_galde_to_record_0".equals(tag)) {
            return new com.lorvofen.galdeto.databinding.FragmentGaldeToRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_galde_to_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_GALDE_TO_SEARCH: {
          if ("layout/fragment_galde_to_search_0".equals(tag)) {
            return new com.lorvofen.galdeto.databinding.FragmentGaldeToSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_galde_to_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_GALDE_TO_SET_TIME: {
          if ("layout/fragment_galde_to_set_time_0".equals(tag)) {
            return new com.lorvofen.galdeto.databinding.FragmentGaldeToSetTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_galde_to_set_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_ROOM_PK_SETTING: {
          if ("layout/fragment_room_pk_setting_0".equals(tag)) {
            return new com.lorvofen.galdeto.databinding.FragmentGaldeToSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_pk_setting is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and every path that does not throw returns null, so
      // no binding is ever built from several root views here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reads the holder's map, which is filled once when the holder class is first used; a tag that
    // is not one of the five keys gives 0, as null does above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for every id.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the library's base adapters mapper, so lookups this mapper gives null or 0 for can be
    // tried there.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the tag map in a nested class means it is built only when getLayoutId first needs it,
   * not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_galde_to_end_0", R.layout.fragment_galde_to_end);
      sKeys.put("layout/fragment_galde_to_record_0", R.layout.fragment_galde_to_record);
      sKeys.put("layout/fragment_galde_to_search_0", R.layout.fragment_galde_to_search);
      sKeys.put("layout/fragment_galde_to_set_time_0", R.layout.fragment_galde_to_set_time);
      sKeys.put("layout/fragment_room_pk_setting_0", R.layout.fragment_room_pk_setting);
    }
  }
}
