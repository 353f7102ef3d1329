/*
 * One transfer or withdrawal record filled by Gson, with "result_gold", "total_money" and "s_vip"
 * mapped to renamed fields. Getters turn null strings into "" or, for amounts, "0", and isAdd
 * derives the sign shown from the transfer type.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;

public class TransferRecord {

    private String gold;
    /**"result_gold": "0.00",*/
    @SerializedName("result_gold")
    private String resultGold;
    private String money;
    /**"protect_time": 0,*/
    private int protect_time;
    /**"type": 2,*/
    private int type; //类型1=转入自己，2=转给他人，3=从他人处转入
    private int state;//提现状态：1=待提现，2=已提现（已通过），3=已驳回
    /**"add_time": "04-13 13:32",*/
    public String add_time;
    private String avatar;
    public String sex;
    private String create_time;
    private String nickname;
    private String user_no;
    private String other_id;

    /**
     * The JSON key "total_money" fills this field, and getTotalDollar returns it unchanged, so it
     * may be null.
     */
    @SerializedName("total_money")
    private String total_dollar; //累计获得金额

    /**s_vip*/
    @SerializedName("s_vip")
    public int svip_level;

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getGold() {
        return gold;
    }

    public String getMoney() {
        // Null or empty becomes "0", and getResultGold does the same.
        return money == null || money.isEmpty() ? "0" : money;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public String getOther_id() {
        return other_id == null ? "" : other_id;
    }

    public int getProtect_time() {
        return protect_time;
    }

    public String getResultGold() {
        return resultGold == null || resultGold.isEmpty() ? "0" : resultGold;
    }

    public int getState() {
        return state;
    }

    /**
     * 是否是加号显示
     * */
    public boolean isAdd(){
        // Per the type field's note, only 1 (into self) returns true; 2 and 3 both return false.
        return type == 1;
    }

    /**
     * 累计获得金额
     * */
    public String getTotalDollar(){
        return total_dollar;
    }

    /**
     * Null becomes "", like avatar, nickname and other_id.
     */
    public String getUser_no() {
        return user_no == null ? "" : user_no;
    }
}
