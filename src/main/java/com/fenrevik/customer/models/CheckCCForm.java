/*
 * Holds a card type string and the expected card and security-code lengths.
 */
package com.fenrevik.customer.models;

public class CheckCCForm{
    private String cc_type;
    private int cvv_length;
    private int cc_length;

    /**
     * Starts with an empty type and zero lengths, so a fresh form never returns null.
     */
    public CheckCCForm() {
        this.cc_type = "";
        this.cvv_length = 0;
        this.cc_length = 0;
    }

    public int getCc_length() {
        return cc_length;
    }

    public String getCc_type() {
        return cc_type;
    }

    public int getCvv_length() {
        return cvv_length;
    }

    public void setCc_length(int cc_length) {
        this.cc_length = cc_length;
    }

    public void setCc_type(String cc_type) {
        this.cc_type = cc_type;
    }

    public void setCvv_length(int cvv_length) {
        this.cvv_length = cvv_length;
    }
}
