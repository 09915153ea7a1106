/*
 * Holds a status and a list of DataBean entries that each carry only a tutorialName; the list
 * stays null until filled.
 */
package com.dorvitro.xf.viewModel;

import java.util.List;

public class TutorialModel {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String tutorialName;

        public String getTutorialName() {
            return tutorialName;
        }
    }
}
