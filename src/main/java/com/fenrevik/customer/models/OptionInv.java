/*
 * Models one row of a product option list: a section heading, a radio or check option, a header, a
 * quantity and note row, an image row, or a whole product, chosen by the type passed to a
 * constructor. Each constructor fills only the fields its row kind uses, mostly from a Bundle read
 * with the ROW_* keys or with product keys, and leaves the rest at their defaults. The encrypted
 * getters pass price, original price, product id or SKU through one private helper that encrypts
 * with a shared key.
 */
package com.fenrevik.customer.models;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.fenrevik.customer.common.CryptoUtils;
import com.fenrevik.customer.common.Keys;

import java.util.ArrayList;
import java.util.Locale;

public class OptionInv {
	
	/**
	 * These are the row kinds stored in type; the constructors branch only on TYPE_SECTION, and
	 * the other values just label the row for its callers.
	 */
	public final static int TYPE_SECTION = 0;
	public final static int TYPE_OPTION_RADIO = 1;
	public final static int TYPE_OPTION_CHECK = 2;
	public final static int TYPE_HEADER = 3;
	public final static int TYPE_QTY = 4;

	public static final int TYPE_IMG = 5;
	public static final int TYPE_OPTION_CUSTOM_RADIO = 6;
	public static final int TYPE_OPTION_CUSTOM_CHECK = 7;

	public static final String ROW_GROUP = "row_group";
	public static final String ROW_LABEL = "row_label";
	public static final String ROW_MAX = "row_max";
	public static final String ROW_REQUIRED = "row_required";
	public static final String ROW_MULTIPLE = "row_multiple";
	public static final String ROW_CATEGORY = "row_category";
	public static final String ROW_ID = "row_id";
	public static final String ROW_IMG = "row_img";
	public static final String ROW_PRICE = "row_price";
	public static final String ORIGINAL_PRICE = "original_price";
	
	
	public String group_id = "";
	public String row_id;
	public String label;
	public double price;
	public double original_price;
	public boolean required;
	public boolean multiple;
	public int max;
	public String category;
	public int type;
	public boolean isChecked=false;
	public String section_required;
	public String note;
	/**
	 * Starts at 1 for every constructor except the quantity one, which overwrites it with the
	 * current count.
	 */
	public int qty = 1;
	public int qty_limit;
	public boolean showNote;
	public boolean isOpen = false;
	public String imgOption;
	public Bundle config;
	public String code_type;


	public OptionInv() {}

	public OptionInv(int type) {
		this.type=type;
	}
	
	/**
	 * Missing Bundle keys give null for the strings, 0 for max and false for the flags, because
	 * those are the Bundle defaults. For a section, section_required becomes a short tag: required
	 * with max 3 gives "R (max 3)", not required with max 2 gives " (max 2)", and neither gives an
	 * empty string. Other rows read price and original price instead and leave section_required
	 * null.
	 */
	public OptionInv(int type, Bundle config) {
		this.type=type;

		this.group_id = config.getString(ROW_GROUP);
		this.label = config.getString(ROW_LABEL);
		this.max = config.getInt(ROW_MAX);
		this.required = config.getBoolean(ROW_REQUIRED);
		this.multiple = config.getBoolean(ROW_MULTIPLE);
		this.category = config.getString(ROW_CATEGORY);
		this.row_id = config.getString(ROW_ID);
		this.imgOption = config.getString(ROW_IMG);
		this.config = config;
		if(this.type==TYPE_SECTION)
		{
			String txt = "";
			if(this.required)

				txt = txt + "R";

			if(this.max>0)
			
				txt = txt +(String.format(Locale.US, " (max %s)", this.max)) ;
			
			this.section_required = txt;
		}
		else
		{
			this.price = config.getDouble(ROW_PRICE);
			this.original_price = config.getDouble(ORIGINAL_PRICE);
		}
	}

	/**
	 * Builds the quantity and note row; a null note is stored as an empty string, so callers can
	 * use it without a null check.
	 */
	public OptionInv(int type, int qty_current, @Nullable String note, boolean showNote, int qty_limit) {
		this.type=type;
		this.note = note == null ? "" : note;
		this.qty = qty_current;
		this.showNote = showNote;
		this.qty_limit = qty_limit;
	}

	public OptionInv(int type, String label) {
		this.type=type;
		this.label = label;
	}
	public String productId, productUniqueId,img;
	public String name;
	public String dimensions;
	public String madeIn;
	public Integer calories;
	public String desc;
	public String productCategory;

	public String extra_description;
	public String partnerId;
	public String partnerName;
	public Boolean doc_required;
	public ArrayList<String> gallery;
	public String sku;
	public Integer restrictionMinimumAge;
	public String restrictionMessage;

	/**
	 * calories and restrictionMinimumAge come from getInt, so an absent key yields 0, not null;
	 * doc_required likewise yields false. code_type stays null unless the key is present with a
	 * non-null value.
	 */
	public OptionInv(int type, String productId, Bundle config) {
		this.type=type;
		this.name = config.getString("product_name");
		this.dimensions = config.getString("dimensions");
		this.madeIn = config.getString("madeIn");
		this.calories = config.getInt("calories");
		this.desc = config.getString("product_desc");
		this.extra_description = config.getString("extra_description");
		this.price = config.getDouble("product_price");
		this.original_price = config.getDouble(ORIGINAL_PRICE);
		this.productCategory = config.getString("product_category");
		this.isOpen = config.getBoolean("is_open");
		this.partnerId = config.getString(Partner.OBJECT_ID);
		this.partnerName = config.getString(Partner.NAME);
		this.productId = productId;
		this.productUniqueId = config.getString("product_unique_id");
		this.img = config.getString("product_img");
		this.doc_required = config.getBoolean("doc_required");
		this.gallery = config.getStringArrayList("product_gallery");
		this.sku = config.getString("sku");
		this.restrictionMinimumAge = config.getInt("restriction_minimum_age");
		this.restrictionMessage = config.getString("restriction_message");

		if(config.containsKey("code_type") && config.get("code_type")!=null){
			this.code_type = config.getString("code_type");
		}

	}



	private String encrypt(String property) {
		return CryptoUtils.aesEncrypt(property, Keys.INSTANCE.getKeyValue());
	}

	/**
	 * The price is turned into text with Double.toString before encrypting, so 12.5 becomes "12.5"
	 * and 10 becomes "10.0".
	 */
	public String getEncryptedPrice() {
		return encrypt(Double.toString(this.price));
	}

	public String getEncryptedOriginalPrice() {
		return encrypt(Double.toString(original_price));
	}

	public String getEncryptedProductId() {
		return encrypt(productId);
	}

	public String getEncryptedSku() {
		return encrypt(sku);
	}
}
