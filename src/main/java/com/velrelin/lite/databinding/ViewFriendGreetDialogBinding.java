/*
 * Gives typed access to the six views of the view_friend_greet_dialog layout: an avatar, a dismiss
 * view, a text input, a nickname label, a list and a send view. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in the base
 * class's bind with the same id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and hands them to the
 * protected constructor, whose parameters run in alphabetical order of the field names and not in
 * layout order.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velrelin.lite.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewFriendGreetDialogBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final View dismiss;

    @NonNull
    public final AppCompatEditText editContent;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final View sendBtn;

    /**
     * Callers must pass the views in this parameter order; two parameters typed View, dismiss and
     * sendBtn, would not be caught by the compiler if swapped.
     */
    protected ViewFriendGreetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatar
        , View dismiss
        , AppCompatEditText editContent
        , TextView nickname
        , RecyclerView recycler
        , View sendBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.dismiss = dismiss;
        this.editContent = editContent;
        this.nickname = nickname;
        this.recycler = recycler;
        this.sendBtn = sendBtn;
    }

    @NonNull
    public static ViewFriendGreetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflated root is added to root only when attachToRoot is true; otherwise root, if
        // given, supplies only layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFriendGreetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewFriendGreetDialogBinding>inflateInternal(inflater, R.layout.view_friend_greet_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ViewFriendGreetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the caller attaches getRoot() to a view tree itself, for example
        // as a dialog's content.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFriendGreetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewFriendGreetDialogBinding>inflateInternal(inflater, R.layout.view_friend_greet_dialog, null, false, component);
    }

    /**
     * The layout id in the call below is fixed, so the view must be the root of an inflated
     * view_friend_greet_dialog.
     */
    public static ViewFriendGreetDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFriendGreetDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewFriendGreetDialogBinding)bind(component, view, R.layout.view_friend_greet_dialog);
    }
}
