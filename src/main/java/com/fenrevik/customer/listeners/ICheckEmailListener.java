/*
 * Callback for an email existence check and its Parse error, plus setting or failing a Nit label.
 */
package com.fenrevik.customer.listeners;

import com.parse.ParseException;

public interface ICheckEmailListener {
    void emailExists(boolean b);
    void emailExistsError(ParseException e);
    void errorNitLabel();
    void setNitLabel(String nit);
}
