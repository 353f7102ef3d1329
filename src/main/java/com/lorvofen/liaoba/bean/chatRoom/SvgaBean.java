package com.lorvofen.liaoba.bean.chatRoom;

/**
 * A big gift effect to preload.
 */
public class SvgaBean {
    private String svga;

    public String getSvga() {
        return svga;
    }
}
