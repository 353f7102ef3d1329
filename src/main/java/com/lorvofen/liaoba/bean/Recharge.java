/*
 * Represents one purchasable recharge option in a multi-type list adapter. The constructor stores
 * the payment product id, the price and the gold amount, and builds the display price once from
 * the dollarFormat resource. getItemType goes through getType, which limits the view type to 1 or
 * 2. isSelected holds the list's selection state.
 */
package com.lorvofen.liaoba.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velrelin.lite.R;

import app.util2.StringFormatter;

public class Recharge implements MultiItemEntity {
    private int id;
    private String money;
    private String formattedPrice;
    private int type;
    private String  bonusTxt;
    private boolean isSelected = false;
    private String google_pay_id;
    private String gold;

    public Recharge(String google_pay_id, String money, String gold) {
        this.money = money;
        this.gold = gold;
        this.google_pay_id = google_pay_id;
        // Built once here; only setFormattedPrice can change it later, since there is no setter
        // for money.
        this.formattedPrice = StringFormatter.format(R.string.dollarFormat, money);
    }

    public String getBonusTxt() {
        return bonusTxt;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }

    public String getGold() {
        return gold == null ? "0" : gold;
    }

    public String getGooglePayId() {
        return google_pay_id;
    }

    public int getId() {
        return id;
    }

    @Override
    public int getItemType() {
        // The adapter only ever sees view type 1 or 2; for example a type of 0 or 5 comes back as
        // 1.
        return getType();
    }

    public String getMoney() {
        return money == null ? "0" : money;
    }

    /**
     * This switches on the raw gold field rather than getGold, so a null gold throws
     * NullPointerException. Only "90" and "365" map to longer terms; every other value gives "1
     * Month".
     */
    public String getPremium() {
        switch (gold) {
            case "90":
                return "3 Months";
            case "365":
                return "1 Year";
            default:
                return "1 Month";
        }
    }

    public int getType() {
        // 不在1~2范围内的type当作type为1
        if (type > 2 || type < 1) {
            return 1;
        }

        return type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setBonusTxt(String bonusTxt) {
        this.bonusTxt = bonusTxt;
    }

    public void setFormattedPrice(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
