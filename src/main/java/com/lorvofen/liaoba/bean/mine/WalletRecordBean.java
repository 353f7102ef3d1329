package com.lorvofen.liaoba.bean.mine;

import com.lorvofen.liaoba.bean.Record;
import java.util.List;

/**
 * A page of wallet records and the totals of recharges and transfers.
 */
public class WalletRecordBean {
    private List<Record> list;
    private String rechargeTotal;
    private String transferTotal;

    public List<Record> getList() {
        return list;
    }

    public String getRechargeTotal() {
        return rechargeTotal;
    }

    public String getTransferTotal() {
        return transferTotal;
    }
}
