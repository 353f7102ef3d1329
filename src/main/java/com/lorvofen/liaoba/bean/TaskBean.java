/*
 * Describes one task row in a list whose section headings come from TagLineDecoration.TitleItem.
 * The numeric task_type picks the row icon and, through MedalTextHelper, the displayed name, while
 * type picks the section heading. GET, GO and DONE are plain int constants with values 1, 0 and 2.
 */
package com.lorvofen.liaoba.bean;

import app.decor.TagLineDecoration;

import app.users.MedalTextHelper;

import com.google.gson.annotations.SerializedName;
import com.velrelin.lite.R;

public class TaskBean implements TagLineDecoration.TitleItem {

    public static final int GET = 1;
    public static final int GO = 0;
    public static final int DONE = 2;

    private int status;
    private int task_type;
    @SerializedName("is_show")
    private int isShow;
    private String task_name;
    private double task_gold;
    private String number;
    private String finish_number;
    private boolean isService;
    private int type;

    public int getDrawableResource() {
        // Some codes share an icon: 3 and 11 map to task1, 7 and 8 to task9. Any other code, e.g.
        // 0 or 12, falls through to task_default.
        switch (task_type) {
            case 1:
                return R.drawable.task29;
            case 2:
                return R.drawable.task2;
            case 3:
            case 11:
                return R.drawable.task1;
            case 4:
                return R.drawable.task18;
            case 5:
                return R.drawable.task35;
            case 6:
                return R.drawable.task13;
            case 7:
            case 8:
                return R.drawable.task9;
            case 9:
                return R.drawable.task19;
            case 10:
                return R.drawable.task10;
        }
        return R.drawable.task_default;
    }

    public String getFinish_number() {
        // A missing count reads as "0" rather than null, so callers can show or parse it without a
        // null check.
        return finish_number==null?"0":finish_number;
    }

    public String getGiftInfo() {
        return "";
    }

    public int getIsShow() {
        return isShow;
    }

    public String getNumber() {
        return number==null?"0":number;
    }

    public int getStatus() {
        return status;
    }

    public double getTask_gold() {
        return task_gold;
    }

    public String getTask_name() {
        // The name is derived from task_type each time, so values stored through setTask_name do
        // not change what this returns.
        return MedalTextHelper.getTaskTypeName(task_type);
    }

    public int getTask_type() {
        return task_type;
    }

    @Override
    public int getTitleByType() {
        // Only type 2 gets the growing-up heading; every other value, including 0, gets the daily
        // one, though isDailyTask is true only for 1.
        if (type == 2) {
            return R.string.task_growing_up;
        }
        return R.string.task_daily;
    }

    @Override
    public int getTitleType() {
        return type;
    }

    public int getType() {
        return type;
    }

    public boolean isDailyTask() {
        return type == 1;
    }

    public boolean isGrowingUp() {
        return type == 2;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTask_gold(double task_gold) {
        this.task_gold = task_gold;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    public boolean isService(){
        // This tests task_type, not the isService field, and is true for 0 and every positive
        // code.
        return task_type>=0;
    }

}
