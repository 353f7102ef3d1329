// Stand-in for the Tencent IM SDK (imsdk-plus) V2TIMOfflinePushInfo. Kept with the message; no push service
// is reached.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMOfflinePushInfo implements Serializable {
    private String desc;
    private byte[] ext;
    private String androidOPPOChannelID;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public byte[] getExt() {
        return ext;
    }

    public void setExt(byte[] ext) {
        this.ext = ext;
    }

    public String getAndroidOPPOChannelID() {
        return androidOPPOChannelID;
    }

    public void setAndroidOPPOChannelID(String channelID) {
        androidOPPOChannelID = channelID;
    }
}
