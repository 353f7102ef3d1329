/*
 * Holds one family record, parsed by Gson from server JSON and passed between Android components
 * as a Parcelable. Getters smooth over absent values by falling back to "0", "" or the plain id.
 * One set of total_golds thresholds (20, 50 and 150 million) drives the tier, rebate, star icons
 * and member cap, so those always agree. writeToParcel and the Parcel constructor must list the
 * same fields in the same order and with the same types. supList and income_list are not part of
 * that stream, so a copy rebuilt from a parcel holds them as null.
 */
package com.lorvofen.liaoba.bean;

import app.config.NumberFormatter;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.velrelin.lite.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.util2.AppUtils;
import app.util2.ResourceUtils;

public class FamilyBean implements Parcelable, Serializable {

	/**
	 * Gson fills this from the "sup_list" key, and getSupListAvatar reads it.
	 */
	@SerializedName("sup_list")
	private List<User> supList;
	private String id;
	private String create_avatar;
	private String create_nickname;
	private String family_id;
	private String core_id;
	private double value;
	private String family_name;
	private String family_avatar;
	private double family_score;
	private int is_start;
	private int is_recommend;
	private int remainder_time;
	private String member_number;
	private String family_report;
	private String credit;
	private String creater;
	private String wealth_strength;
	private String charm_strength;
	private String income_bate;
	private String today_income;
	private String month_income;
	private String last_income;
	public String total_income;
	/**
	 * Cumulative gold that sets the tier. Every tier check uses >=, so a value exactly on a
	 * threshold reaches the higher tier.
	 */
	private double total_golds;
	@SerializedName("country_url")
	private String countryFlag;
	@SerializedName(value = "room_id")
	private String creatorRoomId;
	private String get_reward_limit;
	public String have_get_reward;
	@SerializedName("rank")
	public String monthlyRank = "";
	public int identity = 0;// 1:管理员  2:成员（包括组长）  3:组长(氏族长)
	public int role = 0;// 1:管理员  2:成员（包括组长）  3:组长(氏族长)
	public int is_apply = 0;// 是否已经申请 0:未申请 1:已申请
	@SerializedName("group_id")
	private String groupId;// 绑定群聊ID 0:未绑定 其他：已绑定
	@SerializedName(value = "is_auto")
	private int isAuto;// 申请是否需要审批 0：需要审批 1：免审批
	@SerializedName("join_level")
	private String levelLimit;
	public long gold = 0;// 我在氏族贡献的金币
	public long next_exp = 0;
	public List<RewardIncome> income_list;

	public String getCharm_strength() {
		return charm_strength;
	}

	public String getCord_id() {
		return core_id;
	}
	public String getCountryFlag() {
		return countryFlag;
	}

	public String getCreate_avatar() {
		return create_avatar;
	}

	public String getCreate_nickname() {
		return create_nickname;
	}

	public String getCreater() {
		return creater;
	}
	public String getCreatorRoomId() {
		return creatorRoomId;
	}

	/**
	 * A null or empty credit reads as "0", so callers can display or parse it without a null
	 * check.
	 */
	public String getCredit() {
		if (TextUtils.isEmpty(credit))
			return "0";
		return credit;
	}

	public String getFamily_avatar() {
		return family_avatar;
	}

	/**
	 * Falls back to id when family_id is null or empty, so a record filled under either key still
	 * yields an identifier.
	 */
	public String getFamily_id() {
		return TextUtils.isEmpty(family_id)?id:family_id;
	}

	public String getFamily_name() {
		return family_name == null?"":family_name;
	}

	public String getFamily_report() {
		return family_report==null?"":family_report;
	}
	public double getFamily_score() {
		return family_score;
	}

	public String getGet_reward_limit() {
		return get_reward_limit;
	}

	public long getGold() {
		return gold;
	}

	/**
	 * Below 20,000,000 gives 1, from 20M up to just under 50M gives 2, up to just under 150M gives
	 * 3, and 150M or more gives 4. For example, 60,000,000 gives 3. getStartNum, getRebate and
	 * both star drawables repeat these same thresholds, so changing one means changing all of
	 * them.
	 */
	public int getGuildLevel() {
		if( total_golds >= 150_000_000){
			return 4 ;
		}
		if( total_golds >= 50_000_000){
			return 3 ;
		}
		if( total_golds >= 20_000_000){
			return 2 ;
		}
		return 1 ;
	}

	public String getIncome_bate() {
		return income_bate;
	}

	public String getLast_income() {
		return last_income;
	}

	/**
	 * Always returns an empty string. The numeric tier comes from getGuildLevel or getStartNum.
	 */
	public String getLevel() {
		return "";
	}

	public String getLevelLimit() {
		return levelLimit;
	}

