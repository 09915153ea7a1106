/*
 * Text fields with getters only: the times and minute stay strings, so whatever schedules the
 * reminder must parse them, and a field the JSON omits is null.
 */
package com.dorvitro.xf.viewModel;

/**
 * A calendar reminder sent by an H5 page as JSON.
 */
public class CalendarEventBean {

    private String title;
    private String titleContent;
    private String startTime;
    private String endTime;
    private String minute;

    public String getTitle() {
        return title;
    }

    public String getTitleContent() {
        return titleContent;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getMinute() {
        return minute;
    }
}
