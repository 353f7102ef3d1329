/*
 * Immutable local sound effect built only through its constructor: an id, a display name and a
 * file path, none of which can change afterwards.
 */
package com.lorvofen.liaoba.bean.chatRoom;

/**
 * A sound effect played in a room.
 */
public class SoundEffectBean {
    private int soundId;
    private String name;
    private String filePath;

    public int getSoundId() {
        return soundId;
    }

    public String getName() {
        return name;
    }

    public String getFilePath() {
        return filePath;
    }

    public SoundEffectBean(int soundId, String name, String filePath) {
        this.soundId = soundId;
        this.name = name;
        this.filePath = filePath;
    }
}
