package com.dorvitro.xf.viewModel;

/**
 * Push payload parsed from the notification content; n_extras carries the jump target.
 */
public class NewJGModel {

    /**
     * Null when the content has no n_extras object, so check it before reading the jump fields.
     */
    private NExtrasBean n_extras;

    public NExtrasBean getN_extras() {
        return n_extras;
    }

    public static class NExtrasBean {

        /**
         * jumpType and jumpTaobao are ints and read 0 when absent.
         */
        private int jumpType;
        private String jumpLink;
        private int jumpTaobao;

        public int getJumpType() {
            return jumpType;
        }

        public String getJumpLink() {
            return jumpLink;
        }

        public int getJumpTaobao() {
            return jumpTaobao;
        }
    }
}
