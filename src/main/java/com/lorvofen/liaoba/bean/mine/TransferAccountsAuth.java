package com.lorvofen.liaoba.bean.mine;

/**
 * What an agent may do: purchase, currency, send and invite recharges (1 allowed).
 */
public class TransferAccountsAuth {
    private int isPurchase;
    private int isCurrency;
    private int sendRecharge;
    private int inviteRecharge;

    public int getIsPurchase() {
        return isPurchase;
    }

    public int getIsCurrency() {
        return isCurrency;
    }

    public int getSendRecharge() {
        return sendRecharge;
    }

    public int getInviteRecharge() {
        return inviteRecharge;
    }
}
