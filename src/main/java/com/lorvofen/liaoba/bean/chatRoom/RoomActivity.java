/*
 * Carries a room activity entry (id, title, level, display URL and jump URL) and can be passed
 * between Android components as a Parcelable. getRealJumpUrl builds the jump link with the room id
 * appended as a query parameter. The Parcel constructor must read the fields in the same order
 * that writeToParcel writes them: id, title, level, show_url, jump_url.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class RoomActivity implements Parcelable {

    private int id;
    private String title;
    private int level;
    private String show_url;
    private String jump_url;

    /**
     * The read order must match writeToParcel exactly. Swapping two reads of the same type would
     * silently exchange their values.
     */
    protected RoomActivity(Parcel in) {
        id = in.readInt();
        title = in.readString();
        level = in.readInt();
        show_url = in.readString();
        jump_url = in.readString();
    }

    /**
     * Android uses this creator to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<RoomActivity> CREATOR = new Creator<RoomActivity>() {
        @Override
        public RoomActivity createFromParcel(Parcel in) {
            return new RoomActivity(in);
        }

        @Override
        public RoomActivity[] newArray(int size) {
            return new RoomActivity[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getJump_url() {
        return jump_url == null ? "" : jump_url;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Appends "room_id=<roomId>" using the right separator and leaves an empty jump URL as "". For
     * example, with roomId 7, "h/p" becomes "h/p?room_id=7", "h/p?" becomes "h/p?room_id=7", and
     * "h/p?a=1" becomes "h/p?a=1&room_id=7". The room id is added without URL encoding.
     */
    public String getRealJumpUrl(String roomId) {
        //添加房间号参数
        String url = getJump_url();
        String key = "room_id=" + roomId;
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("?")) {
                if (url.endsWith("?")) {
                    url += key;
                } else {
                    url += ("&" + key);
                }
            } else {
                url += ("?" + key);
            }
        }
        return url;
    }

    public String getShow_url() {
        return show_url == null ? "" : show_url;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setShow_url(String show_url) {
        this.show_url = show_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeInt(level);
        dest.writeString(show_url);
        dest.writeString(jump_url);
    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
