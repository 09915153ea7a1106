package com.dorvitro.xf.viewModel;

/**
 * Reply of binding an Alipay account.
 */
public class AliPayModel extends CommonModel {
}
