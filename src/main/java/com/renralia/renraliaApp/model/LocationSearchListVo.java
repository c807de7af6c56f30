/*
 * Plain mutable bean of city, state and country strings; it is not an AppBeanData, so it is never
 * one of the reply beans Communicator maps request codes to.
 */
package com.renralia.renraliaApp.model;

/** A city found by the location search. */
public class LocationSearchListVo {
    private String city, state, country;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
