// Stand-in for TUIChat's GroupSimpleMember (this TUIKit build): a group member's card as the app's server and
// its message cloud data carry it (field names are the JSON keys).
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class GroupSimpleMember implements Serializable {
    public int user_id;
    public String user_no;
    public String nickname;
    public String avatar;
    public int sex;
    public int role;
    public String country;
    public String family_name;
    public int wealth;
    public int charm;
    public int active;
    public int vip;
    public int s_vip;
}
