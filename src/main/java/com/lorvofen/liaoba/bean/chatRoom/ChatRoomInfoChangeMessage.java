/*
 * Carries a room information change. Its fields are named after their JSON keys so that Gson can
 * fill them, and only meetingEndTime is renamed, through @SerializedName. Code can also build one
 * directly from a type and an auth state.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;

/**
 * 房间信息变更消息
 */
public class ChatRoomInfoChangeMessage {

  private int type;
  private int auth_state;
  private String member_gold;
  /**
   * Maps the JSON key meeting_end_time onto this camel-case field. Without the annotation, Gson
   * would look for a key named meetingEndTime.
   */
  @SerializedName("meeting_end_time")
  private long meetingEndTime;
  private int craps;
  private String background;
  private int seat_style_type;
  private String seat_background_url;
  private int seat_number;
  /**
   * Unlike the other fields, this one is public and has no accessors, so callers read and write it
   * directly.
   */
  public int admin_open_game;

  /**
   * 修改聊天室数据、配置
   * @param type
   * @param auth_state
   */
  public ChatRoomInfoChangeMessage(int type, int auth_state) {
    this.type = type;
    this.auth_state = auth_state;
  }

  public int getAuth_state() {
    return auth_state;
  }

  public void setAuth_state(int auth_state) {
    this.auth_state = auth_state;
  }

  public String getMember_gold() {
    return member_gold;
  }

  public void setMember_gold(String member_gold) {
    this.member_gold = member_gold;
  }

  public long getMeetingEndTime() {
    return meetingEndTime;
  }

  public void setMeetingEndTime(long meetingEndTime) {
    this.meetingEndTime = meetingEndTime;
  }

  /**
   * Lets the mapper create an empty instance before filling it. Every field keeps its default
   * until it is set.
   */
  public ChatRoomInfoChangeMessage() {
  }

  public int getSeat_number() {
    return seat_number;
  }

  public void setSeat_number(int seat_number) {
    this.seat_number = seat_number;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public int getCraps() {
    return craps;
  }

  public void setCraps(int craps) {
    this.craps = craps;
  }

  public String getBackground() {
    // Never returns null, because a missing background reads as an empty string. Callers can
    // therefore test it with isEmpty without a null check.
    return background==null?"":background;
  }

  /**
   * seat_style_type and seat_background_url have getters but no setters, so only deserialization
   * fills them.
   */
  public int getSeat_style_type() {
    return seat_style_type;
  }

  public String getSeat_background_url() {
    return seat_background_url;
  }

  public void setBackground(String background) {
    this.background = background;
  }


}
