/*
 * Abstract data-binding type for the local music list layout, exposing four of its views as final
 * fields. Its static factories either inflate the layout or wrap a view that was already inflated.
 * Each factory ends in ViewDataBinding's inflateInternal or bind with the
 * activity_chat_room_local_music_list layout id. The object that comes back is cast to this type,
 * and ActivityChatRoomLocalMusicListBindingImpl extends it.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.widget.progressactivity.ProgressRelativeLayout;
import com.velrelin.lite.R;

public abstract class ActivityChatRoomLocalMusicListBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout pickAll;

    @NonNull
    public final ProgressRelativeLayout progressActivity;

    @NonNull
    public final RadioButton radioCheck;

    @NonNull
    public final RecyclerView recycler;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
     * The views arrive already cast by the subclass, so the order of the parameters here must
     * match its super call.
     */
    protected ActivityChatRoomLocalMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout pickAll
        , ProgressRelativeLayout progressActivity
        , RadioButton radioCheck
        , RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pickAll = pickAll;
        this.progressActivity = progressActivity;
        this.radioCheck = radioCheck;
        this.recycler = recycler;
    }

    @NonNull
    public static ActivityChatRoomLocalMusicListBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the application-wide default DataBindingComponent, which is null unless
        // one has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatRoomLocalMusicListBinding inflate(@NonNull LayoutInflater inflater, @NonNull Object bindingComponent) {
        // With no parent, the root element's XML layout params are not resolved against any
        // container, and nothing is attached.
        return (ActivityChatRoomLocalMusicListBinding)inflateInternal(inflater, R.layout.activity_chat_room_local_music_list, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityChatRoomLocalMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatRoomLocalMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
        // When attachToRoot is true the inflated root is added to root; the layout id picks which
        // binding class is built.
        return (ActivityChatRoomLocalMusicListBinding)inflateInternal(inflater, R.layout.activity_chat_room_local_music_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChatRoomLocalMusicListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatRoomLocalMusicListBinding bind(@NonNull View view, @NonNull Object bindingComponent) {
        // Wraps a view that was inflated elsewhere. The layout id tells the binding lookup which
        // class to create for it.
        return (ActivityChatRoomLocalMusicListBinding)bind(bindingComponent, view, R.layout.activity_chat_room_local_music_list);
    }
}
