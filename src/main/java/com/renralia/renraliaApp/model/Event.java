package com.renralia.renraliaApp.model;

import java.util.Date;

/** A calendar event of the displayed month. */
public class Event {
    public String eventName;
    public Date dateTime;
}
