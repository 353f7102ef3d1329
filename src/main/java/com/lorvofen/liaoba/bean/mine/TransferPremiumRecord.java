/*
 * One premium record of an agent: type 1 marks one the agent gave and any other value one
 * received. dollar is text, days the length, otherNo the other party, createTime a long.
 */
package com.lorvofen.liaoba.bean.mine;

/**
 * A premium subscription an agent gave (type 1) or received.
 */
public class TransferPremiumRecord {
    private int type;
    private String dollar;
    private int days;
    private String otherNo;
    private long createTime;

    public int getType() {
        return type;
    }

    public String getDollar() {
        return dollar;
    }

    public int getDays() {
        return days;
    }

    public String getOtherNo() {
        return otherNo;
    }

    public long getCreateTime() {
        return createTime;
    }
}
