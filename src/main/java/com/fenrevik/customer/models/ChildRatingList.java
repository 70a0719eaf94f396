/*
 * Holds a rating comment and its boolean state; state defaults to false.
 */
package com.fenrevik.customer.models;

public class ChildRatingList {
    private String comment;
    private boolean state;

    public String getComment() {
        return comment;
    }

    public boolean isState() {
        return state;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
