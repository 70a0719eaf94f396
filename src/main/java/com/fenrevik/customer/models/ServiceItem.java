/*
 * Plain holder for a service entry's name, category, numeric id, two optional image references and
 * an availability flag.
 */
package com.fenrevik.customer.models;

public class ServiceItem {

    private String name, category;

    private int id;

    /**
     * These are Integer rather than int so that an entry can have no image, in which case the
     * getters return null.
     */
    private Integer image, image_icon;

    public String getCategory() {
        return category;
    }

    public boolean isAvailable() {
        return available;
    }

    /**
     * Maps 1 to true and 0 to false; any other number leaves available unchanged, and it starts
     * out false.
     */
    public void setAvailable(int avaliable) {
        if (avaliable == 1) {
            this.available = true;
        } else if (avaliable == 0) {
            this.available = false;
        }
    }

    private boolean available;

    public void setCategory(String category) {
        this.category = category;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getImage() {
        return image;
    }

    public void setImage(Integer image) {
        this.image = image;
    }

    public Integer getImage_icon() {
        return image_icon;
    }

    public void setImage_icon(Integer image_icon) {
        this.image_icon = image_icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
