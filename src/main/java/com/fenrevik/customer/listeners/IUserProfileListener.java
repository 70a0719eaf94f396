/*
 * Callback for a profile lookup: an exists flag, a blocked user, a Parse failure, or an address
 * that is ready.
 */
package com.fenrevik.customer.listeners;

import com.parse.ParseException;

public interface IUserProfileListener {

    void profileExists(boolean b);

    void userBlocked();

    void profileNotExists(ParseException e);

    void addressReady();

}
