/*
 * Outgoing socket request to join either a room or a live session; the constructor flag picks
 * between the two message names. The command, sender, room and device fields are sent as JSON. The
 * flag is transient, so it stays out of the JSON, and it is not parceled either.
 */
package com.lorvofen.liaoba.socket.bean.send;

import android.os.Parcel;
import android.os.Parcelable;

import socket.SocketBean;

import app.socket.json.GsonProvider;

public class JoinChannelBean extends SocketBean implements Parcelable {
    public Integer command = 0;
    public Integer send_user_id = 0;
    public Integer room_id = 0;
    public String device = "Android";
    /**
     * Chooses JoinLive over JoinChannel in getMessageName; only the boolean constructor sets it.
     */
    private transient boolean isLive;
    public JoinChannelBean(boolean isLive) {
        this.isLive = isLive;
    }

    public static String MessageName_LIVE = "JoinLive";
    public static String MessageName_ROOM = "JoinChannel";

    public Integer getCommand() {
        return command;
    }

    public Integer getRoom_id() {
        return room_id;
    }

    public Integer getSend_user_id() {
        return send_user_id;
    }

    public void setCommand(Integer command) {
        this.command = command;
    }

    public void setRoom_id(Integer room_id) {
        this.room_id = room_id;
    }

    public void setSend_user_id(Integer send_user_id) {
        this.send_user_id = send_user_id;
    }

    @Override
    public String beanToData() {
        // Gson writes command, send_user_id, room_id and device; the static names and the
        // transient isLive are skipped.
        return GsonProvider.Companion.getGson().toJson(this);
    }

    @Override
    public String getMessageName() {
        return isLive ? MessageName_LIVE : MessageName_ROOM;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt unboxes each Integer, so a field set to null throws NullPointerException here.
        dest.writeInt(this.command);
        dest.writeInt(this.send_user_id);
        dest.writeInt(this.room_id);
        dest.writeString(this.device);
    }

    /**
     * isLive is not restored, so a bean rebuilt from a Parcel keeps false and reports JoinChannel.
     */
    public JoinChannelBean(Parcel in) {
        this.command = in.readInt();
        this.send_user_id = in.readInt();
        this.room_id = in.readInt();
        this.device = in.readString();
    }

    public static final Creator<JoinChannelBean> CREATOR = new Creator<JoinChannelBean>() {
        @Override
        public JoinChannelBean createFromParcel(Parcel source) {
            return new JoinChannelBean(source);
        }

        @Override
        public JoinChannelBean[] newArray(int size) {
            return new JoinChannelBean[size];
        }
    };
}
