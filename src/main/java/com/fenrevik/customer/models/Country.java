/*
 * Holds one country as plain mutable properties, set and read through paired getters and setters
 * with no checks, no copying and no derived values.
 */
package com.fenrevik.customer.models;

import java.util.ArrayList;
import java.util.List;

/**
 * A country of the "territoriesbycountry" answer: its name, code, flag (emoji), flag image and
 * the territories served in it.
 */
public class Country {
    private String name, code, flag, flagImg;
    /**
     * Starts as an empty list, so a country whose territories are never set reads as having none
     * rather than null. setTerritories replaces the list itself, so a null passed there comes back
     * as null.
     */
    private List<Territory> territories = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFlagImg() {
        return flagImg;
    }

    public void setFlagImg(String flagImg) {
        this.flagImg = flagImg;
    }

    public List<Territory> getTerritories() {
        return territories;
    }

    public void setTerritories(List<Territory> territories) {
        this.territories = territories;
    }
}
