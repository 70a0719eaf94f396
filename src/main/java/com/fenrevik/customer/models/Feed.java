/*
 * Feed entry with a title, a type string, an int view type and either a partner list or a single
 * partner.
 */
package com.fenrevik.customer.models;

import java.util.List;

public class Feed {

    /**
     * Values meant for viewType; an unset viewType reads as 0, which matches none of them.
     */
    public static final int LIST = 1;
    public static final int SINGULAR = 2;
    public static final int LIST_PROMOTIONS = 3;

    private String title;
    private String type;
    private int viewType;
    /**
     * partnerList and partner are set independently; nothing here ties either one to viewType.
     */
    private List<Partner> partnerList;
    private Partner partner;

    public Partner getPartner() {
        return partner;
    }

    public List<Partner> getPartnerList() {
        return partnerList;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    public void setPartner(Partner partner) {
        this.partner = partner;
    }

    public void setPartnerList(List<Partner> partnerList) {
        this.partnerList = partnerList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
