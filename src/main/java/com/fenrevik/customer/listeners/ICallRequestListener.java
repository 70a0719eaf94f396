/*
 * Callback reporting that a call request succeeded, or failed with a Parse exception.
 */
package com.fenrevik.customer.listeners;

import com.parse.ParseException;

public interface ICallRequestListener {
    void callRequestSuccess();
    void callRequestError(ParseException e);

}
