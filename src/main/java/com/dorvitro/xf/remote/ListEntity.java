package com.dorvitro.xf.remote;

/**
 * One red packet of the user. hbType and hbStatus are string codes; expireTime is epoch
 * milliseconds as a string, or empty.
 */
public class ListEntity {

    /**
     * May be empty. Check for that before parsing it as a long.
     */
    private String expireTime;
    /**
     * A double; format it before display to avoid long fractions.
     */
    private double hbMoney;
    private String hbStatus;
    private String hbTitle;
    private String hbType;
    private String tableId;

    public String getExpireTime() {
        return expireTime;
    }

    public double getHbMoney() {
        return hbMoney;
    }

    public String getHbStatus() {
        return hbStatus;
    }

    public String getHbTitle() {
        return hbTitle;
    }

    public String getHbType() {
        return hbType;
    }

    public String getTableId() {
        return tableId;
    }
}
