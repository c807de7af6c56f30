package com.renralia.renraliaApp.model;

import java.io.Serializable;
import java.util.ArrayList;

/** Ad setting of one screen: adType "LOCAL" shows localAdList, otherwise the ads unit id. */
public class ConfigurationVo implements Serializable {
    private String screen, ads, adType;
    private ArrayList<LocalAdsVo> localAdList;

    public String getScreen() {
        return screen;
    }

    public String getAds() {
        return ads;
    }

    public String getAdType() {
        return adType;
    }

    public ArrayList<LocalAdsVo> getLocalAdList() {
        return localAdList;
    }
}
