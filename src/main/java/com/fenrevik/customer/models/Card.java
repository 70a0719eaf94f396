/*
 * Plain serializable value object for a stored payment card: identity, number, expiry, holder
 * name, security code, display style, enabled/default flags and a redemption amount, each read and
 * written through matching getters and setters with no checks. The string constants are lowercase
 * key names that mostly echo the field names.
 */
package com.fenrevik.customer.models;

import java.io.Serializable;

/**
 * Serializable works as declared because every field is a String, a primitive or a boxed type.
 */
public class Card implements Serializable {
    /**
     * IS_ENABLED, STYLE_BG and POINT_REDEMPTION are spelled differently from the fields isEnabled,
     * StyleBg and point_redemption, so they cannot be derived from the field names.
     */
    public static final String ID = "id";
    public static final String TYPE = "type";
    public static final String LABEL = "label";
    public static final String CARD_NUMBER = "card_number";
    public static final String CARD_MONTH_EXP = "card_month_exp";
    public static final String CARD_YEAR_EXP = "card_year_exp";
    public static final String NAME_ON_CARD = "name_on_card";
    public static final String TYPE_OF_CARD = "type_of_card";
    public static final String CVC = "cvc";
    public static final String IS_ENABLED = "is_enabled";
    public static final String IS_DEFAULT = "is_default";
    public static final String STYLE_BG = "style_bg";
    public static final String AMOUNT = "amount";
    public static final String POINT_REDEMPTION = "point_redemptions";
    public static final String APPLY_REDEMPTION = "apply_redemption";
    public static final String CLIENT_ID = "client_id";
    public static final String DESCRIPTION = "description";
    public static final String AMOUNT_STRING = "amount_string";

    /**
     * id, card_number, the expiry fields, name_on_card, cvc and client_id start null, while type,
     * label, description and amount_string start as "".
     */
    private String id;
    private String type = "";
    private String label = "";
    private String card_number;
    private String card_month_exp;
    private String card_year_exp;
    private String name_on_card;
    /**
     * Unset type_of_card and StyleBg read as 0.
     */
    private int type_of_card;
    private String cvc;
    private int StyleBg;
    /**
     * isEnabled and is_default start null, unlike the two redemption flags, which start false.
     */
    private Boolean isEnabled;
    private Boolean is_default;
    private Boolean point_redemption = false;
    /**
     * amount and amount_string are independent, so setting one never updates the other.
     */
    private Double amount = 0.0;
    private String client_id;
    private Boolean apply_redemption = false;
    private String description = "";
    private String amount_string = "";

    public Card() {
    }

    public Double getAmount() {
        return amount;
    }

    public String getAmount_string() {
        return amount_string;
    }

    public Boolean getApply_redemption() {
        return apply_redemption;
    }

    public String getCard_month_exp() {
        return card_month_exp;
    }

    public String getCard_number() {
        return card_number;
    }

    public String getCard_year_exp() {
        return card_year_exp;
    }

    public String getClient_id() {
        return client_id;
    }

    public String getCvc() {
        return cvc;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the isEnabled field and may be null, so unboxing it to boolean throws
     * NullPointerException until setEnabled has been called.
     */
    public Boolean getEnabled() {
        return isEnabled;
    }

    public String getId() {
        return id;
    }

    public Boolean getIs_default() {
        return is_default;
    }

    public String getLabel() {
        return label;
    }

    public String getName_on_card() {
        return name_on_card;
    }

    public Boolean getPoint_redemption() {
        return point_redemption;
    }

    public int getStyleBg() {
        return StyleBg;
    }

    public String getType() {
        return type;
    }

    public int getType_of_card() {
        return type_of_card;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAmount_string(String amount_string) {
        this.amount_string = amount_string;
    }

    public void setApply_redemption(Boolean apply_redemption) {
        this.apply_redemption = apply_redemption;
    }

    public void setCard_month_exp(String card_month_exp) {
        this.card_month_exp = card_month_exp;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    public void setCard_year_exp(String card_year_exp) {
        this.card_year_exp = card_year_exp;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setCvc(String cvc) {
        this.cvc = cvc;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Writes isEnabled; the parameter name differs from the field, so no this. is needed.
     */
    public void setEnabled(Boolean enabled) {
        isEnabled = enabled;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_default(Boolean is_default) {
        this.is_default = is_default;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setName_on_card(String name_on_card) {
        this.name_on_card = name_on_card;
    }

    public void setPoint_redemption(Boolean point_redemption) {
        this.point_redemption = point_redemption;
    }

    public void setStyleBg(int styleBg) {
        StyleBg = styleBg;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType_of_card(int type_of_card) {
        this.type_of_card = type_of_card;
    }
}
