/*
 * Carries one rating record with matching getters and setters: the integer scores driver_rating,
 * hugo_rating and partner_rating, the string lists app, driver and partner, and a comment and id.
 * The fields are public, so the accessors and direct field access touch the same state. Unset
 * lists and strings stay null.
 */
package com.fenrevik.customer.models;

import java.util.ArrayList;

public class Rating {

    /**
     * Primitive ints, so a score that was never set reads as 0, the same as an explicit 0.
     */
    public int driver_rating;
    public int hugo_rating;
    public int partner_rating;
    public ArrayList<String> app;
    public ArrayList<String> driver;
    public ArrayList<String> partner;
    public String comment, id;

    public ArrayList<String> getApp() {
        return app;
    }

    public String getComment() {
        return comment;
    }

    public ArrayList<String> getDriver() {
        return driver;
    }

    public int getDriver_rating() {
        return driver_rating;
    }

    public int getHugo_rating() {
        return hugo_rating;
    }

    public String getId() {
        return id;
    }

    public ArrayList<String> getPartner() {
        return partner;
    }

    public int getPartner_rating() {
        return partner_rating;
    }

    public void setApp(ArrayList<String> app) {
        this.app = app;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDriver(ArrayList<String> driver) {
        this.driver = driver;
    }

    public void setDriver_rating(int driver_rating) {
        this.driver_rating = driver_rating;
    }

    public void setHugo_rating(int hugo_rating) {
        this.hugo_rating = hugo_rating;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPartner(ArrayList<String> partner) {
        this.partner = partner;
    }

    public void setPartner_rating(int partner_rating) {
        this.partner_rating = partner_rating;
    }

}
