/*
 * One blacklist entry read from JSON, mostly raw fields with getters and setters. Some accessors
 * are named differently from their fields. getAdd_member reads the nickname of whoever added the
 * entry. getCreate_time and setCreate_time read and write add_time. The JSON key open_time fills
 * opentime.
 */
package com.lorvofen.liaoba.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class BlackMember {
    private String black_id;  //黑名单id
    private String user_id;   //用户id
    private String nickname;  //昵称
    private String avatar;
    private String black;
    private String user_no; //用户编码
    private int sex;
    private int age;   //年龄
    private String admin_nickname;    //添加黑名单人的昵称
    private String add_time;    //添加黑名单的时间
    @SerializedName("open_time")
    private String opentime;

    public String getAdd_member() {
        // Null becomes an empty string, so callers can display it directly.
        return admin_nickname == null ? "" : admin_nickname;
    }

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBlack() {
        return black;
    }

    public String getCreate_time() {
        return add_time;
    }

    public String getId() {
        // Falls back to user_id when black_id is null or empty. If both are null, the result is
        // null.
        return TextUtils.isEmpty(black_id)?user_id:black_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpentime() {
        return opentime;
    }

    public int getSex() {
        return sex;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_no() {
        return user_no;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBlack(String black) {
        this.black = black;
    }

    public void setCreate_time(String create_time) {
        this.add_time = create_time;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUser_no(String user_no) {
        this.user_no = user_no;
    }
}
