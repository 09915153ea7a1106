package com.dorvitro.xf.viewModel;

/**
 * The copied detail picture of a goods.
 */
public class ItempicCopyModel {

    private int status;
    /**
     * Null when the reply has no data object, so check getData() before calling getItempicCopy().
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The picture address.
     */
    public static class DataBean {

        private String itempicCopy;

        public String getItempicCopy() {
            return itempicCopy;
        }
    }
}
