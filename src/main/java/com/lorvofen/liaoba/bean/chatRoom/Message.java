/*
 * Wraps one incoming chat-room message for Gson. It holds an int type, a sender id, a raw
 * timestamp string and a version name, plus one field for each kind of payload (message content,
 * enter/leave, seat operation, info change, turntable, crystal, activity and charm data). The
 * class does not check that type matches a filled payload, so any payload getter may return null
 * and callers must choose which one to read.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean;

public class Message {

    /**
     * Read from the "activity_info" key. It is null when the key is absent.
     */
    @SerializedName("activity_info")
    private H5ActivityBean activityInfo;

    private String version_name;

    /**
     * 消息类型
     */
    private int type;

    /**
     * 发送消息的用户
     */
    private String sender_id;

    public H5ActivityBean getActivityInfo() {
        return activityInfo;
    }

    public CharmCalculationBean getCharmCalculationBean() {
        return charmCalculationBean;
    }

    public CrystalMessageStructBean getCrystal_info() {
        return crystal_info;
    }

    public ChatRoomInfoChangeMessage getInfo_change_message() {
        return info_change_message;
    }

    public ChatRoomMessage getMessage_content() {
        return message_content;
    }

    public ChatRoomOperationMessage getOperation_message() {
        return operation_message;
    }

    public ChatRoomSeatOperationMessage getSeat_operation() {
        return seat_operation;
    }

    public String getSender_id() {
        return sender_id;
    }

    /**
     * Kept as the raw string from JSON and never parsed here, so callers must convert it
     * themselves.
     */
    private String timestamp;

    public String getTimestamp() {
        return timestamp;
    }

    public ChatRoomTurntableOperationMessage getTurner_operation() {
        return turner_operation;
    }

    public int getType() {
        return type;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setActivityInfo(H5ActivityBean activityInfo) {
        this.activityInfo = activityInfo;
    }

    public void setCrystal_info(CrystalMessageStructBean crystal_info) {
        this.crystal_info = crystal_info;
    }

    public void setInfo_change_message(ChatRoomInfoChangeMessage info_change_message) {
        this.info_change_message = info_change_message;
    }

    public void setMessage_content(ChatRoomMessage message_content) {
        this.message_content = message_content;
    }

    public void setOperation_message(ChatRoomOperationMessage operation_message) {
        this.operation_message = operation_message;
    }

    public void setSeat_operation(ChatRoomSeatOperationMessage seat_operation) {
        this.seat_operation = seat_operation;
    }

    public void setSender_id(String sender_id) {
        this.sender_id = sender_id;
    }

    public void setTurner_operation(ChatRoomTurntableOperationMessage turner_operation) {
        this.turner_operation = turner_operation;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    /**
     * 自定义消息类型
     */
    private String custom_info;

    /**
     * 消息内容
     */
    private ChatRoomMessage message_content;

    /**
     * 用户进出房间
     */
    private ChatRoomOperationMessage operation_message;

    /**
     * 麦下上麦
     */
    private ChatRoomSeatOperationMessage seat_operation;

    /**
     * 用户信息变更
     */
    private ChatRoomInfoChangeMessage info_change_message;

    /**
     * 轮盘游戏
     */
    private ChatRoomTurntableOperationMessage turner_operation;

    /**
     * 水晶数量变化消息
     */
    private CrystalMessageStructBean crystal_info;

    /**
     * Filled from the "ext" key. There is no setter, so the value comes only from deserialization
     * and stays null when "ext" is absent.
     */
    @SerializedName("ext")
    private CharmCalculationBean charmCalculationBean;

    /**
     * Returns the raw custom_info string with no null guard.
     */
    public String getCustom_info() {
        return custom_info;
    }

    public void setCustom_info(String custom_info) {
        this.custom_info = custom_info;
    }
}
