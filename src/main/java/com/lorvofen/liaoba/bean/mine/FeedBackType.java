/*
 * Pairs a feedback category id with its display title. The constructor fills the title from a
 * string resource, and getComplainText maps ids "1" to "8" to fixed local strings. Any other id
 * gives an empty result.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import com.velrelin.lite.R;

import app.util2.AppUtils;

public class FeedBackType {
    private String id;
    @SerializedName("complain_text")
    private String title;

    /**
     * Resolves titleId through AppUtils.getStringRes immediately, so the title is fixed at
     * construction unless replaced by setTitle.
     */
    public FeedBackType(String id, int titleId) {
        this.id = id;
        title = AppUtils.getStringRes(titleId);
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 获取本地问题反馈内容
     */
    public String getComplainText() {
        // A null id returns before the switch, since switching on a null String would throw.
        if (id == null) return "";
        int stringRes = 0;
        switch (id) {
            case "1":
                stringRes = R.string.feed_back_type1;
                break;
            case "2":
                stringRes = R.string.feed_back_type2;
                break;
            case "3":
                stringRes = R.string.feed_back_type3;
                break;
            case "4":
                stringRes = R.string.feed_back_type4;
                break;
            case "5":
                stringRes = R.string.feed_back_type5;
                break;
            case "6":
                stringRes = R.string.feed_back_type6;
                break;
            case "7":
                stringRes = R.string.feed_back_type7;
                break;
            case "8":
                stringRes = R.string.feed_back_type8;
                break;
        }
        // 0 means no case matched, for example id "9" or "". That returns "" instead of looking up
        // resource 0.
        if (stringRes == 0) return "";
        return AppUtils.getStringRes(stringRes);
    }

}
