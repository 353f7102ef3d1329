/*
 * Holds one game entry that is both a list row (MultiItemEntity) and Parcelable, so it can be
 * passed between Android components. writeToParcel and the Parcel constructor write and read the
 * same twelve fields in the same order. This pairing lets a copy rebuilt through CREATOR come back
 * with the values it had. Only styleType has a setter, and the public constructor sets only
 * gameId.
 */
package com.lorvofen.liaoba.bean.chatRoom.games;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

/**
 * A game offered in rooms and on the game page. platform 1 and fullScreen games open as a web
 * page; rate is the height of the half-screen web view to its width. itemType 1 is a section
 * title; styleType 2 a room game, others lucky games.
 */
public class H5GamesBean implements MultiItemEntity, Parcelable {
    private int id;
    /**
     * Gson fills gameId from the JSON key game_id, separate from the id field.
     */
    @SerializedName("game_id")
    private int gameId;
    private String title;
    private String url;
    private String icon;
    private String big_game_icon;
    private int red_dot;
    private int styleType;
    private int platform;
    private int fullScreen;
    private float rate;
    private int itemType;

    /**
     * Sets only gameId; the strings stay null and the numbers stay 0, so isFullScreen returns
     * false for such an entry.
     */
    public H5GamesBean(int gameId) {
        this.gameId = gameId;
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, gameId, four strings, four ints, the
     * float rate, then itemType. Adding or reordering a field in only one of the two methods
     * shifts every later value.
     */
    protected H5GamesBean(Parcel in) {
        id = in.readInt();
        gameId = in.readInt();
        title = in.readString();
        url = in.readString();
        icon = in.readString();
        big_game_icon = in.readString();
        red_dot = in.readInt();
        styleType = in.readInt();
        platform = in.readInt();
        fullScreen = in.readInt();
        rate = in.readFloat();
        itemType = in.readInt();
    }

    public int getId() {
        return id;
    }

    public int getGameId() {
        return gameId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getIcon() {
        return icon;
    }

    public String getBig_game_icon() {
        return big_game_icon;
    }

    public int getRed_dot() {
        return red_dot;
    }

    public int getStyleType() {
        return styleType;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public int getPlatform() {
        return platform;
    }

    /**
     * Only the stored value 1 counts as full screen; 0 or any other value returns false.
     */
    public boolean isFullScreen() {
        return fullScreen == 1;
    }

    public float getRate() {
        return rate;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(gameId);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(icon);
        dest.writeString(big_game_icon);
        dest.writeInt(red_dot);
        dest.writeInt(styleType);
        dest.writeInt(platform);
        dest.writeInt(fullScreen);
        dest.writeFloat(rate);
        dest.writeInt(itemType);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel, and newArray
     * supplies typed arrays of the requested size.
     */
    public static final Creator<H5GamesBean> CREATOR = new Creator<H5GamesBean>() {
        @Override
        public H5GamesBean createFromParcel(Parcel in) {
            return new H5GamesBean(in);
        }

        @Override
        public H5GamesBean[] newArray(int size) {
            return new H5GamesBean[size];
        }
    };
}
