/*
 * Represents one chat room member. It pairs a ChatRoomUser profile with room-specific state such
 * as status, charm values, voice settings and the MVP flag. Profile getters forward to the user
 * and return an empty string, 0 or false when the user is null, and the profile setters do nothing
 * in that case. The adapter item type and the charm seat header both read from the ChatRoomManager
 * singleton, so they depend on the current room as well as on this object.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.graphics.drawable.Drawable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velrelin.lite.R;

import java.util.List;

import app.chatroom3.ChatRoomManager;
import app.chatroom3.RoomRole;
import app.svip.SvipPrivilegeHelper;
import app.util2.DateFormatter;
import app.util2.ResourceUtils;

/**
 * 聊天室成员数据结构
 */
public class ChatRoomMember implements MultiItemEntity {

  private ChatRoomUser user;
  private int status;
  private int is_mvp;
  private String operate_user_no;
  private String room_id;
  private long update_time;
  private int charm_value;
  private int seat_voice_status;
  private String operate_user_name;
  private long pk_charm_value;
  private int voice_status;
  /**
   * Starts as a fixed client tag and is never changed in this class.
   */
  private String platform = "Android_1.32.3";//当前版本号
  /**
   * Transient fields are left out of serialization and fall back to their defaults on a
   * deserialized instance. isTop controls whether getCharmHeader returns anything.
   */
  private transient boolean isTop;
  public transient boolean isShowCoupleHeart = false;
  private transient boolean is_room_pk_lead_group = false;//是否组队pk跨房pk中当前显示的是组队者


  public ChatRoomMember() {
  }

  /**
   * 构造方法
   *
   * @param user
   */
  public ChatRoomMember(ChatRoomUser user) {
    this.user = user;
    // Stamps the creation time. The no-arg constructor leaves update_time at 0.
    this.update_time = DateFormatter.now();
  }

  /**
   * Get数据获取方法
   */
  public String getRoom_id() {
    return room_id;
  }

  public String getUser_id() {
    return this.user == null ? "" : this.user.getId();
  }

  public String getAvatar() {
    return this.user == null ? "" : this.user.getAvatar();
  }

  public String getName() {
    return this.user == null ? "" : this.user.getName();
  }

  public int getVipLevel() {
    return this.user == null ? 0 : this.user.getVip();
  }

  public long getVipTime(){
    return this.user == null ? 0 : this.user.getVip_time();
  }

  public int getUserRank() {
    return this.user == null ? 0 : this.user.getUser_rank();
  }

  /**
   * Returns false when there is no user. Otherwise SvipPrivilegeHelper decides from the SVIP level
   * and the user's rank hint setting.
   */
  public boolean isRankHint() {
    return this.user != null && SvipPrivilegeHelper.isRankHintEnabled(this.user.getSVIP(), this.user.getRank_hint());
  }

  public boolean isNew() {
    return this.user != null && this.user.isNew();
  }

  public boolean isLive() {
    return this.user != null && this.user.isLive();
  }

  public String getHeadwear() {
    return this.user == null ? "" : this.user.getHeadwear();
  }

  public String getHearwearSvga() {
    return this.user == null ? "" : this.user.getHeadwear_svga();
  }

  public int getStatus() {
    return status;
  }

  public String getOperateUserName() {
    return operate_user_name;
  }

  public String getOperateUserNo() {
    return operate_user_no;
  }

  public long getUpdate_time() {
    return update_time;
  }

  public void setUpdate_time(long update_time) {
    this.update_time = update_time;
  }

  public boolean isMvp() {
    // Only a stored value of 1 counts as MVP; 0 or any other value gives false.
    return is_mvp == 1;
  }

  public ChatRoomUser getUser() {
    return user;
  }

  public int getCharmValue() {
    return charm_value;
  }

  public boolean isMuteRemoteAudio(){
    return seat_voice_status == 1;//0 收，1不收
  }

  public int getSeat_voice_status() {
    return seat_voice_status;
  }

  public long getPkCharmValue() {
    return pk_charm_value;
  }

  public int getVoice_status() {
    return voice_status;
  }

  public int getUser_type() {
    return this.user == null ? 0 : this.user.getUser_type();
  }

  /**
   * Ordinary members, and members with no user, get 0 rather than a drawable id.
   */
  public int getUser_type_res() {
    if (getUser_type() == RoomRole.ADMIN.getLevel()) {
      return R.drawable.chat_room_icon_admin_s;
    } else if (getUser_type() == RoomRole.CREATOR.getLevel()) {
      return R.drawable.chat_room_icon_houser_s;
    } else {
      return 0;
    }
  }

  /**
   * 获取CP效果
   *
   * @return
   */
  public String getCpHeartEffect() {
    return this.user == null ? "" : this.user.cp_headwear;
  }

