/*
 * Models one entry of a mixed list. The `type` field holds one of the TYPE_ constants, and each
 * constructor fills a different subset of fields, from a short section or header row, through a
 * store row read from a Bundle, to a full product row with prices, stock limits, gallery and age
 * restriction. Fields a constructor does not set stay null, 0 or false. The public String
 * constants are key names for the same properties. getImgUrl builds the image address from
 * productId and img on its first call and returns that same address on every later call.
 */
package com.fenrevik.customer.models;

import android.content.Context;
import android.os.Bundle;

import com.fenrevik.customer.common.AssetsUrl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class ProductInv implements Serializable {

    /**
     * Key names for product properties; the constructors here fill fields from arguments, not
     * through these keys.
     */
    public static final String PRICE = "product_price";
    public static final String NAME = "product_name";
    public static final String IMG = "product_img";
    public static final String DESC = "product_desc";
    public static final String EXTRA_DESCRIPTION = "extra_description";
    public static final String ID = "product_id";
    public static final String CATEGORY = "product_category";
    public static final String DOC_REQUIRED = "doc_required";
    public static final String GALLERY = "product_gallery";
    public static final String QTY_LIMIT = "qty_limit";
    public static final String SKU = "sku";
    public static final String DIMENSIONS = "dimensions";
    public static final String MADE_IN = "madeIn";
    public static final String CALORIES = "calories";
    public static final String UNIQUE_ID = "product_unique_id";
    public static final String CODE_TYPE = "code_type";
    public static final String ORIGINAL_PRICE = "original_price";
    public static final String RESTRICTION_MINIMUM_AGE = "restriction_minimum_age";
    public static final String RESTRICTION_MESSAGE= "restriction_message";
    private static final String TAG = "ProductInv";


    public String dimensions;
    public String madeIn;
    public Integer calories;
    /**
     * Cached image address, null until the first getImgUrl call; it is private, so only that
     * method fills it.
     */
    private String imgUrl;
    public String partnerId;
    public boolean isGetProduct = false;
    /**
     * Primitive, so it is 0.0 whenever a constructor does not set it, for example the short
     * product constructor.
     */
    public double original_price;

    /**
     * Once imgUrl is set, it is returned as is, so isOffline and round matter only on the first
     * call; a later call with other arguments still gets the first result. Offline, the address is
     * a fixed path with a w256 segment under the product id. Online, AssetsUrl receives a relative
     * path with a size template and the round value and builds the final address. A null productId
     * or img is turned into the text null inside the path by string concatenation.
     */
    public String getImgUrl(Context context, boolean isOffline, int round) {
        if(imgUrl == null) {
            if(isOffline) {
                imgUrl = "https://assets.merak1.com/images/products/" + this.productId + "/image/w256/" + this.img;
            } else {
                imgUrl = AssetsUrl.getInstance().getAssetUrl(context, "products/" + this.productId + "/image/__1024_512_256_128__/" + this.img, round);
            }
        }

        return imgUrl;
    }

    public String img;
    public String name;
    public double price;

    public boolean isFavorite;
    public String tag;
    public String rating;
    public int min;
    public String delivery_cost_label;
    public String eta;
    public int delivery_rank;

    public String logo;
    public String cover;
    public String label;
    /**
     * Boxed and set only by the longest constructor, so it is null for every other row.
     */
    public Boolean isLast;
    public String extra_description;
    /**
     * Stock counts are boxed and may be null when the chosen constructor does not supply them.
     */
    public Integer qty_limit;
    public Integer qty_available;
    public Integer current_qty;
    public String unique_id;
    public String code_type;
    public Integer restrictionMinimumAge;
    public String restrictionMessage;

    public int count;
    public String taxonomy;

    public Boolean canSchedule;
    public Boolean is_digital;
    public String takeoutEta;

    /**
     * Row kinds stored in type; each constructor takes one from the caller, and nothing here
     * checks the value against this set.
     */
    public static final int TYPE_SECTION = 0;
    public static final int TYPE_PRODUCT = 1;
    public static final int TYPE_HEADER = 2;
    public static final int TYPE_PRODUCT_IMAGEN = 3;
    public static final int TYPE_PRODUCT_MENU_IMG = 4;
    public static final int TYPE_PANIC_MODE = 5;
    public static final int TYPE_BROWSE = 6;
    public static final int TYPE_BROWSE_V2 = 7;
    public static final int TYPE_BROWSE_V3 = 8;
    public static final int TYPE_BROWSE_HEADER = 9;

    public String productCategory;
    public String desc;
    public String productId;
    public int type;
    public Boolean hasOptions;
    public ArrayList<String> gallery;
    public Boolean doc_required;
    public ArrayList<CategoryPartnerModel> categoryList;
    public ArrayList<Partner.itemSchedule> schedule;
    public int panicTime;
    public String sku;

    // Empty constructor
    public ProductInv() {
    }

    /**
     * Builds a light row such as a section or header: only type, label, count, taxonomy and img
     * are set, so price is 0.0 and productId stays null.
     */
    public ProductInv(int type, String label, int count, String taxonomy, String img) {
        this.type = type;
        this.label = label;
        this.count = count;
        this.taxonomy = taxonomy;
        this.img = img;
    }

    /**
     * Builds a store row from a Bundle. A missing key gives null from getString, 0 from getInt and
     * false from getBoolean, so absent entries do not throw. canSchedule and is_digital are
     * autoboxed from getBoolean and are never null here, while schedule may be null. partner is
     * stored as partnerId, and img comes from the image_taxonomy key.
     */
    public ProductInv(int type, String partner, Bundle params) {
        this.type = type;

        this.name = params.getString("name");
        this.isFavorite = params.getBoolean("is_favorite");
        this.tag = params.getString("keys");
        this.rating = params.getString("rating");
        this.min = params.getInt("min_order");
        this.delivery_cost_label = params.getString("delivery_cost_label");
        this.eta = params.getString("delivery_eta");
        this.delivery_rank = params.getInt("delivery_rank");
        this.logo = params.getString("logo");
        this.cover = params.getString("cover");
        this.schedule = params.getParcelableArrayList("schedule");
        this.taxonomy = params.getString("taxonomy");
        this.panicTime = params.getInt("panic_mode_time");
        this.img = params.getString("image_taxonomy");
        this.partnerId = partner;
        this.canSchedule = params.getBoolean("can_schedule_orders");
        this.is_digital = params.getBoolean("is_digital");
        this.takeoutEta = params.getString("timesLabel");
    }


    /**
     * Returns the boxed flag; is_visible starts true, so a row stays visible until
     * setIsVisible(false) is called.
     */
    public Boolean getIsVisible() {
        return this.is_visible;
    }

    public void setIsVisible(boolean is_visible) {
        this.is_visible = is_visible;
    }

    private boolean is_visible = true;

    /**
     * Product row without image, gallery, stock or name: those stay null and original_price stays
     * 0.0, so getImgUrl would put null into the path.
     */
    public ProductInv(int type, String id, String label, String desc, String extra_description, double price, String categoryId, Boolean doc_required, Integer qty_limit, String sku) {
        this.type = type;
        this.label = label;
        this.desc = desc;
        this.extra_description = extra_description;
        this.price = price;
        this.productId = id;
        this.productCategory = categoryId;
        this.doc_required = doc_required;
        this.qty_limit = qty_limit;
        this.sku = sku;
    }

    /**
     * Full product row. Its argument order differs from the next constructor: here desc comes
     * before dimensions, madeIn and calories, there it comes after them, so positional strings
     * must match the chosen overload. restrictionMinimumAge arrives as an int and is autoboxed, so
     * it is never null. isLast and code_type are left unset, and parentId becomes partnerId.
     */
    public ProductInv(int type, String id, String label, String desc, String dimensions, String madeIn, Integer calories, String extra_description, double price, String categoryId, String img, ArrayList<String> gallery, Boolean doc_required, Integer qty_limit, String parentId, ArrayList<CategoryPartnerModel> categoryList, Integer qty_available, String sku, Boolean hasOptions, Integer current_qty, String unique_id, double original_price, int restrictionMinimumAge, String restrictionMessage) {
        this.type = type;
        this.label = label;
        this.dimensions = dimensions;
        this.madeIn = madeIn;
        this.calories = calories;
        this.desc = desc;
        this.extra_description = extra_description;
        this.price = price;
        this.original_price = original_price;
        this.productId = id;
        this.productCategory = categoryId;
        this.img = img;
        this.doc_required = doc_required;
        this.gallery = gallery;
        this.qty_limit = qty_limit;
        this.qty_available = qty_available;
        this.partnerId = parentId;
        this.categoryList = categoryList;
        this.sku = sku;
        this.hasOptions = hasOptions;
        this.current_qty = current_qty;
        this.unique_id = unique_id;
        this.restrictionMinimumAge = restrictionMinimumAge;
        this.restrictionMessage = restrictionMessage;
    }

    /**
     * Full product row that also sets isLast and code_type; restrictionMinimumAge is an Integer
     * here and may be null. original_price is a parameter but is not assigned, so it stays 0.0 for
     * rows built this way.
     */
    public ProductInv(int type, String id, String label, String dimensions, String madeIn, Integer calories, String desc, String extra_description, double price, String categoryId, String img, ArrayList<String> gallery, Boolean doc_required, Integer qty_limit, String parentId, ArrayList<CategoryPartnerModel> categoryList, Integer qty_available, String sku, Boolean hasOptions, Boolean is_last, Integer current_qty, String unique_id, String code_type, double original_price, Integer restrictionMinimumAge, String restrictionMessage) {
        this.type = type;
        this.label = label;
        this.dimensions = dimensions;
        this.madeIn = madeIn;
        this.calories = calories;
        this.desc = desc;
        this.extra_description = extra_description;
        this.price = price;
        this.original_price = original_price;
        this.productId = id;
        this.productCategory = categoryId;
        this.img = img;
        this.doc_required = doc_required;
        this.gallery = gallery;
        this.qty_limit = qty_limit;
        this.qty_available = qty_available;
        this.partnerId = parentId;
        this.categoryList = categoryList;
        this.sku = sku;
        this.hasOptions = hasOptions;
        this.isLast = is_last;
        this.current_qty = current_qty;
        this.unique_id = unique_id;
        this.code_type = code_type;
        this.restrictionMinimumAge = restrictionMinimumAge;
        this.restrictionMessage = restrictionMessage;
    }

    public ProductInv(int type, HashMap<String, Object> productMap, String categoryId, String parentId) {

    }

}
