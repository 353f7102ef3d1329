/*
 * Records which login accounts the user has bound and derives boolean checks from them. Facebook
 * and Google are int flags tested against 1, while mailbox and phone count as bound when
 * non-empty. Setters let these values change after a bind or unbind.
 */
package com.lorvofen.liaoba.bean.mine;

import android.text.TextUtils;

/**
 * The accounts bound to the user: Facebook and Google (1 bound), mailbox and phone number.
 */
public class AccountBindInfo {
    private int facebook;
    private int google;
    private String mailbox;
    private String mobile;
    private String region;

    public int getFacebook() {
        return facebook;
    }

    public void setFacebook(int facebook) {
        this.facebook = facebook;
    }

    public int getGoogle() {
        return google;
    }

    public void setGoogle(int google) {
        this.google = google;
    }

    public String getMailbox() {
        return mailbox;
    }

    public void setMailbox(String mailbox) {
        this.mailbox = mailbox;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRegion() {
        return region;
    }

    /**
     * Any value other than 1, such as 0 or 2, counts as not bound.
     */
    public boolean isFaceBookBind() {
        return facebook == 1;
    }

    public boolean isGoogleBind() {
        return google == 1;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so an unset mailbox reads as unbound.
     */
    public boolean isMailBind() {
        return !TextUtils.isEmpty(mailbox);
    }

    public boolean isMobileBind() {
        return !TextUtils.isEmpty(mobile);
    }

    /**
     * The bound phone number, shown after the region.
     */
    public String getMobile2() {
        // Returns the same field as getMobile.
        return mobile;
    }
}
