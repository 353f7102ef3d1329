/*
 * Describes one song as fixed text fields plus a status that can change locally. name defaults to
 * an empty string, and the other text fields start as null.
 */
package com.lorvofen.liaoba.bean.chatRoom;

/**
 * A song of the shared music list; status is the local download state.
 */
public class HotMusicBean {
    private String id;
    private String name = "";
    private String singer;
    private String url;
    private String size;
    private String author;
    private int status;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSinger() {
        return singer;
    }

    public String getUrl() {
        return url;
    }

    public String getSize() {
        return size;
    }

    public String getAuthor() {
        return author;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The only setter, so the download state can change while the song's descriptive fields stay
     * as they were filled.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
