package com.dorvitro.xf.viewModel;

/**
 * Background pictures of the home icon grid.
 */
public class KingBkImageModel {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The large and small picture.
     */
    public static class DataBean {

        /**
         * Two separate addresses; either one may be null on its own if the reply leaves it out.
         */
        private String kingBgImageBig;
        private String kingBgImageSmall;

        public String getKingBgImageBig() {
            return kingBgImageBig;
        }

        public String getKingBgImageSmall() {
            return kingBgImageSmall;
        }
    }
}
