/*
 * Holds one activity record parsed by Gson, with flat room, timing and counter fields plus a
 * creator user, a list of support gifts and a rankings list. Most string getters replace null with
 * "" or "0" so views can bind them directly, and getCreatorInfo fills derived level and time
 * fields on the creator before returning it. getStatus and isShowActivityStatus classify the
 * activity by comparing start_time and end_time with the current server time, and getRemainingTime
 * turns the gap to start_time into a countdown string through DateFormatter.
 */
package com.lorvofen.liaoba.bean.home;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.Rankings;

import java.util.List;

import app.users.LevelHelper;

import app.util2.DateFormatter;

public class ActivityBean {
    /**
     * Status codes; getStatus returns only values 1 to 4, so ALL is never produced by the code
     * here.
     */
    public static final int ALL = 0;
    public static final int HAS_HOT_STARTED = 1;
    public static final int PROCESSING = 2;
    public static final int OVER = 3;
    public static final int OVER_TWO_WEEK = 4;
    private String id;
    private String room_number;
    private String password;
    /**
     * start_time and end_time are compared directly with the server time and with spans built from
     * 86400 and 3600, so all of them must share one time unit.
     */
    private long start_time;
    private long end_time;
    /**
     * is_hide and is_follow are read as flags where only the value 1 counts as true; getIsHide
     * still returns the raw number.
     */
    private int is_hide;
    private int is_follow;
    private String title;
    @SerializedName("total_gold")
    private String totalGold;
    private String description;
    private int number;
    @SerializedName("active_number")
    private String activeNumber;
    private String online_num;
    private String text_room;
    private String url;
    private String content;
    private String creater;
    @SerializedName("active_cost")
    private String activeCost;
    @SerializedName("create_info")
    private com.lorvofen.liaoba.bean.User creatorInfo;
    @SerializedName("add_time")
    private String addTime;
    /**
     * Unlike is_hide, any nonzero value makes isSupport() true, and 0 stays in place when the key
     * is absent.
     */
    @SerializedName("is_support")
    private int isSupport = 0;
    public List<SupportGiftItem> gift;
    private int invisble = 0;
    private int share_number;
    @SerializedName("column_title")
    private String column;
    public String owner_nickname;
    private String room_name;
    private String room_id;
    private String room_avatar;
    @SerializedName("country_flag")
    private String countryFlag;
    private int count;
    @SerializedName("con_list")
    private List<Rankings> conList;
    @SerializedName("jump_url")
    private String jumpUrl;

    public boolean Is_follow() {
        return is_follow == 1;
    }


    public String getActiveCost() {
        return activeCost;
    }

