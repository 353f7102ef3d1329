/*
 * Medal record from server JSON that can also act as a group: addMdeal collects level medals and
 * counts those ready to claim. Claim state compares price, the expected value, with reward, the
 * current value, as numbers. getConditionList packages that comparison with formatted text for
 * display. A negative glory_type is treated as already received, and its image path gets a fixed
 * prefix.
 */
package com.lorvofen.liaoba.bean;

import app.config.NumberFormatter;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.users.MedalTextHelper;

import app.util2.StringFormatter;

/**
 * 勋章
 */
public class Medals {


	private String id = "";
	private String shop_show = "";
	private String country_name;
	private String prop_name = "";
	private String svga = "";
	private String price;
	private String reward;
	private int medal;
	private boolean canReceive;
	private int received;
	private byte level_type;
	/**
	 * Counts the medals passed to addMdeal whose isCanReceive was true when they were added. It is
	 * not recomputed if a medal changes later.
	 */
	private int availableCount = 0;
	private String grey_scale = "";

	private List<Medals> medalsList ; //  等级勋章的集合
	private List<MedalCondition> conditionList ;// 获得勋章的条件
	private int glory_type;// 荣耀类型
	@SerializedName("prize_list")
	private List<MedalReward> rewardList;

	public static final int ACHIEVEMENT = 1; // 成就
	public static final int ROOM = 3; // 房间
	public static final int HONOR = 2; // 荣誉

	/**
	 * A negative glory_type always counts as received. Otherwise only received == 1 does.
	 */
	public boolean isReceived() {
		int gloryType = getGlory_type();
		if( gloryType < 0 )
			return true ;
		return received == 1;
	}

	/**
	 * Claimable when price <= reward and the medal is not yet received. For example, price "1000",
	 * reward "1500" and received 0 gives true. A null or non-numeric price or reward throws while
	 * parsing, which is caught and yields false.
	 */
	public boolean isCanReceive() {
		boolean bo = false;
		try {
			bo = Double.parseDouble(price) <= Double.parseDouble(reward)
					&& received != 1;
		} catch (NumberFormatException | NullPointerException e) {
		}

		return bo;
	}

	/** 方法说明: 添加一个勋章 */
	public void addMdeal(Medals medals) {
		// The first call creates the list and resets availableCount to 0, which discards any value
		// set earlier through setAvailableCount.
		if (this.medalsList == null) {
			availableCount = 0;
			medalsList = new ArrayList<Medals>();
		}
		if (medals.isCanReceive())
			availableCount++;

		medalsList.add(medals);
	}

	public int getAvailableCount() {
		return availableCount;
	}

	public String getConditionDes(){
		return MedalTextHelper.getMedalCondition( glory_type ,"");
	}

	public String getConditionDes2(){
		return MedalTextHelper.getPkWinCondition( glory_type ,"");
	}

	/**
	 * Rebuilds a single-entry list on every call, replacing whatever setConditionList stored. The
	 * current value is reward, the expected value is price, and the condition is satisfied when
	 * reward >= price.
	 */
	public List<MedalCondition> getConditionList() {

		conditionList = new ArrayList<>() ;
		conditionList.add( new MedalCondition(getConditionDes(),getRewardFormat(),getPriceFormat(),StringFormatter.toDouble(getReward())>=StringFormatter.toDouble(getPrice())));

		return conditionList;
	}

	public String getCountry() {
		return country_name==null?"":country_name;
	}

	public int getGlory_type() {
		return glory_type;
	}

	public String getGrey_scale() {
		return grey_scale;
	}

	public String getId() {
		return id==null?"":id;
	}

	public byte getLevel_type() {
		return level_type;
	}

	public int getMedal() {
		return medal;
	}

	public List<Medals> getMedalsList() {
		return medalsList;
	}

	/**
	 * A null price reads as "0", and ".00" is removed, so "1000.00" becomes "1000".
	 */
	public String getPrice() {
		return price==null? "0":price.replace(".00","");

	}

	public double getPriceDouble(){
		return StringFormatter.toDouble(price);
	}
	public String getPriceFormat(){
		return NumberFormatter.formatString(getPrice(), ",###");
	}

	/**
	 * The name text comes from MedalTextHelper, keyed by glory_type with prop_name passed along.
	 */
	public String getProp_name() {
		return MedalTextHelper.getMedalName( glory_type ,prop_name);
	}

	public int getReceived() {
		return received;
	}

	/**
	 * A null reward reads as "0".
	 */
	public String getReward() {
		return reward==null ? "0":reward;
	}

	public String getRewardFormat(){
		return NumberFormatter.formatString(getReward(), ",###");
	}

	public List<MedalReward> getRewardList() {
		return rewardList;
	}

	/**
	 * For a negative glory_type, a fixed base address is put in front of shop_show. Other types
	 * return shop_show as given.
	 */
	public String getShop_show() {
		if( glory_type < 0){
			return "https://cdn.example/"+ shop_show ;
		}
		return shop_show;
	}

	public String getSvga() {
		return svga == null ?"" : svga;
	}

	public void setAvailableCount(int availableCount) {
		this.availableCount = availableCount;
	}

	public void setConditionList(List<MedalCondition> conditionList) {
		this.conditionList = conditionList;
	}

	public void setGlory_type(int glory_type) {
		this.glory_type = glory_type;
	}

	public void setGrey_scale(String grey_scale) {
		this.grey_scale = grey_scale;
	}

	public void setLevel_type(byte level_type) {
		this.level_type = level_type;
	}

	public void setMedal(int medal) {
		this.medal = medal;
	}

	public void setMedalsList(List<Medals> medalsList) {
		this.medalsList = medalsList;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setProp_name(String prop_name) {
		this.prop_name = prop_name;
	}

	/**
	 * Stored as 1 or 0, the integer form that isReceived and isCanReceive compare with 1.
	 */
	public void setReceived(boolean received) {
		this.received = received ? 1 : 0;
	}

	public void setReward(String reward) {
		this.reward = reward;
	}

	public void setShop_show(String shop_show) {
		this.shop_show = shop_show;
	}

	public void setSvga(String svga) {
		this.svga = svga;
	}

	public static class MedalReward{

		@SerializedName("show_url")
		private String giftUrl ;
		private int type ;

		private String value ;
		private String effect_time ;

		public String getGiftUrl() {
			return giftUrl;
		}

		public int getType() {
			return type;
		}

		public String getValue() {
			return value;
		}
	}

	public static class MedalCondition {
		public String description; // 条件描述
		public String current; // 当前值
		public String excepted; // 预期值
		public boolean isSatisfy; // 是否满足条件

		public MedalCondition(String des, String cur, String ex, boolean isSa) {
			this.description = des;
			this.current = cur;
			this.excepted = ex;
			this.isSatisfy = isSa;
		}

		public String getCurrent() {
			return current;
		}

		public String getDescription() {
			return description;
		}

		public String getExcepted() {
			return excepted;
		}

		public void setCurrent(String cur) {
			this.current = cur;
		}

		public void setDescription(String des) {
			this.description = des;
		}

		public void setExcepted(String ex) {
			this.excepted = ex;
		}
	}
}
