/*
 * Holds a driver's name, image, id and phone.
 */
package com.fenrevik.customer.models;

public class DriverInfoModel {
    /**
     * The fields are public, so direct writes and the setters have the same effect.
     */
    public String name;
    public String image;
    public String id;
    public String phone;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
