package com.dorvitro.xf.viewModel;

/**
 * Wake-up payload of an install link; str holds the "&"-joined parameters.
 */
public class OpenIntallBean {

    /**
     * Null when the payload has no str; split it on "&" before use.
     */
    private String str;

    public String getStr() {
        return str;
    }
}
