package com.lorvofen.liaoba.bean;

import java.io.Serializable;

public class Banner {
    /**
     * Share data handed to the web page through its Intent.
     */
    public static class ShareInfo implements Serializable {
    }
}
