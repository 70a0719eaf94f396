/*
 * Callback reporting that logout finished with a status, or was interrupted by a Parse exception.
 */
package com.fenrevik.customer.listeners;

import com.parse.ParseException;

public interface ILogoutListener {
    void logoutFinished(boolean status);
    void logoutInterrupted(ParseException e);
}
