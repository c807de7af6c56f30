/*
 * Gson bean for one reminder, used inside RemainderVo; the three snake_case JSON names are mapped
 * to camelCase fields by SerializedName, while the other fields keep their JSON names as they are.
 */
package com.renralia.renraliaApp.model;

import com.google.gson.annotations.SerializedName;
import com.renralia.renraliaApp.utility.AppBeanData;

/** One reminder (prayer or custom) of the reminder endpoints. */
public class RemainderData implements AppBeanData {
    /**
     * All values stay strings; Utils.setAlarmReminder parses alarm_time as a local yyyy-MM-dd
     * HH:mm:ss timestamp, and the id must parse as an int because it becomes the alarm's
     * PendingIntent request code.
     */
    private String id, title, description, status, start_time, cuttime, days;
    @SerializedName("end_time")
    private String endTime;
    @SerializedName("alarm_time")
    private String alarmTime;
    @SerializedName("alarm_status")
    private String alarmStatus;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public String getAlarmStatus() {
        return alarmStatus;
    }

    public void setAlarmStatus(String alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    public String getCuttime() {
        return cuttime;
    }

    public void setCuttime(String cuttime) {
        this.cuttime = cuttime;
    }

    public String getDays() {
        return days;
    }
}
