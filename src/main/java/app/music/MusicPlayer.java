/*
 * Holds one shared player that starts, pauses, resumes and stops tracks through the room's RTC
 * engine, and reports each change to registered MusicPlayCallback listeners as a PlayState
 * ordinal. Methods that edit the saved list call initPlayer first, which creates the MusicLoader
 * on first use, while playback reads MusicLoader's static list directly. Track changes go through
 * startPlaying. The engine's mixing events come back via onAudioMixingStateChanged, which moves on
 * to the next track when one ends. status, currentMusic and playMode are plain fields shared by
 * every caller.
 */
package app.music;

import android.app.Activity;

import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import app.chatroom3.ChatRoomManager;
import io.agora.rtc.RtcEngine;
import music2.MusicPlayCallback;

/**
 * Plays the saved music list into the room through the RTC engine's audio mixing. The list itself
 * is kept by MusicLoader; play mode 0 cycles the list, 1 repeats one track, 2 shuffles.
 */
public class MusicPlayer {
    /**
     * Matched against the state and reason the engine passes to onAudioMixingStateChanged.
     */
    private static final int MIXING_STATE_STOPPED = 713;
    private static final int MIXING_STATE_FAILED = 714;
    private static final int MIXING_REASON_ALL_LOOPS_COMPLETED = 723;

    public static final MusicPlayer instance = new MusicPlayer();

    private final List<MusicPlayCallback> listeners = new CopyOnWriteArrayList<>();
    private final List<Activity> activities = new ArrayList<>();
    private final Random random = new Random();
    private MusicLoader loader;
    private MusicLoader.MusicInfo currentMusic;
    private PlayState status = PlayState.STOP;
    private int playMode = 0;
    private int volume = 100;

    public static MusicPlayer getInstance() {
        return instance;
    }

    /**
     * Synchronized so that two first calls can't each create a loader.
     */
    public synchronized void initPlayer() {
        if (loader == null) {
            loader = new MusicLoader(BaseApplication.getInstance().getContentResolver());
        }
    }

    public RtcEngine getEngine() {
        return ChatRoomManager.getInstance().getRtcEngine();
    }

    /**
     * Returns MusicLoader's static list itself rather than a copy, so it needs no loader.
     */
    public List<MusicLoader.MusicInfo> getPlaylist() {
        return MusicLoader.myMusicList;
    }

    /** Reads the device's music: every mp3 when isAll, else the saved list in its saved order. */
    public List<MusicLoader.MusicInfo> scanLocalMusic(boolean isAll) {
        initPlayer();
        List<MusicLoader.MusicInfo> result = new ArrayList<>();
        // The list is returned as soon as loadMusic returns, so it holds only what the callback
        // had added by then.
        loader.loadMusic(result::addAll, isAll);
        return result;
    }

    public long findMusicIdByName(MusicLoader.MusicInfo info) {
        initPlayer();
        return loader.findMusicId(info);
    }

    public void addMusic(MusicLoader.MusicInfo info) {
        initPlayer();
        loader.addMyMusic(info);
    }

    public int saveMusicList(List<MusicLoader.MusicInfo> list) {
        initPlayer();
        return loader.saveMyMusic(list);
    }

    public int clearPlaylist() {
        initPlayer();
        stopMusic();
        currentMusic = null;
        return loader.clearMyMusic();
    }

    public void moveToTop(long id) {
        initPlayer();
        loader.promoteMyMusic(id);
    }

    /** Takes the track off the saved list; a removed current track stops playing. */
    public void removeMusic(long id) {
        initPlayer();
        loader.removeMyMusic(id);
        if (currentMusic != null && currentMusic.getId() == id) {
            stopMusic();
            currentMusic = null;
        }
        // Listeners hear of every removal, with the status after it: STOP's ordinal if the current
        // track was removed.
        for (MusicPlayCallback listener : listeners) listener.onRemove(status.ordinal());
    }

    public MusicLoader.MusicInfo ensureCurrentMusic() {
        List<MusicLoader.MusicInfo> playlist = getPlaylist();
        if (currentMusic == null && !playlist.isEmpty()) {
            currentMusic = playlist.get(0);
        }
        return currentMusic;
    }

    public void play(MusicLoader.MusicInfo info) {
        currentMusic = info;
        startPlaying();
    }

    public void startPlaying() {
        RtcEngine engine = getEngine();
        // Without a track or an engine nothing changes and no listener is told.
        if (currentMusic == null || engine == null) return;
        // The last argument is the play count. With a single pass, the engine reports the end of
        // the track, and onAudioMixingStateChanged turns that into playNext(true).
        engine.startAudioMixing(currentMusic.getPath(), false, false, 1);
        // The volume is applied at every start, so a value stored by setVolume reaches the engine
        // with the next track played.
        engine.adjustAudioMixingVolume(volume);
        status = PlayState.PLAY;
        for (MusicPlayCallback listener : listeners) listener.onMusicSelected(currentMusic, status.ordinal());
    }

