/*
 * Holds the four strings of the order-received message: heading, paragraph, button label and the
 * key for the button's destination. Any field the server response omitted stays null.
 */
package com.fenrevik.customer.order.orderreceived.activity;

public class ResultProcess {

    private String heading;
    private String paragraph;
    private String btn_label;
    private String send_to_me;

    public String getBtn_label() {
        return btn_label;
    }

    public String getHeading() {
        return heading;
    }

    public String getParagraph() {
        return paragraph;
    }

    public String getSend_to_me() {
        return send_to_me;
    }

    public void setBtn_label(String btn_label) {
        this.btn_label = btn_label;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setParagraph(String paragraph) {
        this.paragraph = paragraph;
    }

    public void setSend_to_me(String send_to_me) {
        this.send_to_me = send_to_me;
    }
}
