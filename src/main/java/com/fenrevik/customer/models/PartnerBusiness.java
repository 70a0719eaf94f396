/*
 * Plain holder for a partner's id, logo and name together with its orders, each order kept as an
 * OrdersBusiness with order id, object id and date strings; the fields are public and are also
 * reachable through getters and setters.
 */
package com.fenrevik.customer.models;

import java.util.ArrayList;

public class PartnerBusiness {
    public String id;
    public String logo;
    public String name;
    /**
     * Not initialized, so it stays null until setOrdersBusinesses is called.
     */
    public ArrayList<OrdersBusiness> ordersBusinesses;

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public ArrayList<OrdersBusiness> getOrdersBusinesses() {
        return ordersBusinesses;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrdersBusinesses(ArrayList<OrdersBusiness> ordersBusinesses) {
        this.ordersBusinesses = ordersBusinesses;
    }

    /**
     * Static nested, so it can be created without a PartnerBusiness; the date is kept as an
     * unparsed string.
     */
    public static class OrdersBusiness{
        public String order_id;
        public String object_id;
        public String date;

        public String getDate() {
            return date;
        }

        public String getObject_id() {
            return object_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setObject_id(String object_id) {
            this.object_id = object_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }
    }

}
