package com.dorvitro.xf.viewModel;

/**
 * JSON body of the WeChat withdrawal request: the amount to withdraw.
 */
public class WeChatBody {

    /**
     * Has no getter. The amount is set once in the constructor and never read in this class.
     */
    private String amount;

    public WeChatBody(String amount) {
        this.amount = amount;
    }
}
