/*
 * Callback signalling that an address was saved, or the Parse exception when it was not.
 */
package com.fenrevik.customer.listeners;

import com.parse.ParseException;

public interface ISaveAddressListener {
    void addressSaved();
    void addressNotSaved(ParseException e);
}
