/*
 * Holds a chat-room notice as Gson maps it from JSON, with one content field per language, a jump
 * link, room, user and game ids, and region and level filters. getContent picks the text for the
 * language code from AppUtils.getLanguageCode, falls back to English when that text is empty, and
 * stores the pick in content. isTargetRegion decides whether the notice applies to the region from
 * AppUtils.getRegion.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.util2.AppUtils;

public class ChatRoomNotice {


    private String content_en;
    private String content_id;
    private String content_tr;
    private String content_ko;
    private String content_ar;
    
    private String content_es;
    private String jump_link;
    private int type;
    private String room_id;
    private String text_room;
    /**
     * Gson maps the JSON keys game_id, region_area and visible_level to these camel-case fields;
     * the other fields use their own names as keys.
     */
    @SerializedName("game_id")
    private int gameId = 0;
    private int game_type = 0;
    private String content_pt;
    private String content_ru;
    private String content_th;
    private String content_ur;
    private String content_hi;
    private String content_vi;
    private String user_id;
    private String content;
    private String sns_id;
    @SerializedName("region_area")
    private List<String> regionArea;
    @SerializedName("visible_level")
    private int visibleLevel;

    public String getCommunityId(){
        // A null or empty sns_id yields "0" rather than an empty id.
        return TextUtils.isEmpty(sns_id) ? "0" : sns_id;
    }

    public String getContent() {
        // Both "id" and "in" select content_id. Each matched case overwrites the content field, so
        // a code with no case, such as "en", returns whatever content already holds, from JSON,
        // setContent or an earlier call. Example: code "ko" with content_ko empty falls back to
        // content_en.
        switch (AppUtils.getLanguageCode()) {
            case "id":
            case "in":
                content = content_id;
                break;
            case "tr":
                content = content_tr;
                break;
            case "ko":
                content = content_ko;
                break;
            case "ar":
                content = content_ar;
                break;
            
            case "hi":
                content = content_hi;
                break;
            case "vi":
                content = content_vi;
                break;
            case "es":
                content = content_es;
                break;
            case "pt":
                content = content_pt;
                break;
            case "th":
                content = content_th;
                break;
            case "ru":
                content = content_ru;
                break;
            case "ur":
                content = content_ur;
                break;
        }

        return TextUtils.isEmpty(content) ? content_en : content;
    }

    public String getContent_ar() {
        return content_ar;
    }

    public String getContent_en() {
        return content_en;
    }

    public String getContent_id() {
        return content_id;
    }

    
    public String getContent_tr() {
        return content_tr;
    }

    public int getGameId() {
        return gameId;
    }

    public int getGameType() {
        return game_type;
    }

    public String getJump_link() {
        return jump_link;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getText_room() {
        return text_room;
    }

    public int getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public int getVisibleLevel() {
        return visibleLevel;
    }

    public boolean isTargetRegion() {
        // A missing or empty region list means the notice applies to every region.
        if(regionArea == null || regionArea.size() == 0)
            return true;

        for (String iso : regionArea){
            // Otherwise the region must equal one of the listed non-empty codes exactly. Example:
            // ["TR", "ID"] with region "ID" gives true, and with region "BR" gives false.
            if(!TextUtils.isEmpty(iso) && iso.equals(AppUtils.getRegion())){
                return true;
            }
        }
        return false;
    }

    public void setContent(String content) {
        // Writing content_en as well makes this value the fallback for every language whose own
        // field is empty.
        this.content = content;
        this.content_en = content;
    }

    public void setContent_ar(String content_ar) {
        this.content_ar = content_ar;
    }

    public void setContent_en(String content_en) {
        this.content_en = content_en;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    

    public void setContent_tr(String content_tr) {
        this.content_tr = content_tr;
    }

    public void setJump_link(String jump_link) {
        this.jump_link = jump_link;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setText_room(String text_room) {
        this.text_room = text_room;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
