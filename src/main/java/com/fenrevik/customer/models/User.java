package com.fenrevik.customer.models;

import com.parse.ParseClassName;
import com.parse.ParseUser;

/**
 * The Parse user of the app.
 */
@ParseClassName("_User")
public class User extends ParseUser {
}
