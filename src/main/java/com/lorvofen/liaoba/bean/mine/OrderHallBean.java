/*
 * Serializable record of a frozen or complained-about user, filled by Gson, with admins read from
 * the "admin_country_list" key. Most getters return the raw fields, but reason_id and frozen_url
 * turn null into defaults. getFrozen_reason builds on getReason_id to swap a preset reason code
 * for a localized string and falls back to the server's text.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.User;
import com.velrelin.lite.R;

import java.io.Serializable;
import java.util.List;

import app.util2.AppUtils;

public class OrderHallBean implements Serializable {

	private String id;
	private String user_no;
	private String user_id; //被冻结用户ID
	private String avatar;
	private String nickname;
	private String createtime;
	private int complain_number;
	private List<OrderHallAssistBean> complain_list;
	private int violation_number;
	private String frozen_nickname;
	private String frozen_id;
	private String end_time;
	/**审核员信息*/
	@SerializedName("admin_country_list")
	private List<User> adminList;
	private String frozen_url;
	/**
	 * 被封禁原因id
	 */
	private String reason_id;
	/**
	 * 被封禁原因文本
	 */
	private String frozen_reason;

	public List<User> getAdminList() {
		return adminList;
	}

	public String getAvatar() {
		return avatar;
	}

	public List<OrderHallAssistBean> getComplain_list() {
		return complain_list;
	}

	public int getComplain_number() {
		return complain_number;
	}

	public String getCreatetime() {
		return createtime;
	}

	public String getEnd_time() {
		return end_time;
	}

	public String getFrozen_id() {
		return frozen_id;
	}

	public String getFrozen_nickname() {
		return frozen_nickname;
	}

	/**
	 * For example, reason_id null becomes "0" and the server text is returned, "3" returns the
	 * banned_type3 string through AppUtils.getStringRes, and "7" matches no case, so stringId
	 * stays 0 and frozen_reason is returned.
	 */
	public String getFrozen_reason() {
		// getReason_id never returns null, so these calls cannot fail on a missing reason_id.
		if (getReason_id().equals("0") || getReason_id().isEmpty()) {
			return frozen_reason;
		}
		int stringId = 0;
		switch (getReason_id()) {
			case "1":
				stringId = R.string.banned_type1;
				break;
			case "2":
				stringId = R.string.banned_type2;
				break;
			case "3":
				stringId = R.string.banned_type3;
				break;
			case "4":
				stringId = R.string.banned_type4;
				break;
			case "5":
				stringId = R.string.banned_type5;
				break;
			case "6":
				stringId = R.string.banned_type6;
				break;
		}
		return stringId == 0 ? frozen_reason : AppUtils.getStringRes(stringId);
	}

	public String getFrozen_url() {
		// Null becomes "", so callers always get a string.
		return frozen_url == null ? "" : frozen_url;
	}

	public String getId() {
		return id;
	}

	public String getNickname() {
		return nickname;
	}

	public String getReason_id() {
		// Null maps to "0", the same code getFrozen_reason treats as no preset reason.
		return reason_id == null ? "0" : reason_id;
	}

	public String getUser_id() {
		return user_id;
	}

	public String getUser_no() {
		return user_no;
	}

	public int getViolation_number() {
		return violation_number;
	}

	/**
	 * This is the only setter; it stores the list reference as given.
	 */
	public void setAdminList(List<User> adminList) {
		this.adminList = adminList;
	}
}
