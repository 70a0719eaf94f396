/*
 * Callback for profile loading: a loaded flag, a Parse failure, or a check result together with
 * its CheckProfile data.
 */
package com.fenrevik.customer.listeners;

import com.parse.ParseException;
import com.fenrevik.customer.models.CheckProfile;

public interface ILoadProfileListener {
    void profileLoaded(boolean b);
    void profileNotLoaded(ParseException e);
    void profileChecked(boolean b, CheckProfile result);
}
