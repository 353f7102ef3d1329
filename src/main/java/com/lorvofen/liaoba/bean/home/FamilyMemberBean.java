/*
 * Serves only as a namespace for the nested Member type. The outer class itself has no fields or
 * methods.
 */
package com.lorvofen.liaoba.bean.home;

/**
 * The members of a family.
 */
public class FamilyMemberBean {
    /**
     * A family member and the income brought today and this month.
     */
    public static class Member {
        private String user_no;
        private String nickname;
        /**
         * sex is a String here, unlike the int sex fields in the other beans.
         */
        private String sex;
        private String avatar;
        /**
         * Both incomes are strings, so any arithmetic on them needs parsing by the caller.
         */
        private String today_money;
        private String month_money;

        public String getUser_no() {
            return user_no;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSex() {
            return sex;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getToday_money() {
            return today_money;
        }

        public String getMonth_money() {
            return month_money;
        }
    }
}
