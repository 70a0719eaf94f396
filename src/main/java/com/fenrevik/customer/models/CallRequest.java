package com.fenrevik.customer.models;

/**
 * A subject a customer may ask a call about, with its type (empty for the general list).
 */
public class CallRequest {
    private final String subject;
    private final String type;

    public CallRequest(String subject, String type) {
        this.subject = subject;
        this.type = type;
    }

    public String getSubject() {
        return subject;
    }

    public String getType() {
        return type;
    }
}
