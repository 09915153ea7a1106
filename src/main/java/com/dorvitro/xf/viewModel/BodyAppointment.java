/*
 * Pairs an item id with a time period id, exposed both as public fields and through getters and
 * setters.
 */
package com.dorvitro.xf.viewModel;

public class BodyAppointment {
    public String itemId;
    public String timePeriodId;
    /**
     * The first argument becomes timePeriodId and the second becomes itemId, so new
     * BodyAppointment("7", "42") yields timePeriodId "7" and itemId "42".
     */
    public BodyAppointment(String id,String itemId){
        this.timePeriodId=id;
        this.itemId=itemId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getTimePeriodId() {
        return timePeriodId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setTimePeriodId(String timePeriodId) {
        this.timePeriodId = timePeriodId;
    }
}
