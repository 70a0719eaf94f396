/*
 * Callback reporting profile creation as a boolean, or failure with its Parse exception.
 */
package com.fenrevik.customer.listeners;

import com.parse.ParseException;

public interface ICreateProfileListener {
    void profileCreated(boolean b);
    void profileNotCreated(ParseException e);
}
