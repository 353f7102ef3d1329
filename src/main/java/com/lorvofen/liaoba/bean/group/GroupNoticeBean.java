/*
 * Describes one group notice as a row of a multi-type list. It holds the group, the applicant's
 * profile and levels, the application text, answers to the group's questions, the time and the
 * operator's name. getItemType maps type onto two layouts. status and operationName have setters,
 * so a notice can be changed in place; the other fields are read-only.
 */
package com.lorvofen.liaoba.bean.group;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A notice of a group: type 1 a join request (status 1 waiting, 5 handled elsewhere), other types an operation. content holds the answers to the group's questions.
 */
public class GroupNoticeBean implements MultiItemEntity {
    private String id;
    private int type;
    private int status;
    private String groupId;
    private String groupName;
    private String applyUserId;
    private String applyUserName;
    private String applyUserAvatar;
    private String applicationContent;
    private String countryFlag;
    private int vip;
    private long vipTime;
    private int wealthLevel;
    private int charmLevel;
    private int activeLevel;
    private int svipLevel;
    private long addTime;
    private String operationName;
    /**
     * Each element pairs a question with the applicant's answer. The field is null when it is
     * absent.
     */
    private List<GroupQuestionBean> content;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Changing status only alters this object. getItemType never reads status, so the row keeps
     * its layout.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getApplyUserId() {
        return applyUserId;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public String getApplyUserAvatar() {
        return applyUserAvatar;
    }

    public String getApplicationContent() {
        return applicationContent;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public int getVip() {
        return vip;
    }

    public long getVipTime() {
        return vipTime;
    }

    public int getWealthLevel() {
        return wealthLevel;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public int getActiveLevel() {
        return activeLevel;
    }

    public int getSvipLevel() {
        return svipLevel;
    }

    public long getAddTime() {
        return addTime;
    }

    public String getOperationName() {
        return operationName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public List<GroupQuestionBean> getContent() {
        return content;
    }

    /**
     * Join requests are shown with the applicant's details, other notices as text.
     */
    @Override
    public int getItemType() {
        // Type 1 maps to item type 0, and every other type maps to 1, including 0 and negative
        // values. For example, type 3 gives 1.
        return type == 1 ? 0 : 1;
    }
}
