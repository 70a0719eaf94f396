package com.fenrevik.customer.models;

import java.io.Serializable;

/**
 * An option chosen for a product (ProductModel.getOptions); the product is Serializable, so its
 * options are too. Nothing reads an option's fields yet.
 */
public class OptionModel implements Serializable {
}
