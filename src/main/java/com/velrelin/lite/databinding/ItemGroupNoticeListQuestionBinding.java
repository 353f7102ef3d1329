/*
 * Holds the two text views of the item_group_notice_list_question layout, a title and an answer.
 * It creates them by inflating that layout or by binding a root view that already exists. The
 * short overloads add DataBindingUtil's default component and forward to the forms that pass this
 * layout's id into ViewDataBinding, where the concrete binding is made.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velrelin.lite.R;

public abstract class ItemGroupNoticeListQuestionBinding extends ViewDataBinding {

    @NonNull
    public final TextView answer;

    @NonNull
    public final TextView title;

    /**
     * Receives the two text views already found by the subclass and keeps each in a final field.
     */
    protected ItemGroupNoticeListQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView answer
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answer = answer;
        this.title = title;
    }

    @NonNull
    public static ItemGroupNoticeListQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroupNoticeListQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and builds the binding for it. Parent and
        // attachToRoot work as in LayoutInflater.inflate.
        return ViewDataBinding.<ItemGroupNoticeListQuestionBinding>inflateInternal(inflater, R.layout.item_group_notice_list_question, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGroupNoticeListQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroupNoticeListQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned root is not attached; the caller adds it, for
        // example as a list item.
        return ViewDataBinding.<ItemGroupNoticeListQuestionBinding>inflateInternal(inflater, R.layout.item_group_notice_list_question, null, false, component);
    }

    public static ItemGroupNoticeListQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGroupNoticeListQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to be the root of item_group_notice_list_question.
        return (ItemGroupNoticeListQuestionBinding)bind(component, view, R.layout.item_group_notice_list_question);
    }
}
