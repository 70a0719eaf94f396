/*
 * Callback reporting a profile save as a boolean, or failure with its Parse exception.
 */
package com.fenrevik.customer.listeners;

import com.parse.ParseException;

public interface ISaveProfileListener {
    void profileSaved(boolean b);
    void profileNotSaved(ParseException e);
}
