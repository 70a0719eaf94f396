/*
 * Plain holder for the same nine T-suffixed address values that Address keeps outside Parse, able
 * to turn itself into JSON and back with Gson. Gson uses the field names, such as idT and
 * addressT, as JSON keys, so renaming a field breaks text saved earlier.
 */
package com.fenrevik.customer.models;

import com.google.gson.Gson;

public class AddressT {

    private String idT;
    private String addressT;
    private int typeT;
    private String deptoT;
    private String cityT;
    private Boolean isDefaultT;
    private Boolean isSelectedT;
    private String addressNumT;
    private Boolean isTempT;

    public AddressT() {
    }

    /**
     * Writes every field, including typeT, which is 0 when never set.
     */
    public String serialize() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * Rebuilds an instance from serialize output; keys that are missing leave their fields null,
     * or 0 for typeT.
     */
    public static AddressT create(String addressT) {
        Gson gson = new Gson();
        return gson.fromJson(addressT, AddressT.class);
    }

    /**
     * Takes its arguments in the order id, address, type, depto, city, default, selected, number,
     * temp, which differs from the order of the getters.
     */
    public AddressT(String id, String address, int type, String depto, String city, Boolean isDefault, Boolean isSelected, String addressNum, Boolean isTemp) {
        this.idT = id;
        this.addressT = address;
        this.typeT = type;
        this.deptoT = depto;
        this.cityT = city;
        this.isDefaultT = isDefault;
        this.isSelectedT = isSelected;
        this.addressNumT = addressNum;
        this.isTempT = isTemp;
    }


    public String getAddressNumT() {
        return addressNumT;
    }

    public void setAddressNumT(String addressNumT) {
        this.addressNumT = addressNumT;
    }

    public String getAddressT() {
        return addressT;
    }

    public void setAddressT(String addressT) {
        this.addressT = addressT;
    }

    public String getCityT() {
        return cityT;
    }

    public void setCityT(String cityT) {
        this.cityT = cityT;
    }

    public Boolean getDefaultT() {
        return isDefaultT;
    }

    public void setDefaultT(Boolean aDefaultT) {
        isDefaultT = aDefaultT;
    }

    public String getDeptoT() {
        return deptoT;
    }

    public void setDeptoT(String deptoT) {
        this.deptoT = deptoT;
    }

    public String getIdT() {
        return idT;
    }

    public void setIdT(String idT) {
        this.idT = idT;
    }

    public Boolean getSelectedT() {
        return isSelectedT;
    }

    public void setSelectedT(Boolean aSelectedT) {
        isSelectedT = aSelectedT;
    }

    public Boolean getTempT() {
        return isTempT;
    }

    public void setTempT(Boolean aTempT) {
        isTempT = aTempT;
    }

    public int getTypeT() {
        return typeT;
    }

    public void setTypeT(int typeT) {
        this.typeT = typeT;
    }

}
