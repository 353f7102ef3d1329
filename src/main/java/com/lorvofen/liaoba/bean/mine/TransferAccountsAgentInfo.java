/*
 * Serializable agent balance and transfer data filled by Gson, where available_gold comes from
 * "credit_4", autoInfo from "transfer_auto", bannerInfo from "banner_info" and haveBranchAgent
 * from "have_agent_retail". Public fields are read directly; private balances go through getters
 * that turn null or empty into "0".
 */
package com.lorvofen.liaoba.bean.mine;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransferAccountsAgentInfo implements Serializable {

	@SerializedName("credit_4")
	private String available_gold;

	/**订阅余额*/
	private String subscription_balance;

	private int times;

	@SerializedName("transfer_auto")
	public TransferAccountsAuth autoInfo;
	@SerializedName("banner_info")
	public BannerInfo bannerInfo;
	public String transfer_gold;
	public String transfer_money;
	public String transfer_number;
	public double ratio;
	private String transferred_available_gold;
	private String transferred_available_money;
	/**
	 * Defaults to 0 when the "agentType" key is absent, since the initializer runs before Gson
	 * sets fields.
	 */
	public int agentType = 0;
	@SerializedName("have_agent_retail")
	public int haveBranchAgent = 0;

	public String getAvailable_gold() {
		// TextUtils.isEmpty covers both null and "", giving "0"; otherwise ".00" is removed, so
		// "150.00" becomes "150" while "12.50" is unchanged.
		return TextUtils.isEmpty(available_gold) ? "0" : available_gold.replace(".00", "");
	}

	public String getSubscription_balance() {
		return subscription_balance;
	}

	public int getTimes() {
		return times;
	}

	public String getTransferred_available_gold() {
		// Null or empty becomes "0", and the money getter below does the same.
		return (transferred_available_gold == null || transferred_available_gold.isEmpty()) ? "0" : transferred_available_gold;
	}

	public String getTransferred_available_money() {
		return (transferred_available_money == null || transferred_available_money.isEmpty()) ? "0" : transferred_available_money;
	}

	public void setAvailable_gold(String available_gold) {
		this.available_gold = available_gold;
	}

	public void setSubscription_balance(String subscription_balance) {
		this.subscription_balance = subscription_balance;
	}

	public void setTimes(int times) {
		this.times = times;
	}

	public void setTransferred_available_gold(String transferred_available_gold) {
		this.transferred_available_gold = transferred_available_gold;
	}

	public void setTransferred_available_money(String transferred_available_money) {
		this.transferred_available_money = transferred_available_money;
	}

	/**
	 * Serializable so an outer instance carrying a banner can go through Java serialization.
	 */
	public static class BannerInfo implements Serializable{
		/**
		 *  跳转地址
		 */
		public String jump_url;
		/**
		 * banner图
		 */
		public String show_url;
	}

}
