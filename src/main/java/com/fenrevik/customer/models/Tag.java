package com.fenrevik.customer.models;

import com.parse.ParseClassName;
import com.parse.ParseObject;

/**
 * Parse-backed partner tag, registered under the Parse class name "Tag". The partner search lists
 * tags by their name.
 */
@ParseClassName("Tag")
public class Tag extends ParseObject {

    public static final String NAME = "name";

    public String getNAME() {
        return getString(NAME);
    }
}
