/*
 * One state with its city names; not an AppBeanData, so Communicator never returns it.
 */
package com.renralia.renraliaApp.model;

import java.util.ArrayList;

public class StateListVo {
    private String stateName;
    private ArrayList<String> cities;

    public String getStateName() {
        return stateName;
    }

    public ArrayList<String> getCities() {
        return cities;
    }
}
