/*
 * Carries a greeting's id, type and image URL, which are read-only, plus a typeface and text sizes
 * that the UI sets and reads back.
 */
package com.renralia.renraliaApp.model;

import android.graphics.Typeface;

import com.renralia.renraliaApp.utility.AppBeanData;

/** A greeting card image; typeface and text sizes are the UI's own and not serialized. */
public class GreetingVo implements AppBeanData {
    private String id, type, imageUrl;
    private transient Typeface typeface;
    /**
     * Both sizes start at 0 and are 0 again after Java deserialization, since transient fields are
     * skipped.
     */
    private transient int textSize, textSizeDisplay;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTextSizeDisplay(int textSizeDisplay) {
        this.textSizeDisplay = textSizeDisplay;
    }
}
