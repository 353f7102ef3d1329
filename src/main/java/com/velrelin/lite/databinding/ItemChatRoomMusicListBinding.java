/*
 * Declares the three views of a music list row: the TextViews artist and title, and top, typed
 * only as View. A subclass assigns them in its constructor. The inflate overloads pass the
 * item_chat_room_music_list layout id to ViewDataBinding.inflateInternal, and the bind overloads
 * pass it to ViewDataBinding.bind, with DataBindingUtil.getDefaultComponent() when no component is
 * given.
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

public abstract class ItemChatRoomMusicListBinding extends ViewDataBinding {

    @NonNull
    public final TextView artist;

    @NonNull
    public final TextView title;

    /**
     * Typed as View, so callers get only View methods without a cast.
     */
    @NonNull
    public final View top;

    /**
     * Parameters come in field order (artist, title, top); ItemChatRoomMusicListBindingImpl
     * supplies them from slots 3, 2 and 1.
     */
    protected ItemChatRoomMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView artist
        , TextView title
        , View top
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.artist = artist;
        this.title = title;
        this.top = top;
    }

    @NonNull
    public static ItemChatRoomMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Root and attach flag go through unchanged; the component defaults.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatRoomMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChatRoomMusicListBinding>inflateInternal(inflater, R.layout.item_chat_room_music_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChatRoomMusicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatRoomMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false return an unattached row with no parent layout params.
        return ViewDataBinding.<ItemChatRoomMusicListBinding>inflateInternal(inflater, R.layout.item_chat_room_music_list, null, false, component);
    }

    public static ItemChatRoomMusicListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatRoomMusicListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding the library returns for this layout id is this type.
        return (ItemChatRoomMusicListBinding)bind(component, view, R.layout.item_chat_room_music_list);
    }
}
