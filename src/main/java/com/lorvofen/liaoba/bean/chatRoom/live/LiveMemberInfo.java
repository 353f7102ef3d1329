/*
 * Holds one streaming user's stream. id, userNo and streamSource have setters and can be
 * reassigned locally, while liveId keeps the value it was filled with.
 */
package com.lorvofen.liaoba.bean.chatRoom.live;

/**
 * A user streaming video in a room: the stream's channel uid and source.
 */
public class LiveMemberInfo {
    private String id;
    private String userNo;
    private int liveId;
    private String streamSource;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    /**
     * liveId has no setter, so it is the one field that cannot be reassigned locally.
     */
    public int getLiveId() {
        return liveId;
    }

    public String getStreamSource() {
        return streamSource;
    }

    public void setStreamSource(String streamSource) {
        this.streamSource = streamSource;
    }
}
