/*
 * Holds one row of an order summary list. The row's kind is given by type, matched against the
 * TYPE_ constants, and from takes an int for which the FROM_ constants 1001 to 1004 are defined.
 * Each constructor fills only the fields its kind of row uses, such as product details, billing
 * data, payment type or totals, and leaves the rest at the Java defaults of null, 0 or false. A
 * reader of a row therefore has to branch on type before using kind-specific fields. Most fields
 * are public and written directly, while visibility, price variation, availability and associate
 * type go through accessors.
 */
package com.fenrevik.customer.models;

import androidx.annotation.Nullable;

import com.fenrevik.customer.architecture.data.models.OptionData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SummaryItem {

    public static final int FROM_TRACKING = 1001;
    public static final int FROM_SUMMARY = 1002;
    public static final int FROM_ORDER_PROCESS = 1003;
    public static final int FROM_ORDER_HISTORY_DETAIL = 1004;

    /**
     * The type codes run consecutively from 0 to 22 with no gaps, and no constructor checks that
     * the value passed is one of them.
     */
    public static final int TYPE_ADD = 0;
    public static final int TYPE_PRODUCT_DETAIL = 1;
    public static final int TYPE_TOTALS = 2;
    public static final int TYPE_CANCEL = 3;
    public static final int TYPE_SECTION = 4;
    public static final int TYPE_DISCLOSURE_ADDRESS = 5;
    public static final int TYPE_DISCLOSURE_PAYMENT_TYPE = 6;
    public static final int TYPE_TOTALS_DETAIL = 7;
    public static final int TYPE_TOTALS_DETAIL_V2 = 8;
    public static final int TYPE_TOTALS_V2 = 9;
    public static final int TYPE_PRIZE = 10;
    public static final int TYPE_BILLING = 11;
    public static final int TYPE_CODE_PROMO = 12;
    public static final int TYPE_INSTRUCTIONS = 13;
    public static final int TYPE_PRODUCT_DETAIL_NO_SELECTABLE = 14;
    public static final int TYPE_BUTTON_PROCCES = 15;
    public static final int TYPE_DETAIL_POINTS = 16;
    public static final int TYPE_INDICATIONS_GENERAL = 17;
    public static final int TYPE_USE_POINTS = 18;
    public static final int TYPE_DELIVERY_TYPES = 19;
    public static final int TYPE_LOCATION = 20;
    public static final int TYPE_HUGO_PAY_INSTRUCTIONS = 21;
    public static final int TYPE_PAY_ZELLE = 22;


    public String name;
    public String desc;
    public String img;
    public Integer qty;
    public Double price;
    public Double original_price;

    /**
     * The boxed product constructor fills options with raw key-value maps, while the primitive one
     * fills optionsList with OptionData; each leaves the other list null.
     */
    public List<HashMap<String, Object>> options;

    public List<OptionData> optionsList;

    public int type;
    /**
     * subtotal, total and delivery are set only by the numeric constructors. The String-based
     * totals constructors put the preformatted amount in total2 instead.
     */
    public double subtotal;
    public double total;
    public double delivery;
    public int section;
    public String total2;
    public String title;
    public int from;
    public String category;

    public String billLabel;
    public boolean needBill;
    public String billEmail, billName, billNit, billAddress;

    public String paymentType;
    public Boolean isRide;
    public String uniqueId;

    private int associateType;


    /**
     * Starts as true, so every row is visible until setIsVisible(false) is called.
     */
    private boolean isVisible = true;

    public boolean getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }

    public String productId;

    public String note;

    public String sku;

    public Double subtotal_product;

    public String extra_description;

    public ArrayList<String> gallery;

    public String code_type;

    public Boolean isDigital;

    public Boolean doc_required;

    public Integer qty_limit;

    private boolean priceVariation = false;

    private boolean isNotAvailable = false;

    public boolean successZelle;

    /**
     * country is public, so this setter is one of two ways to change it.
     */
    public void setCountry(String country) {
        this.country = country;
    }

    public String country;

    public int getAssociateType() {
        return associateType;
    }

    public void setAssociateType(int associateType) {
        this.associateType = associateType;
    }

    public SummaryItem(int type) {
        this.type = type;
    }

    public Boolean getDoc_required() {
        return doc_required;
    }

    public SummaryItem(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public SummaryItem(int type, String title, String paymentType) {
        this.type = type;
        this.title = title;
        this.paymentType = paymentType;
    }

    /**
     * The Boolean successZelle is unboxed into the boolean field, so passing null throws a
     * NullPointerException.
     */
    public SummaryItem(int type, Boolean successZelle){
        this.type = type;
        this.successZelle = successZelle;
    }
    /**
     * Boxed variant: qty, price, doc_required, qty_limit and both prices may be null. isDigital
     * and the billing fields are not set here.
     */
    public SummaryItem(int type, String name, String desc, String img, Integer qty, Double price, List<HashMap<String, Object>> options, @Nullable String uniqueID, int from, String category,String productId, String note, Boolean doc_required, Integer qty_limit, Double subtotal_product, String extra_description,ArrayList<String> gallery, String sku, String code_type,Double original_price) {
        this.type = type;
        this.name = name;
        this.desc = desc;
        this.img = img;
        this.qty = qty;
        this.price = price;
        this.options = options;
        this.uniqueId = uniqueID;
        this.from = from;
        this.category = category;
        this.productId = productId;
        this.note = note;
        this.doc_required = doc_required;
        this.qty_limit = qty_limit;
        this.sku = sku;
        this.subtotal_product = subtotal_product;
        this.extra_description = extra_description;
        this.gallery = gallery;
        this.code_type = code_type;
        this.original_price = original_price;
    }
    /**
     * Primitive variant: the ints, doubles and booleans are boxed into the Integer, Double and
     * Boolean fields, so none of them can be null after this constructor runs.
     */
    public SummaryItem(int type, String name, String desc, String img, int qty, double price, List<OptionData> options, @Nullable String uniqueId, int from, String category,String productId, String note, boolean doc_required, int qty_limit, double subtotal_product, String extra_description, ArrayList<String> gallery, String sku, String code_type,double original_price, boolean isFromSummaryModel){
        this.type = type;
        this.name = name;
        this.desc = desc;
        this.img = img;
        this.qty = qty;
        this.price = price;
        this.optionsList = options;
        this.uniqueId = uniqueId;
        this.from = from;
        this.category = category;
        this.productId = productId;
        this.note = note;
        this.doc_required = doc_required;
        this.qty_limit = qty_limit;
        this.sku = sku;
        this.subtotal_product = subtotal_product;
        this.extra_description = extra_description;
        this.gallery = gallery;
        this.code_type = code_type;
        this.original_price = original_price;
    }
    /**
     * Billing row: only type, the billing data and isDigital are set, so qty and price stay null.
     */
    public SummaryItem(int type, String billLabel, boolean needBill, String billEmail, String billName, String billNit, String billAddress, Boolean isDigital){
        this.type = type;
        this.billLabel = billLabel;
        this.needBill = needBill;
        this.billEmail = billEmail;
        this.billName = billName;
        this.billNit = billNit;
        this.billAddress = billAddress;
        this.isDigital = isDigital;
    }
    public SummaryItem(int type, String title, Boolean isDigital, String paymentType) {
        this.type = type;
        this.title = title;
        this.isDigital = isDigital;
        this.paymentType = paymentType;
    }
    public SummaryItem(int type, String title, Boolean isDigital, String paymentType, Boolean successZelle) {
        this.type = type;
        this.title = title;
        this.isDigital = isDigital;
        this.paymentType = paymentType;
        this.successZelle = successZelle;
    }
    /**
     * This overload and the next differ only in the type of the third argument. new
     * SummaryItem(TYPE_TOTALS, 1, 5.0) sets subtotal to 5.0, while new SummaryItem(TYPE_TOTALS, 1,
     * "5.00") leaves subtotal at 0 and puts "5.00" in total2.
     */
    public SummaryItem(int type, int section, double subtotal) {
        this.type = type;
        this.section = section;
        this.subtotal = subtotal;
    }
    public SummaryItem(int type, int section, String subtotal) {
        this.type = type;
        this.section = section;
        this.total2 = subtotal;
    }
    public SummaryItem(int type, int section, String desc, String subtotal) {
        this.type = type;
        this.section = section;
        this.total2 = subtotal;
        this.desc = desc;
    }
    /**
     * Sets the three amounts as given; nothing checks that total equals subtotal plus delivery.
     */
    public SummaryItem(int type, double subtotal, double total, double delivery) {
        this.type = type;
        this.subtotal = subtotal;
        this.total = total;
        this.delivery = delivery;
    }

    /**
     * Computes qty times price rather than returning the total field; for example, qty 3 and price
     * 2.5 give 7.5. Both values are unboxed, so on rows built by a constructor that leaves either
     * null, such as the totals or billing ones, this throws a NullPointerException.
     */
    public double getTotal() {
        return qty * price;
    }

    public int getType() {
        return type;
    }

    /**
     * Same as the String totals overloads, but also records isRide, which those overloads leave
     * null.
     */
    public SummaryItem(int type, int section, String subtotal, Boolean isRide) {
        this.type = type;
        this.section = section;
        this.total2 = subtotal;
        this.isRide = isRide;
    }
    /**
     * The desk argument is stored in desc.
     */
    public SummaryItem(int type, int section, String desk, String subtotal,  Boolean isRide) {
        this.type = type;
        this.section = section;
        this.total2 = subtotal;
        this.desc = desk;
        this.isRide = isRide;
    }

    /**
     * priceVariation and isNotAvailable start as false and change only through their setters.
     */
    public boolean getHasPriceVariation(){
        return priceVariation;
    }

    public void setHasPriceVariation(boolean priceVar){
        this.priceVariation = priceVar;
    }
    public boolean getIsNotAvialable(){
        return isNotAvailable;
    }

    public void setIsNotAvailable(boolean isNotAvailable){
        this.isNotAvailable = isNotAvailable;
    }

}
