package com.renralia.renraliaApp.model;

import com.renralia.renraliaApp.utility.AppBeanData;

/** A history entry; also a rejected call of the local call log (title = caller). */
public class HistoryData implements AppBeanData {
    private String start_time, end_time, title, description, time;

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
