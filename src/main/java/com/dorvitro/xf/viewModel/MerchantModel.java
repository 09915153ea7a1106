package com.dorvitro.xf.viewModel;

/**
 * Reply type of the merchant call; no screen reads it.
 */
public class MerchantModel {
}
