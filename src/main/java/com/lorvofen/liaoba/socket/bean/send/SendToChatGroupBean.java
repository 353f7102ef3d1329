/*
 * Outgoing socket message that sends text to a chat group with sender and receiver ids. beanToData
 * turns it into JSON through the shared Gson instance, and getMessageName names it
 * SendToChatGroup. Parcel writes and reads fields by position, so both Parcel methods list them in
 * the same order.
 */
package com.lorvofen.liaoba.socket.bean.send;

import android.os.Parcel;
import android.os.Parcelable;

import socket.SocketBean;

import app.socket.json.GsonProvider;

public class SendToChatGroupBean extends SocketBean implements Parcelable {
    public Integer send_user_id = 0;
    public Integer receive_user_id = 0;
    public String content = "";

    public Integer getSend_user_id() {
        return send_user_id;
    }

    public Integer getReceive_user_id() {
        return receive_user_id;
    }

    public String getContent() {
        return content;
    }

    public void setSend_user_id(Integer send_user_id) {
        this.send_user_id = send_user_id;
    }

    public void setReceive_user_id(Integer receive_user_id) {
        this.receive_user_id = receive_user_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public static String MessageName = "SendToChatGroup";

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
        // Both ids are boxed Integers and are unboxed here, so a null id throws
        // NullPointerException when parceling.
        dest.writeInt(this.send_user_id);
        dest.writeInt(this.receive_user_id);
        dest.writeString(this.content);
    }

    public SendToChatGroupBean() {
    }

    /**
     * The order here mirrors writeToParcel: sender, receiver, then content.
     */
    public SendToChatGroupBean(Parcel in) {
        this.send_user_id = in.readInt();
        this.receive_user_id = in.readInt();
        this.content = in.readString();
    }

    public static final Creator<SendToChatGroupBean> CREATOR = new Creator<SendToChatGroupBean>() {
        @Override
        public SendToChatGroupBean createFromParcel(Parcel source) {
            return new SendToChatGroupBean(source);
        }

        @Override
        public SendToChatGroupBean[] newArray(int size) {
            return new SendToChatGroupBean[size];
        }
    };
}
