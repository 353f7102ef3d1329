/*
 * Holds the three view references of the activity_group_sort_list layout and provides static bind
 * and inflate entry points. These resolve that layout through ViewDataBinding and cast the result
 * to this type. It declares no binding variables or setters, so a subclass only supplies the views
 * through the constructor.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.velrelin.lite.R;

/**
 * Binding for GroupSortListActivity layout
 * 
 * 这个绑定类用于群组排序列表界面。
 */
public abstract class ActivityGroupSortListBinding extends ViewDataBinding {
    
    // 进度布局
    public final ProgressLinearLayout progressLayout;
    
    // 群组列表
    public final RecyclerView recycler;
    
    // 排序提示文本
    public final AppCompatTextView tvSortHint;

    /**
     * 构造函数
     */
    protected ActivityGroupSortListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressLinearLayout progressLayout,
            RecyclerView recycler,
            AppCompatTextView tvSortHint) {
        // The views are stored exactly as passed; the subclass decides which inflated view goes
        // into each field.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressLayout = progressLayout;
        this.recycler = recycler;
        this.tvSortHint = tvSortHint;
    }

    // -------------------静态绑定方法------------------//
    public static ActivityGroupSortListBinding bind(View view) {
        // Delegates with the default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGroupSortListBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attach) {
        return inflate(inflater, group, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupSortListBinding bind(View view, Object component) {
        // The cast holds because the binding for R.layout.activity_group_sort_list is a subclass
        // of this type.
        return (ActivityGroupSortListBinding) ViewDataBinding.bind(component, view, R.layout.activity_group_sort_list);
    }

    @Deprecated
    public static ActivityGroupSortListBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attach, Object component) {
        return (ActivityGroupSortListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_sort_list, group, attach, component);
    }

    public static ActivityGroupSortListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupSortListBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attach false, the caller must add the returned root to a view
        // hierarchy itself.
        return (ActivityGroupSortListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_sort_list, null, false, component);
    }
}
