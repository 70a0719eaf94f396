/*
 * Holds one range entry pairing a distance with a price, plus a max flag that is both public and
 * exposed through accessors.
 */
package com.fenrevik.customer.models;

public class Ranges {

    private double distance, price;
    public boolean max;

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public boolean isMax() {
        return max;
    }

    public void setMax(boolean max) {
        this.max = max;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

}
