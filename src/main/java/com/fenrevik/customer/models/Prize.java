/*
 * Maps a Parse "Prize" object. Getters read the coupon, credit, description, enabled flag,
 * function name, image and title from the stored data, and setCredit writes the credit back. The
 * fields marked as local hold display state such as amount, bucket, descriptions, image and
 * selection; they live only on this instance and are not part of the stored data.
 */
package com.fenrevik.customer.models;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("Prize")
public class Prize extends ParseObject {


	public static final String COUPON = "coupon";
	public static final String CREDIT = "credit";
	public static final String DESC = "desc";
	public static final String ENABLED = "enabled";
	public static final String FUNCTION_NAME = "function_name";
	public static final String IMAGE = "image";
	public static final String PARAMS = "params";
	public static final String TITLE = "title";

	/**
	 * These match the values of the first two type constants in PrizeItem; the type field below is
	 * plain state that no method in this class reads.
	 */
	public static final int TYPE_PRIZE = 0;
	public static final int TYPE_REMOVE_PRIZE = 1;
	// Local Vars
	public String bucket;
	public int amount;
	public String descriptions;
	public String img;
	public boolean selected;
	public int type;

	public String getCoupon() {
		return getString(COUPON);
	}

	/**
	 * getInt gives 0 when credit is absent.
	 */
	public int getCredit() {
		return getInt(CREDIT);
	}

	public void setCredit(int credit) {
		put(CREDIT, credit);
	}

	public String getDesc() {
		return getString(DESC);
	}

	public boolean getEnabled() {
		return getBoolean(ENABLED);
	}

	public String getFunctionName() {
		return getString(FUNCTION_NAME);
	}

	public String getImage() {
		return getString(IMAGE);
	}

	public String getTitle() {
		return getString(TITLE);
	}

	public int getAmount() {
		return amount;
	}

	public String getBucket() {
		return bucket;
	}

	public String getDescriptions() {
		return descriptions;
	}

	public String getImg() {
		return img;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setBucket(String bucket) {
		this.bucket = bucket;
	}

	public void setDescriptions(String descriptions) {
		this.descriptions = descriptions;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
