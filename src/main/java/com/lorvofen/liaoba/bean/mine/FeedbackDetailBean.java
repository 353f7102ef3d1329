/*
 * Holds one feedback ticket with the user's question, media, user details, status flags and its
 * thread of replies. Replies are FeedbackReply items that report a list view type through
 * MultiItemEntity. getList always returns a non-null list, while the other getters pass fields
 * through unchanged.
 */
package com.lorvofen.liaoba.bean.mine;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.velrelin.lite.R;

import java.util.ArrayList;
import java.util.List;

import app.util2.AppUtils;

public class FeedbackDetailBean {

    /**
     * Replies in the thread. Use getList rather than reading this field, because the field can be
     * null.
     */
    private List<FeedbackReply> list;
    private String create_time;
    @SerializedName("contribution_value")
    private long conValue;
    @SerializedName("active_value")
    private long activeValue;
    private String qid;
    private int is_video;
    private String video_time;
    private String avatar;
    private String reply_time;

    /**
     * Boxed Integer, so it stays null when no grade was given and unboxing it would throw.
     */
    private Integer grade;

    private String order_number;
    /**
     * May be null; getImages does not substitute an empty list.
     */
    private List<String> images;

    private String client_version;
    private String user_id;
    private String reply_video_time;
    @SerializedName("user_no")
    private String userNo;
    private List<String> reply_images;
    @SerializedName("country_name")
    private String country;
    private int vip;
    @SerializedName("s_vip")
    private int sVip;
    private String reply_id;
    @SerializedName("is_close")
    private int isClose;
    private String nickname;
    private String reply_desc;
    private String question_des;
    private String id;
    @SerializedName("charm_value")
    private long charmValue;

    public long getActiveValue() {
        return activeValue;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getCharmValue() {
        return charmValue;
    }

    public String getClient_version() {
        return client_version;
    }

    public long getConValue() {
        return conValue;
    }

    public String getCountry() {
        return country;
    }

    public String getCreateTime() {
        return create_time;
    }

    public Integer getGrade() {
        return grade;
    }

    public String getId() {
        return id;
    }

    public List<String> getImages() {
        return images;
    }

    /**
     * True only when is_video equals 1.
     */
    public boolean getIs_video() {
        return is_video == 1;
    }

    /**
     * Lazily creates an empty ArrayList and stores it, so later calls return the same list. Items
     * added to it are kept on this object.
     */
    public List<FeedbackReply> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOrder_number() {
        return order_number;
    }

    public String getQid() {
        return qid;
    }

    public String getQuestion_des() {
        return question_des;
    }

    public String getReply_desc() {
        return reply_desc;
    }

    public String getReply_id() {
        return reply_id;
    }

    public List<String> getReply_images() {
        return reply_images;
    }

    public String getReply_time() {
        return reply_time;
    }

    public String getReply_video_time() {
        return reply_video_time;
    }

    public String getUserNo() {
        return userNo;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getVideo_time() {
        return video_time;
    }

    public int getVip() {
        return vip;
    }

    public int getsVip() {
        return sVip;
    }

    /**
     * True only when is_close equals 1; any other value means open.
     */
    public boolean isClose() {
        return isClose == 1;
    }

    public void setList(List<FeedbackReply> list) {
        this.list = list;
    }

    /**
     * A non-static inner class, so creating one directly needs an enclosing FeedbackDetailBean.
     * Its getItemType lets a multi-type adapter choose a layout per reply.
     */
    public class FeedbackReply implements MultiItemEntity {
        private String id;
        private String qid;
        private String images;
        private String content;
        /**
         * Compared with 2 by getItemType to pick the view type.
         */
        private int type;
        @SerializedName("submit_id")
        private String submitId;
        @SerializedName("user_no")
        private String userNo;
        @SerializedName("add_time")
        private String addTime;
        @SerializedName("video_time")
        private String videoTime;
        private List<FeedbackImageBean> imageList;
        private int itemType;
        /**
         * Transient, so Gson skips it; it is set only through setOrderNumber.
         */
        private transient String orderNumber;

        public String getAddTime() {
            return addTime;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public List<FeedbackImageBean> getImageList() {
            return imageList;
        }

        public String getImages() {
            return images;
        }

        /**
         * Type 2 maps to view type 0 and every other type maps to 1. The itemType field is not
         * consulted.
         */
        @Override
        public int getItemType() {
            return type == 2 ? 0 : 1;
        }

        /**
         * Returns "" for a null or empty order number. Otherwise it returns the feedback_order_no
         * label, a colon and the number. For example, order number "A12" gives the label followed
         * by ":A12".
         */
        public String getOrderNumber() {
            return orderNumber == null || orderNumber.isEmpty() ? "" : String.format("%s:%s", AppUtils.getStringRes(R.string.feedback_order_no), orderNumber);
        }

        public String getQid() {
            return qid;
        }

        public String getSubmitId() {
            return submitId;
        }

        public int getType() {
            return type;
        }

        public String getUserNo() {
            return userNo;
        }

        public String getVideoTime() {
            return videoTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageList(List<FeedbackImageBean> imageList) {
            this.imageList = imageList;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setQid(String qid) {
            this.qid = qid;
        }

        public void setSubmitId(String submitId) {
            this.submitId = submitId;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

}
