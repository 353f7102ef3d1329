/*
 * Wrapper around a list of FoodieHotBean heat entries; the list stays null until set.
 */
package com.velrelin.lite.bean.game.foodie;

import java.util.List;

public final class FoodieHotMessage {
    private List<FoodieHotBean> list;

    public final List<FoodieHotBean> getList() {
        return list;
    }

    public final void setList(List<FoodieHotBean> list) {
        this.list = list;
    }
}
