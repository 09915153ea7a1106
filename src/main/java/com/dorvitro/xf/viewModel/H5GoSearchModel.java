package com.dorvitro.xf.viewModel;

/**
 * A search request sent by an H5 page as JSON: the platform type and the keyword.
 */
public class H5GoSearchModel {

    /**
     * type is a string, so compare it with equals().
     */
    private String type;
    private String value;

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
