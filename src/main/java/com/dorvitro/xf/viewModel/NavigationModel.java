package com.dorvitro.xf.viewModel;

/**
 * Response of navigationOnOff(); no caller reads its body.
 */
public class NavigationModel {
}
