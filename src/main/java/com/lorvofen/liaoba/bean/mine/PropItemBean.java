/*
 * Shop prop item that Gson fills from the server keys. It is shown as a MultiItemEntity in an
 * adapter list, and getItemType gives every item the same view type. Transient fields (VIP level,
 * bubble, new and selected flags, decoded SVGA drawable) are UI state set by callers and skipped
 * by Gson. Several getters normalize wire values: null strings become "" or "0", prices are
 * formatted as strings, and the discount and paid flags are read from numbers. specialType picks
 * localized names over prop_name.
 */
package com.lorvofen.liaoba.bean.mine;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.velrelin.lite.R;

import com.opensource.svgaplayer.SVGADrawable;

import java.util.Locale;

import app.util2.StringFormatter;
import app.util2.AppUtils;

public class PropItemBean implements MultiItemEntity {

    private String id;
    private String prop_name;
    private int type;
    private double price;
    private double discount_price;
    private long add_time;
    private String effective_time;
    private String shop_show;
    /**
     * 0：无折扣,大于0有折扣
     */
    private double is_discount;
    private String svga;
    /**
     * 是否已购买
     */
    private int is_pay;
    /**
     * 道具的使用次数
     */
    private int number = 0;
    /**
     * 特殊道具类型
     */
    @SerializedName("special_type")
    private int specialType = 0;
    @SerializedName("ring_story")
    private String ringStory = "";
    /**
     * 会员等级。展示使用
     */
    private transient int vipLevel = 0;
    /**
     * 会员气泡框
     */
    private transient int vipBubble = 0;
    /**
     * 是否是新的
     */
    private transient boolean isNew = false;
    /**
     * 是否选中
     */
    private transient boolean isSelected;
    private transient SVGADrawable svgaDrawable;

    /**
     * 道具跳转地址
     */
    @SerializedName("jump_url")
    private String jumpUrl;

    @Override
    public int getItemType() {
        // A constant 0 means the adapter treats every prop as the same item layout.
        return 0;
    }

    public long getAddTime() {
        return add_time;
    }

    public String getDiscount_price() {
        // Formats through the numFormat2 resource with Locale.ENGLISH, the same call getPrice
        // makes, so both prices come out in one format.
        return StringFormatter.formatNumber(R.string.numFormat2, Locale.ENGLISH, discount_price);
    }

    public String getEffective_time() {
        // Null or empty becomes "0", so this getter never returns null or an empty string.
        if (null == effective_time || effective_time.isEmpty()) {
            return "0";
        }
        return effective_time;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public int getNumber() {
        return number;
    }

    public String getPrice() {
        return StringFormatter.formatNumber(R.string.numFormat2, Locale.ENGLISH, price);
    }

    /**
     * Returns the unformatted number for arithmetic, unlike getPrice's string.
     */
    public double getPriceToDouble() {
        return price;
    }

    public String getProp_name() {
        return prop_name == null ? "" : prop_name;
    }

    public String getRingStory() {
        return ringStory;
    }

    public String getShop_show() {
        return shop_show;
    }

    /**
     * Same as getSpecialPropName except for case 1, which uses ranking_cp instead of
     * engagement_ring; the default returns raw prop_name, which may be null, unlike getProp_name.
     */
    public String getSpecialName() {
        switch (specialType) {
            case 1:
                return AppUtils.getStringRes(R.string.ranking_cp);
            case 2:
                return AppUtils.getStringRes(R.string.special_friend_forever);
            case 3:
                return AppUtils.getStringRes(R.string.special_friend_close);
            case 4:
                return AppUtils.getStringRes(R.string.mall_special_expandable_card);
            default:
                return prop_name;
        }
    }

    public String getSpecialPropName() {
        // Cases 2 to 4 match getSpecialName; any other specialType, including the default 0, falls
        // back to raw prop_name.
        switch (specialType) {
            case 1:
                return AppUtils.getStringRes(R.string.engagement_ring);
            case 2:
                return AppUtils.getStringRes(R.string.special_friend_forever);
            case 3:
                return AppUtils.getStringRes(R.string.special_friend_close);
            case 4:
                return AppUtils.getStringRes(R.string.mall_special_expandable_card);
            default:
                return prop_name;
        }
    }

    public int getSpecialType() {
        return specialType;
    }

    public String getSvga() {
        return svga == null ? "" : svga;
    }

    public SVGADrawable getSvgaDrawable() {
        return svgaDrawable;
    }

    public int getType() {
        return type;
    }

    public int getVipBubble() {
        return vipBubble;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public boolean isDisCount() {
        // Any positive value counts, so 0.5 gives true and 0 or a negative value gives false.
        return is_discount > 0;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isPay() {
        // Only exactly 1 means bought; 0, 2 or any other value gives false.
        return is_pay == 1;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setProp_name(String prop_name) {
        this.prop_name = prop_name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    public void setSvgaDrawable(SVGADrawable svgaDrawable) {
        this.svgaDrawable = svgaDrawable;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVipBubble(int vipBubble) {
        this.vipBubble = vipBubble;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }
}
