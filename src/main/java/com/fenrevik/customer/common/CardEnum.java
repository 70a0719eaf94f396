/*
 * Lists the three supported card brands. Each constant bundles a display name, a curved icon
 * drawable, its number prefixes as one comma-separated text that can include a range such as
 * "222100-272099", a length, a numeric type code, a CVV length and a short identifier string.
 */
package com.fenrevik.customer.common;

import androidx.annotation.DrawableRes;

import com.fenrevik.customer.R;

public enum CardEnum {
    AmericanExpress("American Express", R.drawable.ic_amx_curved, "34, 37", 18, 3, 4, "Amex"),
    MasterCard("MasterCard", R.drawable.ic_mastercard_curved, "51, 52, 53, 54, 55, 222100-272099", 19, 5, 3, "Mastercard"),
    Visa("Visa", R.drawable.ic_visa_curved, "4", 19, 4, 3, "Visa");

    private String cardName;
    @DrawableRes
    private int icon;
    private String startWith;
    private int length;
    private int type;
    /**
     * Four for American Express and three for the other two brands.
     */
    private int lengthCvv;
    /**
     * Differs from cardName only in its spelling, such as "Amex" or "Mastercard".
     */
    private String identify;

    CardEnum(String cardName, @DrawableRes int icon, String startWith, int length, int type, int lengthCvv, String identify) {
        this.cardName = cardName;
        this.icon = icon;
        this.startWith = startWith;
        this.length = length;
        this.type = type;
        this.lengthCvv = lengthCvv;
        this.identify = identify;
    }

    public String getCardName() {
        return cardName;
    }

    public int getIcon() {
        return icon;
    }

    public String getIdentify() {
        return identify;
    }

    public int getLength() {
        return length;
    }

    public int getLengthCvv() {
        return lengthCvv;
    }

    public String getStartWith() {
        return startWith;
    }

    public int getType() {
        return type;
    }
}
