/*
 * Abstract data binding for the fragment_chat layout, exposing its ChatView as chatView. Overloads
 * without a component fill in DataBindingUtil's default one and forward to those that take it.
 * Those hand R.layout.fragment_chat to ViewDataBinding's inflate or bind helpers. The subclass
 * created for that layout id supplies chatView through the protected constructor.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;
import com.velrelin.lite.R;

public abstract class FragmentChatBinding extends ViewDataBinding {

    @NonNull
    public final ChatView chatView;

    protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ChatView chatView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once by the subclass; the field is final, so it holds the same ChatView for the
        // binding's whole life.
        this.chatView = chatView;
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the view detached, with no parent to take layout parameters from.
        return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
    }

    public static FragmentChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the library chooses the binding class from the layout id.
        return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
    }
}
