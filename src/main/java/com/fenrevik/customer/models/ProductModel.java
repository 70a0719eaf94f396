/*
 * Holds one product line with quantity, note, chosen options and subtotal next to catalogue data
 * such as price, stock limits and restriction age. Most fields have plain getters and setters.
 * price, sku and original_price can be written through setters, but the only reads of them are
 * encrypted strings. Each getEncrypted method turns one field into text and passes it to encrypt,
 * which calls CryptoUtils.aesEncrypt with the key from Keys.INSTANCE, so that key must be
 * available whenever these getters run.
 */
package com.fenrevik.customer.models;

import com.fenrevik.customer.common.CryptoUtils;
import com.fenrevik.customer.common.Keys;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductModel implements Serializable {
    public Integer calories;
    private String category;
    private String desc;
    public String dimensions;
    private String extra_description;
    private ArrayList<String> gallery;
    private String id;
    private String img;
    public String madeIn;
    private String name;
    private String note;
    private ArrayList<OptionModel> options;
    private Double price;
    private Integer qty_available;
    private Integer qty_limit;
    private Integer quantity;

    /**
     * Primitive, so it reads false until set, unlike the boxed fields around it.
     */
    private boolean doc_required;
    private String sku;
    private Double subtotal;
    /**
     * Separate from id with its own accessors; getEncryptedProductId reads id, not _id.
     */
    private String _id;
    private String code_type;
    private Double original_price;
    private Integer restrictionMinimumAge;
    private String restrictionMessage;

    public String getCode_type() {
        return code_type;
    }

    public void setCode_type(String code_type) {
        this.code_type = code_type;
    }

    public Integer getCalories() {
        return calories;
    }

    public void setCalories(Integer calories) {
        this.calories = calories;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDimensions() {
        return dimensions;
    }

    public void setDimensions(String dimensions) {
        this.dimensions = dimensions;
    }

    public boolean isDoc_required() {
        return doc_required;
    }

    public void setDoc_required(boolean doc_required) {
        this.doc_required = doc_required;
    }

    public String getExtra_description() {
        return extra_description;
    }

    public void setExtra_description(String extra_description) {
        this.extra_description = extra_description;
    }

    public ArrayList<String> getGallery() {
        return gallery;
    }

    public void setGallery(ArrayList<String> gallery) {
        this.gallery = gallery;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getMadeIn() {
        return madeIn;
    }

    public void setMadeIn(String madeIn) {
        this.madeIn = madeIn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public ArrayList<OptionModel> getOptions() {
        return options;
    }

    public void setOptions(ArrayList<OptionModel> options) {
        this.options = options;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Integer getQty_available() {
        return qty_available;
    }

    public void setQty_available(Integer qty_available) {
        this.qty_available = qty_available;
    }

    public Integer getQty_limit() {
        return qty_limit;
    }

    public void setQty_limit(Integer qty_limit) {
        this.qty_limit = qty_limit;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getRestrictionMessage() {
        return restrictionMessage;
    }

    public void setRestrictionMessage(String restrictionMessage) {
        this.restrictionMessage = restrictionMessage;
    }

    public Integer getRestrictionMinimumAge() {
        return restrictionMinimumAge;
    }

    public void setRestrictionMinimumAge(Integer restrictionMinimumAge) {
        this.restrictionMinimumAge = restrictionMinimumAge;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setOriginal_price(Double original_price) {
        this.original_price = original_price;
    }

    public Double getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(Double subtotal) {
        this.subtotal = subtotal;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    /**
     * Unboxes original_price, so a null value throws NullPointerException. 12.5 is encrypted as
     * "12.5", but Double.toString switches to exponent form for large values, turning 12000000.0
     * into "1.2E7".
     */
    public String getEncryptedOriginalPrice() {
        return encrypt(Double.toString(this.original_price));
    }

    /**
     * Same conversion as the original price: a null price throws on unboxing, and the text follows
     * Double.toString formatting.
     */
    public String getEncryptedPrice() {
        return encrypt(Double.toString(this.price));
    }

    public String getEncryptedProductId() {
        return encrypt(this.id);
    }

    /**
     * Unboxes quantity, so it must be set first; a quantity of 3 is encrypted as the text "3".
     */
    public String getEncryptedQty() {
        return encrypt(Integer.toString(this.quantity));
    }

    /**
     * Unboxes qty_limit the same way, so a product without a limit throws NullPointerException
     * here.
     */
    public String getEncryptedQtyLimit() {
        return encrypt(Integer.toString(this.qty_limit));
    }

    public String getEncryptedSku() {
        return encrypt(this.sku);
    }

    /**
     * Single path for all six encrypted getters; the key is fetched from Keys.INSTANCE on every
     * call, so a change there affects later results.
     */
    private String encrypt (String propertyToEncrypt) {
        return CryptoUtils.aesEncrypt(propertyToEncrypt, Keys.INSTANCE.getKeyValue());
    }
}
