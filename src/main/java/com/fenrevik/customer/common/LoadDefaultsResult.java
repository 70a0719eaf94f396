/*
 * Holds a default address, a last-payment string and an error flag.
 */
package com.fenrevik.customer.common;

public class LoadDefaultsResult {
    public String mDefaultAddress;
    public String mLastPayment;
    public boolean error;
}
