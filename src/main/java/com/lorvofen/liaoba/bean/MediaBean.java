/*
 * Describes one picked media item: its path, whether it is a video, the image's pixel size, the
 * video's duration and thumbnail, and its size. Every field starts at zero, false or null and is
 * set one by one, so a caller fills only the fields that apply to the item.
 */
package com.lorvofen.liaoba.bean;

/**
 * A picture or video picked from the gallery; videoDuration is in seconds.
 */
public class MediaBean {
    private String path;
    private boolean isVideo;
    private int imageWidth;
    private int imageHeight;
    private long videoDuration;
    private String videoThumbnail;
    private long size;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isVideo() {
        return isVideo;
    }

    /**
     * Writes the flag that isVideo() reads; the setter drops the is prefix from its name.
     */
    public void setVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getVideoThumbnail() {
        return videoThumbnail;
    }

    public void setVideoThumbnail(String videoThumbnail) {
        this.videoThumbnail = videoThumbnail;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
