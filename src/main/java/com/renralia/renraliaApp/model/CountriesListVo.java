/*
 * Pairs a country name with its list of states; both have getters only and stay null unless
 * filled.
 */
package com.renralia.renraliaApp.model;

import java.util.ArrayList;

public class CountriesListVo {
    private String countryName;
    private ArrayList<StateListVo> states;

    public String getCountryName() {
        return countryName;
    }

    public ArrayList<StateListVo> getStates() {
        return states;
    }
}
