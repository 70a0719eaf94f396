/*
 * Holds a card-operation reply: a success flag, a CCResult with transaction details, a code and a
 * message. success is a boxed Boolean, so it is null until set.
 */
package com.fenrevik.customer.models;

public class CCResponse {
    private Boolean success;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public CCResult getResult() {
        return result;
    }

    public void setResult(CCResult result) {
        this.result = result;
    }

    public void setCode(String code) {
        this.code = code;
    }

    private CCResult result;
    private String code;

    public String getCode() {
        return code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    private String message;

    public String getMessage() {
        return message;
    }

}
