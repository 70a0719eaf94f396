/*
 * Mutable holder for one service entry. It keeps text fields such as msg, title, label and
 * category; image data as a URL, a name or an icon number; enable and phone-pin flags; and
 * requirement fields that pair a Boolean with message and display text. The string constants
 * repeat the names of several fields, so code that reads or writes these entries by key can refer
 * to them without literal strings. The accessors store and return values exactly as given, with no
 * checks.
 */
package com.fenrevik.customer.models;

import java.util.List;

public class Service_item {

    /**
     * The values match field names rather than constant names: SERICE_INFO holds "service_info"
     * and ENABLE holds "enable". COLOR_DOT holds "color_dot", while its field is named colorDot.
     */
    public static final String
            MSG = "msg",
            TITLE = "title" ,
            PHONE_PIN = "phone_pin",
            CATEGORY = "category",
            SERICE_INFO = "service_info",
            IMAGE = "image",
            LABEL = "label",
            ENABLE= "enable",
            OPERATIONAL_REQUIREMENT = "operational_requirement",
            COLOR_DOT = "color_dot",
            MSG_REQUIREMENT = "msg_requirement",
            DISPLAY_REQUIREMENT = "display_requirement",
            ICON = "icon";

    private String  msg, title,  category,  service_info,  image, label;
    /**
     * These Boolean wrappers start as null, so a caller that unboxes getPhonePin or getEnable into
     * boolean before they are set gets a NullPointerException.
     */
    private Boolean phone_pin, enable;

    public String getBackground_color() {
        return background_color;
    }

    public void setBackground_color(String background_color) {
        this.background_color = background_color;
    }

    private String background_color;
    private String icon;
    private String colorDot;

    /**
     * Unlike the other Boolean fields, this one starts as false, so getOperational returns false
     * rather than null until it is set.
     */
    private Boolean operational = false;

    private int viewHolder;

    public String getDisplayRequirement() {
        return display_requirement ;
    }

    public void setDisplayRequirement(String display_requirements) {
        this.display_requirement = display_requirements;
    }

    public String getMsgRequirement() {
        return msg_requirement ;
    }

    public void setMsgRequirement(String msg_requirements) {
        this.msg_requirement  = msg_requirements;
    }

    public Boolean getOperationalRequirement() {
        return operational_requirement;
    }

    private String display_requirement;
    private String msg_requirement;


    public void setOperationalRequirement(Boolean operational_requirements) {
        this.operational_requirement  = operational_requirements;
    }

    /**
     * Defaults to null, like phone_pin and enable, so getOperationalRequirement can return null.
     */
    private Boolean operational_requirement;

    public String getColorDot() {
        return colorDot;
    }

    public void setColorDot(String colorDot) {
        this.colorDot = colorDot;
    }

    public Boolean getOperational() {
        return operational;
    }

    public void setOperational(Boolean operational) {
        this.operational = operational;
    }

    public int getViewHolder() {
        return viewHolder;
    }

    public void setViewHolder(int viewHolder) {
        this.viewHolder = viewHolder;
    }

    private String image_url;

    /**
     * An Integer, so null means no icon number; it is separate from the string icon field.
     */
    private Integer image_icon;

    private List<BannerModel> listTerritorys;


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage_url() {
        return image_url;
    }

    /**
     * Stores the URL string as given; image holds a separate string value.
     */
    public void setImage_url(String imageUrl) {
        this.image_url = imageUrl;
    }

    public Boolean getPhonePin() {
        return phone_pin;
    }

    public void setPhonePin(Boolean phone_pin) {
        this.phone_pin = phone_pin;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }



    public String getServiceInfo() {
        return service_info;
    }

    public void setServiceInfo(String service_info) {
        this.service_info = service_info;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Integer getImage_icon() {
        return image_icon;
    }

    public void setImage_icon(Integer image_icon) {
        this.image_icon = image_icon;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
