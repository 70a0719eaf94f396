/*
 * Holds one detail entry: an int type, a status code, a ProductModel and a Bundle of settings.
 */
package com.fenrevik.customer.models;

import android.os.Bundle;

public class DetailModel {

    /**
     * Status codes are spaced by 100; an unset status reads as 0, which matches none of them.
     */
    public static final int STATUS_PROCESS = 100;
    public static final int STATUS_WAIT = 200;
    public static final int STATUS_INIT = 300;
    public static final int STATUS_FINISH = 400;
    private int type;
    private int status;
    private ProductModel productModel;
    /**
     * Null until setConfig is called.
     */
    private Bundle config;

    public Bundle getConfig() {
        return config;
    }

    public ProductModel getProductModel() {
        return productModel;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setConfig(Bundle config) {
        this.config = config;
    }

    public void setProductModel(ProductModel productModel) {
        this.productModel = productModel;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }
}