  public String getCpAvatar() {
    return this.user == null ? "" : this.user.cp_avatar;
  }

  public String getCpId() {
    return this.user == null ? "" : this.user.cp_id;
  }

  /**
   * 获取CP可能在不绑定的时候有这个字段为0
   *
   * @return
   */
  public int getCpLevel() {
    return this.user == null ? 0 : this.user.cp_level;
  }

  public String getCustomized_color() {
    return this.user == null ? "" : this.user.getCustomized_color();
  }

  public String getDynimac_text() {
    return this.user == null ? "" : this.user.getDynimac_text();
  }
  public boolean isTop() {
    return isTop;
  }

  public void setTop(boolean top) {
    isTop = top;
  }


  public boolean isGaldeToLeadGroup() {
    return is_room_pk_lead_group;
  }

  /**
   * Writes 1 or 0 to the wrapped user. With no user the call is ignored, and isLive keeps
   * returning false.
   */
  public void setIsLive(boolean isLive) {
    if (user != null) {
      user.setIs_live(isLive ? 1 : 0);
    }
  }

  public void setIsGaldeToLeadGroup(boolean is_room_pk_lead_group) {
    this.is_room_pk_lead_group = is_room_pk_lead_group;
  }

  /**
   * set数据设置方法
   */

  public void setMvp(int is_mvp) {
    this.is_mvp = is_mvp;
  }


  public void setCharmValue(int charm_value) {
    this.charm_value = charm_value;
  }

  public void setSeat_voice_status(int seat_voice_status) {
    this.seat_voice_status = seat_voice_status;
  }

  public void setPkCharmValue(long pk_charm_value) {
    this.pk_charm_value = pk_charm_value;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public void setUser(ChatRoomUser user) {
    this.user = user;
  }

  public void setUser_type(int user_type) {
    if (this.user != null) {
      this.user.setUser_type(user_type);
    }
  }

  public void setUserRank(int rank) {
    if (this.user != null) {
      this.user.setUser_rank(rank);
    }
  }

  public void setVip(int vip) {
    if (this.user != null) {
      this.user.setVip(vip);
    }
  }

  public void setVipTime(long vip_time) {
    if (this.user != null) {
      this.user.setVip_time(vip_time);
    }
  }

  public void setVoice_status(int voice_status) {
    this.voice_status = voice_status;
  }

  @Override
  public int getItemType() {
    // Returns the RTC role held by ChatRoomManager rather than anything stored on this member, so
    // every member gives the same item type at a given moment.
    return ChatRoomManager.getInstance().getRtcRole();
  }

  // 最高的门槛对应等级4，门槛越少起始等级越高
  private int getCharmHeaderLevel(int charmValue) {
    // Example: with thresholds [100, 500, 1000] and a charm of 600, the scan skips 1000, matches
    // 500 at index 1 and returns 2 + 1 = 3.
    List<Integer> charmUidArr = ChatRoomManager.getInstance().getChatRoom().getRankValues();
    // Shifts the indices so that the last threshold always maps to level 4. With three thresholds
    // the start is 2, so levels run from 2 to 4.
    int charmStartIndex = 5 - charmUidArr.size();
    // Because the scan runs from the end, it returns the highest threshold reached only if
    // getRankValues is in ascending order.
    for (int i = charmUidArr.size() - 1; i >= 0; i--) {
      if (charmValue >= charmUidArr.get(i))
        return charmStartIndex + i;
    }
    // A charm below the lowest threshold, or an empty threshold list, gives level 0.
    return 0;
  }

  public Drawable getCharmHeader() {
    // Members not marked top get no header and receive null.
    if (!isTop) return null;
    boolean female = false;

    if (this.getUser() != null) {
      // A sex value of 2 selects the female icon set. Any other value, or a missing user, uses the
      // male set.
      female = getUser().getSex() == 2;
    }

    int level = getCharmHeaderLevel(charm_value);
    Drawable drawable = null;

    // Levels outside 1 to 4, including 0, match no case and leave the drawable null.
    switch (level) {
      case 1:
        drawable = ResourceUtils.getDrawable3(female ? R.drawable.icon_charm_calculation_seat_female_1 : R.drawable.icon_charm_calculation_seat_male_1);
        break;
      case 2:
        drawable = ResourceUtils.getDrawable3(female ? R.drawable.icon_charm_calculation_seat_female_2 : R.drawable.icon_charm_calculation_seat_male_2);
        break;
      case 3:
        drawable = ResourceUtils.getDrawable3(female ? R.drawable.icon_charm_calculation_seat_female_3 : R.drawable.icon_charm_calculation_seat_male_3);
        break;
      case 4:
        drawable = ResourceUtils.getDrawable3(female ? R.drawable.icon_charm_calculation_seat_female_4 : R.drawable.icon_charm_calculation_seat_male_4);
        break;
    }

    return drawable;
  }
}
