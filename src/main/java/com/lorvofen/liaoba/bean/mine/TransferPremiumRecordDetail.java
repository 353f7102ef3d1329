/*
 * Wraps an agent's premium records in one list, which is null when never set.
 */
package com.lorvofen.liaoba.bean.mine;

import java.util.List;

/**
 * An agent's premium subscription records.
 */
public class TransferPremiumRecordDetail {
    private List<TransferPremiumRecord> premiumList;

    public List<TransferPremiumRecord> getPremiumList() {
        return premiumList;
    }
}
