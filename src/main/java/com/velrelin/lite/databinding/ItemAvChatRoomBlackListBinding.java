/*
 * Declares the three typed views of the item_av_chat_room_black_list layout on a ViewDataBinding
 * base, with static factories to inflate it or attach to an existing view. Overloads without a
 * component take DataBindingUtil's default component. Every path reaches ViewDataBinding with this
 * layout's id, and the Impl subclass supplies the field values.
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
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemAvChatRoomBlackListBinding extends ViewDataBinding {

    /**
     * CircleImageView; time and tvContent are TextViews.
     */
    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView tvContent;

    /**
     * The order avatar, time, tvContent is the order the subclass must pass mapped views in.
     */
    protected ItemAvChatRoomBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatar
        , TextView time
        , TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.time = time;
        this.tvContent = tvContent;
    }

    @NonNull
    public static ItemAvChatRoomBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null if none has been set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAvChatRoomBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates under root, attaches only if attachToRoot is true, and returns
        // the binding for the new views.
        return ViewDataBinding.<ItemAvChatRoomBlackListBinding>inflateInternal(inflater, R.layout.item_av_chat_room_black_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAvChatRoomBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAvChatRoomBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Root is created without a parent, so it stays detached and has no container layout
        // params.
        return ViewDataBinding.<ItemAvChatRoomBlackListBinding>inflateInternal(inflater, R.layout.item_av_chat_room_black_list, null, false, component);
    }

    public static ItemAvChatRoomBlackListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAvChatRoomBlackListBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the binding that ViewDataBinding's static bind returns for this layout id on the
        // view.
        return (ItemAvChatRoomBlackListBinding)bind(component, view, R.layout.item_av_chat_room_black_list);
    }
}