    public void pauseMusic() {
        RtcEngine engine = getEngine();
        if (status != PlayState.PLAY || engine == null) return;
        engine.pauseAudioMixing();
        status = PlayState.PAUSE;
        for (MusicPlayCallback listener : listeners) listener.onStop(PlayState.PLAY.ordinal());
    }

    public void resumeMusic() {
        RtcEngine engine = getEngine();
        if (status != PlayState.PAUSE || engine == null) return;
        engine.resumeAudioMixing();
        status = PlayState.PLAY;
        for (MusicPlayCallback listener : listeners) listener.onMusicSelected(currentMusic, status.ordinal());
    }

    public void stopMusic() {
        PlayState old = status;
        status = PlayState.STOP;
        RtcEngine engine = getEngine();
        // The engine is told to stop only if a track was playing or paused, but listeners hear
        // onStop even when already stopped, with STOP's ordinal.
        if (old != PlayState.STOP && engine != null) engine.stopAudioMixing();
        for (MusicPlayCallback listener : listeners) listener.onStop(old.ordinal());
    }

    public void stop() {
        stopMusic();
    }

    /** Stops the music and closes the music screens that registered with the player. */
    public void release() {
        stopMusic();
        currentMusic = null;
        // Iterates a copy, so a removeActivity call made while an activity finishes can't disturb
        // the loop.
        for (Activity activity : new ArrayList<>(activities)) activity.finish();
        activities.clear();
    }

    /** Next track: a finished track (auto) repeats in mode 1; a chosen next never does. */
    public void playNext(boolean auto) {
        List<MusicLoader.MusicInfo> playlist = getPlaylist();
        if (playlist.isEmpty()) return;
        // An auto advance in mode 1 keeps the current track and starts it again; otherwise the
        // index moves by one.
        if (!(auto && playMode == 1)) currentMusic = playlist.get(nextIndex(playlist, 1));
        startPlaying();
    }

    public void playPrevious() {
        List<MusicLoader.MusicInfo> playlist = getPlaylist();
        if (playlist.isEmpty()) return;
        currentMusic = playlist.get(nextIndex(playlist, -1));
        startPlaying();
    }

    private int nextIndex(List<MusicLoader.MusicInfo> playlist, int step) {
        // Shuffle may pick the track that is already playing.
        if (playMode == 2) return random.nextInt(playlist.size());
        int index = -1;
        for (int i = 0; i < playlist.size(); i++) {
            if (currentMusic != null && playlist.get(i).getId() == currentMusic.getId()) index = i;
        }
        // A current track that isn't in the list, or no current track at all, starts from the
        // first.
        if (index < 0) return 0;
        // Adding the size keeps a step back from going negative: index 0 of 3 with step -1 gives
        // (0 - 1 + 3) % 3 = 2, the last track; index 2 with step 1 gives 0.
        return (index + step + playlist.size()) % playlist.size();
    }

    public int nextPlayMode() {
        playMode = (playMode + 1) % 3;
        return playMode;
    }

    public int getPlayMode() {
        return playMode;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public PlayState getStatus() {
        return status;
    }

    public void setStatus(PlayState status) {
        this.status = status;
    }

    public MusicLoader.MusicInfo getCurrentMusic() {
        return currentMusic;
    }

    public void setCurrentMusic(MusicLoader.MusicInfo currentMusic) {
        this.currentMusic = currentMusic;
    }

    /** Plays a sound effect into the room (the effect's file path, under its id). */
    public void playEffect(int soundId, String filePath) {
        RtcEngine engine = getEngine();
        // After the path come loop count, pitch, pan, gain and publish; publish true sends the
        // effect into the channel as well as playing it locally.
        if (engine != null) engine.getAudioEffectManager().playEffect(soundId, filePath, 0, 1.0, 0.0, 100.0, true);
    }

    /** The engine's audio mixing state, handed on from the room: a finished track moves on. */
    public void onAudioMixingStateChanged(int state, int reason) {
        // A failure sets STOP without calling the engine or onStop; listeners learn of it only
        // through onProgress.
        if (state == MIXING_STATE_FAILED) status = PlayState.STOP;
        for (MusicPlayCallback listener : listeners) listener.onProgress(state, reason);
        // Runs after the listeners have heard the state, and as an auto advance, so mode 1 plays
        // the same track again.
        if (state == MIXING_STATE_STOPPED && reason == MIXING_REASON_ALL_LOOPS_COMPLETED) playNext(true);
    }

    public void addListener(MusicPlayCallback listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void addCallback(MusicPlayCallback callback) {
        addListener(callback);
    }

    public void removeListener(MusicPlayCallback listener) {
        listeners.remove(listener);
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
