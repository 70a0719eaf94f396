/*
 * Holds one address search result: a title, a display address, coordinates as strings and an
 * optional AddressObject with city, country, county and town. The class only stores values. latLon
 * is kept separately and is not derived from lat and lon.
 */
package com.fenrevik.customer.models;

public class SearchAddress {

    public int getAddressType() {
        return this.addressType;
    }

    public void setAddressType(int addressType) {
        this.addressType = addressType;
    }

    /**
     * Starts at 255, not 0, until setAddressType stores another value.
     */
    private int addressType = 255;

    private String title;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public AddressObject getAddressObj() {
        return addressObj;
    }

    public void setAddressObj(AddressObject addressObj) {
        this.addressObj = addressObj;
    }

    /**
     * Null until setAddressObj is called, so it must be checked before its parts are read.
     */
    private AddressObject addressObj;

    private String lat;

    private String latLon;

    private String lon;



    public void setLon(String lon){
        this.lon = lon;
    }
    public String getLon(){
        return this.lon;
    }

    public void setLatLon(String latLon){
        this.latLon = latLon;
    }
    public String getLatLon(){
        return this.latLon;
    }

    public void setLat(String lat){
        this.lat = lat;
    }
    public String getLat(){
        return this.lat;
    }


    /**
     * Inner and not static, so an AddressObject needs an enclosing SearchAddress to be created.
     */
    public class AddressObject{
        private String city ;
        private String country;
        private String county;
        private String town;

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }

        public String getCounty() {
            return county;
        }

        public String getTown() {
            return town;
        }

        // Setters
        public void setCity(String city) {
            this.city = city;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public void setTown(String town) {
            this.town = town;
        }
    }
}
