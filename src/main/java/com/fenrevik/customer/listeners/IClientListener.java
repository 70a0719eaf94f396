/*
 * Callback that receives the found Client, or the Parse exception when no client exists.
 */
package com.fenrevik.customer.listeners;

import com.parse.ParseException;
import com.fenrevik.customer.models.Client;

public interface IClientListener {
    void clientExist(Client client);
    void clientNotExist(ParseException e);
}
