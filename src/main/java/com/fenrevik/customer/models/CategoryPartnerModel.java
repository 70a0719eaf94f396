/*
 * Mutable holder for a partner category: a name, an image string, an object id, a current and a
 * next layout string, and a banner flag. There is no validation, so each field holds whatever was
 * last set.
 */
package com.fenrevik.customer.models;

public class CategoryPartnerModel {
    private String name;
    private String img;
    private String objectId;
    private String nextLayout;
    private String currentLayout;
    /**
     * Boxed, so the flag stays null until setShow_banner is called, and callers that unbox
     * getShow_banner to boolean must handle that.
     */
    private Boolean show_banner;

    public String getCurrentLayout() {
        return currentLayout;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getNextLayout() {
        return nextLayout;
    }

    public String getObjectId() {
        return objectId;
    }

    public Boolean getShow_banner() {
        return show_banner;
    }

    public void setCurrentLayout(String currentLayout) {
        this.currentLayout = currentLayout;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNextLayout(String nextLayout) {
        this.nextLayout = nextLayout;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setShow_banner(Boolean show_banner) {
        this.show_banner = show_banner;
    }
}
