/*
 * Adds nothing to CommonModel; it only gives withdrawal replies their own type.
 */
package com.dorvitro.xf.viewModel;

public class WithdrawResult extends CommonModel {
}
