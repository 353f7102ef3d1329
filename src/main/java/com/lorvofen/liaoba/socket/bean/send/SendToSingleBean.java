/*
 * Outgoing one-to-one socket message with sender and receiver ids, text and a time value.
 * beanToData turns it into JSON with the shared Gson instance, and getMessageName names it
 * SendToSingle. The Parcelable methods carry the same four fields.
 */
package com.lorvofen.liaoba.socket.bean.send;

import android.os.Parcel;
import android.os.Parcelable;

import socket.SocketBean;

import app.socket.json.GsonProvider;

public class SendToSingleBean extends SocketBean implements Parcelable {
    public Integer send_user_id = 0;
    public Integer receive_user_id = 0;
    public String content = "";
    public Long time = 0L;

    public Integer getReceive_user_id() {
        return receive_user_id;
    }

    public Integer getSend_user_id() {
        return send_user_id;
    }

    public Long getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public void setReceive_user_id(Integer receive_user_id) {
        this.receive_user_id = receive_user_id;
    }

    public void setSend_user_id(Integer send_user_id) {
        this.send_user_id = send_user_id;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public static String MessageName = "SendToSingle";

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
        // The Parcel order puts the receiver before the sender, unlike the field declarations. The
        // constructor follows this order, so changing only one of the two methods would swap the
        // ids.
        dest.writeInt(this.receive_user_id);
        dest.writeInt(this.send_user_id);
        dest.writeString(this.content);
        // time is a boxed Long unboxed by writeLong, so it must be non-null when parceling.
        dest.writeLong(this.time);
    }

    public SendToSingleBean() {
    }

    public SendToSingleBean(Parcel in) {
        this.receive_user_id = in.readInt();
        this.send_user_id = in.readInt();
        this.content = in.readString();
        this.time = in.readLong();
    }

    public static final Creator<SendToSingleBean> CREATOR = new Creator<SendToSingleBean>() {
        @Override
        public SendToSingleBean createFromParcel(Parcel source) {
            return new SendToSingleBean(source);
        }

        @Override
        public SendToSingleBean[] newArray(int size) {
            return new SendToSingleBean[size];
        }
    };
}
