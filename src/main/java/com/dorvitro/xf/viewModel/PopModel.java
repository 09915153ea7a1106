package com.dorvitro.xf.viewModel;

/**
 * Response of getPopup(); no caller reads its body.
 */
public class PopModel {
}
