/*
 * Holds a tip option's label and amount; both fields are public, so the accessors are not the only
 * way to change them.
 */
package com.fenrevik.customer.models;

public  class TipDriver {
    public String label;
    public Double value;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

}
