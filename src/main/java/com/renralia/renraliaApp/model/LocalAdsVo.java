/*
 * Plain bean for a local ad: an id, a size label, a link URL and an image URL. All four are
 * Strings and are never checked. Because it implements AppBeanData, it can go wherever that
 * interface is expected.
 */
package com.renralia.renraliaApp.model;

import com.renralia.renraliaApp.utility.AppBeanData;

public class LocalAdsVo implements AppBeanData {
    /**
     * adSize is stored as text; no size value is parsed here.
     */
    private String localAdId,adSize;
    private String localAdUrl,imageUrl;

    public String getAdSize() {
        return adSize;
    }

    public void setAdSize(String adSize) {
        this.adSize = adSize;
    }

    public String getLocalAdId() {
        return localAdId;
    }

    public void setLocalAdId(String localAdId) {
        this.localAdId = localAdId;
    }

    public String getLocalAdUrl() {
        return localAdUrl;
    }

    public void setLocalAdUrl(String localAdUrl) {
        this.localAdUrl = localAdUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
