/*
 * Describes one entry of the chat room bottom tool panel: a type code from the constants, a
 * display name and an image resource id, all of which can be changed after construction.
 */
package com.lorvofen.liaoba.bean.chatRoom;

public class ChatRoomBottomToolsBean {
    /**
     * The type codes are the consecutive numbers 1 to 21 written in binary, not bit flags. For
     * example, mora (0b11) equals turntable | pk, so codes must be compared with == and never
     * combined or masked.
     */
    public final static byte turntable = 0b00000001; //转盘
    public final static byte pk = 0b00000010; //PK
    public final static byte mora = 0b00000011;
    public final static byte dice = 0b00000100; //骰子
    public final static byte send_pic = 0b00000101; //发送图片
    public final static byte share = 0b00000110; //分享
    public final static byte music = 0b00000111; //音乐
    public final static byte vote = 0b00001000; //投票
    public final static byte setting = 0b00001001; //设置
    public final static byte broadcast = 0b00001010; //广播
    public final static byte gathering = 0b00001011; //集合
    public final static byte treasure = 0b00001100;
    public final static byte wheelLucky = 0b00001101; //幸运转盘
    public final static byte wheelMic = 0b00001110; //上麦转盘
    public final static byte wheelGift = 0b00001111; //礼物转盘
    public final static byte wheelText = 0b00010000; //内容转盘
    public final static byte charmMode = 0b00010001; //魅力值模式
    public final static byte lottery = 0b00010010; //幸运抽奖
    public final static byte avChatRoom = 0b00010011; //音视频聊天室
    public final static byte clear_message = 0b00010100; //清除留言红点
    public final static byte room_pk = 0b00010101; //房间PK

    /**
     * Holds one of the codes above. All 21 fit in a byte, but an int literal passed to the
     * constructor or setter needs a cast.
     */
    private byte type;
    private String name;
    private int image_res;

    public ChatRoomBottomToolsBean(byte type, String name, int image_res) {
        this.type = type;
        this.name = name;
        this.image_res = image_res;
    }

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImage_res() {
        return image_res;
    }

    public void setImage_res(int image_res) {
        this.image_res = image_res;
    }
}
