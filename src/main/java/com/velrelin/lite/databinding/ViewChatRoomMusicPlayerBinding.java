/*
 * Declares the data-binding type for the chat-room music player layout: fifteen final view fields
 * plus static inflate and bind entry points. The subclass constructor fills the fields with views
 * it has already located. Each entry point takes a binding component, either the DataBindingUtil
 * default or one supplied by the caller. It then calls ViewDataBinding's inflateInternal or bind
 * with the layout id view_chat_room_music_player, and ViewDataBinding resolves the concrete
 * instance. Callers receive it as this abstract type.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velrelin.lite.R;

public abstract class ViewChatRoomMusicPlayerBinding extends ViewDataBinding {

    @NonNull
    public final View cancelVolume;

    @NonNull
    public final View musicList;

    @NonNull
    public final ImageView musicPlay;

    @NonNull
    public final ImageView musicPlayMode;

    @NonNull
    public final TextView musicTitle;

    @NonNull
    public final View nextOne;

    /**
     * playbackProgress and seek are both SeekBars with separate ids. Nothing here sets a listener
     * on either, so callers must pick the right one and wire it themselves.
     */
    @NonNull
    public final SeekBar playbackProgress;

    @NonNull
    public final View previous;

    @NonNull
    public final SeekBar seek;

    @NonNull
    public final View soundEffectList;

    @NonNull
    public final TextView timeCurrent;

    @NonNull
    public final TextView timeProgress;

    @NonNull
    public final View viewControl;

    @NonNull
    public final View viewVolume;

    @NonNull
    public final View volume;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view parameters
     * arrive in this fixed order, and the subclass's casts of bindings slots must follow the same
     * order.
     */
    protected ViewChatRoomMusicPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View cancelVolume
        , View musicList
        , ImageView musicPlay
        , ImageView musicPlayMode
        , TextView musicTitle
        , View nextOne
        , SeekBar playbackProgress
        , View previous
        , SeekBar seek
        , View soundEffectList
        , TextView timeCurrent
        , TextView timeProgress
        , View viewControl
        , View viewVolume
        , View volume
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelVolume = cancelVolume;
        this.musicList = musicList;
        this.musicPlay = musicPlay;
        this.musicPlayMode = musicPlayMode;
        this.musicTitle = musicTitle;
        this.nextOne = nextOne;
        this.playbackProgress = playbackProgress;
        this.previous = previous;
        this.seek = seek;
        this.soundEffectList = soundEffectList;
        this.timeCurrent = timeCurrent;
        this.timeProgress = timeProgress;
        this.viewControl = viewControl;
        this.viewVolume = viewVolume;
        this.volume = volume;
    }

    @NonNull
    public static ViewChatRoomMusicPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's process-wide default component, which is null unless the app
        // has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewChatRoomMusicPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root and binds it. When attachToRoot is true,
        // the inflated view is also added to root.
        return ViewDataBinding.<ViewChatRoomMusicPlayerBinding>inflateInternal(inflater, R.layout.view_chat_room_music_player, root, attachToRoot, component);
    }

    @NonNull
    public static ViewChatRoomMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form supplies no parent, so the result is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewChatRoomMusicPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false leaves the inflated root detached, with no container layout
        // params.
        return ViewDataBinding.<ViewChatRoomMusicPlayerBinding>inflateInternal(inflater, R.layout.view_chat_room_music_player, null, false, component);
    }

    public static ViewChatRoomMusicPlayerBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewChatRoomMusicPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding for this layout id. The cast narrows it to
        // this type, so the view should come from view_chat_room_music_player.
        return (ViewChatRoomMusicPlayerBinding)bind(component, view, R.layout.view_chat_room_music_player);
    }
}
