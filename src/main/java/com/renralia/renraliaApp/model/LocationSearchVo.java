/*
 * Holds the country list from a location search.
 */
package com.renralia.renraliaApp.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LocationSearchVo  {
    /**
     * Gson fills this list from the JSON key Countries; if that key is absent, the list stays null
     * rather than empty.
     */
    @SerializedName("Countries")
    private ArrayList<CountriesListVo> countries;

    public ArrayList<CountriesListVo> getCountries() {
        return countries;
    }

    public void setCountries(ArrayList<CountriesListVo> countries) {
        this.countries = countries;
    }
}
