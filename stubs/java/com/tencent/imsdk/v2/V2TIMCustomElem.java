// Stand-in for the Tencent IM SDK (imsdk-plus) V2TIMCustomElem.
package com.tencent.imsdk.v2;

import java.io.Serializable;

/**
 * Fixed at construction here; the SDK's class also has setData, setDescription and setExtension.
 */
public class V2TIMCustomElem implements Serializable {
    private final byte[] data;
    private final String description;
    private final byte[] extension;

    V2TIMCustomElem(byte[] data, String description, byte[] extension) {
        this.data = data;
        this.description = description;
        this.extension = extension;
    }

    public byte[] getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public byte[] getExtension() {
        return extension;
    }
}
