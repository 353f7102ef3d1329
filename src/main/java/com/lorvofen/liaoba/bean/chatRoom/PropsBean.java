/*
 * Abstract base for purchasable props, shown as typed rows in a BaseRecyclerViewAdapterHelper
 * multi-item list through getItemType. Subclasses supply the gift id and price. The shared JSON
 * fields are stored as raw ints and turned into booleans by final predicates, each of which counts
 * only one specific value. Because the shared accessors are final, subclasses cannot change how
 * these flags or strings are read.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.BannerGiftBean;

import java.io.Serializable;

public abstract class PropsBean implements Serializable, MultiItemEntity {

    /**
     * This is separate from id, and each subclass decides which value it returns.
     */
    public abstract int getGiftId();

    private int id;

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    private String thumb;

    private String svga;

    /**
     * These flags are kept as raw ints from JSON. Each predicate below counts only one value, so
     * 0, a missing key and any other number all read as false.
     */
    private int is_special;
    private int is_music;
    private int is_active;
    private int is_fist;
    private int is_input;

    public final String getThumb() {
        return thumb == null ? "" : thumb;
    }

    public final void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public final String getSvga() {
        return svga == null ? "" : svga;
    }

    public final void setSvga(String svga) {
        this.svga = svga;
    }

    /**
     * Returns the raw is_special int, not a boolean, so callers compare the value themselves.
     */
    public final int isSpecial() {
        return is_special;
    }

    public final boolean isMusic() {
        return is_music == 1;
    }

    public final boolean isActive() {
        return is_active == 1;
    }

    public final boolean isFist() {
        return is_fist == 1;
    }

    /**
     * 是否是文字礼物
     */
    public final boolean isText() {
        // Only the value 2 counts as a text gift. For example, is_input 1 returns false.
        return is_input == 2;
    }

    /**
     * Any positive value counts. For example, big_effect 3 returns true, while 0 or a negative
     * value returns false.
     */
    public final boolean isBigEffect() {
        return big_effect > 0;
    }

    private int big_effect;

    /**
     * The multi-item adapter reads this through getItemType to choose a row layout, so it must
     * match a type registered with that adapter.
     */
    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Each subclass supplies the price, as a double.
     */
    public abstract double getPropPrice();

    @SerializedName("banner_url")
    private String bannerUrl;
    @SerializedName("banner_image")
    private String bannerImage;

    public final String getBannerUrl() {
        return bannerUrl;
    }

    public final void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public final String getBannerImage() {
        return bannerImage;
    }

    public final void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    /**
     * svip使用权限等级
     */
    private int svip_level;

    /**
     * Returns the raw svip_level, which is 0 when the key is absent.
     */
    public final int getSVIPLevel() {
        return svip_level;
    }

    private BannerGiftBean banner;

    public final BannerGiftBean getBanner() {
        return banner;
    }

    public final void setBanner(BannerGiftBean banner) {
        this.banner = banner;
    }
}
