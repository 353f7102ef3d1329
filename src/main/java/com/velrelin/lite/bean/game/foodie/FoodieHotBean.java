/*
 * Gson-mapped heat entry with a type, a heat value and a flame count. The JSON key flames_number
 * fills flamesNumber via @SerializedName, while type and hot map by their own names. All three are
 * ints, so a missing key leaves 0.
 */
package com.velrelin.lite.bean.game.foodie;

import com.google.gson.annotations.SerializedName;

public final class FoodieHotBean {

    /** 类型 */
    private int type;
    /** 热度 */
    private int hot;

    /** 火焰数量 */
    @SerializedName("flames_number")
    private int flamesNumber;

    public final int getFlamesNumber() {
        return flamesNumber;
    }

    public final int getHot() {
        return hot;
    }

    public final int getType() {
        return type;
    }

    public final void setFlamesNumber(int flamesNumber) {
        this.flamesNumber = flamesNumber;
    }

    public final void setHot(int hot) {
        this.hot = hot;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
