package com.fenrevik.customer.models;

/**
 * One step of an order's tracking: its label, whether it is the order's current step, and its time.
 */
public class StatesOrderModel {
    private String label;
    private boolean isActual;
    private String time;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean getIsActual() {
        return isActual;
    }

    public void setIsActual(boolean isActual) {
        this.isActual = isActual;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
