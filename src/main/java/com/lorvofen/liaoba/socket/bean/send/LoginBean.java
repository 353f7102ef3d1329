/*
 * Outgoing socket login message holding the user id, token and device tag. beanToData sends these
 * as JSON through the shared Gson instance under the name Login. The Parcelable methods write and
 * read the same three fields in the same order.
 */
package com.lorvofen.liaoba.socket.bean.send;

import android.os.Parcel;
import android.os.Parcelable;

import socket.SocketBean;

import app.socket.json.GsonProvider;

public class LoginBean extends SocketBean implements Parcelable {
    public Integer user_id = 0;
    public String token = "";
    public String device = "Android";

    public Integer getUser_id() {
        return user_id;
    }

    public String getToken() {
        return token;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public static String MessageName = "Login";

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
        // writeInt unboxes user_id, so it must not be null; token and device may be null, since
        // writeString accepts null.
        dest.writeInt(this.user_id);
        dest.writeString(this.token);
        dest.writeString(this.device);
    }

    public LoginBean() {
    }

    public LoginBean(Parcel in) {
        this.user_id = in.readInt();
        this.token = in.readString();
        this.device = in.readString();
    }

    public static final Creator<LoginBean> CREATOR = new Creator<LoginBean>() {
        @Override
        public LoginBean createFromParcel(Parcel source) {
            return new LoginBean(source);
        }

        @Override
        public LoginBean[] newArray(int size) {
            return new LoginBean[size];
        }
    };
}
