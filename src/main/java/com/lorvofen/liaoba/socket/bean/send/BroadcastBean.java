/*
 * Outgoing socket message that carries only a text body. beanToData turns the bean into JSON with
 * the shared Gson instance, and getMessageName supplies the name sent with it. Gson leaves static
 * fields such as MessageName out of the JSON, so only content is sent.
 */
package com.lorvofen.liaoba.socket.bean.send;

import android.os.Parcel;
import android.os.Parcelable;

import socket.SocketBean;

import app.socket.json.GsonProvider;

public class BroadcastBean extends SocketBean implements Parcelable {
    public String content = "";
    public static String MessageName = "Broadcast";

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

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
        // content is the only field parceled, and the Parcel constructor reads it back in the same
        // position.
        dest.writeString(this.content);
    }

    public BroadcastBean() {
    }

    public BroadcastBean(Parcel in) {
        this.content = in.readString();
    }

    public static final Creator<BroadcastBean> CREATOR = new Creator<BroadcastBean>() {
        @Override
        public BroadcastBean createFromParcel(Parcel source) {
            return new BroadcastBean(source);
        }

        @Override
        public BroadcastBean[] newArray(int size) {
            return new BroadcastBean[size];
        }
    };
}
