/*
 * Holds a page of feedback entries: a total count string and a list of FeedbackBean items, each
 * with its question, timestamps, user identifiers and score values. FeedbackBean.getCreateTime
 * turns the stored creation time into seconds elapsed until now. userLevel is transient and only
 * ever set locally.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerFeedbackBean {
    /**
     * 总数
     */
    private String count;

    /**
     * May be null when absent; no getter supplies a default.
     */
    private List<FeedbackBean> result;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<FeedbackBean> getResult() {
        return result;
    }

    public void setResult(List<FeedbackBean> result) {
        this.result = result;
    }

    /**
     * A non-static inner class, so creating one directly in Java needs an enclosing
     * CustomerFeedbackBean instance.
     */
    public class FeedbackBean {

        /**
         * id
         */
        private String id;

        private String qid;

        /**
         * 反馈内容
         */
        private String question_des;

        private String create_time;

        private String user_id;

        private String user_no;

        /**
         * Transient, so Gson and Java serialization skip it. It is filled in through setUserLevel.
         */
        private transient String userLevel;

        @SerializedName("active_value")
        private long activeValue;

        @SerializedName("charm_value")
        private long charmValue;

        @SerializedName("contribution_value")
        private long conValue;

        @SerializedName("is_customer_read")
        private int isCustomerRead;

        @SerializedName("country_name")
        private String countryName;

        public long getActiveValue() {
            return activeValue;
        }

        public long getCharmValue() {
            return charmValue;
        }

        public long getConValue() {
            return conValue;
        }

        /**
         * Returns true exactly when is_customer_read is 1; any other value gives false.
         */
        public boolean isUnread() {
            return isCustomerRead == 1;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setQid(String qid) {
            this.qid = qid;
        }

        public String getQid() {
            return qid;
        }

        public String getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(String userLevel) {
            this.userLevel = userLevel;
        }

        /**
         * Returns current epoch seconds minus create_time parsed as seconds. For example, now 1000
         * and create_time 400 give 600. A null or non-numeric create_time makes Long.valueOf
         * throw, and the method returns 0. The difference is cast to int, so spans beyond the int
         * range wrap.
         */
        public int getCreateTime() {
            try {
                long nowSeconds = System.currentTimeMillis() / 1000;
                long createSeconds = Long.valueOf(create_time);
                return (int) (nowSeconds - createSeconds);
            } catch (Exception e) {
                return 0;
            }
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_no() {
            return user_no;
        }

        public void setUser_no(String user_no) {
            this.user_no = user_no;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getQuestion_des() {
            return question_des;
        }

        public void setQuestion_des(String question_des) {
            this.question_des = question_des;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
