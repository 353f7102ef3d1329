/*
 * Outgoing socket message with a single text body, sent as JSON through the shared Gson instance
 * under the name SingleBroadcast. Apart from that name it is built like BroadcastBean: content is
 * the only field in both the JSON and the Parcel.
 */
package com.lorvofen.liaoba.socket.bean.send;

import android.os.Parcel;
import android.os.Parcelable;

import socket.SocketBean;

import app.socket.json.GsonProvider;

public class SingleBroadcastBean extends SocketBean implements Parcelable {
    public String content = "";
    /**
     * It is static and not final, so assigning it changes the name for every instance; Gson skips
     * it when building JSON.
     */
    public static String MessageName = "SingleBroadcast";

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
        dest.writeString(this.content);
    }

    public SingleBroadcastBean() {
    }

    public SingleBroadcastBean(Parcel in) {
        // readString gives null if null was written, even though content starts out as an empty
        // string.
        this.content = in.readString();
    }

    public static final Creator<SingleBroadcastBean> CREATOR = new Creator<SingleBroadcastBean>() {
        @Override
        public SingleBroadcastBean createFromParcel(Parcel source) {
            return new SingleBroadcastBean(source);
        }

        @Override
        public SingleBroadcastBean[] newArray(int size) {
            return new SingleBroadcastBean[size];
        }
    };
}
