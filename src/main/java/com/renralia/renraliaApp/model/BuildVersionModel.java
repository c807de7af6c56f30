/*
 * Holds a version-check record as plain fields with getters and setters and no logic. It carries a
 * flag for whether to check for updates, the current version and build strings, the platform, the
 * update message and button labels, a store URL, and whether the update may be skipped. Every
 * field is a String or boolean, so the whole object can be serialized as one value.
 */
package com.renralia.renraliaApp.model;

import java.io.Serializable;

public class BuildVersionModel implements Serializable {


    /**
     * Defaults to false when never set.
     */
    private boolean checkVersionUpdate;
    /**
     * Held as text; nothing here parses or compares versions.
     */
    private String currentVersion;
    private String _id;
    private String currentBuildVersion;
    private String platform;
    private String __v;
    /**
     * Three label and link fields share one declaration.
     */
    private String skipBtnText,updateBtnText,storeUrl;
    private String updateVersionText;
    /**
     * Defaults to false, so an unset record means the update can't be skipped.
     */
    private boolean canSkip;

    public boolean isCheckVersionUpdate() {
        return checkVersionUpdate;
    }

    public void setCheckVersionUpdate(boolean checkVersionUpdate) {
        this.checkVersionUpdate = checkVersionUpdate;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public String getCurrentBuildVersion() {
        return currentBuildVersion;
    }

    public void setCurrentBuildVersion(String currentBuildVersion) {
        this.currentBuildVersion = currentBuildVersion;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String get__v() {
        return __v;
    }

    public void set__v(String __v) {
        this.__v = __v;
    }

    public String getSkipBtnText() {
        return skipBtnText;
    }

    public void setSkipBtnText(String skipBtnText) {
        this.skipBtnText = skipBtnText;
    }

    public String getUpdateBtnText() {
        return updateBtnText;
    }

    public void setUpdateBtnText(String updateBtnText) {
        this.updateBtnText = updateBtnText;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    public void setStoreUrl(String storeUrl) {
        this.storeUrl = storeUrl;
    }

    public String getUpdateVersionText() {
        return updateVersionText;
    }

    public void setUpdateVersionText(String updateVersionText) {
        this.updateVersionText = updateVersionText;
    }

    public boolean isCanSkip() {
        return canSkip;
    }

    public void setCanSkip(boolean canSkip) {
        this.canSkip = canSkip;
    }
}
