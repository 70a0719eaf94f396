/*
 * Temporary holder for card entry data: three forms of the card number, a combined expiry string
 * plus separate month and year, the holder name, the security code and two int codes for type and
 * icon.
 */
package com.fenrevik.customer.models;

public class CreditCardTemp {
    /**
     * cardNumber, cardNumberFull and cardNumberFour are set separately; no setter derives one from
     * another.
     */
    private String cardNumber;
    private String cardNumberFull;
    private String cardNumberFour;
    /**
     * expiredCard is kept apart from expMonth and expYear, so a caller that changes one must
     * update the others itself.
     */
    private String expiredCard;
    private String name;
    private String cvc;
    /**
     * type and icon_cc read as 0 until set.
     */
    private int type;
    private String expMonth;
    private String expYear;
    private int icon_cc;
 
    /**
     * Leaves every String null and both ints 0.
     */
    public CreditCardTemp(){
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardNumberFour() {
        return cardNumberFour;
    }

    public String getCardNumberFull() {
        return cardNumberFull;
    }

    public String getCvc() {
        return cvc;
    }

    public String getExpMonth() {
        return expMonth;
    }

    public String getExpYear() {
        return expYear;
    }

    public String getExpiredCard() {
        return expiredCard;
    }

    public int getIcon_cc() {
        return icon_cc;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardNumberFour(String cardNumberFour) {
        this.cardNumberFour = cardNumberFour;
    }

    public void setCardNumberFull(String cardNumberFull) {
        this.cardNumberFull = cardNumberFull;
    }

    public void setCvc(String cvc) {
        this.cvc = cvc;
    }

    public void setExpMonth(String expMonth) {
        this.expMonth = expMonth;
    }

    public void setExpYear(String expYear) {
        this.expYear = expYear;
    }

    public void setExpiredCard(String expiredCard) {
        this.expiredCard = expiredCard;
    }

    public void setIcon_cc(int icon_cc) {
        this.icon_cc = icon_cc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
