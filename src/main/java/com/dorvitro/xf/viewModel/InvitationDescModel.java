/*
 * Holds a status code and a data object with two invitation rule texts.
 */
package com.dorvitro.xf.viewModel;

/**
 * The invitation rule texts.
 */
public class InvitationDescModel {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The two texts.
     */
    public static class DataBean {

        /**
         * Each text stays null when unset, so guard against null before display.
         */
        private String invitationThreeDesc;
        private String invitationTwoDesc;

        public String getInvitationThreeDesc() {
            return invitationThreeDesc;
        }

        public String getInvitationTwoDesc() {
            return invitationTwoDesc;
        }
    }
}