	/**
	 * Member cap by tier: 1 gives 200, 2 gives 400 and 3 gives 600. Tier 4 lands in the default of
	 * 1000, because getStartNum only returns 1 to 4. For example, total_golds of 60,000,000 gives
	 * tier 3 and a cap of 600.
	 */
	public int getMaxMemNum(){
		int type = getStartNum();
		switch (type){
			case 1 :
				return 200 ;
			case 2 :
				return 400 ;
			case 3 :
				return 600 ;
			default:
				return 1000 ;

		}
	}
	public String getMember_number() {
		// A null member_number reads as "0".
		return member_number == null ? "0" : member_number;
	}

	public String getMonth_income() {
		return month_income;
	}
	public long getNext_exp() {
		return next_exp;
	}

	/**
	 * Hands value and Locale.ENGLISH to NumberFormatter and returns display text, unlike getValue,
	 * which returns the raw double.
	 */
	public String getRankingValue() {
		return NumberFormatter.formatContributionLocale(value, Locale.ENGLISH);
	}

	/**
	 * Rebate text follows the same tiers. Exactly 20,000,000 gives "2%", while 19,999,999 gives
	 * "1%".
	 */
	public String getRebate(){
		if( total_golds >= 150_000_000){
			return "4%" ;
		}
		if( total_golds >= 50_000_000){
			return "3%" ;
		}
		if( total_golds >= 20_000_000){
			return "2%" ;
		}
		return "1%" ;

	}
	public int getRemainder_time() {
		return remainder_time;
	}
	/**
	 * Star icon for the tier, loaded against the application instance rather than a caller's
	 * context.
	 */
	public Drawable getStarNumDrawable() {
		if( total_golds >= 150_000_000){
			return ResourceUtils.getDrawable2(BaseApplication.getInstance(),R.drawable.icon_family_star4) ;
		}
		if( total_golds >= 50_000_000){
			return ResourceUtils.getDrawable2(BaseApplication.getInstance(),R.drawable.icon_family_star3) ;
		}
		if( total_golds >= 20_000_000){
			return ResourceUtils.getDrawable2(BaseApplication.getInstance(),R.drawable.icon_family_star2) ;
		}
		return ResourceUtils.getDrawable2(BaseApplication.getInstance(),R.drawable.icon_family_star1) ;
	}

	/**
	 * Uses the same tiering as getStarNumDrawable but picks the chat room detail icon set.
	 */
	public Drawable getStarNumDrawable2() {
		if( total_golds >= 150_000_000){
			return ResourceUtils.getDrawable2(BaseApplication.getInstance(),R.drawable.icon_chat_room_detail_family_star4) ;
		}
		if( total_golds >= 50_000_000){
			return ResourceUtils.getDrawable2(BaseApplication.getInstance(),R.drawable.icon_chat_room_detail_family_star3) ;
		}
		if( total_golds >= 20_000_000){
			return ResourceUtils.getDrawable2(BaseApplication.getInstance(),R.drawable.icon_chat_room_detail_family_star2) ;
		}
		return ResourceUtils.getDrawable2(BaseApplication.getInstance(),R.drawable.icon_chat_room_detail_family_star1) ;
	}


	/**
	 * Uses the same thresholds as getGuildLevel, and getMaxMemNum switches on this value.
	 */
	public int getStartNum(){
		if( total_golds >= 150_000_000){
			return 4 ;
		}
		if( total_golds >= 50_000_000){
			return 3 ;
		}
		if( total_golds >= 20_000_000){
			return 2 ;
		}
		return 1 ;
	}

	public List<User> getSupList() {
		return supList;
	}

	/**
	 * Builds a new list on every call, in supList order. A null supList yields an empty list
	 * rather than null.
	 */
	public List<String> getSupListAvatar(){
		List<String> list = new ArrayList<>() ;

		if( supList == null)
			return list ;

		for( User user  : supList  ){
			list.add( user.getAvatar() ) ;
		}
		return list ;
	}

	public String getToday_income() {
		return today_income;
	}
	public double getTotalGolds() {
		return total_golds;
	}

	public double getValue() {
		return value;
	}

	public String getWealth_strength() {
		return wealth_strength;
	}

	/**
	 * Only the value 1 counts as approval-free joining. Any other value means approval is
	 * required.
	 */
	public boolean isAuto(){
		return isAuto == 1 ;
	}

	/**
	 * A groupId that is null, empty or the string "0" counts as unbound. Any other value counts as
	 * bound.
	 */
	public boolean isBindGroup(){
		return !TextUtils.isEmpty(groupId) && !TextUtils.equals("0", groupId);
	}

	/**
	 * identity and role both use 3 for the leader. Either one being 3 is enough, so a record that
	 * fills only one of them still reports the creator.
	 */
	public boolean isCreator(){
		return identity == 3 || role == 3;
	}

	/**
	 * Only 1 maps to true. Any other stored value is false.
	 */
	public boolean is_recommend() {
		return is_recommend == 1;
	}

	/**
	 * Only 1 maps to true. Any other stored value is false.
	 */
	public boolean is_start() {
		return is_start == 1;
	}

