/*
 * Answers data binding lookups for this module, but its view-id map and layout-key map are both
 * empty, so getDataBinder returns null, convertBrIdToString returns null and getLayoutId returns
 * 0. The real work is left to the six mappers that collectDependencies names for the data binding
 * library to consult.
 */
package com.velrelin.lite.community;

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
     * Empty, so get(viewId) yields 0 for every id and the tag checks below never run.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 6 matches the six mappers added below.
        ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(6);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.lorvofen.core.basic.DataBinderMapperImpl());
        mappers.add(new com.lorvofen.core.basic.widget.DataBinderMapperImpl());
        mappers.add(new com.lorvofen.core.feature.community.DataBinderMapperImpl());
        mappers.add(new com.ruffian.library.widget.DataBinderMapperImpl());
        mappers.add(new com.velrelin.libs.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view, int viewId) {
        int localizedViewId = viewIdMap.get(viewId);
        // Only a positive mapped id would demand a tag on the view; with the empty map this branch
        // is skipped and null is returned.
        if(localizedViewId>0) {
            Object tag = view.getTag();
            if(tag==null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views, int viewId) {
        // A null or empty array returns null before views[0] is read, avoiding an index error.
        if(views==null || views.length==0) {
            return null;
        }
        int localizedViewId = viewIdMap.get(viewId);
        if(localizedViewId>0) {
            Object tag = views[0].getTag();
            if(tag==null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public int getLayoutId(String key) {
        // A null key gives 0, the same as an unknown key, so callers can treat 0 as not found.
        if(key==null) {
            return 0;
        }
        // The holder class is loaded only on the first lookup; its map is empty, so every key
        // falls to the null case and yields 0.
        Integer id = InnerLayoutIdLookup.sKeys.get(key);
        return id==null ? 0 : id;
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
    }
}
