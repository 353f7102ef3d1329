/*
 * Outgoing socket message posting text to a chat room. Sender, room, content, other_room and a
 * device tag are turned into JSON with the shared Gson instance and sent under the name
 * SendToChatRoom. The same five fields travel through a Parcel in a fixed order. device has no
 * setter, so it keeps its Android default unless assigned directly.
 */
package com.lorvofen.liaoba.socket.bean.send;

import android.os.Parcel;
import android.os.Parcelable;

import socket.SocketBean;

import app.socket.json.GsonProvider;

public class SendToChatRoomBean extends SocketBean implements Parcelable {
    public Integer send_user_id = 0;
    public Integer room_id = 0;
    public String content = "";
    public Integer other_room = 0;
    public String device = "Android";

    public Integer getSend_user_id() {
        return send_user_id;
    }

    public Integer getRoom_id() {
        return room_id;
    }

    public String getContent() {
        return content;
    }

    public Integer getOther_room() {
        return other_room;
    }

    public void setSend_user_id(Integer send_user_id) {
        this.send_user_id = send_user_id;
    }

    public void setRoom_id(Integer room_id) {
        this.room_id = room_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOther_room(Integer other_room) {
        this.other_room = other_room;
    }




    public static String MessageName = "SendToChatRoom";

    @Override
    public String beanToData() {
        return GsonProvider.Companion.getGson().toJson(this);
    }

    @Override
    public String getMessageName() {
        return MessageName;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.send_user_id);
        dest.writeInt(this.room_id);
        dest.writeString(this.content);
        // other_room sits between content and device in the Parcel, and the constructor reads it
        // at the same place.
        dest.writeInt(this.other_room);
        dest.writeString(this.device);
    }

    public SendToChatRoomBean() {
    }

    /**
     * Each Integer field comes back non-null here, because readInt returns a primitive that is
     * then boxed.
     */
    public SendToChatRoomBean(Parcel in) {
        this.send_user_id = in.readInt();
        this.room_id = in.readInt();
        this.content = in.readString();
        this.other_room = in.readInt();
        this.device = in.readString();
    }

    public static final Creator<SendToChatRoomBean> CREATOR = new Creator<SendToChatRoomBean>() {
        @Override
        public SendToChatRoomBean createFromParcel(Parcel source) {
            return new SendToChatRoomBean(source);
        }

        @Override
        public SendToChatRoomBean[] newArray(int size) {
            return new SendToChatRoomBean[size];
        }
    };
}
