/*
 * Exposes the views of the activity_login_feed_back layout as typed final fields, and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id,
 * so the object returned is the binding Data Binding maps to that layout. The protected
 * constructor fills the fields once, and nothing reassigns them afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import com.velrelin.lite.R;

public abstract class ActivityLoginFeedBackBinding extends ViewDataBinding {

    @NonNull
    public final View confirm;

    @NonNull
    public final TextView feedBackContent;

    @NonNull
    public final View loginDisabled;

    @NonNull
    public final TextView number;

    @NonNull
    public final RecyclerView recyclerImage;

    /**
     * Views arrive in a fixed order: confirm, feedBackContent, loginDisabled, number,
     * recyclerImage. A subclass must keep this order. confirm and loginDisabled are both View, and
     * feedBackContent and number are both TextView, so swapping either pair would still compile
     * but wire the wrong view.
     */
    protected ActivityLoginFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View confirm
        , TextView feedBackContent
        , View loginDisabled
        , TextView number
        , RecyclerView recyclerImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.feedBackContent = feedBackContent;
        this.loginDisabled = loginDisabled;
        this.number = number;
        this.recyclerImage = recyclerImage;
    }

    @NonNull
    public static ActivityLoginFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Looks up the process-wide default component from DataBindingUtil and hands the call to
        // the four-argument overload, so both paths inflate the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginFeedBackBinding>inflateInternal(inflater, R.layout.activity_login_feed_back, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the layout is inflated detached. Its root gets
        // no layout params from a parent, so the caller must add it to a hierarchy itself.
        return ViewDataBinding.<ActivityLoginFeedBackBinding>inflateInternal(inflater, R.layout.activity_login_feed_back, null, false, component);
    }

    public static ActivityLoginFeedBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an inflated activity_login_feed_back layout. The cast
        // narrows the base result to this type.
        return (ActivityLoginFeedBackBinding)bind(component, view, R.layout.activity_login_feed_back);
    }
}
