package com.fenrevik.customer.models;

/**
 * A group header of the rating list: what is rated (type 1 partner, 2 driver, 3 app, 4 comment),
 * its name and image, the stars given, the title and description shown for them, and whether the
 * driver's tip is paid.
 */
public class HeaderRatingList {
    private String name, img, title, desc;
    private int type;
    private float stars;
    private boolean paid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getStars() {
        return stars;
    }

    public void setStars(float stars) {
        this.stars = stars;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }
}
