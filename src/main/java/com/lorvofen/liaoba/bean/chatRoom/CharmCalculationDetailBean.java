package com.lorvofen.liaoba.bean.chatRoom;

import android.graphics.drawable.Drawable;
import app.util2.ResourceUtils;
import com.lorvofen.liaoba.bean.User;
import com.velrelin.lite.R;

/**
 * Details of a room's charm calculation: the top spender, the top charm user and the totals.
 */
public class CharmCalculationDetailBean {
    private User costInfo;
    private User charmInfo;
    private String activeTitle;
    private int activeTotalCharm;
    private int totalUser;
    private String time;
    private long remainTime;

    public User getCostInfo() {
        return costInfo;
    }

    public User getCharmInfo() {
        return charmInfo;
    }

    public String getActiveTitle() {
        return activeTitle;
    }

    public int getActiveTotalCharm() {
        return activeTotalCharm;
    }

    public int getTotalUser() {
        return totalUser;
    }

    public String getTime() {
        return time;
    }

    public long getRemainTime() {
        return remainTime;
    }

    /**
     * Header drawn over the avatar of a top user; sex "2" takes the female one.
     */
    public Drawable getHeader(String sex) {
        return ResourceUtils.getDrawable3("2".equals(sex) ? R.drawable.icon_charm_calculation_seat_female_4
                : R.drawable.icon_charm_calculation_seat_male_4);
    }
}
