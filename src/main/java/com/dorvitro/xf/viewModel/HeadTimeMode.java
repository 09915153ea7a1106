package com.dorvitro.xf.viewModel;

/**
 * One time tab of the flash sale header; flag marks the selected tab.
 */
public class HeadTimeMode {

    private String time;
    /**
     * flag starts false, and setFlag is its only writer.
     */
    private boolean flag;

    public String getTime() {
        return time;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