	public void setAuto(int anAuto) {
		isAuto = anAuto;
	}

	public void setCreate_avatar(String create_avatar) {
		this.create_avatar = create_avatar;
	}

	public void setCreate_nickname(String create_nickname) {
		this.create_nickname = create_nickname;
	}
	public void setFamily_avatar(String family_avatar) {
		this.family_avatar = family_avatar;
	}

	public void setFamily_name(String family_name) {
		this.family_name = family_name;
	}

	public void setFamily_report(String family_report) {
		this.family_report = family_report;
	}
	public void setGold(long gold) {
		this.gold = gold;
	}
	public void setLevelLimit(String levelLimit) {
		this.levelLimit = levelLimit;
	}

	public void setNext_exp(long next_exp) {
		this.next_exp = next_exp;
	}
	public void setRemainder_time(int remainder_time) {
		this.remainder_time = remainder_time;
	}


	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * This order is the parcel layout. Every write needs a matching read at the same position in
	 * FamilyBean(Parcel); adding a field in one place only shifts every later value.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.id);
		dest.writeString(this.create_avatar);
		dest.writeString(this.create_nickname);
		dest.writeString(this.family_id);
		dest.writeString(this.core_id);
		dest.writeDouble(this.value);
		dest.writeString(this.family_name);
		dest.writeString(this.family_avatar);
		dest.writeDouble(this.family_score);
		dest.writeInt(this.is_start);
		dest.writeInt(this.is_recommend);
		dest.writeInt(this.remainder_time);
		dest.writeString(this.member_number);
		dest.writeString(this.family_report);
		dest.writeString(this.credit);
		dest.writeString(this.creater);
		dest.writeString(this.wealth_strength);
		dest.writeString(this.charm_strength);
		dest.writeString(this.income_bate);
		dest.writeString(this.today_income);
		dest.writeString(this.month_income);
		dest.writeString(this.last_income);
		dest.writeString(this.total_income);
		dest.writeDouble(this.total_golds);
		dest.writeString(this.countryFlag);
		dest.writeString(this.creatorRoomId);
		dest.writeString(this.get_reward_limit);
		dest.writeString(this.have_get_reward);
		dest.writeString(this.monthlyRank);
		dest.writeInt(this.identity);
		dest.writeInt(this.role);
		dest.writeInt(this.is_apply);
		dest.writeString(this.groupId);
		dest.writeInt(this.isAuto);
		dest.writeString(this.levelLimit);
		dest.writeLong(this.gold);
		dest.writeLong(this.next_exp);
	}

	public FamilyBean() {
	}

	/**
	 * Reads back in exactly the order that writeToParcel writes.
	 */
	protected FamilyBean(Parcel in) {
		this.id = in.readString();
		this.create_avatar = in.readString();
		this.create_nickname = in.readString();
		this.family_id = in.readString();
		this.core_id = in.readString();
		this.value = in.readDouble();
		this.family_name = in.readString();
		this.family_avatar = in.readString();
		this.family_score = in.readDouble();
		this.is_start = in.readInt();
		this.is_recommend = in.readInt();
		this.remainder_time = in.readInt();
		this.member_number = in.readString();
		this.family_report = in.readString();
		this.credit = in.readString();
		this.creater = in.readString();
		this.wealth_strength = in.readString();
		this.charm_strength = in.readString();
		this.income_bate = in.readString();
		this.today_income = in.readString();
		this.month_income = in.readString();
		this.last_income = in.readString();
		this.total_income = in.readString();
		this.total_golds = in.readDouble();
		this.countryFlag = in.readString();
		this.creatorRoomId = in.readString();
		this.get_reward_limit = in.readString();
		this.have_get_reward = in.readString();
		this.monthlyRank = in.readString();
		this.identity = in.readInt();
		this.role = in.readInt();
		this.is_apply = in.readInt();
		this.groupId = in.readString();
		this.isAuto = in.readInt();
		this.levelLimit = in.readString();
		this.gold = in.readLong();
		this.next_exp = in.readLong();
	}

	/**
	 * The Android framework uses this to rebuild FamilyBean instances and arrays from a Parcel.
	 */
	public static final Parcelable.Creator<FamilyBean> CREATOR = new Parcelable.Creator<FamilyBean>() {
		@Override
		public FamilyBean createFromParcel(Parcel source) {
			return new FamilyBean(source);
		}

		@Override
		public FamilyBean[] newArray(int size) {
			return new FamilyBean[size];
		}
	};

	/**
	 * One reward level inside income_list. It is Serializable so it can travel with the outer
	 * bean's Serializable form.
	 */
	public static class RewardIncome implements Serializable {

		public int level;

		private String income;

		/**
		 * Level 8 or higher shows the localized "unlimited" resource string in place of the stored
		 * income. Lower levels return income as received, which may be null.
		 */
		public String getIncome() {
			if( level >= 8 ){
				return AppUtils.getStringRes(R.string.unlimited) ;
			}
			return income;
		}
	}
}