    /**
     * Both null and an empty string come back as "0", while getTotalGold replaces only null.
     */
    public String getActiveNumber() {
        return TextUtils.isEmpty(activeNumber) ? "0" : activeNumber;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getColumn() {
        return column;
    }


    public List<Rankings> getConList() {
        return conList;
    }

    public String getContent() {
        return content;
    }

    public int getCount() {
        return count;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public String getCreater() {
        return creater == null
                ? "" : creater;
    }

    /**
     * Returns null when the payload had no create_info. Otherwise each call writes addTime and the
     * active, charm and wealth levels onto the same creator object, deriving each level from its
     * raw value through LevelHelper, so those level fields are overwritten on every read.
     */
    public com.lorvofen.liaoba.bean.User getCreatorInfo() {
        if (creatorInfo != null) {
            creatorInfo.setAdd_time(getAddTime());
            creatorInfo.setActive_level(LevelHelper.getActiveIndex(creatorInfo.getActive_value()));
            creatorInfo.setCharm_level(LevelHelper.getCharmIndex(creatorInfo.getCharm_value()));
            creatorInfo.setWealth_level(LevelHelper.getWealthIndex(creatorInfo.getContribution_value()));
        }
        return creatorInfo;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public long getEnd_time() {
        return end_time;
    }

    public List<SupportGiftItem> getGift() {
        return gift;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public int getInvisble() {
        return invisble;
    }

    public int getIsHide() {
        return is_hide;
    }

    /**
     * Appends the activity id as a query, or returns "" when there is no jumpUrl. For example, jumpUrl "…/act" with id "42" gives
     * "…/act?activity_id=42". A null id leaves the value empty.
     */
    public String getJumpUrl() {
        if (jumpUrl == null) {
            return "";
        }
        return jumpUrl +
                "?activity_id=" + getId();
    }

    public int getNumber() {
        return number;
    }

    public String getOnline_number() {
        return online_num;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    /**
     * Subtracts the time from LevelHelper.getCurrentTime from start_time, narrows the difference
     * to int and passes it to DateFormatter.formatCountdown; once the start has passed the
     * difference is negative.
     */
    public String getRemainingTime() {
        long serverTime = LevelHelper.getCurrentTime();
        return DateFormatter.formatCountdown((int) (start_time - serverTime));
    }

    public String getRoom_avatar() {
        return room_avatar;
    }

    public String getRoom_id() {
        return room_id == null ? "" : room_id;
    }

    public String getRoom_name() {
        return room_name;
    }

    public String getRoom_number() {
        return room_number == null ? "" : room_number;
    }

    public int getShare_number() {
        return share_number;
    }

    public long getStart_time() {
        return start_time;
    }

    /**
     * The running window is tested first, and the two-week span before the plain end test, because
     * any time past the two-week mark is also past end_time. With start_time 1000 and end_time
     * 2000: now 1500 gives PROCESSING, 2500 gives OVER, 2000 + 1,209,601 gives OVER_TWO_WEEK, and
     * 500 gives HAS_HOT_STARTED.
     */
    public int getStatus() {
        long now = DateFormatter.getServerTime();
        if (start_time <= now && now <= end_time) {
            return PROCESSING;
        } else if (now - end_time > 14 * 86400) {
            return OVER_TWO_WEEK;
        } else if (now > end_time) {
            return OVER;
        } else {
            return HAS_HOT_STARTED;
        }
    }

    public String getText_room() {
        return text_room == null ? "" : text_room;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalGold() {
        return totalGold == null ? "0" : totalGold;
    }

    public String getUrl() {
        // A null or empty url falls back to a fixed poster image address.
        return TextUtils.isEmpty(url) ? "https://image.poster-assets.example/activity/poster/13.png" : url;
    }

    public boolean isHide() {
        return is_hide == 1;
    }

    /**
     * True while the activity runs and false after it ends; before the start it is true only when
     * the start is less than 24 * 3600 = 86,400 away.
     */
    public boolean isShowActivityStatus() {
        long now = DateFormatter.getServerTime();
        if (start_time <= now && now <= end_time) {
            return true;
        } else if (now > end_time) {
            return false;
        } else {
            // With now 0, a start_time of 3600 gives true and one of 90,000 gives false.
            return start_time - now < 24 * 3600;
        }
    }

    public boolean isSupport() {
        return isSupport != 0;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;


    }

    public void setGift(List<SupportGiftItem> gift) {
        this.gift = gift;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvisble(int invisble) {
        this.invisble = invisble;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public void setIs_hide(int is_hide) {
        this.is_hide = is_hide;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOnline_number(String online_num) {
        this.online_num = online_num;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public void setShare_number(int share_number) {
        this.share_number = share_number;
    }

    public void setText_room(String text_room) {
        this.text_room = text_room;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * True only when column_title was present and non-empty.
     */
    public boolean showColumn() {
        return !TextUtils.isEmpty(column);
    }

    /**
     * One entry of the "gift" list; annotated fields use the server's snake_case keys, including
     * the englist_name spelling, and the others use their field names as keys.
     */
    public class SupportGiftItem {

        @SerializedName("create_time")
        private long createTime;
        @SerializedName("englist_name")
        private String englishName;
        private int expired;
        @SerializedName("gift_name")
        private String giftName;
        private long id;
        private long number;
        private String thumb;

        public long getCreateTime() {
            return createTime;
        }

        public String getEnglishName() {
            return englishName;
        }

        public int getExpired() {
            return expired;
        }

        public String getGiftName() {
            return giftName;
        }

        public long getId() {
            return id;
        }

        public long getNumber() {
            return number;
        }

        public String getThumb() {
            return thumb;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setEnglishName(String englishName) {
            this.englishName = englishName;
        }

        public void setExpired(int expired) {
            this.expired = expired;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setNumber(long number) {
            this.number = number;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }
}
