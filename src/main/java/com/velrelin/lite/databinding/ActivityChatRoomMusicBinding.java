/*
 * Abstract data-binding type for the chat room music layout, exposing its ViewPager2 as a final
 * field. Its static factories inflate activity_chat_room_music through inflateInternal or wrap an
 * existing view through bind. Where the caller gives no component, they use DataBindingUtil's
 * default one, and the result is cast to this type.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velrelin.lite.R;

public abstract class ActivityChatRoomMusicBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 viewpager;

    /**
     * The pager comes from the subclass, already cast from its bindings array. The local field
     * count is the number of observable fields watched, which the Impl sets to 0.
     */
    protected ActivityChatRoomMusicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager2 viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivityChatRoomMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatRoomMusicBinding inflate(@NonNull LayoutInflater inflater, @NonNull Object bindingComponent) {
        // Null parent and no attach: the caller owns placing the returned root view.
        return (ActivityChatRoomMusicBinding)inflateInternal(inflater, R.layout.activity_chat_room_music, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityChatRoomMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatRoomMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
        // Attaches the root to root only when attachToRoot is true; the layout id picks the
        // binding class.
        return (ActivityChatRoomMusicBinding)inflateInternal(inflater, R.layout.activity_chat_room_music, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChatRoomMusicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatRoomMusicBinding bind(@NonNull View view, @NonNull Object bindingComponent) {
        // Wraps a view that was already inflated from this layout and returns its binding.
        return (ActivityChatRoomMusicBinding)bind(bindingComponent, view, R.layout.activity_chat_room_music);
    }
}
