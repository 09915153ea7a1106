/*
 * Holds a status and a plain list of strings as data, with no nested bean; the list is null when
 * unset.
 */
package com.dorvitro.xf.viewModel;

import java.util.List;

public class VagueSearchModel {

    private int status;
    private List<String> data;

    public int getStatus() {
        return status;
    }

    public List<String> getData() {
        return data;
    }
}
